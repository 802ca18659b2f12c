/*
 * Turns what a WebView shows into a PDF file: it builds A4, 600 dpi, marginless print attributes,
 * passes the WebView's print adapter and the target path to PdfPrint, and relays PdfPrint's
 * outcome to the caller's Callback.
 */
package com.bit.elevator.utils.pdf

import android.app.Activity
import com.bit.elevator.utils.pdf.PdfPrint
import android.print.PrintAttributes
import android.webkit.WebView

import com.bit.elevator.R

object PDFUtil {
    fun createWebPrintJob(
        activity: Activity,
        webView: WebView,
        path: String?,
        callback: Callback
    ) {
        val jobName = "${activity.getString(R.string.app_name)} Document"

        val printAttributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()
        val pdfPrint = PdfPrint(printAttributes)
        // The path, which may be null, goes to PdfPrint unchanged; the job name only labels the
        // adapter.
        pdfPrint.printToFile(webView.createPrintDocumentAdapter(jobName), path, object : PdfPrint.CallbackPrint {

            override fun onSuccess(path: String?) {
                callback.onSuccess(path)
            }

            override fun onFailure() {
                // PdfPrint reports failure without detail, so the caller always receives the
                // single code FAILURE_CODE.
                callback.onFailure(FAILURE_CODE)
            }
        })
    }

    interface Callback {
        fun onSuccess(filePath: String?)
        fun onFailure(errorCode: Int)
    }

    const val FAILURE_CODE = 1
}
