package com.brinora.data.model;

/** Reply of an express-interest / personal-message operation. */
public class EI_PM_OperationModel {
    /**
     * Both fields stay null when the reply lacks their keys.
     */
    public String RESPONSECODE;
    public String ERRORDESC;
}
