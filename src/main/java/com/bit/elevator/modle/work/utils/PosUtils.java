package com.bit.elevator.modle.work.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * A receipt printer on the network, driven with ESC/POS commands over a socket (port 9100 on most
 * printers). The constructor connects; each call writes its command at once.
 */
public class PosUtils {

    /** Dots across the paper of an 80 mm printer; prepareBitmap scales pictures to fit it. */
    public static final int PAPER_WIDTH = 576;

    private static final int CONNECT_TIMEOUT = 5000;

    private final Socket socket;
    private final OutputStream out;
    private final String encoding;

    public PosUtils(String host, int port, String encoding) throws IOException {
        this.encoding = encoding;
        socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
        out = socket.getOutputStream();
    }

    private void write(int... bytes) throws IOException {
        for (int b : bytes) {
            out.write(b);
        }
        out.flush();
    }

    /** ESC @: back to the printer's default settings. */
    public void initPrinter() throws IOException {
        write(0x1B, 0x40);
    }

    /** ESC a n: 0 left, 1 centre, 2 right. */
    public void setAlignment(int alignment) throws IOException {
        write(0x1B, 0x61, alignment);
    }

    /** ESC E n: bold on or off. */
    public void setBold(boolean bold) throws IOException {
        write(0x1B, 0x45, bold ? 1 : 0);
    }

    /** GS ! n: characters size times wider and higher (1 to 8). */
    public void setFontSize(int size) throws IOException {
        int n = Math.max(1, Math.min(8, size)) - 1;
        write(0x1D, 0x21, (n << 4) | n);
    }

    /** ESC M n: character font, 0 the normal font A, 1 the smaller font B. */
    public void setCharSize(int font) throws IOException {
        write(0x1B, 0x4D, font);
    }

    /** GS L: left margin of offset * multiple dots, kept for the following lines. */
    public void setPrintOffset(int offset, int multiple) throws IOException {
        int margin = offset * multiple;
        write(0x1D, 0x4C, margin & 0xFF, (margin >> 8) & 0xFF);
    }

    /** One line of text in the printer's encoding. */
    public void printText(String text) throws IOException {
        out.write(text.getBytes(encoding));
        write(0x0A);
    }

    /** A line of column headings, in bold. */
    public void printHeaderText(String text) throws IOException {
        setBold(true);
        printText(text);
        setBold(false);
    }

    /** ESC d n: n empty lines. */
    public void feedLines(int lines) throws IOException {
        write(0x1B, 0x64, lines);
    }

    /** Feeds the printed part past the cutter. */
    public void feedPaper() throws IOException {
        feedLines(4);
    }

    /** GS V 1: partial cut; then the connection is closed. */
    public void cutPaper() throws IOException {
        write(0x1D, 0x56, 1);
        socket.close();
    }

    /** GS v 0: the bitmap as a raster image, a dot for each dark pixel. A null bitmap prints nothing. */
    public void printBitmap(Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int rowBytes = (width + 7) / 8;
        byte[] data = new byte[rowBytes * height];
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int c = row[x];
                int gray = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                if (Color.alpha(c) > 127 && gray < 128) {
                    data[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        write(0x1D, 0x76, 0x30, 0, rowBytes & 0xFF, (rowBytes >> 8) & 0xFF, height & 0xFF, (height >> 8) & 0xFF);
        out.write(data);
        write(0x0A);
    }

    /** The bitmap scaled to the paper width when it is wider; null stays null. */
    public static Bitmap prepareBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() <= PAPER_WIDTH) {
            return bitmap;
        }
        int height = Math.max(1, bitmap.getHeight() * PAPER_WIDTH / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, PAPER_WIDTH, height, true);
    }
}
