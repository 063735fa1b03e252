/*
 * Holds the member's current privacy settings as Gson fills them by field name.
 */
package com.brinora.data.model;

/** Current privacy settings of the member (20069). */
public class PrivacySettingsPreModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    public String PHOTOSTATUS;
    public String PHOTOPRIVACY;
    /**
     * The three GRANTCOUNT fields are ints, so they read 0 when absent; the String fields read
     * null instead.
     */
    public int PHOTOGRANTCOUNT;
    public String HOROSCOPESTATUS;
    public String HOROSCOPE_AVAILABILITY;
    public String HOROPRIVACY;
    public int HOROGRANTCOUNT;
    public String PHONEVERIFIED;
    public String PHONEPRIVACY;
    public int PHONEGRANTCOUNT;
    public String PUBLISH;
    public String PROFILEVIEWED;
    public String PROFILESHORTLISTED;
}
