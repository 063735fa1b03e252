// Part of the backend stand-in (the real server cannot be had here): the login requests.
package com.brinora.stub;

import static com.brinora.stub.Backend.param;
import static com.brinora.stub.Backend.status;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, login area: the requests of the login screens, answered from the members of
 * stubs/server-data/login.json. Login by ID or e-mail checks the stored password and answers one
 * account or several; each listed account gets a one-time SALT that the multi-login (request 1 with
 * SALTKEY) must bring back. OTP login: 20108 issues an OTP for a registered mobile number (kept under
 * "otp"), 20109 checks it and lists that number's accounts; 20110 then sets the password of the
 * account picked from that list. 20137 lists the accounts linked to an ID ("continue as").
 * A login reply carries the member's gender (1 male, 2 female), publish status (settings' PUBLISH) and paid
 * status, and the fields of "defaults" unless the member's entry has its own.
 * Reply codes as the app reads them: 200 ok, 202 ok but mobile not verified, 627 suspended,
 * 628 married, 629 married and logged out; any other code comes with the message to show.
 */
public final class LoginApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginApi() {
    }

    public static void register(Backend backend) {
        JsonObject data = backend.data("login");
        backend.register(1, p -> p.containsKey("SALTKEY") ? multiLogin(backend, data, p) : login(backend, data, p));
        backend.register(7, p -> forgotPassword(data, p));
        backend.register(20108, p -> sendOtp(data, p));
        backend.register(20109, p -> verifyOtp(data, p));
        backend.register(20110, p -> setPassword(data, p));
        backend.register(20137, p -> linkedAccounts(data, p));
    }

    /** A login member by id, or null: the one store of the members' passwords and mobile numbers. */
    static JsonObject member(Backend backend, String id) {
        List<JsonObject> found = members(backend.data("login"), "MATRIID", id);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<JsonObject> members(JsonObject data, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (value != null && !value.isEmpty() && m.get(field).getAsString().equalsIgnoreCase(value.trim())) found.add(m);
        }
        return found;
    }

    private static List<JsonObject> byMobile(JsonObject data, String mobKey) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (mobKey(m.get("COUNTRYCODE").getAsString(), m.get("MOBILE").getAsString()).equals(mobKey)) found.add(m);
        }
        return found;
    }

    private static String mobKey(String code, String mobile) {
        return (code == null ? "" : code.trim()) + "~" + (mobile == null ? "" : mobile.trim());
    }

    /** One account line of a login reply, with a fresh one-time salt (remembered with its OTP session, if any). */
    private static Map<String, Object> accountDetail(JsonObject data, JsonObject m, String password, String mobKey) {
        String salt = Long.toHexString(RANDOM.nextLong());
        JsonObject issued = new JsonObject();
        issued.addProperty("MATRIID", m.get("MATRIID").getAsString());
        if (mobKey != null) issued.addProperty("MOBKEY", mobKey);
        data.getAsJsonObject("salts").add(salt, issued);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("MATRIID", m.get("MATRIID").getAsString());
        d.put("PASSWORD", password);
        d.put("SALT", salt);
        d.put("DOMAINNAME", m.get("DOMAINNAME").getAsString());
        d.put("COMMUNITYID", m.get("COMMUNITYID").getAsString());
        return d;
    }

    private static Map<String, Object> accounts(String type, List<Map<String, Object>> details) {
        Map<String, Object> reply = status("200", "");
        reply.put("ACCOUNTTYPE", type);
        reply.put("ACCOUNTDETAILS", Map.of("ACCOUNTDETAIL", details));
        return reply;
    }

    /** The reply that logs one member in (or tells why not), with what the session keeps of the member. */
    private static Map<String, Object> single(Backend backend, JsonObject data, JsonObject m, String password) {
        String state = m.get("STATUS").getAsString();
        if (!state.equals("active")) {
            Map<String, Object> refused = status(state.equals("suspended") ? "627" : state.equals("married") ? "628" : "629", "");
            refused.put("ACCOUNTTYPE", "Single");
            return refused;
        }
        List<Map<String, Object>> details = new ArrayList<>();
        details.add(accountDetail(data, m, password, null));
        Map<String, Object> reply = accounts("Single", details);
        if (!m.get("MOBILEVERIFIED").getAsBoolean()) reply.put("RESPONSECODE", "202");
        String id = m.get("MATRIID").getAsString();
        reply.put("MATRIID", id);
        reply.put("COMMUNITYID", m.get("COMMUNITYID").getAsString());
        reply.put("GENDER", m.get("GENDER").getAsString().equals("M") ? "1" : "2");
        reply.put("PUBLISHSTATUS", SettingsApi.member(backend, Map.of("SESSMATRIID", id)).get("PUBLISH").getAsString());
        reply.put("PAIDSTATUS", backend.isPaid(id) ? "1" : "0");
        JsonObject defaults = data.getAsJsonObject("defaults");
        for (String key : defaults.keySet()) reply.put(key, (m.has(key) ? m : defaults).get(key).getAsString());
        return reply;
    }

    private static Object login(Backend backend, JsonObject data, Map<String, String> p) {
        String id = p.getOrDefault("ID", "");
        String password = p.getOrDefault("PASSWORD", "");
        List<JsonObject> found = members(data, "EMAIL".equals(p.get("IDTYPE")) ? "EMAIL" : "MATRIID", id);
        if (found.isEmpty()) return status("620", "No profile found for this Matrimony ID / E-mail ID");
        found.removeIf(m -> !m.get("PASSWORD").getAsString().equals(password));
        if (found.isEmpty()) return status("621", "Invalid Matrimony ID / E-mail ID or password");
        if (found.size() == 1) return single(backend, data, found.get(0), password);
        List<Map<String, Object>> details = new ArrayList<>();
        for (JsonObject m : found) details.add(accountDetail(data, m, password, null));
        return accounts("Multiple", details);
    }

    /** An account picked from a list: its salt must be one issued for that account, and is used up. */
    private static Object multiLogin(Backend backend, JsonObject data, Map<String, String> p) {
        JsonElement issued = data.getAsJsonObject("salts").remove(p.getOrDefault("SALTKEY", ""));
        String id = p.getOrDefault("ID", "");
        if (issued == null || !issued.getAsJsonObject().get("MATRIID").getAsString().equalsIgnoreCase(id)) {
            return status("622", "Your session has expired. Please log in again");
        }
        JsonObject m = members(data, "MATRIID", id).get(0);
        if (issued.getAsJsonObject().has("MOBKEY")) {
            String mobKey = issued.getAsJsonObject().get("MOBKEY").getAsString();
            if (data.getAsJsonObject("otpsessions").has(mobKey)) data.getAsJsonObject("otpsessions").addProperty(mobKey, id);
        }
        // no password goes back for an account picked after an OTP check
        return single(backend, data, m, issued.getAsJsonObject().has("MOBKEY") ? "" : m.get("PASSWORD").getAsString());
    }

    private static Object forgotPassword(JsonObject data, Map<String, String> p) {
        String id = p.getOrDefault("ID", "");
        List<JsonObject> found = members(data, id.contains("@") ? "EMAIL" : "MATRIID", id);
        if (found.isEmpty()) return status("620", "No profile found for this Matrimony ID / E-mail ID");
        String email = found.get(0).get("EMAIL").getAsString();
        data.getAsJsonArray("resets").add(email);
        int at = email.indexOf('@');
        return status("200", "A link to reset your password has been sent to " + email.charAt(0) + "****" + email.substring(at));
    }

    private static Object sendOtp(JsonObject data, Map<String, String> p) {
        String mobKey = mobKey(param(p, "COUNTRYCODE", 1), param(p, "MOBILE", 2));
        if (byMobile(data, mobKey).isEmpty()) return status("624", "This mobile number is not registered with us");
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        data.getAsJsonObject("otp").addProperty(mobKey, otp);
        return status("200", "");
    }

    private static Object verifyOtp(JsonObject data, Map<String, String> p) {
        String mobKey = mobKey(param(p, "COUNTRYCODE", 1), param(p, "MOBILE", 2));
        JsonElement otp = data.getAsJsonObject("otp").get(mobKey);
        if (otp == null || !otp.getAsString().equals(param(p, "OTP", 3))) return status("625", "Invalid OTP. Please try again");
        data.getAsJsonObject("otp").remove(mobKey);
        data.getAsJsonObject("otpsessions").addProperty(mobKey, "");
        List<JsonObject> found = byMobile(data, mobKey);
        List<Map<String, Object>> details = new ArrayList<>();
        for (JsonObject m : found) details.add(accountDetail(data, m, "", mobKey));
        return accounts(found.size() > 1 ? "Multiple" : "Single", details);
    }

    /** The new password of the account picked after an OTP check of its mobile number (MOBKEY). */
    private static Object setPassword(JsonObject data, Map<String, String> p) {
        String password = p.getOrDefault("NEWPASSWORD", "");
        if (password.isEmpty()) return status("623", "Please enter your new password");
        if (!password.equals(p.get("CONFIRMPASSWORD"))) return status("623", "Passwords do not match");
        JsonElement picked = data.getAsJsonObject("otpsessions").get(p.getOrDefault("MOBKEY", ""));
        if (picked == null || picked.getAsString().isEmpty()) return status("622", "Your session has expired. Please log in again");
        data.getAsJsonObject("otpsessions").remove(p.get("MOBKEY"));
        members(data, "MATRIID", picked.getAsString()).get(0).addProperty("PASSWORD", password);
        return status("200", "Your password has been set");
    }

    /** "Continue as": the active accounts sharing the e-mail of the given ID. */
    private static Object linkedAccounts(JsonObject data, Map<String, String> p) {
        List<JsonObject> found = members(data, "MATRIID", p.getOrDefault("ID", ""));
        Map<String, Object> reply = new LinkedHashMap<>();
        JsonArray results = new JsonArray();
        if (!found.isEmpty()) {
            for (JsonObject m : members(data, "EMAIL", found.get(0).get("EMAIL").getAsString())) {
                if (!m.get("STATUS").getAsString().equals("active")) continue;
                JsonObject r = new JsonObject();
                r.addProperty("TITLE", m.get("DOMAINNAME").getAsString());
                r.addProperty("NAME", m.get("NAME").getAsString());
                r.addProperty("MATRIID", m.get("MATRIID").getAsString());
                results.add(r);
            }
        }
        reply.put("RESPONSECODE", found.isEmpty() ? "404" : "200");
        reply.put("RESULTS", results);
        return reply;
    }
}
