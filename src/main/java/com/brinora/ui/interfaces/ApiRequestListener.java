package com.brinora.ui.interfaces;

import retrofit2.Response;

/**
 * Receives the outcome of a request queued with RetrofitConnect.AddToEnqueue, under the request
 * id given there: the successful response, or an error message ("1" when the network failed).
 */
@SuppressWarnings("rawtypes")
public interface ApiRequestListener {
    /**
     * response is the successful reply of the request queued under reqType.
     */
    void onReceiveResult(int reqType, Response response);

    /**
     * error is "1" (RetrofitConnect.NETWORK_FAILURE) when the network failed, otherwise a message.
     */
    void onReceiveError(int reqType, String error);
}
