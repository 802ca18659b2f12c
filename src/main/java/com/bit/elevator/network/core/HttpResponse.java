/*
 * Callback contract for a request, with success, error and finished hooks.
 */
package com.bit.elevator.network.core;

public abstract class HttpResponse<T> {

    public abstract void onSuccess(T response);

    public abstract void onError(String errorMessage);

    public abstract void onFinished();
}
