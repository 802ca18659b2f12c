package com.bit.elevator.network.bean;

/**
 * The "data" of an answer that carries nothing the caller reads (ApiRes&lt;BaseResponseBean&gt;):
 * only the envelope's code and message count.
 */
public class BaseResponseBean {
}
