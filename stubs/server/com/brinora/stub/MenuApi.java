// Part of the backend stand-in (the real server cannot be had here): the menu and profile requests.
package com.brinora.stub;

import static com.brinora.stub.Backend.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's menu and profile requests, on the seed data stubs/server-data/menu.json:
 * profile summary (5), own profile (3), own photos (23), photo reorder (24), add (25) and delete (26), the place / chart-style
 * lists of the horoscope picker (2038 with LEVEL 1-3, 2043), profile field saves (2068) and the mobile number
 * of login.json (2044 show, 2045 save, which verifies it). Changes stay in memory for the backend's life.
 */
public final class MenuApi {
    private MenuApi() {
    }

    /** A member's own profile, with the photo count and thumbnails of the photos held now, the notification flags of the member's settings and the dashboard's fields. */
    static JsonObject profile(Backend backend, JsonObject m) {
        JsonObject profile = m.getAsJsonObject("PROFILE").deepCopy();
        JsonArray photos = m.getAsJsonArray("PHOTOS");
        JsonObject cookie = profile.getAsJsonObject("COOKIEINFO");
        cookie.addProperty("PHOTOCOUNT", String.valueOf(photos.size()));
        cookie.addProperty("PHOTOTHUMBURL", String.join("~", urls(photos)));
        JsonObject n = SettingsApi.member(backend, Map.of("SESSMATRIID", cookie.get("MATRIID").getAsString())).getAsJsonObject("NOTIFICATIONS");
        cookie.add("DAILY7NOTIFICATION", n.get("Daily_Recommendation"));
        cookie.add("NEWMATCHESNOTIFICATION", n.get("New_Matches"));
        cookie.add("SHORTLISTEDNOTIFICATION", n.get("Shortlisted_Me"));
        cookie.add("VIEWEDNOTIFICATION", n.get("Viewed_My_Profile"));
        cookie.addProperty("NOTIFICATIONALL", n.entrySet().stream().allMatch(e -> e.getValue().getAsString().equals("1")) ? "1" : "0");
        // one profile for the menu (5) and the dashboard (204): the dashboard's fields of the member are in it too
        JsonObject dash = backend.data("dash").getAsJsonObject("members").getAsJsonObject(cookie.get("MATRIID").getAsString());
        if (dash != null) {
            JsonObject info = dash.getAsJsonObject("PROFILEINFO");
            for (Map.Entry<String, JsonElement> e : info.getAsJsonObject("COOKIEINFO").entrySet()) {
                if (!cookie.has(e.getKey())) cookie.add(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, JsonElement> e : info.entrySet()) {
                if (!profile.has(e.getKey())) profile.add(e.getKey(), e.getValue());
            }
        }
        return profile;
    }

    public static void register(Backend backend) {
        JsonObject data = backend.data("menu");
        JsonObject members = data.getAsJsonObject("members");

        backend.register(5, p -> {
            JsonObject m = member(members, p.get("MATRIID"));
            if (m == null) return reply("404", "Profile not found");
            JsonObject profile = profile(backend, m);
            profile.addProperty("RESPONSECODE", "200");
            profile.addProperty("ERRORDESC", "");
            return profile;
        });

        backend.register(3, p -> {
            JsonObject m = member(members, p.get("PARAM1"));
            if (m == null) return reply("404", "Profile not found");
            JsonObject view = m.getAsJsonObject("VIEWPROFILE").deepCopy();
            view.getAsJsonObject("MEMBERPHOTOINFO").addProperty("TOTALCOUNT", String.valueOf(m.getAsJsonArray("PHOTOS").size()));
            view.addProperty("RESPONSECODE", "200");
            return view;
        });

        backend.register(23, p -> {
            JsonObject m = member(members, p.get("PARAM1"));
            if (m == null) return reply("404", "Profile not found");
            JsonObject out = reply("200", "");
            out.add("PHOTOS", m.getAsJsonArray("PHOTOS"));
            return out;
        });

        // reorder: the full-size names in their new order, "~"-joined; they must be exactly the member's photos
        backend.register(24, p -> {
            JsonObject m = member(members, p.get("SESSMATRIID"));
            if (m == null) return reply("404", "Profile not found");
            JsonArray photos = m.getAsJsonArray("PHOTOS");
            List<String> order = Arrays.asList(p.getOrDefault("PHOTOFULL", "").split("~"));
            List<String> current = new ArrayList<>();
            for (JsonElement e : photos) current.add(e.getAsJsonObject().get("NAME").getAsString());
            if (order.size() != current.size() || !order.containsAll(current)) {
                return reply("403", "Could not change the photo order. Please try again");
            }
            JsonArray reordered = new JsonArray();
            for (String name : order) reordered.add(photos.get(current.indexOf(name)));
            m.add("PHOTOS", reordered);
            return reply("200", "");
        });

        // add: the picked image (PHOTO, base64) becomes the member's last photo, under validation, served at its URL
        backend.register(25, p -> {
            JsonObject m = member(members, p.get("MATRIID"));
            if (m == null) return reply("404", "Profile not found");
            byte[] image = Base64.getDecoder().decode(p.getOrDefault("PHOTO", ""));
            if (image.length == 0) return reply("400", "Please choose a photo");
            String name = Long.toString(System.nanoTime(), 36);
            JsonObject photo = new JsonObject();
            photo.addProperty("URL", "photos/" + p.get("MATRIID").toLowerCase() + "/" + name + "_full.jpg");
            photo.addProperty("NAME", name + "_full.jpg");
            photo.addProperty("SMALL", name + "_small.jpg");
            photo.addProperty("MEDIUM", name + "_medium.jpg");
            photo.addProperty("NORMAL", name + "_normal.jpg");
            photo.addProperty("VALIDATED", "0");
            backend.putFile(photo.get("URL").getAsString(), image);
            m.getAsJsonArray("PHOTOS").add(photo);
            return reply("200", "Photo added");
        });

        // delete: 1-based position; a prime member keeps a profile photo (717); a badge holder confirms the last one
        backend.register(26, p -> {
            JsonObject m = member(members, p.get("MATRIID"));
            if (m == null) return reply("404", "Profile not found");
            JsonArray photos = m.getAsJsonArray("PHOTOS");
            int pos;
            try {
                pos = Integer.parseInt(p.getOrDefault("PHOTOPOSITION", ""));
            } catch (NumberFormatException e) {
                pos = 0;
            }
            // a plain 1-based number; "01" is not a position
            if (pos < 1 || pos > photos.size() || !String.valueOf(pos).equals(p.get("PHOTOPOSITION"))) return reply("404", "Photo not found");
            if (pos == 1 && "1".equals(m.get("ISPRIME").getAsString())) {
                JsonObject out = reply("717", "As a prime member your profile photo cannot be removed. You can replace it or hide it instead.");
                out.addProperty("CTABUTTON1", "Hide my photo");
                out.addProperty("CTABUTTON2", "Replace Photo");
                return out;
            }
            JsonObject cookie = m.getAsJsonObject("PROFILE").getAsJsonObject("COOKIEINFO");
            boolean badge = "2".equals(cookie.get("PROFILEBADGESTATUS").getAsString());
            if (badge && photos.size() == 1) {
                if (!"1".equals(p.get("CONFIRM"))) return reply("409", "Removing this photo removes your trust badge");
                cookie.addProperty("PROFILEBADGESTATUS", "0");
            }
            photos.remove(pos - 1);
            return reply("200", "Photo deleted");
        });

        backend.register(2038, p -> {
            JsonObject out = reply("200", "");
            String level = p.getOrDefault("LEVEL", "");
            if ("1".equals(level)) {
                out.add("COUNTRY", data.getAsJsonObject("countries"));
            } else if ("2".equals(level) && data.getAsJsonObject("states").has(p.getOrDefault("COUNTRY", ""))) {
                out.add("STATE", data.getAsJsonObject("states").getAsJsonObject(p.get("COUNTRY")));
            } else if ("3".equals(level) && data.getAsJsonObject("cities").has(p.getOrDefault("STATE", ""))) {
                out.add("CITY", data.getAsJsonObject("cities").getAsJsonObject(p.get("STATE")));
            } else {
                return reply("404", "No places found");
            }
            return out;
        });

        backend.register(2043, p -> {
            JsonObject out = reply("200", "");
            JsonObject chart = new JsonObject();
            chart.add("LISTING", data.getAsJsonArray("chartStyles"));
            JsonObject value = new JsonObject();
            value.add("CHART", chart);
            out.add("VALUE", value);
            return out;
        });

        // one profile field: NEWVALUE {"Field": "text"} (occupation, education, parents) or VALUE (family text)
        backend.register(2068, p -> {
            JsonObject m = member(members, p.get("SESSMATRIID"));
            if (m == null) return reply("404", "Profile not found");
            JsonObject values = new JsonObject();
            if (p.containsKey("NEWVALUE")) {
                values = JsonParser.parseString(p.get("NEWVALUE")).getAsJsonObject();
            } else if (p.containsKey("VALUE")) {
                values.addProperty("FAMILY", p.get("VALUE"));
            }
            if (values.size() == 0) return reply("400", "Nothing to save");
            for (Map.Entry<String, JsonElement> e : values.entrySet()) {
                String text = e.getValue().getAsString().trim();
                if (text.isEmpty()) return reply("400", "Please enter the details");
                saveDetail(m, e.getKey(), text);
            }
            return reply("200", "Saved");
        });

        backend.register(2044, p -> {
            JsonObject m = LoginApi.member(backend, p.get("PARAM1"));
            if (m == null) return reply("404", "Profile not found");
            JsonObject out = reply("200", "");
            out.addProperty("COUNTRYCODE", m.get("COUNTRYCODE").getAsString().replace("+", ""));
            out.addProperty("PHONENO", m.get("MOBILE").getAsString());
            return out;
        });

        // new number, or the same one, which verifies it: digits only, 10 of them for country code 91, else 6 to 15
        backend.register(2045, p -> {
            JsonObject m = LoginApi.member(backend, p.get("PARAM1"));
            if (m == null) return reply("404", "Profile not found");
            String code = p.getOrDefault("PARAM2", "").replace("+", "");
            String phone = p.getOrDefault("PARAM3", "");
            boolean valid = code.matches("\\d{1,4}") && phone.matches("\\d+")
                    && ("91".equals(code) ? phone.length() == 10 : phone.length() >= 6 && phone.length() <= 15);
            if (!valid) return reply("400", "Enter a valid mobile number");
            m.addProperty("COUNTRYCODE", "+" + code);
            m.addProperty("MOBILE", phone);
            m.addProperty("MOBILEVERIFIED", true);
            return reply("200", "Mobile number updated");
        });
    }

    /** One profile field (the menu's 2068 and the dashboard's 200-203); a field filled for the first time raises the completeness by 10. */
    static void saveDetail(JsonObject m, String field, String text) {
        JsonObject details = m.getAsJsonObject("DETAILS");
        boolean wasEmpty = !details.has(field) || details.get(field).getAsString().isEmpty();
        details.addProperty(field, text);
        JsonObject profile = m.getAsJsonObject("PROFILE");
        if (wasEmpty) profile.addProperty("PCSVALUE", Math.min(100, profile.get("PCSVALUE").getAsInt() + 10));
    }

    private static List<String> urls(JsonArray photos) {
        List<String> urls = new ArrayList<>();
        for (JsonElement e : photos) urls.add(e.getAsJsonObject().get("URL").getAsString());
        return urls;
    }

    private static JsonObject member(JsonObject members, String matriId) {
        return matriId == null || !members.has(matriId) ? null : members.getAsJsonObject(matriId);
    }
}
