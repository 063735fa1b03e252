package com.brinora.data.model;

import java.util.ArrayList;

/** Communication settings of one channel (20113 / 20114). */
public class CommunicationSettingsModel {
    private String RESPONSECODE;
    private ArrayList<ActivityList> ACTIVITYLIST;

    public String getRESPONSECODE() {
        return RESPONSECODE;
    }

    public ArrayList<ActivityList> getACTIVITYLIST() {
        return ACTIVITYLIST;
    }

    public static class ActivityList {
        public String LABEL;
        public String LABEL1;
        public String LABEL2;
        public String TXT;
        public String FLAG;
    }
}
