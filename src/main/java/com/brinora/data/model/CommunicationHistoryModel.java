/*
 * Holds the communication history reply as Gson fills it by field name, with one Entry per
 * message.
 */
package com.brinora.data.model;

import java.util.ArrayList;

/** Reply of the communication history request (20088). */
public class CommunicationHistoryModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    /**
     * Null when the reply has no HISTORY key.
     */
    public ArrayList<Entry> HISTORY;

    public static class Entry {
        public String MESSAGE;
        public String DATE;
    }
}
