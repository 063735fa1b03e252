package com.brinora.data.model;

import java.util.List;

/** Reply of the "continue as" account lookup (20137). */
public class BmLoginModel {
    private String RESPONSECODE;
    /**
     * Null, not empty, when the reply has no RESULTS.
     */
    private List<RESULTS> RESULTS;

    public String getRESPONSECODE() {
        return RESPONSECODE;
    }

    public List<RESULTS> getRESULTS() {
        return RESULTS;
    }
}
