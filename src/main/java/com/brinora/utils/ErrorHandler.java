package com.brinora.utils;

/**
 * An error handed to observers: the request type it belongs to and the error itself, either a
 * message String, a string resource id (Integer) or a flag.
 */
public class ErrorHandler {
    private final int reqType;
    private final Object error;

    public ErrorHandler(int reqType, Object error) {
        this.reqType = reqType;
        this.error = error;
    }

    public int getReqType() {
        return reqType;
    }

    /**
     * May be null. Callers must check its type (String, Integer or other) before casting.
     */
    public Object getError() {
        return error;
    }
}
