/*
 * Holds a page of matching profiles as Gson fills it by field name. PROFILE repeats the summary
 * fields of CommunicationModel.PROFILEDETAIL but is a separate class: it adds the photo, phone,
 * privacy and highlight fields and has no nested communication.
 */
package com.brinora.data.model;

import java.util.ArrayList;

/** List of matching profiles. */
public class SearchResultsModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    /**
     * TOTALRESULTS is text, kept apart from the PROFILES list.
     */
    public String TOTALRESULTS;
    public ArrayList<PROFILE> PROFILES;

    /**
     * Every field here is a String and reads null when the reply leaves it out.
     */
    public static class PROFILE {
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
        public String ISNRI;
        /**
         * ONLINEFLAG and ONLINESTATUS are separate keys of the reply and are kept apart here.
         */
        public String ONLINEFLAG;
        public String ONLINESTATUS;
        public String PAIDSTATUS;
        public String PRIVILAGE;
        public String PHOTOSTATUS;
        public String PHOTOPROTECTED;
        public String PROFILESTATUS;
        public String PROFILEHIGHLIGHTER;
        public String PROFILESHORTLISTED;
        public String MSGINT;
        public String PHONE_VERIFIED;
        public String PHONE_PROTECTED;
        public String PRIVACY_PHONE_STATUS;
        public String PHONEGRANTREQSENT;
    }
}
