/*
 * Answers each request the MockWebServer records: handle deals with uploads and the chat websocket
 * before parsing the body as a JSON object, passes agency calls on without the lock, and routes
 * the activity feed, Google Places lookups and the app API while holding the lock on state. Paths
 * are split into segments and matched by method and pattern with is, where "*" takes one segment,
 * so a literal pattern must be checked before a "*" pattern of the same length. Handlers read and
 * change the shared State, use Chat for websocket tokens and messages, and build answers with
 * json, ok and reason.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The routes: the app API under /api/v1/app/ (its websocket included), the activity feed, Google's place
 * search, the upload bucket and the agency-side calls. Each answer is worked out from {@link State}.
 */
final class Api {

    private static final String APP = "/api/v1/app/";
    private static final Set<String> FOLLOW_TYPES = Set.of("significant", "all", "none");
    private static final Set<String> RATINGS = Set.of("positive", "negative", "none");
    /**
     * The seven notification preference keys that preferences reads from a request and always
     * lists in its answer.
     */
    private static final List<String> PREFERENCES = List.of("extreme", "minor", "moderate", "severe", "events", "incidents", "places");
    /**
     * The groups that exploreAnswer's cards object always holds, even when a group is empty.
     */
    private static final List<String> CARD_TYPES = List.of("event", "incident", "info", "place");

    private final State state;
    private final Chat chat;

    Api(State state, Chat chat) {
        this.state = state;
        this.chat = chat;
    }

    MockResponse handle(RecordedRequest r, String path, String bodyText) {
        String method = r.getMethod();
        HttpUrl url = r.getRequestUrl();
        // Uploads are routed before the body is parsed because upload reads the raw bytes from the
        // request itself. The websocket upgrade is decided by the jwt query parameter alone, and a
        // token that chat.verifyJwt rejects gives 403 instead of an upgrade.
        if (path.startsWith("/upload/")) return upload(method, path, url, r);
        if (path.equals(APP + "websocket") && "GET".equals(method)) {
            String user = chat.verifyJwt(url.queryParameter("jwt"));
            return user == null ? json(403, reason("invalid_token")) : new MockResponse().withWebSocketUpgrade(chat.listener(user));
        }
        JsonObject body;
        // A blank or missing body becomes an empty object, so handlers can read fields without
        // null checks. Text that is not JSON, or JSON that is not an object such as [1], fails
        // here and answers 400 invalid_json.
        try {
            body = bodyText == null || bodyText.isBlank() ? new JsonObject() : JsonParser.parseString(bodyText).getAsJsonObject();
        } catch (RuntimeException e) {
            return json(400, reason("invalid_json"));
        }
        // Agency calls run outside the lock below; that handler locks state only around its own
        // direct reads and writes.
        if (path.startsWith("/agency/")) return agency(method, seg(path.substring("/agency/".length())), body);
        // One lock on state covers the route lookup and the whole handler, so no two requests
        // routed here run their handlers at the same time.
        synchronized (state) {
            if (path.equals("/activity/all") && "GET".equals(method)) return json(200, state.activity.deepCopy());
            if (path.equals("/maps/api/place/autocomplete/json")) return autocomplete(url);
            if (path.equals("/maps/api/place/details/json")) return placeDetails(url);
            if (path.startsWith(APP)) return app(method, seg(path.substring(APP.length())), url, body, r.getHeader("Authorization"));
        }
        // Anything not matched above, including paths outside every known prefix, answers 404
        // not_found.
        return json(404, reason("not_found"));
    }

    // ---------------------------------------------------------------- the app API

    private MockResponse app(String m, String[] s, HttpUrl url, JsonObject b, String authorization) {
        // sign-in, sign-up and password recovery: no bearer token
        if (is(m, s, "POST", "oauth2", "token")) return login(b);
        if (is(m, s, "POST", "otp", "challenge")) return otpChallenge(b);
        if (is(m, s, "POST", "signup", "otp", "challenge")) return signupChallenge(b);
        if (is(m, s, "POST", "signup", "otp", "challenge", "verify")) return signupVerify(b);
        if (is(m, s, "POST", "users", "create")) return createUser(b);
        if (is(m, s, "POST", "login", "restore_password")) return restorePassword(b);
        if (is(m, s, "POST", "login", "restore_password", "complete")) return restoreComplete(b);

        // Every route below needs an Authorization header of the exact form "Bearer <token>",
        // whose token maps to a uuid in state.accessTokens that still names a user in state.users.
        // Otherwise the answer is 401, even for paths that match no route.
        State.User u = null;
        if (authorization != null && authorization.startsWith("Bearer ")) {
            String uuid = state.accessTokens.get(authorization.substring(7).trim());
            u = uuid == null ? null : state.users.get(uuid);
        }
        if (u == null) return json(401, reason("unauthorized"));

        if (is(m, s, "POST", "reset_password")) return changePassword(u, b);
        if (is(m, s, "GET", "me")) return json(200, state.meJson(u));
        if (is(m, s, "PATCH", "me")) return editMe(u, b);
        if (is(m, s, "DELETE", "me")) return deleteMe(u);
        if (is(m, s, "PATCH", "me", "email")) return changeContact(u, b, "email");
        if (is(m, s, "PATCH", "me", "phone_number")) return changeContact(u, b, "phone_number");

        if (is(m, s, "POST", "devices", "subscribe")) return subscribe(u, b);
        if (is(m, s, "PATCH", "devices", "*")) return patchDevice(u, s[1], b);
        if (is(m, s, "DELETE", "devices", "*")) return deleteDevice(u, s[1]);
        if (is(m, s, "POST", "devices", "*", "location")) return deviceLocation(u, s[1], b);
        if (is(m, s, "PATCH", "preferences", "notifications")) return preferences(u, b);

        if (is(m, s, "GET", "explore")) return explore(u, url);
        if (is(m, s, "GET", "explore", "accounts", "followed")) return json(200, ok("accounts", state.followedBy(u.uuid)));
        if (is(m, s, "POST", "explore", "accounts", "search")) return search(u, b);
        // s[2] is the agency id; how it is matched is up to agencyById.
        if (is(m, s, "GET", "explore", "accounts", "*")) return agencyDetail(u, s[2]);
        if (is(m, s, "GET", "explore", "accounts", "*", "alerts")) return agencyAlerts(u, s[2]);
        if (is(m, s, "GET", "explore", "accounts", "*", "events", "*")) return eventDetail(u, s[2], s[4]);
        if (is(m, s, "GET", "explore", "accounts", "*", "cards")) return agencyCards(s[2], url);
        if (is(m, s, "POST", "explore", "accounts", "*", "follow")) return follow(u, s[2], b);
        if (is(m, s, "GET", "alerts")) return alertsInBox(u, url);
        if (is(m, s, "GET", "alerts", "*")) return alertDetail(u, s[1]);
        if (is(m, s, "GET", "cards")) return cardList(url);
        if (is(m, s, "GET", "cards", "*")) return cardDetail(s[1]);
        if (is(m, s, "GET", "cards", "*", "collections", "*", "entries")) return entries(s[1], s[3], url);

        if (is(m, s, "GET", "places")) return json(200, state.placesOf(u.uuid));
        if (is(m, s, "POST", "places")) return savePlace(u, null, b);
        if (is(m, s, "GET", "places", "*")) return placeDetail(u, s[1]);
        if (is(m, s, "PATCH", "places", "*")) return savePlace(u, s[1], b);
        if (is(m, s, "DELETE", "places", "*")) return deletePlace(u, s[1]);

        if (is(m, s, "GET", "notifications")) return notifications(u, url);
        if (is(m, s, "GET", "notifications", "*")) return notification(u, s[1], null);
        if (is(m, s, "PATCH", "notifications", "*")) return notification(u, s[1], b);
        if (is(m, s, "DELETE", "notifications", "*")) return deleteNotification(u, s[1]);

        if (is(m, s, "GET", "conversations")) return conversations(u, url);
        if (is(m, s, "POST", "conversations", "create")) return createConversation(u, b);
        if (is(m, s, "GET", "conversations", "*")) return conversation(u, s[1]);
        if (is(m, s, "GET", "conversations", "*", "messages")) return messages(u, s[1], url);
        if (is(m, s, "POST", "conversations", "*", "send_message")) return sendMessage(u, s[1], b);
        if (is(m, s, "PATCH", "conversations", "*", "rating")) return rate(u, s[1], b);
        if (is(m, s, "POST", "conversations", "*", "seen")) return seen(u, s[1], b);
        // The websocket JWT comes from chat.issueJwt for the signed-in user, and handle checks it
        // with chat.verifyJwt when the socket connects.
        if (is(m, s, "POST", "websocket", "auth")) {
            JsonObject o = ok();
            o.addProperty("ws_jwt", chat.issueJwt(u.uuid));
            return json(200, o);
        }
        if (is(m, s, "POST", "media", "presigned_url")) return presignedUrl(b);
        // An authorized request that matches no route, or that uses the wrong method, answers 404.
        return json(404, reason("not_found"));
    }

    // ---- sign-in and codes

    private MockResponse login(JsonObject b) {
        // Errors here use the OAuth shape {"error": ...} from error(), not the status and reason
        // shape of the other routes.
        if (!"password".equals(State.str(b, "grant_type"))) return json(400, error("unsupported_grant_type"));
        State.User u = state.userByLogin(State.str(b, "username"));
        if (u == null || !u.password.equals(State.str(b, "password"))) return json(401, error("invalid_grant"));
        String otpToken = State.str(b, "otp_token");
        if (otpToken == null) {
            // right password: a second factor is needed; the app asks for the code on a channel next
            State.Otp otp = state.newOtp("login", u.uuid, u.email, u.phoneNumber);
            JsonObject o = new JsonObject();
            o.addProperty("otp_token", otp.token);
            o.addProperty("otp_email", u.email);
            o.addProperty("otp_phone_number", u.phoneNumber);
            return json(403, o);
        }
        // The OTP must be a login OTP issued to this same user and must already hold a code. One
        // with no code yet is rejected rather than compared.
        State.Otp otp = state.otps.get(otpToken);
        if (otp == null || !"login".equals(otp.purpose) || !u.uuid.equals(otp.userUuid)
                || otp.code == null || !otp.code.equals(State.str(b, "otp"))) {
            return json(401, error("invalid_otp"));
        }
        // The OTP is removed only on success, so a wrong code can be retried with the same token.
        // Each successful login adds a fresh access token and keeps the user's older ones.
        state.otps.remove(otpToken);
        String token = state.token();
        state.accessTokens.put(token, u.uuid);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        return json(200, o);
    }

    private MockResponse otpChallenge(JsonObject b) {
        // String.valueOf turns a missing token into the text "null", so the map lookup never gets
        // a null key. The OTP's purpose is not checked, so login, sign-up, restore and
        // contact-change codes can all be sent again through this route.
        State.Otp otp = state.otps.get(String.valueOf(State.str(b, "otp_token")));
        if (otp == null) return json(401, reason("invalid_otp_token"));
        String channel = State.str(b, "otp_channel");
        if (!"sms".equals(channel) && !"email".equals(channel)) return json(422, reason("invalid_otp_channel"));
        // The chosen channel needs a destination on the OTP. A sign-up OTP carries only a phone
        // number, so asking for "email" answers 422 no_destination.
        if (("sms".equals(channel) ? otp.phoneNumber : otp.email) == null) return json(422, reason("no_destination"));
        state.sendCode(otp, channel);
        JsonObject o = ok();
        o.addProperty("otp_channel", channel);
        return json(200, o);
    }

    private MockResponse signupChallenge(JsonObject b) {
        String phone = State.str(b, "phone_number");
        // An invalid phone answers 404 here. The OTP keeps the normalized number, which createUser
        // later stores as the account's phone.
        if (!State.validPhone(phone)) return json(404, reason("invalid_phone_number"));
        if (state.userByPhone(phone) != null) return json(400, reason("phone_number_taken"));
        State.Otp otp = state.newOtp("signup", null, null, State.normalizePhone(phone));
        // The code goes out by SMS at once, so sign-up needs no separate otp/challenge call.
        state.sendCode(otp, "sms");
        JsonObject o = ok();
        o.addProperty("otp_token", otp.token);
        return json(200, o);
    }

    private MockResponse signupVerify(JsonObject b) {
        String token = String.valueOf(State.str(b, "otp_token"));
        State.Otp otp = state.otps.get(token);
        // Only a sign-up OTP whose code matches passes. It is removed on success, and its phone
        // number moves to a new identity token that createUser redeems.
        if (otp == null || !"signup".equals(otp.purpose) || !otp.code.equals(State.str(b, "otp"))) {
            return json(401, reason("invalid_otp"));
        }
        state.otps.remove(token);
        String identity = state.token();
        state.identityTokens.put(identity, otp.phoneNumber);
        JsonObject o = ok();
        o.addProperty("identity_token", identity);
        // The answer also carries an upload URL for a profile picture under a random profile/ key,
        // signed by presign.
        o.addProperty("presigned_url", presign("profile/" + UUID.randomUUID() + ".jpg"));
        return json(200, o);
    }

    /** Sign-up's last step. */
    private MockResponse createUser(JsonObject b) {
        String identity = State.str(b, "identity_token");
        // The phone number comes from the identity token issued by signupVerify; the body cannot
        // set it.
        String phone = identity == null ? null : state.identityTokens.get(identity);
        if (phone == null) return json(401, reason("invalid_identity_token"));
        // The phone is checked again because another account may have taken it since the code was
        // verified.
        if (state.userByPhone(phone) != null) return json(422, reason("phone_number_taken"));
        String email = State.str(b, "email"), password = State.str(b, "password");
        if (email == null || !email.contains("@")) return json(422, reason("invalid_email"));
        if (state.userByEmail(email) != null) return json(422, reason("email_taken"));
        if (password == null || password.isEmpty()) return json(422, reason("password_required"));
        String confirmation = State.str(b, "password_confirmation");
        // The confirmation is optional here: only one that is present and differs is refused.
        // checkNewPassword, by contrast, requires it.
        if (confirmation != null && !confirmation.equals(password)) return json(422, reason("password_confirmation_mismatch"));
        // profile_pic is kept only when it is a JSON object; any other value leaves the new user
        // without a picture.
        JsonObject pic = b.has("profile_pic") && b.get("profile_pic").isJsonObject() ? b.getAsJsonObject("profile_pic") : null;
        State.User u = state.addUser(null, email.trim(), phone, password, State.str(b, "first_name"), State.str(b, "last_name"), pic);
        // The identity token is spent only once the user exists, so a failed attempt can be
        // repeated with it. Sign-up ends signed in, with a new access token and a 201 answer.
        state.identityTokens.remove(identity);
        String token = state.token();
        state.accessTokens.put(token, u.uuid);
        JsonObject o = ok();
        o.addProperty("access_token", token);
        o.add("user", state.userJson(u));
        return json(201, o);
    }

    private MockResponse restorePassword(JsonObject b) {
        State.User u = state.userByLogin(State.str(b, "username"));
        // An unknown username answers 404. For a known one, a restore OTP bound to that user is
        // made and its code is sent at once on the chosen channel.
        if (u == null) return json(404, reason("user_not_found"));
        String channel = State.str(b, "otp_channel");
        if (!"sms".equals(channel) && !"email".equals(channel)) return json(422, reason("invalid_otp_channel"));
        State.Otp otp = state.newOtp("restore", u.uuid, u.email, u.phoneNumber);
        state.sendCode(otp, channel);
        JsonObject o = ok();
        o.addProperty("otp_token", otp.token);
        return json(200, o);
    }

    private MockResponse restoreComplete(JsonObject b) {
        String token = String.valueOf(State.str(b, "otp_token"));
        State.Otp otp = state.otps.get(token);
        // A wrong token or purpose answers 422 invalid_otp_token, and a wrong code answers 422
        // invalid_otp. The OTP is removed only after the new password is stored, so any failure
        // leaves it usable for another try.
        if (otp == null || !"restore".equals(otp.purpose)) return json(422, reason("invalid_otp_token"));
        if (!otp.code.equals(State.str(b, "otp"))) return json(422, reason("invalid_otp"));
        MockResponse bad = checkNewPassword(b);
        if (bad != null) return bad;
        State.User u = state.users.get(otp.userUuid);
        if (u == null) return json(422, reason("user_not_found"));
        u.password = State.str(b, "password");
        state.otps.remove(token);
        return json(200, ok());
    }

    private MockResponse checkNewPassword(JsonObject b) {
        // Gives null when the new password is usable, otherwise the 422 response to return. For
        // example, {"password": "a"} with no confirmation fails as a mismatch, since
        // "a".equals(null) is false.
        String password = State.str(b, "password");
        if (password == null || password.isEmpty()) return json(422, reason("password_required"));
        if (!password.equals(State.str(b, "password_confirmation"))) return json(422, reason("password_confirmation_mismatch"));
        return null;
    }

    // ---- the account

    private MockResponse changePassword(State.User u, JsonObject b) {
        // The current password must match before checkNewPassword runs. Existing access tokens are
        // left as they are after the change.
        if (!u.password.equals(State.str(b, "current_password"))) return json(422, reason("invalid_current_password"));
        MockResponse bad = checkNewPassword(b);
        if (bad != null) return bad;
        u.password = State.str(b, "password");
        return json(200, ok());
    }

    private MockResponse editMe(State.User u, JsonObject b) {
        // Fields may come nested under "user" or at the top level, and only keys that are present
        // change. A profile_pic that is not an object, such as null, removes the picture.
        JsonObject f = b.has("user") && b.get("user").isJsonObject() ? b.getAsJsonObject("user") : b;
        if (f.has("first_name")) u.firstName = State.str(f, "first_name");
        if (f.has("last_name")) u.lastName = State.str(f, "last_name");
        if (f.has("profile_pic")) u.profilePic = f.get("profile_pic").isJsonObject() ? f.getAsJsonObject("profile_pic").deepCopy() : null;
        return json(200, ok("user", state.userJson(u)));
    }

    private MockResponse deleteMe(State.User u) {
        // Removes the user and everything keyed to their uuid: every access token (the one used
        // for this call included), devices, owned places, follows, conversations and
        // notifications.
        state.users.remove(u.uuid);
        state.accessTokens.values().removeIf(u.uuid::equals);
        state.devices.values().removeIf(d -> d.userUuid.equals(u.uuid));
        state.places.values().removeIf(p -> u.uuid.equals(State.str(p, "owner")));
        state.follows.remove(u.uuid);
        state.conversations.values().removeIf(c -> c.userUuid.equals(u.uuid));
        state.notifications.values().removeIf(n -> n.userUuid.equals(u.uuid));
        return json(200, ok());
    }

    /** PATCH me/email or me/phone_number: first {value, password} sends a code to the new value, then {value, otp_token, otp} sets it. */
    private MockResponse changeContact(State.User u, JsonObject b, String field) {
        boolean email = field.equals("email");
        String value = State.str(b, field);
        String token = State.str(b, "otp_token");
        // Step one has no otp_token, and the account password must match. A wrong password answers
        // 422 with a per-field errors object, {"errors": {"password": ["is invalid"]}}, instead of
        // a reason.
        if (token == null) {
            if (!u.password.equals(State.str(b, "password"))) {
                JsonObject errors = new JsonObject();
                JsonArray msg = new JsonArray();
                msg.add("is invalid");
                errors.add("password", msg);
                JsonObject o = new JsonObject();
                o.add("errors", errors);
                return json(422, o);
            }
            if (email ? value == null || !value.contains("@") : !State.validPhone(value)) return json(422, reason("invalid_" + field));
            State.User other = email ? state.userByEmail(value) : state.userByPhone(value);
            if (other != null) return json(422, reason(field + "_taken"));
            // The OTP stores the new value, trimmed or normalized, in the slot for this field and
            // null in the other, so the code goes only to the new email or number.
            String normalized = email ? value.trim() : State.normalizePhone(value);
            State.Otp otp = state.newOtp("change_" + field, u.uuid, email ? normalized : null, email ? null : normalized);
            state.sendCode(otp, email ? "email" : "sms");
            JsonObject o = ok();
            o.addProperty("otp_token", otp.token);
            return json(200, o);
        }
        // Step two needs this field's change OTP, for this user, with the right code. The value
        // must name the same target: emails are compared ignoring case after trimming, and phones
        // after normalizing. Any mismatch answers 422 invalid_otp.
        State.Otp otp = state.otps.get(token);
        String target = otp == null ? null : email ? otp.email : otp.phoneNumber;
        if (otp == null || !("change_" + field).equals(otp.purpose) || !u.uuid.equals(otp.userUuid)
                || !otp.code.equals(State.str(b, "otp")) || value == null
                || !(email ? target.equalsIgnoreCase(value.trim()) : target.equals(State.normalizePhone(value)))) {
            return json(422, reason("invalid_otp"));
        }
        // The stored target, not the raw value, becomes the user's email or phone, and the OTP is
        // then spent.
        if (email) u.email = target; else u.phoneNumber = target;
        state.otps.remove(token);
        return json(200, ok("user", state.userJson(u)));
    }

    // ---- devices and preferences

    private MockResponse subscribe(State.User u, JsonObject b) {
        // app_id must be one of state.appIds; a missing one is looked up as the text "null".
        if (!state.appIds.contains(String.valueOf(State.str(b, "app_id")))) return json(422, reason("invalid_app_id"));
        State.Device d = null;
        String token = State.str(b, "device_token");
        // A device of this user with the same device_token is reused, so subscribing twice updates
        // one device instead of making two. If several match, the last one seen wins, and a body
        // with no token always makes a new device.
        for (State.Device x : state.devices.values()) {
            if (x.userUuid.equals(u.uuid) && token != null && token.equals(State.str(x.fields, "device_token"))) d = x;
        }
        if (d == null) {
            d = new State.Device();
            d.id = state.nextId();
            d.userUuid = u.uuid;
            // Devices get numeric ids from state.nextId, and ownDevice parses them back out of the
            // path.
            state.devices.put(d.id, d);
        }
        return saveDevice(d, b);
    }

    /** Stores the body's fields (all but "id") on the device and answers with it. */
    private MockResponse saveDevice(State.Device d, JsonObject b) {
        // Fields merge into what is already stored: keys in the body overwrite, keys not sent keep
        // their old values, and each value is stored as a deep copy.
        for (Map.Entry<String, JsonElement> e : b.entrySet()) if (!e.getKey().equals("id")) d.fields.add(e.getKey(), e.getValue().deepCopy());
        return json(200, ok("device", state.deviceJson(d)));
    }

    private State.Device ownDevice(State.User u, String id) {
        // A non-numeric id and another user's device both give null, which callers answer as 404,
        // the same as an unknown id.
        try {
            State.Device d = state.devices.get(Integer.parseInt(id));
            return d != null && d.userUuid.equals(u.uuid) ? d : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private MockResponse patchDevice(State.User u, String id, JsonObject b) {
        State.Device d = ownDevice(u, id);
        return d == null ? json(404, reason("device_not_found")) : saveDevice(d, b);
    }

    private MockResponse deleteDevice(State.User u, String id) {
        State.Device d = ownDevice(u, id);
        if (d == null) return json(404, reason("device_not_found"));
        state.devices.remove(d.id);
        return json(200, ok());
    }

    private MockResponse deviceLocation(State.User u, String id, JsonObject b) {
        State.Device d = ownDevice(u, id);
        if (d == null) return json(404, reason("device_not_found"));
        // The location must pass State.coordinates. The stored copy becomes lastLocation and is
        // also appended, as the same object, to the device's location history.
        if (State.coordinates(b.get("location")) == null) return json(422, reason("invalid_location"));
        d.lastLocation = b.getAsJsonObject("location").deepCopy();
        d.locations.add(d.lastLocation);
        return json(200, ok());
    }

    private MockResponse preferences(State.User u, JsonObject b) {
        // Only the seven known keys are read. An absent key or a JSON null leaves that preference
        // unchanged, and any other keys in the body are ignored.
        for (String k : PREFERENCES) if (b.has(k) && !b.get(k).isJsonNull()) u.notificationPreferences.addProperty(k, b.get(k).getAsBoolean());
        JsonObject o = ok();
        // The answer lists all seven keys with their current values. One that was never set comes
        // back as JSON null, because Gson's add stores null as JsonNull.
        for (String k : PREFERENCES) o.add(k, u.notificationPreferences.get(k));
        return json(200, o);
    }

    // ---- explore, agencies, alerts, events, cards

    private MockResponse explore(State.User u, HttpUrl url) {
        // bbox is required, and a missing or unreadable one answers 422. The same box filters the
        // accounts here and the cards, alerts and events in exploreAnswer.
        double[] box = State.bbox(url.queryParameter("bbox"));
        if (box == null) return json(422, reason("invalid_bbox"));
        JsonArray accounts = new JsonArray();
        for (JsonObject a : state.agencies.values()) if (State.inBox(a, box)) accounts.add(state.agencyJson(a, u.uuid));
        return exploreAnswer(u, accounts, x -> State.inBox(x, box));
    }

    /** The accounts given, with the cards (by type), active alerts and events that pass the test: explore's and an agency's answer. */
    private MockResponse exploreAnswer(State.User u, JsonArray accounts, Predicate<JsonObject> which) {
        JsonObject o = ok("accounts", accounts);
        JsonObject cards = new JsonObject();
        // All four card types appear even when empty, and a card whose type names none of them is
        // left out.
        for (String t : CARD_TYPES) cards.add(t, new JsonArray());
        for (JsonObject c : state.cards.values()) {
            if (which.test(c) && cards.has(State.str(c, "type"))) cards.getAsJsonArray(State.str(c, "type")).add(state.cardJson(c, false));
        }
        o.add("cards", cards);
        o.add("alerts", activeAlerts(u, which));
        JsonArray events = new JsonArray();
        for (JsonObject e : state.events.values()) if (which.test(e)) events.add(state.eventJson(e, u.uuid));
        o.add("events", events);
        return json(200, o);
    }

    private JsonArray activeAlerts(State.User u, Predicate<JsonObject> which) {
        JsonArray alerts = new JsonArray();
        // Only alerts whose status is exactly "active" are listed, each shaped by state.alertJson
        // for this user.
        for (JsonObject a : state.alerts.values()) if ("active".equals(State.str(a, "status")) && which.test(a)) alerts.add(state.alertJson(a, u.uuid));
        return alerts;
    }

    /** Whether an alert, event or card is the agency's. */
    private static Predicate<JsonObject> ownedBy(JsonObject agency) {
        // The agency's id is read once, and the predicate compares each item's account_id against
        // that fixed value.
        String id = State.str(agency, "id");
        return x -> id.equals(State.str(x, "account_id"));
    }

    private MockResponse agencyDetail(State.User u, String id) {
        JsonObject a = state.agencyById(id);
        if (a == null) return json(404, reason("account_not_found"));
        // The answer has explore's shape, holding this one account with its own cards, active
        // alerts and events rather than those inside a box.
        JsonArray accounts = new JsonArray();
        accounts.add(state.agencyJson(a, u.uuid));
        return exploreAnswer(u, accounts, ownedBy(a));
    }

    private MockResponse agencyAlerts(State.User u, String id) {
        JsonObject a = state.agencyById(id);
        if (a == null) return json(404, reason("account_not_found"));
        return json(200, ok("alerts", activeAlerts(u, ownedBy(a))));
    }

    private MockResponse eventDetail(State.User u, String agencyId, String eventId) {
        JsonObject a = state.agencyById(agencyId);
        JsonObject e = state.events.get(eventId);
        // An event that belongs to another agency answers 404 event_not_found, the same as a
        // missing agency or event.
        if (a == null || e == null || !State.str(a, "id").equals(State.str(e, "account_id"))) return json(404, reason("event_not_found"));
        return json(200, ok("event", state.eventJson(e, u.uuid)));
    }

    private MockResponse agencyCards(String id, HttpUrl url) {
        JsonObject a = state.agencyById(id);
        if (a == null) return json(404, reason("account_not_found"));
        // type is optional; without it, all of the agency's cards are listed. Sorting and paging
        // happen in cardPage.
        String type = url.queryParameter("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : state.cards.values()) {
            if (State.str(a, "id").equals(State.str(c, "account_id")) && (type == null || type.equals(State.str(c, "type")))) found.add(c);
        }
        return cardPage(found, url);
    }

    private MockResponse cardList(HttpUrl url) {
        String type = url.queryParameter("type");
        String bboxText = url.queryParameter("bbox");
        // bbox is optional here: a missing or empty one means no area filter. Text that State.bbox
        // cannot read still answers 422 rather than being ignored.
        double[] box = bboxText == null || bboxText.isEmpty() ? null : State.bbox(bboxText);
        if (bboxText != null && !bboxText.isEmpty() && box == null) return json(422, reason("invalid_bbox"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : state.cards.values()) {
            if ((type == null || type.equals(State.str(c, "type"))) && (box == null || State.inBox(c, box))) found.add(c);
        }
        return cardPage(found, url);
    }

    private MockResponse cardPage(List<JsonObject> found, HttpUrl url) {
        // Newest first, by inserted_at compared as text, which follows time order only for
        // timestamps written in one fixed-width format. A missing value compares as "null", which
        // sorts after digits and so comes first once reversed. Pages hold 20 by default.
        found.sort(Comparator.comparing((JsonObject c) -> String.valueOf(State.str(c, "inserted_at"))).reversed());
        JsonArray cards = new JsonArray();
        for (JsonObject c : page(found, url, 20)) cards.add(state.cardJson(c, false));
        return json(200, ok("cards", cards));
    }

    private MockResponse cardDetail(String id) {
        JsonObject c = state.cards.get(id);
        if (c == null) return json(404, reason("card_not_found"));
        // The detail form passes true to cardJson, where the list answers pass false.
        return json(200, ok("card", state.cardJson(c, true)));
    }

    private MockResponse entries(String cardId, String collectionId, HttpUrl url) {
        JsonObject c = state.cards.get(cardId);
        // A missing card and a missing collection both answer 404 collection_not_found.
        JsonObject collection = c == null ? null : state.collectionOf(c, collectionId);
        if (collection == null) return json(404, reason("collection_not_found"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : collection.getAsJsonArray("entries")) all.add(e.getAsJsonObject());
        JsonArray out = new JsonArray();
        for (JsonObject e : page(all, url, 50)) out.add(e.deepCopy());
        JsonObject o = ok();
        o.add("collection_entries", out);
        // total counts every entry before paging, which defaults to 50 per page. For example, 120
        // entries with offset 100 return 20 entries and total 120.
        o.addProperty("total", all.size());
        return json(200, o);
    }

    private MockResponse alertsInBox(State.User u, HttpUrl url) {
        // Unlike the card list, alerts require bbox, and only active alerts inside it are listed.
        double[] box = State.bbox(url.queryParameter("bbox"));
        if (box == null) return json(422, reason("invalid_bbox"));
        return json(200, ok("alerts", activeAlerts(u, a -> State.inBox(a, box))));
    }

    private MockResponse alertDetail(State.User u, String id) {
        JsonObject a = state.alerts.get(id);
        // Any alert can be fetched by id, whether it is active or not.
        if (a == null) return json(404, reason("alert_not_found"));
        return json(200, ok("alert", state.alertJson(a, u.uuid)));
    }

    private MockResponse search(State.User u, JsonObject b) {
        // A missing query becomes empty, which matches every agency and every own place. Otherwise
        // the query is trimmed and lower-cased for matches.
        String query = String.valueOf(State.str(b, "query") == null ? "" : State.str(b, "query")).trim().toLowerCase(Locale.ROOT);
        double[] near = null;
        // Only the first entry of coords is used as the point to sort by. Without it, agencies
        // keep the order in which the map gives them.
        if (b.has("coords") && b.get("coords").isJsonArray() && b.getAsJsonArray("coords").size() > 0) {
            near = State.coordinates(b.getAsJsonArray("coords").get(0));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : state.agencies.values()) {
            if (matches(query, State.str(a, "title"), State.str(a, "short_title"), State.str(a, "city"), State.str(a, "description"))) found.add(a);
        }
        if (near != null) {
            double[] from = near;
            // Nearest first. An agency without a point gets Double.MAX_VALUE and so sorts last,
            // and List.sort is stable, so equal distances keep their earlier order.
            found.sort(Comparator.comparingDouble(a -> State.point(a) == null ? Double.MAX_VALUE : State.distance(from, State.point(a))));
        }
        JsonArray accounts = new JsonArray();
        for (JsonObject a : found) accounts.add(state.agencyJson(a, u.uuid));
        JsonArray places = new JsonArray();
        for (JsonObject p : state.places.values()) {
            JsonObject address = p.has("address") && p.get("address").isJsonObject() ? p.getAsJsonObject("address") : null;
            // Places are searched only among the caller's own, by name and by the address's line1
            // and city.
            if (u.uuid.equals(State.str(p, "owner")) && matches(query, State.str(p, "name"), State.str(address, "line1"), State.str(address, "city"))) {
                places.add(state.placeJson(p));
            }
        }
        JsonObject o = ok();
        o.add("accounts", accounts);
        o.add("places", places);
        return json(200, o);
    }

    /** Every word of the query occurs in one of the texts (an empty query matches everything). */
    private static boolean matches(String query, String... texts) {
        // Words match as substrings, not whole words: "cent park" matches "Central Park". The
        // texts are joined with spaces and no word holds whitespace, so a word can never span two
        // texts.
        StringBuilder all = new StringBuilder();
        for (String t : texts) if (t != null) all.append(t.toLowerCase(Locale.ROOT)).append(' ');
        // A query with leading whitespace gives an empty first word from split, which the isEmpty
        // check skips.
        for (String word : query.split("\\s+")) if (!word.isEmpty() && all.indexOf(word) < 0) return false;
        return true;
    }

    private MockResponse follow(State.User u, String id, JsonObject b) {
        JsonObject a = state.agencyById(id);
        if (a == null) return json(404, reason("account_not_found"));
        String type = State.str(b, "type");
        // type must be significant, all or none; a missing one is checked as the text "null" and
        // refused.
        if (!FOLLOW_TYPES.contains(String.valueOf(type))) return json(422, reason("invalid_follow_type"));
        String aid = State.str(a, "id");
        Map<String, String> mine = state.follows.computeIfAbsent(u.uuid, k -> new HashMap<>());
        // The limit counts follows of other agencies only, so changing the type of an agency
        // already followed always passes. For example, with followLimit 3 and three agencies
        // followed, following a fourth answers 422 with limit 3, while switching one of the three
        // from all to significant succeeds.
        long others = mine.entrySet().stream().filter(e -> !e.getKey().equals(aid) && !"none".equals(e.getValue())).count();
        if (!"none".equals(type) && others >= state.followLimit) {
            JsonObject o = reason("account_follow_limit_reached");
            o.addProperty("limit", state.followLimit);
            return json(422, o);
        }
        // Unfollowing deletes the entry rather than storing "none".
        if ("none".equals(type)) mine.remove(aid); else mine.put(aid, type);
        JsonObject o = ok();
        o.addProperty("follow_type", type);
        o.add("account", state.agencyJson(a, u.uuid));
        return json(200, o);
    }

    // ---- places

    private JsonObject ownPlace(State.User u, String id) {
        JsonObject p = state.places.get(id);
        // Another user's place gives null, which is answered as 404 like an unknown id.
        return p != null && u.uuid.equals(State.str(p, "owner")) ? p : null;
    }

    private MockResponse placeDetail(State.User u, String id) {
        JsonObject p = ownPlace(u, id);
        return p == null ? json(404, reason("place_not_found")) : json(200, state.placeJson(p));
    }

    private MockResponse savePlace(State.User u, String id, JsonObject b) {
        // With no id this creates a place; otherwise it patches one the user owns. Changes go into
        // a deep copy, so a request rejected below leaves the stored place untouched.
        JsonObject p = id == null ? new JsonObject() : ownPlace(u, id);
        if (p == null) return json(404, reason("place_not_found"));
        JsonObject next = p.deepCopy();
        // Only these five keys are taken from the body. Validation runs on the merged result, so a
        // patch may leave out a name and location that are already stored.
        for (String k : List.of("name", "type", "location", "address", "notification_preferences")) if (b.has(k)) next.add(k, b.get(k).deepCopy());
        String name = State.str(next, "name");
        double[] at = State.point(next);
        if (name == null || name.isBlank() || at == null) {
            JsonObject errors = new JsonObject();
            if (name == null || name.isBlank()) errors.addProperty("name", "can't be blank");
            if (at == null) errors.addProperty("location", "is invalid");
            JsonObject o = new JsonObject();
            o.add("errors", errors);
            return json(422, o);
        }
        for (JsonObject other : state.places.values()) {
            // Another place of the same user closer than 10 by State.distance is refused as a
            // duplicate. The place being patched is skipped by identity, since p is the stored
            // object.
            if (other != p && u.uuid.equals(State.str(other, "owner")) && State.distance(at, State.point(other)) < 10) {
                return json(422, reason("address_already_exists"));
            }
        }
        // A place without its own preferences gets a copy of the user's notification preferences
        // as they are at the time of saving.
        if (!next.has("notification_preferences")) next.add("notification_preferences", u.notificationPreferences.deepCopy());
        // New places get a random UUID id, the owner and inserted_at, set once. updated_at is set
        // on every save, and put replaces the stored object with the merged copy.
        if (id == null) {
            id = UUID.randomUUID().toString();
            next.addProperty("id", id);
            next.addProperty("owner", u.uuid);
            next.addProperty("inserted_at", State.now());
        }
        next.addProperty("updated_at", State.now());
        state.places.put(id, next);
        return json(200, state.placeJson(next));
    }

    private MockResponse deletePlace(State.User u, String id) {
        if (ownPlace(u, id) == null) return json(404, reason("place_not_found"));
        state.places.remove(id);
        return json(200, ok());
    }

    // ---- notifications

    private MockResponse notifications(State.User u, HttpUrl url) {
        List<State.Notification> mine = new ArrayList<>();
        // Inserting each match at index 0 reverses the order in which state.notifications
        // iterates, so the last one seen comes first.
        for (State.Notification n : state.notifications.values()) if (n.userUuid.equals(u.uuid)) mine.add(0, n);
        JsonArray out = new JsonArray();
        for (State.Notification n : page(mine, url, 20)) out.add(state.notificationJson(n, u.uuid));
        return json(200, ok("notifications", out));
    }

    private State.Notification ownNotification(State.User u, String id) {
        // Notification ids are numeric. A non-numeric id or another user's notification gives null
        // and so a 404.
        try {
            State.Notification n = state.notifications.get(Integer.parseInt(id));
            return n != null && n.userUuid.equals(u.uuid) ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private MockResponse notification(State.User u, String id, JsonObject patch) {
        State.Notification n = ownNotification(u, id);
        if (n == null) return json(404, reason("notification_not_found"));
        // GET passes no patch. PATCH marks the notification read unless is_read is false: {} marks
        // it read, and {"is_read": false} marks it unread.
        if (patch != null) {
            Boolean read = State.bool(patch, "is_read");
            n.read = read == null || read;
        }
        return json(200, ok("notification", state.notificationJson(n, u.uuid)));
    }

    private MockResponse deleteNotification(State.User u, String id) {
        State.Notification n = ownNotification(u, id);
        if (n == null) return json(404, reason("notification_not_found"));
        state.notifications.remove(n.id);
        return json(200, ok());
    }

    // ---- conversations

    private State.Conversation ownConversation(State.User u, String id) {
        State.Conversation c = state.conversations.get(id);
        return c != null && c.userUuid.equals(u.uuid) ? c : null;
    }

    private MockResponse conversations(State.User u, HttpUrl url) {
        List<State.Conversation> mine = new ArrayList<>();
        for (State.Conversation c : state.conversations.values()) if (c.userUuid.equals(u.uuid)) mine.add(c);
        // Most recently updated first, paged 20 at a time by default.
        mine.sort(Comparator.comparing((State.Conversation c) -> c.updatedAt).reversed());
        JsonArray out = new JsonArray();
        for (State.Conversation c : page(mine, url, 20)) out.add(state.conversationJson(c));
        return json(200, ok("conversations", out));
    }

    private MockResponse conversation(State.User u, String id) {
        State.Conversation c = ownConversation(u, id);
        if (c == null) return json(404, reason("conversation_not_found"));
        return json(200, ok("conversation", state.conversationJson(c)));
    }

    private MockResponse createConversation(State.User u, JsonObject b) {
        // The agency is looked up from account_uuid. Its conversations_enabled must be exactly
        // true, so a missing flag counts as disabled.
        JsonObject a = state.agencyById(State.str(b, "account_uuid"));
        if (a == null) return json(404, reason("account_not_found"));
        if (!Boolean.TRUE.equals(State.bool(a, "conversations_enabled"))) return json(422, reason("conversations_disabled"));
        State.Conversation c = new State.Conversation();
        c.id = UUID.randomUUID().toString();
        c.userUuid = u.uuid;
        c.accountId = State.str(a, "id");
        // user_identity_hidden is false unless the body sets it to true.
        c.userIdentityHidden = Boolean.TRUE.equals(State.bool(b, "user_identity_hidden"));
        c.insertedAt = State.now();
        c.updatedAt = c.insertedAt;
        state.conversations.put(c.id, c);
        return json(200, ok("conversation", state.conversationJson(c)));
    }

    /** Newest first within (oldest, latest), at most limit of them, returned oldest first; next_ts pages further back. */
    private MockResponse messages(State.User u, String id, HttpUrl url) {
        State.Conversation c = ownConversation(u, id);
        if (c == null) return json(404, reason("conversation_not_found"));
        int limit = intParam(url, "limit", 50);
        Long latest = longParam(url, "latest"), oldest = longParam(url, "oldest");
        List<State.Message> range = new ArrayList<>();
        // Both bounds are exclusive. For example, messages with ts 1 to 10, latest 8 and limit 3
        // give range 1..7, from 4, shown 5, 6, 7, has_more true and next_ts 5; passing latest 5
        // next time returns 2, 3 and 4.
        for (State.Message m : c.messages) if ((latest == null || m.ts < latest) && (oldest == null || m.ts > oldest)) range.add(m);
        // A negative limit counts as 0, which shows nothing and leaves next_ts out.
        int from = Math.max(0, range.size() - Math.max(limit, 0));
        List<State.Message> shown = range.subList(from, range.size());
        JsonArray out = new JsonArray();
        for (State.Message m : shown) out.add(state.messageJson(m));
        JsonObject o = ok();
        o.add("messages", out);
        o.addProperty("has_more", from > 0);
        if (!shown.isEmpty()) o.addProperty("next_ts", shown.get(0).ts);
        return json(200, o);
    }

    private MockResponse sendMessage(State.User u, String id, JsonObject b) {
        State.Conversation c = ownConversation(u, id);
        if (c == null) return json(404, reason("conversation_not_found"));
        if (!c.open) return json(422, reason("conversation_closed"));
        String text = State.str(b, "body");
        boolean hasLocation = State.coordinates(b.get("location")) != null;
        JsonArray attachments = b.has("attachments") && b.get("attachments").isJsonArray() ? b.getAsJsonArray("attachments") : null;
        // A message needs at least one of non-blank text, a readable location or a non-empty
        // attachments array; otherwise the answer is 422 empty_message.
        if ((text == null || text.isBlank()) && !hasLocation && (attachments == null || attachments.size() == 0)) {
            return json(422, reason("empty_message"));
        }
        // chat.addMessage makes the message on the conversation first, and its fields are filled
        // before chat.pushMessage passes it on.
        State.Message m = chat.addMessage(c, "user");
        m.body = text;
        m.location = hasLocation ? b.getAsJsonObject("location").deepCopy() : null;
        m.attachments = attachments == null ? null : attachments.deepCopy();
        // The user's own message moves lastSeenTs up to its ts, and max keeps the mark from going
        // back.
        c.lastSeenTs = Math.max(c.lastSeenTs, m.ts);
        chat.pushMessage(c, m);
        return json(200, ok("message", state.messageJson(m)));
    }

    private MockResponse rate(State.User u, String id, JsonObject b) {
        State.Conversation c = ownConversation(u, id);
        if (c == null) return json(404, reason("conversation_not_found"));
        String rating = State.str(b, "user_rating");
        // user_rating must be positive, negative or none; a missing one is checked as "null" and
        // refused.
        if (!RATINGS.contains(String.valueOf(rating))) return json(422, reason("invalid_rating"));
        c.userRating = rating;
        return json(200, ok("conversation", state.conversationJson(c)));
    }

    private MockResponse seen(State.User u, String id, JsonObject b) {
        State.Conversation c = ownConversation(u, id);
        if (c == null) return json(404, reason("conversation_not_found"));
        // ts must be a JSON primitive. max keeps last_seen_ts from moving back: a stored 100 with
        // ts 90 stays 100. unread_count is read from state.unreadCount after the update.
        if (!b.has("ts") || !b.get("ts").isJsonPrimitive()) return json(422, reason("invalid_ts"));
        c.lastSeenTs = Math.max(c.lastSeenTs, b.get("ts").getAsLong());
        JsonObject o = ok();
        o.addProperty("conversation_id", c.id);
        o.addProperty("last_seen_ts", c.lastSeenTs);
        o.addProperty("unread_count", state.unreadCount(c));
        return json(200, o);
    }

    // ---- media

    private MockResponse presignedUrl(JsonObject b) {
        String name = State.str(b, "filename");
        if (name == null || name.isBlank()) return json(422, reason("filename_required"));
        // Characters other than letters, digits, dot, underscore and dash become "_", so "my
        // photo.jpg" becomes "my_photo.jpg". The random UUID folder keeps equal file names apart.
        String key = "media/" + UUID.randomUUID() + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        String url = presign(key);
        JsonObject o = ok();
        o.addProperty("presigned_url", url);
        // url is the presigned URL without its query, and upload serves it on GET with no
        // signature needed.
        o.addProperty("url", url.substring(0, url.indexOf('?')));
        o.addProperty("type", State.str(b, "type"));
        return json(200, o);
    }

    /** A URL that allows one key to be written; the signature is checked when the bytes arrive. */
    private String presign(String key) {
        String signature = state.token();
        // Signing a key again replaces its signature, so only the latest URL for that key can
        // upload. The URL is built on state.origin with the /upload/ path that handle routes to
        // upload.
        state.uploadSignatures.put(key, signature);
        return state.origin + "/upload/" + key + "?X-Amz-Expires=3600&X-Amz-Signature=" + signature;
    }

    private MockResponse upload(String method, String path, HttpUrl url, RecordedRequest r) {
        // The key is URL-decoded from the path so it can be compared with the key that presign
        // stored.
        String key = URLDecoder.decode(path.substring("/upload/".length()), StandardCharsets.UTF_8);
        synchronized (state) {
            if ("PUT".equals(method)) {
                String expected = state.uploadSignatures.get(key);
                // A PUT needs the signature presign stored for this exact key; a missing or
                // different one answers 403 with an XML error body.
                if (expected == null || !expected.equals(url.queryParameter("X-Amz-Signature"))) {
                    return text(403, "application/xml", "<Error><Code>SignatureDoesNotMatch</Code></Error>");
                }
                String type = r.getHeader("Content-Type");
                // A missing Content-Type is stored as application/octet-stream, and a second PUT
                // to the same key replaces the stored bytes.
                state.uploads.put(key, new State.Upload(type == null ? "application/octet-stream" : type, r.getBody().readByteArray()));
                return new MockResponse().setResponseCode(200);
            }
            if ("GET".equals(method)) {
                State.Upload up = state.uploads.get(key);
                // GET needs no signature, and an unknown key answers 404 NoSuchKey. Any method
                // other than PUT or GET falls through to 405.
                if (up == null) return text(404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>");
                return new MockResponse().setResponseCode(200).setHeader("Content-Type", up.contentType)
                        .setBody(new Buffer().write(up.bytes));
            }
        }
        return text(405, "application/xml", "<Error><Code>MethodNotAllowed</Code></Error>");
    }

    // ---------------------------------------------------------------- Google Places web service

    private MockResponse autocomplete(HttpUrl url) {
        // Answers in the shape of Google's Places autocomplete: always HTTP 200, with success or
        // failure given in the status member.
        JsonObject o = new JsonObject();
        JsonArray predictions = new JsonArray();
        o.add("predictions", predictions);
        String key = url.queryParameter("key");
        if (key == null || key.isBlank()) {
            o.addProperty("status", "REQUEST_DENIED");
            o.addProperty("error_message", "You must use an API key to authenticate each request to Google Maps Platform APIs.");
            return json(200, o);
        }
        // A missing input becomes the text "null" through String.valueOf, so both it and the
        // literal input "null" answer INVALID_REQUEST.
        String input = String.valueOf(url.queryParameter("input")).trim().toLowerCase(Locale.ROOT);
        if (input.isEmpty() || "null".equals(input)) {
            o.addProperty("status", "INVALID_REQUEST");
            return json(200, o);
        }
        // Each search place whose name and formatted address together hold every word of the input
        // becomes a prediction, with place_id also used as the reference. No match gives
        // ZERO_RESULTS.
        for (JsonObject p : state.searchPlaces) {
            if (!matches(input, State.str(p, "name"), State.str(p, "formatted_address"))) continue;
            JsonObject pr = new JsonObject();
            pr.addProperty("description", State.str(p, "name") + ", " + State.str(p, "formatted_address"));
            pr.add("place_id", p.get("place_id"));
            pr.add("reference", p.get("place_id"));
            pr.add("types", p.get("types").deepCopy());
            JsonObject sf = new JsonObject();
            sf.add("main_text", p.get("name"));
            sf.add("secondary_text", p.get("formatted_address"));
            pr.add("structured_formatting", sf);
            predictions.add(pr);
        }
        o.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        return json(200, o);
    }

    private MockResponse placeDetails(HttpUrl url) {
        JsonObject o = new JsonObject();
        o.add("html_attributions", new JsonArray());
        String key = url.queryParameter("key");
        if (key == null || key.isBlank()) {
            o.addProperty("status", "REQUEST_DENIED");
            return json(200, o);
        }
        String id = url.queryParameter("placeid");
        JsonObject found = null;
        // If several search places share the id, the last one wins. A missing placeid answers
        // INVALID_REQUEST, and an unknown one NOT_FOUND.
        for (JsonObject p : state.searchPlaces) if (String.valueOf(id).equals(State.str(p, "place_id"))) found = p;
        if (found == null) {
            o.addProperty("status", id == null ? "INVALID_REQUEST" : "NOT_FOUND");
            return json(200, o);
        }
        JsonObject result = new JsonObject();
        result.add("place_id", found.get("place_id"));
        result.add("name", found.get("name"));
        result.add("formatted_address", found.get("formatted_address"));
        JsonObject location = new JsonObject();
        // coordinates hold longitude first, so index 1 is lat and index 0 is lng.
        location.addProperty("lat", found.getAsJsonArray("coordinates").get(1).getAsDouble());
        location.addProperty("lng", found.getAsJsonArray("coordinates").get(0).getAsDouble());
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        result.add("geometry", geometry);
        result.add("types", found.get("types").deepCopy());
        String fields = url.queryParameter("fields");
        if (fields != null && !fields.isBlank()) {
            // fields keeps only the top-level keys named exactly in the comma list. For example,
            // fields=name,geometry drops place_id, formatted_address and types, and a name padded
            // with spaces matches nothing.
            List<String> wanted = List.of(fields.split(","));
            result.keySet().removeIf(k -> !wanted.contains(k));
        }
        o.add("result", result);
        o.addProperty("status", "OK");
        return json(200, o);
    }

    // ---------------------------------------------------------------- the agency side

    private MockResponse agency(String m, String[] s, JsonObject b) {
        // Agency routes need no token. The conversation list covers every user and adds each
        // conversation's user_uuid.
        if (is(m, s, "GET", "conversations")) {
            JsonArray out = new JsonArray();
            synchronized (state) {
                for (State.Conversation c : state.conversations.values()) {
                    JsonObject j = state.conversationJson(c);
                    j.addProperty("user_uuid", c.userUuid);
                    out.add(j);
                }
            }
            return json(200, ok("conversations", out));
        }
        if (is(m, s, "POST", "conversations", "*", "messages")) {
            String text = State.str(b, "body");
            if (text == null || text.isBlank()) return json(422, reason("empty_message"));
            // chat.agencyMessage gives null for an unknown conversation id, which is answered as
            // 404; a sent message answers 201.
            JsonObject message = chat.agencyMessage(s[1], text);
            if (message == null) return json(404, reason("conversation_not_found"));
            return json(201, ok("message", message));
        }
        if (is(m, s, "POST", "conversations", "*", "typing")) {
            // event defaults to "typing", and only typing and end_typing are accepted.
            String event = State.str(b, "event") == null ? "typing" : State.str(b, "event");
            if (!event.equals("typing") && !event.equals("end_typing")) return json(422, reason("invalid_event"));
            return chat.agencyTyping(s[1], event) ? json(200, ok()) : json(404, reason("conversation_not_found"));
        }
        if (is(m, s, "POST", "conversations", "*", "close")) {
            JsonObject c = chat.agencyClose(s[1]);
            if (c == null) return json(404, reason("conversation_not_found"));
            return json(200, ok("conversation", c));
        }
        if (is(m, s, "POST", "notifications")) {
            // sends a notification of an alert or a card to one user (user_uuid) or to every user
            String type = State.str(b, "type"), alertId = State.str(b, "alert_id"), cardId = State.str(b, "card_id");
            JsonArray out = new JsonArray();
            synchronized (state) {
                // At least one of alert_id and card_id must name an existing alert or card.
                // Without a type, a given alert_id makes the type "alert"; otherwise the card's
                // own type is used.
                if ((alertId == null || !state.alerts.containsKey(alertId)) && (cardId == null || !state.cards.containsKey(cardId))) {
                    return json(422, reason("alert_or_card_required"));
                }
                if (type == null) type = alertId != null ? "alert" : State.str(state.cards.get(cardId), "type");
                // user_uuid narrows the send to that one user. An unknown uuid sends nothing and
                // still answers 201 with an empty list.
                String only = State.str(b, "user_uuid");
                for (State.User u : new ArrayList<>(state.users.values())) {
                    if (only == null || only.equals(u.uuid)) out.add(state.notificationJson(state.addNotification(u.uuid, type, alertId, cardId), u.uuid));
                }
            }
            return json(201, ok("notifications", out));
        }
        return json(404, reason("not_found"));
    }

    // ---------------------------------------------------------------- helpers

    private static String[] seg(String p) {
        // An empty path gives no segments. The -1 limit keeps trailing empty segments, so "me/"
        // becomes ["me", ""] and does not match "me".
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }

    /** Whether the method and the path segments match; "*" stands for any one segment. */
    private static boolean is(String method, String[] s, String want, String... pattern) {
        // Lengths must match exactly, so "*" stands for exactly one segment, an empty one
        // included.
        if (!method.equals(want) || s.length != pattern.length) return false;
        for (int i = 0; i < s.length; i++) if (!pattern[i].equals("*") && !pattern[i].equals(s[i])) return false;
        return true;
    }

    private static <T> List<T> page(List<T> all, HttpUrl url, int defaultLimit) {
        // A negative offset or limit counts as 0. For example, 45 items with offset 40 and limit
        // 20 give items 40 to 44, and an offset of 45 or more gives an empty list. The result is a
        // subList view of all.
        int offset = Math.max(0, intParam(url, "offset", 0));
        int limit = Math.max(0, intParam(url, "limit", defaultLimit));
        if (offset >= all.size()) return List.of();
        return all.subList(offset, Math.min(all.size(), offset + limit));
    }

    private static int intParam(HttpUrl url, String name, int fallback) {
        try {
            String v = url.queryParameter(name);
            // A missing or non-integer value gives the fallback, so ?limit=abc pages as if no
            // limit were given.
            return v == null ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Long longParam(HttpUrl url, String name) {
        try {
            String v = url.queryParameter(name);
            // Gives null for a missing or non-numeric value, which messages treats as no bound.
            return v == null ? null : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The success body {"status": "ok"}, to which handlers add their own members.
     */
    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        return o;
    }

    /** {"status": "ok"} with one more member. */
    private static JsonObject ok(String key, JsonElement value) {
        JsonObject o = ok();
        o.add(key, value);
        return o;
    }

    /**
     * The error body most routes use: {"status": "error", "reason": reason}.
     */
    static JsonObject reason(String reason) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("reason", reason);
        return o;
    }

    /**
     * The OAuth-style error body, used only by login.
     */
    private static JsonObject error(String error) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        return o;
    }

    /**
     * Every JSON answer gets a UTF-8 JSON content type and a Cache-Control header that forbids
     * reuse without revalidation. The body is the element's compact toString.
     */
    static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setHeader("Cache-Control", "max-age=0, private, must-revalidate")
                .setBody(body.toString());
    }

    private static MockResponse text(int code, String type, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", type).setBody(body);
    }
}
