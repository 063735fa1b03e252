package com.brinora.data.model;

/** Reply of the communication history request (20088). */
public class CommunicationHistoryModel {
    public String RESPONSECODE;
    public String ERRORDESC;
}
