// Part of the backend stand-in (the real server cannot be had here): the settings requests.
package com.brinora.stub;

import static com.brinora.stub.Backend.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * Backend stand-in, settings area: communication settings (20113 / 20114), notifications (38, 39; the
 * profile replies carry them), privacy (20069 / 20070, 20071 request lists, 20072 grant), profile status
 * (20091), the login password (2049 / 2051), report abuse (9 / 20030 reasons, 20115), payment check (20122),
 * communication history (20088) and its reply (20089), and the web pages of PAGES (policy/N, chat).
 * Each member's settings start as a copy of "default" in settings.json.
 */
public final class SettingsApi {
    private SettingsApi() {
    }

    public static void register(Backend backend) {
        JsonObject pages = backend.data("settings").getAsJsonObject("PAGES");
        for (String path : pages.keySet()) {
            backend.page(path, pages.getAsJsonObject(path).get("TITLE").getAsString(), pages.getAsJsonObject(path).get("TEXT").getAsString());
        }
        on(backend, 20113, p -> communication(backend, p));
        on(backend, 38, p -> {
            JsonObject n = member(backend, p).getAsJsonObject("NOTIFICATIONS");
            for (String key : n.keySet()) n.addProperty(key, "yes".equals(p.get("STATUS")) ? "1" : "0");
            return reply("200", "");
        });
        on(backend, 39, p -> {
            JsonObject n = member(backend, p).getAsJsonObject("NOTIFICATIONS");
            JsonObject change = JsonParser.parseString(p.get("SETTINGS")).getAsJsonObject();
            for (String key : change.keySet()) {
                if (!n.has(key)) return reply("612", "Unknown setting");
                n.add(key, change.get(key));
            }
            return reply("200", "");
        });
        on(backend, 20069, p -> privacy(backend, p));
        on(backend, 20071, p -> {
            JsonArray ids = requests(backend, p);
            int page = Integer.parseInt(p.get("PAGE"));
            JsonArray profiles = new JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(ids.size(), page * 10); i++) {
                JsonObject profile = new JsonObject();
                profile.add("MATRIID", ids.get(i));
                profile.addProperty("NAME", name(backend, ids.get(i).getAsString()));
                profiles.add(profile);
            }
            JsonObject reply = reply("200", "");
            reply.add("PROFILEDETAILS", profiles);
            return reply;
        });
        on(backend, 20072, p -> {
            JsonArray ids = requests(backend, p);
            JsonElement opp = new com.google.gson.JsonPrimitive(p.get("OPPMATRIID"));
            return (ids.remove(opp) ? reply("200", "") : reply("612", "No such request")).toString();
        });
        on(backend, 20091, p -> {
            member(backend, p).addProperty("PUBLISH", p.get("STATUSCODE"));
            return reply("200", "");
        });
        on(backend, 2049, p -> {
            JsonObject m = LoginApi.member(backend, p.get("SESSMATRIID"));
            if (!m.get("PASSWORD").getAsString().equals(p.get("OLDPASSWORD"))) return reply("612", "Current password is wrong");
            if (p.get("NEWPASSWORD").length() < 6) return reply("612", "Password must have at least 6 characters");
            if (!p.get("NEWPASSWORD").equals(p.get("CONFIRMPASSWORD"))) return reply("612", "Passwords do not match");
            m.addProperty("PASSWORD", p.get("NEWPASSWORD"));
            return reply("200", "");
        });
        on(backend, 9, p -> {
            JsonObject reply = reply("200", "");
            reply.add("REASONS", backend.data("settings").get("REASONS"));
            return reply;
        });
        on(backend, 20115, p -> {
            if (p.getOrDefault("REASON", "").isEmpty()) return reply("612", "Please choose a reason");
            JsonObject report = new JsonObject();
            report.addProperty("OPPMATRIID", p.get("OPPMATRIID"));
            report.addProperty("REASON", p.get("REASON"));
            report.addProperty("COMMENTS", p.get("COMMENTS"));
            if (!member(backend, p).has("REPORTS")) member(backend, p).add("REPORTS", new JsonArray());
            member(backend, p).getAsJsonArray("REPORTS").add(report);
            return reply("200", "");
        });
        // a billing stand-in: it knows only the payments a test's own call records under PAYMENTS, and marks no one paid
        on(backend, 20122, p -> {
            JsonObject payment = backend.data("settings").getAsJsonObject("PAYMENTS").getAsJsonObject(p.get("PAYMENTID"));
            if (payment == null || !payment.get("ORDERID").getAsString().equals(p.get("ORDERID"))
                    || !payment.get("PRODUCTID").getAsString().equals(p.get("PRODUCTID"))) {
                return reply("612", "Payment not found").toString();
            }
            return reply("200", "Success").toString();
        });
        on(backend, 20088, p -> {
            JsonElement history = member(backend, p).getAsJsonObject("HISTORY").get(p.get("OPPMATRIID"));
            JsonObject reply = reply("200", "");
            reply.add("HISTORY", history == null ? new JsonArray() : history);
            return reply;
        });
        on(backend, 20089, p -> {
            JsonObject all = member(backend, p).getAsJsonObject("HISTORY");
            if (!all.has(p.get("OPPMATRIID"))) all.add(p.get("OPPMATRIID"), new JsonArray());
            JsonObject entry = new JsonObject();
            entry.addProperty("DATE", java.time.LocalDate.now().toString());
            entry.addProperty("MESSAGE", p.get("MESSAGE"));
            all.getAsJsonArray(p.get("OPPMATRIID")).add(entry);
            return reply("200", "");
        });
    }

    /** A member's name as the seed data has it: a dashboard profile or a login member. */
    private static String name(Backend backend, String id) {
        JsonObject profiles = backend.data("dash").getAsJsonObject("profiles");
        return (profiles.has(id) ? profiles.getAsJsonObject(id) : LoginApi.member(backend, id)).get("NAME").getAsString();
    }

    /** One request at a time, and never while a test reads the state (member). */
    private static void on(Backend backend, int reqId, Backend.Handler handler) {
        backend.register(reqId, p -> {
            synchronized (backend) {
                return handler.handle(p);
            }
        });
    }

    /** 20113: one channel's settings (VALUE); with FROM and SETTINGS (20114) the changed keys first. Paid-only rows go to paid members. */
    private static Object communication(Backend backend, Map<String, String> p) {
        String channel = p.containsKey("FROM") ? p.get("FROM") : p.get("VALUE");
        JsonObject lists = member(backend, p).getAsJsonObject("COMMUNICATION").getAsJsonObject(channel);
        if (lists == null) return reply("612", "Unknown channel");
        boolean paid = backend.isPaid(p.get("MATRIID"));
        if (p.containsKey("SETTINGS")) {
            JsonObject change = JsonParser.parseString(p.get("SETTINGS")).getAsJsonObject();
            for (String key : change.keySet()) {
                JsonObject row = row(lists, key);
                if (row == null || (row.has("PAID") && !paid)) return reply("612", "Not allowed");
                row.add("FLAG", change.get(key));
            }
        }
        JsonObject reply = reply("200", "");
        for (String list : lists.keySet()) {
            JsonArray rows = new JsonArray();
            for (JsonElement row : lists.getAsJsonArray(list)) {
                if (paid || !row.getAsJsonObject().has("PAID")) rows.add(row);
            }
            reply.add(list, rows);
        }
        return reply;
    }

    /** 20069: the privacy state; with PRIVACYSETTINGS (20070) one change: 1 photo, 2 phone, 3 horoscope, 4 profile boxes. */
    private static Object privacy(Backend backend, Map<String, String> p) {
        JsonObject privacy = member(backend, p).getAsJsonObject("PRIVACY");
        if (!p.containsKey("PRIVACYSETTINGS")) {
            JsonObject reply = privacy.deepCopy();
            reply.addProperty("RESPONSECODE", "200");
            JsonObject requests = member(backend, p).getAsJsonObject("REQUESTS");
            reply.addProperty("PHOTOGRANTCOUNT", requests.getAsJsonArray("2").size());
            reply.addProperty("HOROGRANTCOUNT", requests.getAsJsonArray("6").size());
            reply.addProperty("PHONEGRANTCOUNT", requests.getAsJsonArray("4").size());
            return reply;
        }
        String option = "1".equals(p.get("PRIVACYOPTION")) ? "1" : "2";
        switch (p.get("PRIVACYSETTINGS")) {
            case "1": privacy.addProperty("PHOTOPRIVACY", option); break;
            case "2": privacy.addProperty("PHONEPRIVACY", option); break;
            case "3": privacy.addProperty("HOROPRIVACY", option); break;
            case "4":
                JsonObject boxes = JsonParser.parseString(p.get("PRIVACYJSON")).getAsJsonObject();
                privacy.add("PROFILEVIEWED", boxes.get("profileviewed"));
                privacy.add("PROFILESHORTLISTED", boxes.get("profileshortlisted"));
                break;
            default: return reply("612", "Unknown privacy setting");
        }
        return reply("200", "");
    }

    private static JsonArray requests(Backend backend, Map<String, String> p) {
        JsonArray ids = member(backend, p).getAsJsonObject("REQUESTS").getAsJsonArray(p.get("REQUESTTYPE"));
        return ids == null ? new JsonArray() : ids;
    }

    private static JsonObject row(JsonObject lists, String key) {
        for (String list : lists.keySet()) {
            for (JsonElement row : lists.getAsJsonArray(list)) {
                if (key.equals(row.getAsJsonObject().get("KEY").getAsString())) return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The logged-in member's settings (SESSMATRIID), copied from "default" on first use. */
    public static JsonObject member(Backend backend, Map<String, String> p) {
        synchronized (backend) {
            JsonObject settings = backend.data("settings");
            if (!settings.has("members")) settings.add("members", new JsonObject());
            JsonObject members = settings.getAsJsonObject("members");
            String id = p.getOrDefault("SESSMATRIID", "");
            if (!members.has(id)) members.add(id, settings.getAsJsonObject("default").deepCopy());
            return members.getAsJsonObject(id);
        }
    }
}
