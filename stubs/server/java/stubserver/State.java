package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * What the replacement backend knows: the seed (agencies, alerts, events, cards, the police activity feed,
 * the place-search index) read from seed.json, and everything the app changes at run time (users, one-time
 * codes, tokens, devices, places, follows, conversations, messages, notifications, uploads), kept in memory.
 * Callers hold the lock of this object while they read or change it.
 */
public final class State {

    /** How many entries of each collection the card detail embeds; the rest come from the entries call. */
    static final int ENTRIES_IN_CARD = 3;

    public final String origin;
    final JsonObject seed;
    final SecureRandom random = new SecureRandom();

    // seed, read-only after load (keyed by id)
    public final Map<String, JsonObject> agencies = new LinkedHashMap<>();
    public final Map<String, JsonObject> alerts = new LinkedHashMap<>();
    public final Map<String, JsonObject> events = new LinkedHashMap<>();
    public final Map<String, JsonObject> cards = new LinkedHashMap<>();
    final List<JsonObject> searchPlaces = new ArrayList<>();
    public final JsonObject activity;

    // run-time state
    public final Map<String, User> users = new LinkedHashMap<>();                  // uuid -> user
    public final Map<String, String> accessTokens = new HashMap<>();              // token -> user uuid
    public final Map<String, Otp> otps = new HashMap<>();                         // otp_token -> pending code
    public final Map<String, String> identityTokens = new HashMap<>();            // identity_token -> verified phone
    public final Map<String, String> codesSent = new HashMap<>();                 // destination -> last code
    public final Map<Integer, Device> devices = new LinkedHashMap<>();
    public final Map<String, JsonObject> places = new LinkedHashMap<>();          // place id -> place (+ "owner")
    public final Map<String, Map<String, String>> follows = new HashMap<>();      // user uuid -> agency id -> type
    public final Map<String, Conversation> conversations = new LinkedHashMap<>();
    public final Map<Integer, Notification> notifications = new LinkedHashMap<>();
    public final Map<String, Upload> uploads = new HashMap<>();                   // key -> stored bytes
    final Map<String, String> uploadSignatures = new HashMap<>();                 // key -> signature issued
    final int followLimit;
    final List<String> appIds = new ArrayList<>();
    private int nextId = 1;

    public static final class User {
        public String uuid, email, phoneNumber, password, firstName, lastName, insertedAt;
        public JsonObject profilePic;
        public final JsonObject notificationPreferences = new JsonObject();
    }

    /** A one-time code waiting to be entered: what it is for, whose it is and where it was sent. */
    public static final class Otp {
        public String token, purpose, userUuid, email, phoneNumber, code;
    }

    public static final class Device {
        public int id;
        public String userUuid;
        public JsonObject fields = new JsonObject();
        public JsonObject lastLocation;
        public final List<JsonObject> locations = new ArrayList<>();
    }

    public static final class Conversation {
        public String id, userUuid, accountId, userRating = "none", insertedAt, updatedAt;
        public boolean open = true, userIdentityHidden;
        public long lastSeenTs;
        public final List<Message> messages = new ArrayList<>();
    }

    public static final class Message {
        public int id;
        public String conversationId, sender, body, insertedAt;
        public long ts;
        public JsonObject location;
        public JsonArray attachments;
    }

    public static final class Notification {
        public int id;
        public String userUuid, type, alertId, cardId, sentAt;
        public boolean read;
    }

    public static final class Upload {
        public final String contentType;
        public final byte[] bytes;

        Upload(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    State(Path seedFile, String origin) throws IOException {
        this.origin = origin;
        String text = Files.readString(seedFile, StandardCharsets.UTF_8).replace("{origin}", origin);
        seed = JsonParser.parseString(text).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("agencies")) agencies.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("alerts")) alerts.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("events")) events.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("cards")) cards.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("search_places")) searchPlaces.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("app_ids")) appIds.add(e.getAsString());
        activity = seed.getAsJsonObject("activity");
        followLimit = seed.get("follow_limit").getAsInt();
        Path media = seedFile.resolveSibling("media");
        if (Files.isDirectory(media)) {
            try (var files = Files.list(media)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    String type = f.toString().endsWith(".png") ? "image/png" : f.toString().endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
                    uploads.put("seed/" + f.getFileName(), new Upload(type, Files.readAllBytes(f)));
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            addUser(str(u, "uuid"), str(u, "email"), str(u, "phone_number"), str(u, "password"),
                    str(u, "first_name"), str(u, "last_name"), null);
        }
    }

    // ---- users, codes, tokens

    User addUser(String uuid, String email, String phone, String password, String first, String last, JsonObject pic) {
        User u = new User();
        u.uuid = uuid == null ? UUID.randomUUID().toString() : uuid;
        u.email = email;
        u.phoneNumber = phone;
        u.password = password;
        u.firstName = first;
        u.lastName = last;
        u.profilePic = pic;
        u.insertedAt = now();
        for (String k : List.of("extreme", "severe", "moderate", "minor", "events", "incidents", "places")) {
            u.notificationPreferences.addProperty(k, true);
        }
        users.put(u.uuid, u);
        // a new account finds the notifications the seed lists (alerts and cards already sent in its area)
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            addNotification(u.uuid, str(n, "type"), str(n, "alert_id"), str(n, "card_id"));
        }
        return u;
    }

    Notification addNotification(String userUuid, String type, String alertId, String cardId) {
        Notification n = new Notification();
        n.id = nextId();
        n.userUuid = userUuid;
        n.type = type;
        n.alertId = alertId;
        n.cardId = cardId;
        n.sentAt = now();
        notifications.put(n.id, n);
        return n;
    }

    User userByLogin(String username) {
        if (username == null) return null;
        String phone = normalizePhone(username);
        for (User u : users.values()) {
            if (username.trim().equalsIgnoreCase(u.email)) return u;
            if (u.phoneNumber != null && normalizePhone(u.phoneNumber).equals(phone)) return u;
        }
        return null;
    }

    User userByEmail(String email) {
        for (User u : users.values()) if (email != null && email.trim().equalsIgnoreCase(u.email)) return u;
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && u.phoneNumber != null && normalizePhone(u.phoneNumber).equals(normalizePhone(phone))) return u;
        }
        return null;
    }

    static String normalizePhone(String phone) {
        return phone.replaceAll("[\\s()\\-.]", "");
    }

    static boolean validPhone(String phone) {
        return phone != null && normalizePhone(phone).matches("\\+\\d{8,15}");
    }

    /** Makes a one-time code for the pending step and "sends" it: the line in the log stands in for the SMS / e-mail gateway. */
    void sendCode(Otp otp, String channel) {
        otp.code = String.format("%06d", random.nextInt(1_000_000));
        String to = "email".equals(channel) ? otp.email : otp.phoneNumber;
        codesSent.put(to, otp.code);
        System.out.println("CODE " + channel + " " + to + " " + otp.code);
        System.out.flush();
    }

    Otp newOtp(String purpose, String userUuid, String email, String phone) {
        Otp otp = new Otp();
        otp.purpose = purpose;
        otp.userUuid = userUuid;
        otp.email = email;
        otp.phoneNumber = phone;
        otp.token = token();
        otps.put(otp.token, otp);
        return otp;
    }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    int nextId() {
        return nextId++;
    }

    // ---- JSON views

    JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", u.uuid);
        o.addProperty("email", u.email);
        o.addProperty("phone_number", u.phoneNumber);
        o.addProperty("first_name", u.firstName);
        o.addProperty("last_name", u.lastName);
        o.add("profile_pic", u.profilePic == null ? null : u.profilePic.deepCopy());
        o.addProperty("inserted_at", u.insertedAt);
        return o;
    }

    /** GET me: the user with devices, preferences, places, followed agencies and the unread counters. */
    JsonObject meJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.add("user", userJson(u));
        JsonArray devs = new JsonArray();
        for (Device d : devices.values()) if (d.userUuid.equals(u.uuid)) devs.add(deviceJson(d));
        o.add("devices", devs);
        o.add("notification_preferences", u.notificationPreferences.deepCopy());
        o.add("places", placesOf(u.uuid));
        o.add("followed_accounts", followedBy(u.uuid));
        int unreadNotifications = 0;
        for (Notification n : notifications.values()) if (n.userUuid.equals(u.uuid) && !n.read) unreadNotifications++;
        int unreadConversations = 0;
        for (Conversation c : conversations.values()) if (c.userUuid.equals(u.uuid) && unreadCount(c) > 0) unreadConversations++;
        o.addProperty("unread_notifications_count", unreadNotifications);
        o.addProperty("unread_conversations_count", unreadConversations);
        return o;
    }

    JsonObject deviceJson(Device d) {
        JsonObject o = d.fields.deepCopy();
        o.addProperty("id", d.id);
        o.add("last_location", d.lastLocation == null ? null : d.lastLocation.deepCopy());
        return o;
    }

    JsonArray placesOf(String userUuid) {
        JsonArray a = new JsonArray();
        for (JsonObject p : places.values()) if (userUuid.equals(str(p, "owner"))) a.add(placeJson(p));
        return a;
    }

    JsonObject placeJson(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("owner");
        return o;
    }

    JsonArray followedBy(String userUuid) {
        JsonArray a = new JsonArray();
        for (JsonObject agency : agencies.values()) if (!"none".equals(followType(userUuid, str(agency, "id")))) a.add(agencyJson(agency, userUuid));
        return a;
    }

    String followType(String userUuid, String agencyId) {
        return follows.getOrDefault(userUuid, Map.of()).getOrDefault(agencyId, "none");
    }

    JsonObject agencyJson(JsonObject a, String userUuid) {
        JsonObject o = a.deepCopy();
        o.addProperty("follow_type", userUuid == null ? "none" : followType(userUuid, str(a, "id")));
        return o;
    }

    JsonObject agencyById(String idOrUuid) {
        if (idOrUuid == null) return null;
        JsonObject a = agencies.get(idOrUuid);
        if (a != null) return a;
        for (JsonObject x : agencies.values()) if (idOrUuid.equals(str(x, "uuid"))) return x;
        return null;
    }

    /** An alert as the explore, detail and notification calls give it: the issuing agency as owner and as account. */
    JsonObject alertJson(JsonObject alert, String userUuid) {
        JsonObject o = alert.deepCopy();
        o.remove("account_id");
        JsonObject agency = agencies.get(str(alert, "account_id"));
        o.add("owner", agency == null ? null : agencyJson(agency, userUuid));
        o.add("account", agency == null ? null : agencyJson(agency, userUuid));
        return o;
    }

    JsonObject eventJson(JsonObject event, String userUuid) {
        JsonObject o = event.deepCopy();
        o.remove("account_id");
        JsonObject agency = agencies.get(str(event, "account_id"));
        o.add("agency", agency == null ? null : agencyJson(agency, userUuid));
        o.add("account", agency == null ? null : agencyJson(agency, userUuid));
        return o;
    }

    /** A card as the lists give it (no panels), or in full with its panels, each collection cut to its first entries. */
    JsonObject cardJson(JsonObject card, boolean full) {
        JsonObject o = card.deepCopy();
        o.remove("account_id");
        JsonObject agency = agencies.get(str(card, "account_id"));
        if (agency != null) {
            JsonObject account = new JsonObject();
            account.add("id", agency.get("id"));
            account.add("uuid", agency.get("uuid"));
            account.add("title", agency.get("title"));
            account.add("short_title", agency.get("short_title"));
            account.add("profile_pic", agency.get("profile_pic"));
            o.add("account", account);
        }
        if (!full) {
            o.remove("panels");
            return o;
        }
        for (JsonElement pe : o.getAsJsonArray("panels")) {
            JsonObject panel = pe.getAsJsonObject();
            if (panel.has("collection")) {
                JsonObject c = panel.getAsJsonObject("collection");
                JsonArray all = c.getAsJsonArray("entries");
                JsonArray cut = new JsonArray();
                for (int i = 0; i < Math.min(ENTRIES_IN_CARD, all.size()); i++) cut.add(all.get(i));
                c.add("entries", cut);
                c.addProperty("entries_count", all.size());
            }
        }
        return o;
    }

    JsonObject collectionOf(JsonObject card, String collectionId) {
        for (JsonElement pe : card.getAsJsonArray("panels")) {
            JsonObject c = pe.getAsJsonObject().getAsJsonObject("collection");
            if (c != null && collectionId.equals(str(c, "id"))) return c;
        }
        return null;
    }

    JsonObject notificationJson(Notification n, String userUuid) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("type", n.type);
        o.addProperty("is_read", n.read);
        o.addProperty("sent_at", n.sentAt);
        o.addProperty("inserted_at", n.sentAt);
        o.addProperty("updated_at", n.sentAt);
        if (n.alertId != null && alerts.containsKey(n.alertId)) o.add("alert", alertJson(alerts.get(n.alertId), userUuid));
        if (n.cardId != null && cards.containsKey(n.cardId)) {
            JsonObject wrap = new JsonObject();
            wrap.add("card", cardJson(cards.get(n.cardId), false));
            wrap.addProperty("status", "ok");
            o.add("card", wrap);
        }
        return o;
    }

    int unreadCount(Conversation c) {
        int n = 0;
        for (Message m : c.messages) if (!"user".equals(m.sender) && m.ts > c.lastSeenTs) n++;
        return n;
    }

    JsonObject messageJson(Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("conversation_id", m.conversationId);
        o.addProperty("sender", m.sender);
        o.addProperty("body", m.body);
        o.add("location", m.location == null ? null : m.location.deepCopy());
        JsonArray atts = new JsonArray();
        if (m.attachments != null) {
            for (JsonElement a : m.attachments) {
                JsonObject wrap = new JsonObject();
                wrap.add("attachment", a.deepCopy());
                atts.add(wrap);
            }
        }
        o.add("attachments", atts);
        o.addProperty("inserted_at", m.insertedAt);
        o.addProperty("ts", m.ts);
        return o;
    }

    JsonObject conversationJson(Conversation c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        JsonObject agency = agencies.get(c.accountId);
        JsonObject account = agencyJson(agency, c.userUuid);
        Message last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        Message lastAgency = null;
        for (Message m : c.messages) if (!"user".equals(m.sender)) lastAgency = m;
        account.addProperty("last_active_at", lastAgency == null ? str(agency, "updated_at") : lastAgency.insertedAt);
        o.add("account", account);
        o.addProperty("is_open", c.open);
        o.addProperty("user_identity_hidden", c.userIdentityHidden);
        o.addProperty("user_rating", c.userRating);
        o.addProperty("unread_count", unreadCount(c));
        o.add("last_message", last == null ? null : messageJson(last));
        o.addProperty("last_message_summary", last == null ? null : summary(last));
        o.addProperty("inserted_at", c.insertedAt);
        o.addProperty("updated_at", c.updatedAt);
        return o;
    }

    static String summary(Message m) {
        if (m.body != null && !m.body.isEmpty()) return m.body;
        if (m.location != null) return "Shared a location";
        if (m.attachments != null && m.attachments.size() > 0) {
            String type = str(m.attachments.get(0).getAsJsonObject(), "type");
            if (type != null && type.startsWith("image")) return "Sent a photo";
            if (type != null && type.startsWith("video")) return "Sent a video";
            if (type != null && type.startsWith("audio")) return "Sent a voice message";
            return "Sent an attachment";
        }
        return "";
    }

    // ---- geometry

    /** Parses "[swLng,swLat,neLng,neLat]" (brackets optional); null when it is not four numbers. */
    static double[] bbox(String text) {
        if (text == null) return null;
        String[] parts = text.replace("[", "").replace("]", "").split(",");
        if (parts.length != 4) return null;
        double[] b = new double[4];
        try {
            for (int i = 0; i < 4; i++) b[i] = Double.parseDouble(parts[i].trim());
        } catch (NumberFormatException e) {
            return null;
        }
        return b;
    }

    /** Whether the GeoJSON point of the object lies in the box. */
    static boolean inBox(JsonObject o, double[] box) {
        double[] p = point(o);
        if (p == null) return false;
        return p[0] >= box[0] && p[0] <= box[2] && p[1] >= box[1] && p[1] <= box[3];
    }

    static double[] point(JsonObject o) {
        return o == null ? null : coordinates(o.get("location"));
    }

    /** The [lng, lat] of a GeoJSON point, or null. */
    static double[] coordinates(JsonElement location) {
        if (location == null || !location.isJsonObject()) return null;
        JsonArray c = location.getAsJsonObject().getAsJsonArray("coordinates");
        if (c == null || c.size() < 2) return null;
        return new double[]{c.get(0).getAsDouble(), c.get(1).getAsDouble()};
    }

    /** Great-circle distance in metres between two [lng, lat] points. */
    static double distance(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[1]), lat2 = Math.toRadians(b[1]);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    // ---- small helpers

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Boolean bool(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        return o.get(key).getAsBoolean();
    }
}
