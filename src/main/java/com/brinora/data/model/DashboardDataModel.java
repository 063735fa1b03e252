package com.brinora.data.model;

import java.util.ArrayList;

/**
 * Reply of the dashboard request (204): the member's session values, the profile summary, the sections in
 * their order, the data of the small cards and the pending profile-completeness items.
 * The data of a list section comes with its own request (205, field SLOT = the section's TYPE).
 */
public class DashboardDataModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    public String PAIDSTATUS;
    public String GENDER;
    public String SEGMENTUSER;
    /**
     * A number in the reply; a missing key reads as 0, not null.
     */
    public int CHATSTATUS;
    public ProfileInfoModel PROFILEINFO;
    /**
     * Null, not empty, when absent; read the list in reply order.
     */
    public ArrayList<SLOT> SLOTS;
    public ArrayList<CARD> QUICK;
    public ArrayList<CARD> DISCOVER;
    public ArrayList<String> PCS;

    public static class SLOT {
        public String TYPE;
        public String HORIZONTAL;
    }

    public static class CARD {
        public String TYPE;
        /**
         * Counts arrive as text and may be null.
         */
        public String COUNT;
        public String LANDING;
    }
}
