// Part of the backend stand-in (the real server cannot be had here): the dashboard requests.
package com.brinora.stub;

import static com.brinora.stub.Backend.param;
import static com.brinora.stub.Backend.status;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Backend stand-in, dashboard area: the requests of the home screen, answered from
 * stubs/server-data/dash.json (members by MATRIID, the other members' cards under "profiles").
 * 204 the dashboard (sections in order; RENEWAL / HOTLINE only for a paid member, PAIDSTATUS from the
 * paid list), 205 one section's list (field SLOT; the wedding banners as URLs on this server), 200-203 inline profile updates
 * (occupation, introduction, father's / mother's occupation: at least 5 characters, saved in the member's profile
 * that the menu's requests give, see MenuApi; the item leaves the pending list), 305 reminder
 * (616 when the member is not waiting for a reply, 679 within 24 hours of the last one), 2101 shortlist
 * add / remove, 2102 interest or mail (mail only for a paid member), 2103 not interested (the member leaves
 * every list). Reply code 200 is success; any other comes with its message. The wedding-service and
 * explore pages the seed names (URL relative to the stand-in) are served by it and handed out as full URLs.
 */
public final class DashApi {
    static final long DAY_MS = 24L * 60 * 60 * 1000;
    /** The clock of the 24-hour reminder rule; tests may move it. */
    static java.util.function.LongSupplier clock = System::currentTimeMillis;

    private DashApi() {
    }

    public static void register(Backend backend) {
        JsonObject data = backend.data("dash");
        backend.register(204, p -> dashboard(backend, data, p));
        backend.register(205, p -> section(backend, data, p));
        for (String list : new String[] {"WEDDING", "EXPLORE"}) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                JsonObject item = e.getAsJsonObject();
                backend.page(item.get("URL").getAsString(), item.get(item.has("NAME") ? "NAME" : "TITLE").getAsString(), "");
            }
        }
        backend.register(200, p -> update(backend, data, p, "OCCU", "Occupation_Detail"));
        backend.register(201, p -> update(backend, data, p, "EDU", "About_Me"));
        backend.register(202, p -> update(backend, data, p, "OCCUF", "Father_Occupation"));
        backend.register(203, p -> update(backend, data, p, "OCCUM", "Mother_Occupation"));
        backend.register(305, p -> reminder(data, p));
        backend.register(2101, p -> shortlist(data, p));
        backend.register(2102, p -> interest(backend, data, p));
        backend.register(2103, p -> notInterested(data, p));
    }

    private static JsonObject member(JsonObject data, Map<String, String> p) {
        String id = param(p, "MATRIID", 1);
        JsonObject members = data.getAsJsonObject("members");
        return members.has(id) ? members.getAsJsonObject(id) : null;
    }

    /** The member's profile as the menu's profile request (5) gives it (the dashboard's own fields in it). */
    private static JsonObject profileInfo(Backend backend, JsonObject m, String id) {
        JsonObject menuMembers = backend.data("menu").getAsJsonObject("members");
        return menuMembers.has(id) ? MenuApi.profile(backend, menuMembers.getAsJsonObject(id)) : m.getAsJsonObject("PROFILEINFO").deepCopy();
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static void remove(JsonArray array, String value) {
        for (int i = array.size() - 1; i >= 0; i--) if (array.get(i).getAsString().equals(value)) array.remove(i);
    }

    private static Object dashboard(Backend backend, JsonObject data, Map<String, String> p) {
        JsonObject m = member(data, p);
        if (m == null) return status("403", "Member not found");
        boolean paid = backend.isPaid(param(p, "MATRIID", 1));
        JsonObject reply = new JsonObject();
        reply.addProperty("RESPONSECODE", "200");
        reply.addProperty("ERRORDESC", "");
        reply.addProperty("PAIDSTATUS", paid ? "1" : "0");
        reply.addProperty("GENDER", m.get("GENDER").getAsString());
        reply.addProperty("SEGMENTUSER", m.get("SEGMENTUSER").getAsString());
        reply.add("CHATSTATUS", m.get("CHATSTATUS"));
        reply.add("PROFILEINFO", profileInfo(backend, m, param(p, "MATRIID", 1)));
        JsonArray slots = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("SLOTS")) {
            if (paid || !e.getAsJsonObject().has("PAID")) slots.add(e);
        }
        reply.add("SLOTS", slots);
        reply.add("QUICK", m.get("QUICK"));
        reply.add("DISCOVER", m.get("DISCOVER"));
        reply.add("PCS", m.get("PCS"));
        return reply;
    }

    /** The seed's items with their page URL made full (the stand-in's address). */
    private static JsonArray withPages(Backend backend, JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("URL", backend.baseUrl() + item.get("URL").getAsString());
            // the seed names a banner by its path on this server
            if (item.has("IMAGE672X240")) item.addProperty("IMAGE672X240", backend.baseUrl() + item.get("IMAGE672X240").getAsString());
            out.add(item);
        }
        return out;
    }

    private static Object section(Backend backend, JsonObject data, Map<String, String> p) {
        JsonObject m = member(data, p);
        if (m == null) return status("403", "Member not found");
        String slot = param(p, "SLOT", 2);
        JsonObject reply = new JsonObject();
        reply.addProperty("RESPONSECODE", "200");
        if (slot.equals("WEDDING")) {
            reply.add("SERVICES", withPages(backend, data.getAsJsonArray("WEDDING")));
            return reply;
        }
        if (slot.equals("EXPLOREMATRIMONY")) {
            reply.add("EXPLORE", withPages(backend, data.getAsJsonArray("EXPLORE")));
            return reply;
        }
        JsonObject lists = m.getAsJsonObject("lists");
        if (!lists.has(slot)) return status("404", "No such section");
        JsonObject profiles = data.getAsJsonObject("profiles");
        JsonArray shown = new JsonArray();
        for (JsonElement e : lists.getAsJsonArray(slot)) {
            JsonObject comm = e.isJsonObject() ? e.getAsJsonObject() : null;
            String id = comm != null ? comm.get("MATRIID").getAsString() : e.getAsString();
            if (contains(m.getAsJsonArray("hidden"), id)) continue;
            JsonObject card = profiles.getAsJsonObject(id).deepCopy();
            card.addProperty("PROFILESHORTLISTED", contains(m.getAsJsonArray("shortlisted"), id) ? "Y" : "N");
            card.addProperty("MSGINT", contains(m.getAsJsonArray("interests"), id) ? "1" : "0");
            if (comm != null) {
                JsonObject c = new JsonObject();
                c.add("MSGID", comm.get("MSGID"));
                c.add("STATUS", comm.get("STATUS"));
                card.add("COMMUNICATION", c);
            }
            shown.add(card);
        }
        reply.addProperty("TOTALRESULTS", String.valueOf(shown.size()));
        reply.add(slot.equals("ACCEPTED") || slot.equals("SENDREMAINDER") || slot.equals("EIPENDING") ? "PROFILEDETAILS" : "PROFILES", shown);
        return reply;
    }

    private static Object update(Backend backend, JsonObject data, Map<String, String> p, String item, String field) {
        JsonObject m = member(data, p);
        JsonObject profile = backend.data("menu").getAsJsonObject("members").getAsJsonObject(param(p, "MATRIID", 1));
        if (m == null || profile == null) return status("403", "Member not found");
        String value = param(p, "VALUE", 2).trim();
        if (value.length() < 5) return status("400", "Enter minimum 5 characters");
        MenuApi.saveDetail(profile, field, value);
        remove(m.getAsJsonArray("PCS"), item);
        return status("200", "Updated");
    }

    private static Object reminder(JsonObject data, Map<String, String> p) {
        JsonObject m = member(data, p);
        if (m == null) return status("403", "Member not found");
        String opp = param(p, "OPPMATRIID", 2);
        boolean waiting = false;
        for (JsonElement e : m.getAsJsonObject("lists").getAsJsonArray("SENDREMAINDER")) {
            if (e.getAsJsonObject().get("MATRIID").getAsString().equals(opp)) waiting = true;
        }
        if (!waiting) return status("616", "This member is not waiting for your reply");
        JsonObject reminders = m.getAsJsonObject("reminders");
        long now = clock.getAsLong();
        if (reminders.has(opp) && now - reminders.get(opp).getAsLong() < DAY_MS) {
            return status("679", "You sent a reminder less than 24 hours ago");
        }
        reminders.addProperty(opp, now);
        return status("200", "Reminder sent");
    }

    private static Object shortlist(JsonObject data, Map<String, String> p) {
        JsonObject m = member(data, p);
        if (m == null) return status("403", "Member not found");
        String opp = param(p, "OPPMATRIID", 2);
        JsonArray list = m.getAsJsonArray("shortlisted");
        remove(list, opp);
        if (!"remove".equals(param(p, "OPERATION", 3))) list.add(opp);
        return status("200", "");
    }

    private static Object interest(Backend backend, JsonObject data, Map<String, String> p) {
        JsonObject m = member(data, p);
        if (m == null) return status("403", "Member not found");
        String opp = param(p, "OPPMATRIID", 2);
        boolean mail = "mail".equals(param(p, "MSGTYPE", 3));
        if (mail && !backend.isPaid(param(p, "MATRIID", 1))) return status("403", "Become a premium member to send mail");
        JsonArray list = m.getAsJsonArray(mail ? "mails" : "interests");
        if (contains(list, opp)) return status("409", mail ? "Mail already sent" : "Interest already sent");
        list.add(opp);
        return status("200", "");
    }

    private static Object notInterested(JsonObject data, Map<String, String> p) {
        JsonObject m = member(data, p);
        if (m == null) return status("403", "Member not found");
        m.getAsJsonArray("hidden").add(param(p, "OPPMATRIID", 2));
        return status("200", "");
    }
}
