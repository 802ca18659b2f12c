package com.bit.elevator.miscc;

import java.io.IOException;

/**
 * Thrown when a decoder finds the end of the input stream.
 */
public
class CEStreamExhausted extends IOException {
}
