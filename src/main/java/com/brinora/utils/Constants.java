/*
 * Keeps session, listing, chat, tracking and registration values in mutable static fields that any
 * screen reads and writes directly. The class itself does no synchronisation and no saving. The
 * five session fields are refilled from stored preferences by
 * CommonUtilities.loadSharedPreferencesIntoConstants, and every value lasts only as long as the
 * process. Most strings start empty, but a few start null, so readers must check each field's
 * default.
 */
package com.brinora.utils;

import com.brinora.data.model.CommunicationModel;
import com.brinora.data.model.SearchResultsModel;

import java.util.ArrayList;

/**
 * Session-wide values shared by the screens: plain static fields, read and written in place.
 */
public class Constants {
    // Session of the logged-in member (filled at login / from the stored preferences)
    public static String MATRIID = "";
    /**
     * Filled from the stored "Gender" value, like MATRIID, PUBLISHSTATUS, SESSPAIDSTATUS and
     * COMMUNITYID.
     */
    public static String USER_GENDER = "";
    public static String SESSPAIDSTATUS = "";
    public static String COMMUNITYID = "";
    public static String PUBLISHSTATUS = "";
    public static String LOGIN_DOMAIN_NAME = "";
    /**
     * Starts as null, unlike the session strings around it, so it needs a null check before use.
     */
    public static String PAYMENTDASHBANNER;
    public static String memberID = "";

    // Listing data shared between the dashboard lists and the profile screens
    public static ArrayList<CommunicationModel.PROFILEDETAIL> communicationList = new ArrayList<>();
    public static int communicationPos = 0;
    /**
     * Null until assigned, whereas communicationList starts as an empty list.
     */
    public static ArrayList<SearchResultsModel.PROFILE> alllistdata;
    public static int selected_list_item_position = 0;
    /**
     * Its value equals its own name, as with NUMBEROFPAYMENTS, GAMOOGATAG and RATEUSPOPUPSCREEN,
     * so it serves as a fixed key.
     */
    public static String SEND_INTEREST_MESSAGE_ID = "SEND_INTEREST_MESSAGE_ID";
    public static boolean isInboxActionDone = false;
    public static boolean IS_DASH_REFRESH = false;
    public static boolean SEGMENT_USER = false;
    public static boolean ADDON_SEPERATE = false;
    public static String selectedTabName = "";
    public static ArrayList<String> msgCountArray = new ArrayList<>();

    // Chat / chat bot / web links (null until loaded from the preferences)
    public static int ChatStatus = 0;
    public static int CHAT_SOCKET_TIMEOUT = 30;
    public static int CHATBOTFLAG = 0;
    /**
     * These three stay null until set, so string checks on them need a null test first.
     */
    public static String CHATBOTAPIURL = null;
    public static String CHATBOTLOGOURL = null;
    public static String ASSISTEDEXPLORERURL = null;
    /**
     * Starts empty rather than null, unlike the chat bot and explorer addresses just above it.
     */
    public static String ASSISTEDTOLLFREENO = "";
    public static String WEBVIEWURL = "";
    public static int WCSMVALUE = 0;
    public static int INAPPREVIEW = 0;

    // Fixed strings
    public static String NETWORK_ERROR = "Please check your network connection and try again";
    public static String PrefixAppName = "nora";
    public static String SHARED_PREFE_FILE_NAME = "CommunityPreferences";
    public static String NUMBEROFPAYMENTS = "NUMBEROFPAYMENTS";
    public static String GAMOOGATAG = "GAMOOGATAG";
    public static String RATEUSPOPUPSCREEN = "RATEUSPOPUPSCREEN";

    // Tracking
    public static String trkModule = "";
    public static String trkReferrer = "";
    public static String trkUniqId = "";
    public static String referrerpage = "";
    public static String osVersion = "";
    public static String deviceModel = "";
    public static int scrollPosition = 0;

    // Registration / horoscope pickers
    public static String regCountry = "";
    public static String regState = "";
    public static String regCity = "";
    public static String regCountryKey = "";
    public static String regStateKey = "";
    public static String regCityKey = "";
    public static String regCommunityKey = "";
    public static String horoChartStyleValue = "";
    public static String horoChartStyleKey = "";
}
