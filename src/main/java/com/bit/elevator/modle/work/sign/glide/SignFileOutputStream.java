/*
 * Writes a file that starts with a two-byte marker and a freshly shuffled 256-byte substitution
 * table. After that, every byte sent through the array write overload is swapped through that
 * table before it reaches disk. The table is written in the constructor, so it always comes before
 * any payload bytes.
 */
package com.bit.elevator.modle.work.sign.glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * 电子签名输出流
 */
public class SignFileOutputStream extends FileOutputStream {

    /**
     * 替换表
     */
    public byte[] substitutionTable = new byte[256];

    public SignFileOutputStream(String name) throws IOException {
        this(new File(name));
    }

    public SignFileOutputStream(File file) throws IOException {
        super(file);

        // The table starts as the identity mapping and entries are only swapped, so it stays a
        // permutation: each of the 256 byte values appears exactly once.
        for (int i = 0; i < 256; i++) {
            substitutionTable[i] = (byte) i;
        }
        Random r = new Random();
        for (int i = 0; i < substitutionTable.length; i++) {
            int randpos = r.nextInt(256);
            byte temp = substitutionTable[i];
            substitutionTable[i] = substitutionTable[randpos];
            substitutionTable[randpos] = temp;
        }
        // 头两bytes作为替换表的特殊标志
        super.write(new byte[]{0x1a, 0x2a}, 0, 2);

        // 替换表写到文件中
        super.write(this.substitutionTable, 0, 256);
    }

    @Override
    public void write(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // 把输出的byte使用替换表做一次替换后再进行输出
        for (int i = byteOffset; i < byteOffset + byteCount; i++) {
            // The mask turns a signed byte into an index from 0 to 255, e.g. byte -1 becomes 255.
            // The caller's array is overwritten in place.
            buffer[i] = substitutionTable[buffer[i] & 0xff];
        }
        super.write(buffer, byteOffset, byteCount);
    }
}
