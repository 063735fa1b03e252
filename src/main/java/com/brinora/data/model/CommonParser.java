package com.brinora.data.model;

/** Common status reply of the backend. */
public class CommonParser {
    /**
     * Field names are the JSON keys; renaming one leaves it null after parsing.
     */
    public String RESPONSECODE;
    public String ERRORDESC;
    public String CTABUTTON1;
    public String CTABUTTON2;
}
