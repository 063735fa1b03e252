package com.brinora.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Names the positional values that the callers put into their lists, per parameter id, and turns
 * them into the form fields of the request. Each request also carries {@code SESSMATRIID}, the
 * logged-in member ({@link Constants#MATRIID}); a null value is sent as "".
 * A list longer than its names (or an id not in the table) names the rest {@code PARAM<n>}
 * (n = 1-based position). A shorter list sends only the names it reaches.
 * <pre>
 * id     fields in list order                                          sent by
 * 1      ID PASSWORD TRKSOURCE TRKREFERRER TRKPAGE IDTYPE EXTRA1 EXTRA2 EXTRA3 LOGINFLAG    MultiLoginViewModel.callLoginApi
 * 2      ID SALTKEY COMMUNITYID TRKSOURCE TRKREFERRER TRKPAGE IDTYPE EXTRA1 EXTRA2 EXTRA3 LOGINFLAG  callMultiLoginAPI
 * 5      MATRIID COUNTRYCODE                                           MenuViewModel.loadProfileInfo
 * 7      ID                                                            MultiLoginViewModel.callForgotPasswordAPI
 * 24     PHOTOMEDIUM PHOTONORMAL PHOTOFULL PHOTOSMALL                  ManagePhotosAdapter (reorder)
 * 25     MATRIID PHOTO (the picked image, base64)                      ManagePhotosActivity (add)
 * 26     MATRIID PHOTOPOSITION ACTION CONFIRM                          ManagePhotosAdapter (delete)
 * 38     MATRIID STATUS ("yes"/"no")                                   SettingsViewModel (all notifications)
 * 39     MATRIID SETTINGS (JSON)                                       SettingsViewModel (one notification)
 * 305    MATRIID OPPMATRIID MSGID MSGTYPE PUBLISH OPPPUBLISH FROM      DashBoardCommunicationAdapter (reminder)
 * 2037   MATRIID COMMUNITYID                                           HoroscopeRightMenuFragment (chart styles)
 * 2039-2041 MATRIID COMMUNITYID LEVEL COUNTRY STATE                    HoroscopeRightMenuFragment (country/state/city)
 * 2051   OLDPASSWORD NEWPASSWORD CONFIRMPASSWORD                       ChangePasswordViewModel
 * 20004  NEWVALUE OLDVALUE EXCLUDED1                                   IntermediateViewModel
 * 20005  NEWVALUE OLDVALUE EXCLUDED1 EXCLUDED2                         IntermediateViewModel
 * 20006/20007 EXCLUDED1 VALUE                                          IntermediateViewModel (family pages)
 * 20030  MATRIID OPPMATRIID                                            ReportAbuseViewModel.getReasonValue
 * 20115  MATRIID OPPMATRIID REASON COMMENTS                            ReportAbuseViewModel.callApi
 * 20069  MATRIID                                                       PrivacySettingsViewModel.showPrivacy
 * 20070  MATRIID PRIVACYSETTINGS PRIVACYOPTION [PRIVACYJSON] PHOTOSTATUS  onOffSettings (PRIVACYJSON only with 5 values)
 * 20071  MATRIID GENDER PAGE PHOTOFILTER MODE REQUESTTYPE ORDERBY OUTPUTTYPE  privacy granted / request list
 * 20072  MATRIID OPPMATRIID COMMUNITYID REQUESTTYPE STATUS ACTION OUTPUTTYPE  PrivacyListingViewModel (grant)
 * 20088  MATRIID OPPMATRIID                                            CommunicationHistoryViewModel
 * 20089  MATRIID OPPMATRIID MESSAGE                                    CommunicationHistory (reply)
 * 20091  MATRIID STATUS STATUSCODE COMMUNITYID GENDER                  SettingsViewModel (activate/deactivate)
 * 20110  NEWPASSWORD CONFIRMPASSWORD MOBKEY                            MultiLoginViewModel.callsetpassword
 * 20113  MATRIID PAIDSTATUS VALUE FEATURESTAR RELIGION                 CommunicationViewModel.callApi
 * 20114  MATRIID PAIDSTATUS FROM SETTINGS FEATURESTAR RELIGION         CommunicationViewModel.callApiUpdate
 * 20122  MATRIID COUNTRYCODE PRODUCTID ADDONPACKS ADDONFLAG ORDERID PAYMENTID  WebViewModel.verifyOrder
 * 20137  ID KEY                                                        BMLoginViewModel.getList
 * 2101   MATRIID OPPMATRIID OPERATION (add/remove)                     CommonServiceCodes.shortlistListOrGrid
 * 2102   MATRIID OPPMATRIID MSGTYPE (interest/mail) MESSAGE            ShortlistSendinterestDialog (interest) / sendMailAutoFill
 * 2103   MATRIID OPPMATRIID                                            CommonServiceCodes.showContentPopUp (not interested)
 * 2104   MATRIID TYPE SERVICEID                                        CommonServiceCodes.getBrandServiceInterest
 * 2105   MATRIID                                                       CommonServiceCodes.getPhoneCount
 * 2106   MATRIID OPPMATRIID                                            ShortlistSendinterestDialog (protected phone request)
 * </pre>
 */
public class WebServiceUrlParameters {
    public static final String SESSION_FIELD = "SESSMATRIID";
    private static WebServiceUrlParameters instance;
    /**
     * Filled once in the static block. Each list comes from Arrays.asList and has a fixed size, so
     * it is copied before any removal.
     */
    private static final Map<Integer, List<String>> NAMES = new HashMap<>();

    /**
     * A second call for the same id replaces the earlier names.
     */
    private static void names(int id, String... fields) {
        NAMES.put(id, Arrays.asList(fields));
    }

    static {
        // Order is the contract: value i of the caller's list gets name i. Reordering a row shifts
        // every later value into the wrong field.
        names(1, "ID", "PASSWORD", "TRKSOURCE", "TRKREFERRER", "TRKPAGE", "IDTYPE", "EXTRA1", "EXTRA2", "EXTRA3", "LOGINFLAG");
        names(2, "ID", "SALTKEY", "COMMUNITYID", "TRKSOURCE", "TRKREFERRER", "TRKPAGE", "IDTYPE", "EXTRA1", "EXTRA2", "EXTRA3", "LOGINFLAG");
        names(5, "MATRIID", "COUNTRYCODE");
        names(7, "ID");
        names(24, "PHOTOMEDIUM", "PHOTONORMAL", "PHOTOFULL", "PHOTOSMALL");
        names(25, "MATRIID", "PHOTO");
        names(26, "MATRIID", "PHOTOPOSITION", "ACTION", "CONFIRM");
        names(38, "MATRIID", "STATUS");
        names(39, "MATRIID", "SETTINGS");
        names(305, "MATRIID", "OPPMATRIID", "MSGID", "MSGTYPE", "PUBLISH", "OPPPUBLISH", "FROM");
        names(2037, "MATRIID", "COMMUNITYID");
        // 2039, 2040 and 2041 share the same fields.
        names(2039, "MATRIID", "COMMUNITYID", "LEVEL", "COUNTRY", "STATE");
        names(2040, "MATRIID", "COMMUNITYID", "LEVEL", "COUNTRY", "STATE");
        names(2041, "MATRIID", "COMMUNITYID", "LEVEL", "COUNTRY", "STATE");
        names(2051, "OLDPASSWORD", "NEWPASSWORD", "CONFIRMPASSWORD");
        names(20004, "NEWVALUE", "OLDVALUE", "EXCLUDED1");
        names(20005, "NEWVALUE", "OLDVALUE", "EXCLUDED1", "EXCLUDED2");
        names(20006, "EXCLUDED1", "VALUE");
        names(20007, "EXCLUDED1", "VALUE");
        names(20030, "MATRIID", "OPPMATRIID");
        names(20115, "MATRIID", "OPPMATRIID", "REASON", "COMMENTS");
        names(20069, "MATRIID");
        // PRIVACYJSON is fourth. When it is dropped, PHOTOSTATUS takes the fourth value.
        names(20070, "MATRIID", "PRIVACYSETTINGS", "PRIVACYOPTION", "PRIVACYJSON", "PHOTOSTATUS");
        names(20071, "MATRIID", "GENDER", "PAGE", "PHOTOFILTER", "MODE", "REQUESTTYPE", "ORDERBY", "OUTPUTTYPE");
        names(20072, "MATRIID", "OPPMATRIID", "COMMUNITYID", "REQUESTTYPE", "STATUS", "ACTION", "OUTPUTTYPE");
        names(20088, "MATRIID", "OPPMATRIID");
        names(20089, "MATRIID", "OPPMATRIID", "MESSAGE");
        names(20091, "MATRIID", "STATUS", "STATUSCODE", "COMMUNITYID", "GENDER");
        names(20108, "COUNTRYCODE", "MOBILE");
        names(20109, "COUNTRYCODE", "MOBILE", "OTP");
        names(20110, "NEWPASSWORD", "CONFIRMPASSWORD", "MOBKEY");
        names(20113, "MATRIID", "PAIDSTATUS", "VALUE", "FEATURESTAR", "RELIGION");
        names(20114, "MATRIID", "PAIDSTATUS", "FROM", "SETTINGS", "FEATURESTAR", "RELIGION");
        names(20122, "MATRIID", "COUNTRYCODE", "PRODUCTID", "ADDONPACKS", "ADDONFLAG", "ORDERID", "PAYMENTID");
        names(20137, "ID", "KEY");
        names(2101, "MATRIID", "OPPMATRIID", "OPERATION");
        names(2102, "MATRIID", "OPPMATRIID", "MSGTYPE", "MESSAGE");
        names(2103, "MATRIID", "OPPMATRIID");
        names(2104, "MATRIID", "TYPE", "SERVICEID");
        names(2105, "MATRIID");
        names(2106, "MATRIID", "OPPMATRIID");
    }

    public static synchronized WebServiceUrlParameters getInstance() {
        // Lazily created; synchronized so only one instance is made.
        if (instance == null) instance = new WebServiceUrlParameters();
        return instance;
    }

    public Map<String, String> getRetroFitParameters(ArrayList<String> values, int reqId) {
        Map<String, String> params = new HashMap<>();
        // Put first, so even a null list sends the member. A null MATRIID goes out as "".
        params.put(SESSION_FIELD, Constants.MATRIID == null ? "" : Constants.MATRIID);
        // A null list sends only SESSMATRIID. An empty list gives the same result through the
        // loop.
        if (values == null) return params;
        // Copied so the 20070 removal does not change the shared table. An unknown id gets no
        // names, and every value becomes PARAM<n>.
        List<String> names = new ArrayList<>(NAMES.containsKey(reqId) ? NAMES.get(reqId) : new ArrayList<String>());
        // 20070 carries PRIVACYJSON only for privacy option "4" (5 values)
        if (reqId == 20070 && values.size() < 5) names.remove("PRIVACYJSON");
        for (int i = 0; i < values.size(); i++) {
            // Example: id 2105 with values [a, b] sends MATRIID=a and PARAM2=b. For 20070, four
            // values send MATRIID, PRIVACYSETTINGS, PRIVACYOPTION and PHOTOSTATUS.
            String name = i < names.size() ? names.get(i) : "PARAM" + (i + 1);
            String value = values.get(i);
            // If a name occurs twice, the later value replaces the earlier one in the map.
            params.put(name, value == null ? "" : value);
        }
        return params;
    }
}
