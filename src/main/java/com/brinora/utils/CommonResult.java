package com.brinora.utils;

import retrofit2.Response;

/**
 * A reply handed to observers as it came: the request type, the response (null on error),
 * status 1 for a result / 2 for an error, and the error message.
 */
public class CommonResult {
    private final int reqType;
    private final Response<?> response;
    private final int status;
    private final String error;

    /**
     * status is 1 for a result and 2 for an error. response is null on error.
     */
    public CommonResult(int reqType, Response<?> response, int status, String error) {
        this.reqType = reqType;
        this.response = response;
        this.status = status;
        this.error = error;
    }

    public int getReqType() {
        return reqType;
    }

    public Response<?> getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }
}
