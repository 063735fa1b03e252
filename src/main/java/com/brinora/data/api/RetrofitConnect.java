package com.brinora.data.api;

import android.os.Handler;
import android.os.Looper;

import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.ExceptionTrack;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the ApiServices for a base URL, queues calls and hands each outcome to the listener on
 * the main thread under the caller's request id: onReceiveResult(reqType, response) for a
 * successful reply with a body, else onReceiveError(reqType, msg) where msg is "1" when the
 * network failed (callers show their network message for "1") or the server's error text.
 */
public class RetrofitConnect {
    /**
     * A server error text of exactly "1" cannot be told apart from a network failure.
     */
    public static final String NETWORK_FAILURE = "1";
    private static RetrofitConnect instance;
    /**
     * One ApiServices per base URL, built on first use and reused; the lock in retrofit() guards
     * it.
     */
    private final Map<String, ApiServices> services = new HashMap<>();
    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized RetrofitConnect getInstance() {
        if (instance == null) instance = new RetrofitConnect();
        return instance;
    }

    /**
     * A baseUrl with a path must end in "/", or Retrofit throws when it is built.
     */
    public synchronized ApiServices retrofit(String baseUrl) {
        ApiServices service = services.get(baseUrl);
        if (service == null) {
            // Scalars comes first because GsonConverterFactory claims every type, String included.
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(ApiServices.class);
            services.put(baseUrl, service);
        }
        return service;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void AddToEnqueue(Call<?> call, final ApiRequestListener listener, final int reqType) {
        // A null call is dropped and the listener is never told.
        if (call == null) return;
        ((Call) call).enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                if (listener == null) return;
                // A 2xx with a null body is reported as an error, so onReceiveResult never gets an
                // empty body.
                if (response.isSuccessful() && response.body() != null) {
                    listener.onReceiveResult(reqType, response);
                } else {
                    listener.onReceiveError(reqType, errorText(response));
                }
            }

            @Override
            public void onFailure(Call c, Throwable t) {
                // A cancelled call reports nothing, whatever the failure.
                if (t instanceof IOException && !c.isCanceled()) {
                    if (listener != null) listener.onReceiveError(reqType, NETWORK_FAILURE);
                } else if (!c.isCanceled()) {
                    ExceptionTrack.getInstance().TrackLog(t);
                    if (listener != null) listener.onReceiveError(reqType, String.valueOf(t.getMessage()));
                }
            }
        });
    }

    /**
     * Gives the error body when it is non-empty, else the status line, e.g. "500 Internal Server
     * Error". The body can be read only once.
     */
    private static String errorText(Response<?> response) {
        try {
            if (response.errorBody() != null) {
                String text = response.errorBody().string();
                if (!text.isEmpty()) return text;
            }
        } catch (IOException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return response.code() + " " + response.message();
    }

    /**
     * The body of a reply as the given model: as it is when it already is one, parsed when it is
     * the raw JSON text (String replies), else converted through its JSON form.
     */
    public <T> T dataConvertor(Response<?> response, Class<T> type) {
        if (response == null) return null;
        Object body = response.body();
        // A null body gives null for any type.
        if (body == null || type.isInstance(body)) return type.cast(body);
        if (body instanceof String) return gson.fromJson((String) body, type);
        // Round trip through JSON: fields unknown to T are dropped and names must match exactly.
        return gson.fromJson(gson.toJson(body), type);
    }
}
