package com.brinora.data.parser;

/** One slide of the assisted-service pager: couple photo, names and their words. */
public class AssistedData {
    /**
     * The image is held as an int, zero by default, while both strings default to null.
     */
    public int assisted_img;
    public String name;
    public String reason;
}
