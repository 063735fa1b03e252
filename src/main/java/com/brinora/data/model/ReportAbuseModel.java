package com.brinora.data.model;

/** Reply of the report-abuse reasons request (20030). */
public class ReportAbuseModel {
    public String RESPONSECODE;
    public String ERRORDESC;
}
