/*
 * Callback that reports a change of sign state as one boolean.
 */
package com.bit.elevator.modle.work.sign;

public interface SignListener {
    void onSignChanged(boolean isSignOrNot);
}
