/*
 * The two type parameters are independent. Neither value is checked, so either may be null, and
 * the objects they refer to can still change.
 */
package com.bit.elevator.bean;

import java.io.Serializable;

/**
 * An immutable pair of two values.
 */
public class Tuple2<A, B> implements Serializable {

    private final A first;
    private final B second;

    public Tuple2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
