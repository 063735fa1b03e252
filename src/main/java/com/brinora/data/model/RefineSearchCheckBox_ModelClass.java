package com.brinora.data.model;

/** One pickable entry of a list picker: its key (position) and its shown text (value). */
public class RefineSearchCheckBox_ModelClass {
    /**
     * Both fields are text and null until filled.
     */
    public String position;
    public String value;
}
