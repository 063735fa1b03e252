/*
 * Plain holder for the own-profile reply, with a response code, a photo total and several profile
 * sections. No field has a default value, so each one stays null until something assigns it.
 */
package com.brinora.data.model;

import java.util.Map;

/** Own profile in sections; each section maps a field key to {"1": label, "2": value}. */
public class ViewProfileModelNew {
    public String RESPONSECODE;
    public MEMBERPHOTOINFO MEMBERPHOTOINFO;
    public MEMBERINFO MEMBERINFO;
    /**
     * Family details sit at the top level beside MEMBERINFO rather than inside it.
     */
    public Map<String, Map<String, String>> MEMBERFAMILYINFO;

    public static class MEMBERPHOTOINFO {
        /**
         * The photo count is kept as a string, so callers must parse it before doing arithmetic
         * with it.
         */
        public String TOTALCOUNT;
    }

    public static class MEMBERINFO {
        public Map<String, Map<String, String>> BASICINFORMATION;
        public Map<String, Map<String, String>> BASICDETAILS;
        public Map<String, Map<String, String>> PROFESSIONALINFO;
        public Map<String, Map<String, String>> RESIDENCE;
        public Map<String, Map<String, String>> RELIGIOUSINFO;
        public Map<String, Map<String, String>> HABITS;
    }
}
