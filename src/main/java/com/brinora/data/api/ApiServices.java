/*
 * Declares the backend calls as Retrofit methods of one shape: a request path passed through @Url
 * and a map of form fields, so only the reply type differs. RetrofitConnect.retrofit builds the
 * implementation for a base URL. Because the Scalars converter is added there before the Gson one,
 * String replies come back as the raw body and all other types are parsed as JSON. Calling a
 * method sends nothing; the returned Call is queued through RetrofitConnect.AddToEnqueue, and a
 * Call can run only once.
 */
package com.brinora.data.api;

import com.brinora.data.model.BmLoginModel;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.CommunicationHistoryModel;
import com.brinora.data.model.CommunicationModel;
import com.brinora.data.model.CommunicationSettingsModel;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.EditprofileSaveModel;
import com.brinora.data.model.LoginModel;
import com.brinora.data.model.PrivacySettingsPreModel;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.data.model.ReportAbuseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The backend calls: each posts the named form fields (WebServiceUrlParameters) to the request
 * path (UrlGenerator.getRetrofitRequestUrlForPost) and reads the JSON reply as the given model,
 * or as the raw text for the String ones.
 */
public interface ApiServices {
    /**
     * CommonParser carries the outcome in RESPONSECODE and ERRORDESC, but only for a successful
     * HTTP reply; AddToEnqueue sends a non-2xx reply to onReceiveError before any model is read.
     */
    @FormUrlEncoded
    @POST
    Call<CommonParser> getCommonAPI(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<LoginModel> getLogin(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<ProfileInfoModel> getProfileInfo(@Url String url, @FieldMap Map<String, String> params);

    /**
     * The reply of this call is the "continue as" account list, BmLoginModel, with its RESULTS
     * entries.
     */
    @FormUrlEncoded
    @POST
    Call<BmLoginModel> getList(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<CommunicationHistoryModel> getCommunicationHistory(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<EI_PM_OperationModel> doSendInterest(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<EditprofileSaveModel> doSaveEditProfile(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<CommunicationSettingsModel> getCommunicationSettings(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<CommunicationModel> getCommunicationProfiles(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<PrivacySettingsPreModel> getPreFillPrivacy(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<ReportAbuseModel> getReportAbuse(@Url String url, @FieldMap Map<String, String> params);

    /**
     * The String calls keep the body as plain text; RetrofitConnect.dataConvertor can later parse
     * that text into a model with Gson.
     */
    @FormUrlEncoded
    @POST
    Call<String> getStringData(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<String> verifyPayTMChecksum(@Url String url, @FieldMap Map<String, String> params);

    /** Raw reply text: the edit-mobile screens convert it with RetrofitConnect.dataConvertor. */
    @FormUrlEncoded
    @POST
    Call<String> getPhoneno(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<String> getOtpResendSavePhoneNo(@Url String url, @FieldMap Map<String, String> params);
}
