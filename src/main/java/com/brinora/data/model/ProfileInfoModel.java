/*
 * Holds the member's profile summary, which also arrives nested as PROFILEINFO inside
 * DashboardDataModel. COOKIEINFO holds the member's details and notification flags as text.
 * PAYMENTBANNERRESULT holds the upgrade offer, with its text and landing in PAYMENTBANNER.
 */
package com.brinora.data.model;

/** Profile summary of the logged-in member (request 5). */
public class ProfileInfoModel {
    public String HOTLINE;
    public String ASSISTEDBANNER;
    public String DASHBOARDMACTHESCOUNT;
    /**
     * PCSVALUE is an int, so it reads 0 when the reply omits it.
     */
    public int PCSVALUE;
    public COOKIEINFO COOKIEINFO;
    public PAYMENTBANNERRESULT PAYMENTBANNERRESULT;

    public static class COOKIEINFO {
        public String MATRIID;
        public String NAME;
        public String PPSTATUS;
        public String PHOTOCOUNT;
        public String PHOTOTHUMBURL;
        public String RESIDING_STATE;
        public String RELIGION;
        public String FEATURESTAR;
        public String MEMBERSHIPNAME;
        /**
         * The day and phone-number counts below are text and need parsing before any arithmetic.
         */
        public String VALIDDAYSLEFT;
        public String FREEDAYSLEFT;
        public String PAYMENTREDIRECTION;
        public String TOTALPHONENOS;
        public String NUMBERSLEFT;
        public String PROFILEBADGESTATUS;
        public String ISDVM;
        public String WVMP_MASK;
        public String WSMP_MASK;
        /**
         * The notification switches stay the text values the reply sent; nothing here turns them
         * into booleans.
         */
        public String NOTIFICATIONALL;
        public String DAILY7NOTIFICATION;
        public String NEWMATCHESNOTIFICATION;
        public String VIEWEDNOTIFICATION;
        public String SHORTLISTEDNOTIFICATION;
    }

    public static class PAYMENTBANNERRESULT {
        public String SHOWUPGRADENOW;
        public String UPGRADECONTENT;
        public PAYMENTBANNER PAYMENTBANNER;
    }

    public static class PAYMENTBANNER {
        public String OFFERDESCRIPTION;
        public String LANDING;
    }
}
