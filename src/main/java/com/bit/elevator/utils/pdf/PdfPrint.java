/*
 * Turns a PrintDocumentAdapter's content into a PDF file by driving the adapter's two print steps
 * by hand: onLayout with the stored attributes, then, once layout finishes, onWrite of all pages
 * into a descriptor opened on the target path. The callback gets onSuccess with the path, or
 * onFailure from whichever step fails. The descriptor is closed before either write outcome is
 * reported.
 */
package com.bit.elevator.utils.pdf;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.IOException;

/**
 * Lays out the pages of a print adapter (a WebView's) with the given attributes and writes them into a PDF file.
 */
public class PdfPrint {
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Writes the adapter's pages to path; the callback hears onSuccess(path) when the file is written, onFailure() when it fails.
     */
    public void printToFile(PrintDocumentAdapter adapter, String path, CallbackPrint callback) {
        // Null is passed as the old attributes, so the adapter treats this as a first layout. The
        // write step runs only from onLayoutFinished, so a failed layout never opens or creates
        // the file.
        adapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                ParcelFileDescriptor out;
                try {
                    File file = new File(path);
                    // Creates any missing parent directories first; without them the open below
                    // throws and the caller hears onFailure.
                    file.getAbsoluteFile().getParentFile().mkdirs();
                    // MODE_TRUNCATE empties an existing file at path, so an older, longer PDF
                    // leaves no trailing bytes.
                    out = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE
                            | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
                } catch (IOException e) {
                    callback.onFailure();
                    return;
                }
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                // The descriptor is closed before onSuccess, so it is released
                                // before the caller touches the file.
                                close(out);
                                callback.onSuccess(path);
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                close(out);
                                callback.onFailure();
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                callback.onFailure();
            }
        }, null);
    }

    /**
     * Swallows the IOException from close, so a failing close cannot stop the result callback from
     * firing.
     */
    private static void close(ParcelFileDescriptor out) {
        try {
            out.close();
        } catch (IOException ignored) {
        }
    }

    public interface CallbackPrint {
        void onSuccess(String path);

        void onFailure();
    }
}
