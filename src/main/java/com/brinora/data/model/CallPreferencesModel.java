package com.brinora.data.model;

/** Reply of the call-preferences request (20111). */
public class CallPreferencesModel {
    /**
     * No setter: set only by JSON parsing, null when the key is absent.
     */
    private String RESPONSECODE;

    public String getRESPONSECODE() {
        return RESPONSECODE;
    }
}
