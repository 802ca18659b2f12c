package com.bit.elevator.utils.pdf;

/**
 * Declares no fields or methods, so it currently holds no behaviour or state.
 */
public class PdfPrint {
}
