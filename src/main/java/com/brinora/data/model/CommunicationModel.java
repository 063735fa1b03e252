/*
 * Holds a list of profiles as Gson fills it by field name. Each PROFILEDETAIL carries the
 * profile's summary as text plus a nested COMMUNICATION with a message id and a status.
 */
package com.brinora.data.model;

import java.util.ArrayList;

/** List of profiles with their communication state. */
public class CommunicationModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    /**
     * TOTALRESULTS is text and is kept apart from PROFILEDETAILS, so callers parse it themselves
     * rather than read the list size.
     */
    public String TOTALRESULTS;
    public ArrayList<PROFILEDETAIL> PROFILEDETAILS;

    public static class PROFILEDETAIL {
        public String MATRIID;
        public String MASKEDMATRIID;
        public String NAME;
        public String AGE;
        public String HEIGHT;
        public String CASTE;
        public String CITY;
        public String STATE;
        public String COUNTRY;
        public String EDUCATION;
        public String EDUCATIONSTATUS;
        public String GRADUATION;
        public String POSTGRADUATION;
        public String SPECIALISATION;
        public String SUPERSPECIALISATION;
        public String EMPLOYEMENTSTATUS;
        public String OCCUPATION;
        public String THUMBNAME;
        public String ISMASK;
        public String ONLINESTATUS;
        public String PAIDSTATUS;
        public String PROFILESTATUS;
        public String PROFILESHORTLISTED;
        public String PUBLISH;
        /**
         * A nested object of each profile; null when that profile's entry in the reply has no
         * COMMUNICATION.
         */
        public COMMUNICATION COMMUNICATION;
    }

    public static class COMMUNICATION {
        public String MSGID;
        public String STATUS;
    }
}
