package com.brinora.data.model;

/** Reply of an edit-profile save (2068). */
public class EditprofileSaveModel {
    /**
     * Compared as text; a missing code is null, not "".
     */
    public String RESPONSECODE;
    public String ERRORDESC;
}
