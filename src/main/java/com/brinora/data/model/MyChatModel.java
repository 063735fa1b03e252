/*
 * Holds the member's recent conversations, with the other member's details nested in each entry.
 */
package com.brinora.data.model;

import java.util.ArrayList;

/** Recent chat conversations of the member. */
public class MyChatModel {
    public String RESPONSECODE;
    public ArrayList<MESSAGES> MESSAGES;

    public static class MESSAGES {
        public String MESSAGE;
        public String DATESENT;
        /**
         * UNREADMSGCOUNT and DATESENT arrive as text and are not parsed here.
         */
        public String UNREADMSGCOUNT;
        public MEMBERINFO MEMBERINFO;
    }

    public static class MEMBERINFO {
        public String MATRIID;
        public String MASKEDMATRIID;
        public String NAME;
        public String GENDER;
        public String THUMBIMGS;
        public String PAID_STATUS;
    }
}
