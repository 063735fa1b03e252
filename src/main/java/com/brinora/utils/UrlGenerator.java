package com.brinora.utils;

/**
 * Where the requests go.
 * <ul>
 * <li>Base URL: every base index the callers use (0, 1, 1000, 20051) points at the same backend,
 *   whose address is a setting for this machine: the system property {@code brinora.baseUrl}
 *   (tests start the backend stand-in on a free port of 127.0.0.1 and set it), else
 *   {@link #DEFAULT_BASE_URL}. It always ends with "/".</li>
 * <li>Request path: {@code api/<reqId>} for the id given to {@link #getRetrofitRequestUrlForPost},
 *   posted as a form (field names: see {@link WebServiceUrlParameters}).</li>
 * </ul>
 */
public class UrlGenerator {
    public static final String BASE_URL_SETTING = "brinora.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";

    /**
     * baseIndex is ignored; every index gives the same address.
     */
    public static String getRetrofitBaseUrl(int baseIndex) {
        String url = System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getRetrofitRequestUrlForPost(int reqId) {
        // No leading "/", so the path is appended to the base URL's own path.
        return "api/" + reqId;
    }
}
