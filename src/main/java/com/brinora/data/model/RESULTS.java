package com.brinora.data.model;

/** One account offered by the "continue as" chooser. */
public class RESULTS {
    /**
     * No setters: values come only from JSON parsing.
     */
    private String TITLE;
    private String NAME;
    private String MATRIID;

    public String getTITLE() {
        return TITLE;
    }

    public String getNAME() {
        return NAME;
    }

    public String getMATRIID() {
        return MATRIID;
    }
}
