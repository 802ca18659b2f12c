/*
 * Callback pair through which year check requests deliver either a result or an error message.
 */
package com.bit.elevator.modle.work.yearcheck.utils;

public interface YearCheckInterface<S> {
    void option(S t);

    void error(String msg);
}
