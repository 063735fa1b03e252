// Part of the backend stand-in (the real server cannot be had here): the chat, phone, rate, payment, services, branches and trust-badge requests.
package com.brinora.stub;

import static com.brinora.stub.Backend.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Backend stand-in for the chat, phone, rate, payment, services, branches screens: the handlers of the
 * area's request ids, working on stubs/server-data/others.json. Form fields: SESSMATRIID is the
 * logged-in member; the positional values the app sends for these ids arrive as PARAM1, PARAM2 ...
 * <pre>
 * 2201 recent chats        PARAM1 member                      -> MyChatModel (621: none)
 * 2202 view contact number PARAM1 member, PARAM2 other member -> PhoneDetailModel
 *      unpaid member: 663 (upgrade); protected number (dash.json's PHONE_PROTECTED): 665;
 *      paid member with no numbers left: 929; unknown member: 404
 * 2105 phone count         MATRIID -> ERRORDESC "viewed~left" (an unpaid member has none left)
 * 2106 phone request       MATRIID, OPPMATRIID (a protected number) -> kept in phoneRequests; unknown member: 404
 * 2203 rating              PARAM1 member, PARAM2 stars
 * 2204 feedback            PARAM1 member, PARAM2 stars, PARAM3 text (empty: 611)
 * 2104 brand interest      MATRIID, TYPE, SERVICEID
 * 2205 membership plans    -> PLANS
 * 2206 bank details        -> EEFCDETAILS
 * 2207 branches            -> BRANCHES
 * </pre>
 */
public final class OthersApi {
    private OthersApi() {
    }

    public static void register(Backend backend) {
        JsonObject data = backend.data("others");
        backend.register(2201, p -> recentChats(backend, data, p));
        backend.register(2202, p -> viewPhone(backend, data, p));
        backend.register(2105, p -> {
            int count = viewed(data, p.get("MATRIID"));
            int left = backend.isPaid(p.get("MATRIID")) ? data.get("phoneQuota").getAsInt() - count : 0;
            return reply("200", count + "~" + left);
        });
        backend.register(2106, p -> {
            String other = p.get("OPPMATRIID");
            if (!data.getAsJsonObject("members").has(other)) return reply("404", "This profile is not available");
            JsonObject requests = data.getAsJsonObject("phoneRequests");
            if (!requests.has(p.get("MATRIID"))) requests.add(p.get("MATRIID"), new JsonArray());
            requests.getAsJsonArray(p.get("MATRIID")).add(other);
            return reply("200", "");
        });
        backend.register(2203, p -> {
            data.getAsJsonObject("ratings").addProperty(p.get("PARAM1"), p.get("PARAM2"));
            return reply("200", "");
        });
        backend.register(2204, p -> {
            String text = p.getOrDefault("PARAM3", "").trim();
            if (text.isEmpty()) return reply("611", "Please enter your feedback");
            data.getAsJsonObject("feedback").addProperty(p.get("PARAM1"), text);
            return reply("200", "Thank you for your feedback");
        });
        backend.register(2104, p -> {
            JsonObject interest = new JsonObject();
            interest.addProperty("MATRIID", p.get("MATRIID"));
            interest.addProperty("TYPE", p.get("TYPE"));
            interest.addProperty("SERVICEID", p.get("SERVICEID"));
            data.getAsJsonArray("brandInterests").add(interest);
            return reply("200", "Our relationship manager will contact you shortly");
        });
        backend.register(2205, p -> with(reply("200", ""), "PLANS", data.get("plans")));
        backend.register(2206, p -> with(reply("200", ""), "EEFCDETAILS", data.get("eefc")));
        backend.register(2207, p -> with(reply("200", ""), "BRANCHES", data.get("branches")));
    }

    private static Object recentChats(Backend backend, JsonObject data, Map<String, String> p) {
        JsonArray messages = data.getAsJsonObject("chats").getAsJsonArray(p.get("PARAM1"));
        if (messages == null || messages.isEmpty()) return reply("621", "No recent conversations");
        messages = messages.deepCopy();
        // the seed names a photo by its path on this server
        for (JsonElement message : messages) {
            JsonObject member = message.getAsJsonObject().getAsJsonObject("MEMBERINFO");
            member.addProperty("THUMBIMGS", backend.baseUrl() + member.get("THUMBIMGS").getAsString());
        }
        return with(reply("200", ""), "MESSAGES", messages);
    }

    private static Object viewPhone(Backend backend, JsonObject data, Map<String, String> p) {
        String member = p.get("PARAM1");
        JsonObject other = data.getAsJsonObject("members").getAsJsonObject(p.get("PARAM2"));
        if (other == null) return reply("404", "This profile is not available");
        if (!backend.isPaid(member)) {
            return reply("663", "Upgrade your membership to view contact numbers");
        }
        JsonObject profile = backend.data("dash").getAsJsonObject("profiles").getAsJsonObject(p.get("PARAM2"));
        if (profile != null && profile.has("PHONE_PROTECTED") && "1".equals(profile.get("PHONE_PROTECTED").getAsString())) {
            return reply("665", "This member has protected the contact number");
        }
        int count = viewed(data, member);
        int quota = data.get("phoneQuota").getAsInt();
        if (count >= quota) return reply("929", "You have viewed all the contact numbers of your membership");
        data.getAsJsonObject("phoneViewed").addProperty(member, ++count);
        JsonObject detail = new JsonObject();
        detail.addProperty("CONTACTNUM", other.get("CONTACTNUM").getAsString());
        detail.addProperty("PARENTCONTACTNUM", other.get("PARENTCONTACTNUM").getAsString());
        detail.addProperty("PHNUMBERSVIEWED", String.valueOf(count));
        detail.addProperty("PHNUMBERSLEFT", String.valueOf(quota - count));
        JsonObject reply = with(reply("200", ""), "PHONEDETAIL", detail);
        reply.addProperty("OPPMEMERNAME", other.get("NAME").getAsString());
        return reply;
    }

    /** How many contact numbers the member has viewed. */
    private static int viewed(JsonObject data, String member) {
        JsonObject viewed = data.getAsJsonObject("phoneViewed");
        return viewed.has(member) ? viewed.get(member).getAsInt() : 0;
    }

    private static JsonObject with(JsonObject reply, String name, JsonElement value) {
        reply.add(name, value);
        return reply;
    }
}
