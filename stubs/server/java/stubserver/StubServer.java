// Stand-in for the app's servers: the main and partner training servers (DataService, discovery,
// special-user HttpTriggers, notifications, messages, media, geo tracking), the chat-token hosts
// "api.example"/"chat.example" and the Google hosts (snapToRoads, the time request).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/** One HTTP server with in-memory state seeded from stubserver/data.json; routes by path. */
public class StubServer implements HttpHandler {

    static final String NO_PLAN = "Failed to get current Active training Plan.There is no active trainingPlan in the database!!!";
    /** The chat credential GetChatToken hands out: this prefix and the user's screen id. */
    private static final String CHAT_PREFIX = "chat-";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject data;
    private final List<JsonObject> trainingReports = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> passesCompleted = new ArrayList<>();
    private final List<JsonObject> exerciseReports = new ArrayList<>();
    private final List<JsonObject> walks = new ArrayList<>();
    private final List<JsonObject> healthData = new ArrayList<>();
    private final List<JsonObject> deviceTokens = new ArrayList<>();
    private final Map<String, String> languages = new HashMap<>();
    private final Map<String, String> activeStatus = new HashMap<>();
    private final Set<Long> readNotes = new HashSet<>();
    private final Set<String> down = new HashSet<>();
    private final JsonArray threads;
    /** Special users' plans by user id (userKey). */
    private final Map<Integer, JsonObject> plans = new HashMap<>();
    private int nextPlanId = 7001;
    private int nextMessageId = 400;
    private final ConversationsHandler conversations = new ConversationsHandler();

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        threads = data.getAsJsonArray("threads");
        for (Map.Entry<String, JsonElement> notes : data.getAsJsonObject("notes").entrySet()) {
            for (JsonElement n : notes.getValue().getAsJsonArray()) {
                if (n.getAsJsonObject().get("IsRead").getAsBoolean()) readNotes.add(n.getAsJsonObject().get("Id").getAsLong());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this);
        server.createContext("/conversations/", conversations);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8642);
        System.out.println(s.url());
    }

    // ---- state for tests ----

    public ConversationsHandler conversations() { return conversations; }

    /** PostTrainingReport items (TrainingReportInfo JSON). */
    public synchronized List<JsonObject> trainingReports() { return new ArrayList<>(trainingReports); }
    /** PostFeedback items (FeedbackInfo JSON). */
    public synchronized List<JsonObject> feedback() { return new ArrayList<>(feedback); }
    /** Special user's TrainingPassCompletedHttpTrigger bodies. */
    public synchronized List<JsonObject> passesCompleted() { return new ArrayList<>(passesCompleted); }
    /** Special user's TrainingExerciseReportHttpTrigger bodies. */
    public synchronized List<JsonObject> exerciseReports() { return new ArrayList<>(exerciseReports); }
    /** Uploaded walks: the posted JSON plus "walktype". */
    public synchronized List<JsonObject> walks() { return new ArrayList<>(walks); }
    /** PatientHttpTrigger bodies (health-data wizard). */
    public synchronized List<JsonObject> healthData() { return new ArrayList<>(healthData); }
    /** notifications/SendToken bodies. */
    public synchronized List<JsonObject> deviceTokens() { return new ArrayList<>(deviceTokens); }
    /** That special user's plan (id, userKey, trainingPlanId, firstTraining, lastTraining, schedule), or null. */
    public synchronized JsonObject plan(int userKey) { return plans.get(userKey); }
    /** deviceId to languageId, from notifications/SendLanguage. */
    public synchronized Map<String, String> languages() { return new HashMap<>(languages); }
    /** deviceId to "true"/"false", from notifications/updateIsActiveInPushNotification. */
    public synchronized Map<String, String> activeStatus() { return new HashMap<>(activeStatus); }
    /** Ids of the notes marked read. */
    public synchronized Set<Long> readNotes() { return new HashSet<>(readNotes); }
    /** All thread messages (heads have parentId 0), as stored. */
    public synchronized JsonArray threads() { return threads.deepCopy(); }
    /** Marks a server kind ("main" or "partner") down: its discovery answers 503. */
    public synchronized void setDown(String kind, boolean isDown) {
        if (isDown) down.add(kind); else down.remove(kind);
    }

    // ---- routing ----

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonElement body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            synchronized (this) {
                route(ex, body);
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, JsonElement body) throws IOException {
        String path = ex.getRequestURI().getPath();
        String verb = ex.getRequestMethod();
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        Map<String, String> q = ConversationsHandler.query(ex.getRequestURI().getRawQuery());
        String[] seg = path.replaceAll("^/+|/+$", "").split("/");
        String last = seg[seg.length - 1];

        if (path.contains("/notifications/")) {
            notification(ex, body, seg);
        } else if (path.contains("/UAPIGeoTracking/")) {
            JsonObject walk = body.getAsJsonObject().deepCopy();
            walk.addProperty("walktype", last);
            walks.add(walk);
            text(ex, 200, "true");
        } else if (path.equals("/Comm/DataService")) {
            // The logo call: the e-mail in params; the logo lies under the user's screen id.
            JsonObject user = user(body.getAsJsonObject().get("params").getAsString());
            JsonObject r = callback(1, null);
            if (user == null) {
                r.addProperty("error", "User does not exist.");
            } else {
                JsonObject logo = new JsonObject();
                logo.addProperty("LogoUrl", base + "media/" + str(user, "ScreenId") + "/logo.png");
                r.add("result", logo);
            }
            json(ex, 200, r, base);
        } else if (path.startsWith("/Comm/DataService/")) {
            dataService(ex, body.getAsJsonObject(), base);
        } else if (path.startsWith("/api/discovery/services")) {
            String host = ex.getRequestHeaders().getFirst("X-Forwarded-Host");
            if (down.contains(host != null && host.contains("partner") ? "partner" : "main")) {
                text(ex, 503, "Service Unavailable");
                return;
            }
            JsonObject r = new JsonObject();
            r.addProperty("MediaUrl", base + "media/");
            r.addProperty("MessageUrl", base + "messages/");
            r.addProperty("SpecialUserUrl", base + "api/");
            r.addProperty("ConfigurationUrl", base + "api/");
            r.addProperty("PatientUrl", base + "api/");
            json(ex, 200, r, base);
        } else if (path.startsWith("/messages/")) {
            messages(ex, verb, seg, body, q, base);
        } else if (path.startsWith("/media/")) {
            media(ex, path);
        } else if (path.startsWith("/v1/snapToRoads")) {
            // Unlike the Roads API, nothing is snapped: each point comes back as given, rounded to
            // six decimals, with its position as originalIndex and no placeId. The key and
            // interpolate parameters are ignored.
            JsonArray points = new JsonArray();
            for (String p : q.getOrDefault("path", "").split("\\|")) {
                String[] ll = p.split(",");
                if (ll.length < 2) continue;
                JsonObject loc = new JsonObject();
                loc.addProperty("latitude", Math.round(Double.parseDouble(ll[0]) * 1e6) / 1e6);
                loc.addProperty("longitude", Math.round(Double.parseDouble(ll[1]) * 1e6) / 1e6);
                JsonObject sp = new JsonObject();
                sp.add("location", loc);
                sp.addProperty("originalIndex", points.size());
                points.add(sp);
            }
            JsonObject r = new JsonObject();
            r.add("snappedPoints", points);
            json(ex, 200, r, base);
        } else if (path.startsWith("/clients/twilio")) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith(CHAT_PREFIX) || user(auth.substring(CHAT_PREFIX.length())) == null) {
                text(ex, 401, "Unauthorized");
                return;
            }
            JsonObject r = new JsonObject();
            r.addProperty("token", ConversationsHandler.TOKEN_PREFIX + auth.substring(CHAT_PREFIX.length()));
            json(ex, 200, r, base);
        } else if (last.endsWith("HttpTrigger")) {
            trigger(ex, last, body, q, base);
        } else if (path.equals("/")) {
            // POST: the package call, the package for the posted health data; GET: the time request
            // (the JDK server sets the Date header).
            if (verb.equals("POST")) json(ex, 200, trainingPackage(body.getAsJsonObject()), base);
            else text(ex, 200, "");
        } else {
            text(ex, 404, "Not found");
        }
    }

    private void dataService(HttpExchange ex, JsonObject req, String base) throws IOException {
        String method = str(req, "method");
        JsonElement params = req.get("params");
        JsonObject user;
        switch (method) {
            case "ValidateUser": {
                user = user(params.getAsString());
                if (user == null) {
                    JsonObject r = new JsonObject();
                    r.addProperty("error", "User does not exist.");
                    r.addProperty("id", 4);
                    json(ex, 200, r, base);
                    return;
                }
                JsonObject r = new JsonObject();
                r.addProperty("UserId", String.valueOf(user.get("Id").getAsInt()));
                r.addProperty("Email", str(user, "Email"));
                r.add("IsMobileAutoStandardPackage", user.get("IsMobileAutoStandardPackage"));
                json(ex, 200, callback(4, r), base);
                return;
            }
            case "AuthorizeUser": {
                JsonObject p = params.getAsJsonObject();
                user = user(str(p, "email"));
                JsonObject r = callback(4, null);
                if (user == null || !str(user, "Password").equals(str(p, "password"))) {
                    r.addProperty("error", "InvalidCredential");
                } else if (!user.get("Licence").getAsBoolean()) {
                    r.addProperty("error", "NotAssigned");
                } else {
                    r.addProperty("result", str(user, "ScreenId"));
                }
                json(ex, 200, r, base);
                return;
            }
            case "GetUser":
            case "GetChatToken": {
                JsonObject p = params.getAsJsonObject();
                user = user(str(p, "screenId"));
                if (user == null) user = user(str(p, "email"));
                JsonArray list = new JsonArray();
                if (user != null) list.add(userInfo(user, method.equals("GetChatToken")));
                JsonObject r = callback(method.equals("GetChatToken") ? 0 : 4, list);
                if (user == null) r.addProperty("error", "User does not exist.");
                json(ex, 200, r, base);
                return;
            }
            case "GetScheduledTrainingAndQuestionnaires": {
                JsonArray list = new JsonArray();
                JsonObject u = userById(params.getAsString());
                JsonObject day = u == null ? null : u.get("IsMobileAutoStandardPackage").getAsBoolean()
                        ? planDay(planOf(params.getAsString())) : seedDay(u.get("Id").getAsInt());
                if (day != null && day.getAsJsonArray("TrainingItems").size() > 0) {
                    day.addProperty("Date", new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US).format(new Date()));
                    list.add(day);
                }
                JsonObject r = new JsonObject();
                r.add("result", list);
                json(ex, 200, r, base);
                return;
            }
            case "PostFeedback":
                for (JsonElement f : params.getAsJsonArray()) feedback.add(f.getAsJsonObject());
                JsonObject fr = callback(4, new JsonPrimitive(true));
                fr.add("feedbackList", GSON.toJsonTree(feedback));
                json(ex, 200, fr, base);
                return;
            case "PostTrainingReport":
                for (JsonElement t : params.getAsJsonArray()) trainingReports.add(t.getAsJsonObject());
                json(ex, 200, callback(4, new JsonPrimitive(true)), base);
                return;
            case "PostNoteAsRead":
                readNotes.add(params.getAsLong());
                json(ex, 200, callback(4, new JsonPrimitive(true)), base);
                return;
            default:
                text(ex, 404, "Unknown method " + method);
        }
    }

    private void trigger(HttpExchange ex, String name, JsonElement body, Map<String, String> q, String base) throws IOException {
        switch (name) {
            case "GetCurrentActiveTrainingPlanHttpTrigger": {
                JsonObject plan = planOf(q.getOrDefault("UserId", ""));
                if (plan == null) {
                    text(ex, 404, NO_PLAN);
                    return;
                }
                JsonObject r = new JsonObject();
                r.add("id", plan.get("id"));
                json(ex, 200, r, base);
                return;
            }
            case "GetTrainingScheduleHttpTrigger": {
                JsonObject plan = planById(q.get("TrainingPlanId"));
                if (plan == null) {
                    text(ex, 404, NO_PLAN);
                    return;
                }
                JsonObject r = new JsonObject();
                for (String k : new String[]{"id", "userKey", "trainingPlanId", "firstTraining", "lastTraining"}) r.add(k, plan.get(k));
                json(ex, 200, r, base);
                return;
            }
            case "DeleteTrainingScheduleHttpTrigger": {
                JsonObject plan = planById(q.get("TrainingPlanId"));
                if (plan == null) {
                    text(ex, 404, NO_PLAN);
                    return;
                }
                plans.remove(plan.get("userKey").getAsInt());
                text(ex, 200, "");
                return;
            }
            case "GetConfigurationsHttpTrigger":
                json(ex, 200, data.getAsJsonObject("configurations"), base);
                return;
            case "PatientHttpTrigger":
                healthData.add(body.getAsJsonObject());
                text(ex, 200, "");
                return;
            case "SelectTrainingPackageHttpTrigger": {
                // The package for the health data that PatientHttpTrigger last stored for the user.
                JsonObject patient = null;
                for (JsonObject h : healthData) {
                    if (str(h, "userId").equals(str(body.getAsJsonObject(), "userId"))) patient = h;
                }
                if (patient == null) {
                    text(ex, 404, "No health data for this user");
                    return;
                }
                json(ex, 200, trainingPackage(patient), base);
                return;
            }
            case "TrainingScheduleHttpTrigger": {
                JsonObject schedule = body.getAsJsonObject().getAsJsonObject("trainingSchedule");
                Calendar c = Calendar.getInstance();
                String today = day(c.getTime());
                c.add(Calendar.DAY_OF_YEAR, 6);
                int id = nextPlanId++;
                JsonObject plan = new JsonObject();
                plan.addProperty("id", id);
                plan.addProperty("trainingPlanId", id);
                plan.addProperty("userKey", parseInt(str(schedule, "userKey")));
                plan.addProperty("firstTraining", isoDay(str(schedule, "firstTraining"), today));
                plan.addProperty("lastTraining", isoDay(str(schedule, "lastTraining"), day(c.getTime())));
                plan.add("schedule", body);
                plans.put(plan.get("userKey").getAsInt(), plan);
                text(ex, 200, "");
                return;
            }
            case "TrainingPassCompletedHttpTrigger":
                passesCompleted.add(body.getAsJsonObject());
                text(ex, 200, "");
                return;
            case "TrainingExerciseReportHttpTrigger":
                exerciseReports.add(body.getAsJsonObject());
                text(ex, 200, "");
                return;
            default:
                text(ex, 404, "Not found");
        }
    }

    private void notification(HttpExchange ex, JsonElement body, String[] seg) throws IOException {
        int i = 0;
        while (!seg[i].equals("notifications")) i++;
        String kind = seg[i + 1];
        if (kind.equals("SendToken")) {
            deviceTokens.add(body.getAsJsonObject());
        } else if (kind.equals("SendLanguage")) {
            languages.put(seg[i + 2], seg[i + 3]);
        } else if (kind.equals("updateIsActiveInPushNotification")) {
            activeStatus.put(seg[i + 2], seg[i + 3]);
        } else {
            text(ex, 404, "Not found");
            return;
        }
        text(ex, 200, "true");
    }

    // Threads live in one flat list: heads have parentId 0, replies the head's id.
    private void messages(HttpExchange ex, String verb, String[] seg, JsonElement body, Map<String, String> q, String base) throws IOException {
        String kind = seg.length > 1 ? seg[1] : "";
        if (kind.equals("conversations") && verb.equals("GET")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : threads) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("parentId").getAsInt() != 0 || !str(m, "userEmail").equalsIgnoreCase(q.getOrDefault("userEmail", str(m, "userEmail")))) continue;
                JsonObject head = m.deepCopy();
                JsonArray replies = new JsonArray();
                boolean unread = false;
                for (JsonObject reply : replies(m.get("id").getAsInt())) {
                    JsonObject r = new JsonObject();
                    r.add("subject", reply.get("subject"));
                    r.add("isRead", reply.get("isRead"));
                    r.add("createdEmail", reply.get("createdEmail"));
                    replies.add(r);
                    unread |= !reply.get("isRead").getAsBoolean();
                }
                head.add("replies", replies);
                head.addProperty("replyCount", replies.size());
                head.addProperty("hasUnreadReplies", String.valueOf(unread));
                head.addProperty("createdId", 0);
                list.add(head);
            }
            json(ex, 200, list, base);
        } else if (kind.equals("conversation") && seg.length > 2) {
            int id = Integer.parseInt(seg[2]);
            JsonArray list = new JsonArray();
            JsonObject head = message(id);
            if (head != null) list.add(head);
            for (JsonObject r : replies(id)) list.add(r);
            json(ex, 200, list, base);
        } else if (kind.equals("Message") && verb.equals("POST")) {
            JsonObject b = body.getAsJsonObject();
            String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
            JsonObject m = new JsonObject();
            m.addProperty("id", nextMessageId++);
            m.addProperty("parentId", parseInt(str(b, "parentId")));
            m.addProperty("messageTypeId", parseInt(str(b, "messageTypeId")));
            m.addProperty("subject", str(b, "subject"));
            m.addProperty("messageContent", str(b, "messageContent"));
            m.addProperty("dateAdded", now);
            m.addProperty("lastDateUpdate", now);
            m.addProperty("isRead", false);
            m.addProperty("createdEmail", str(b, "userEmail"));
            m.addProperty("userEmail", str(b, "userEmail"));
            m.addProperty("trainerEmail", str(b, "trainerEmail"));
            threads.add(m);
            JsonObject head = message(m.get("parentId").getAsInt());
            if (head != null) head.addProperty("lastDateUpdate", now);
            json(ex, 200, m, base);
        } else if (kind.equals("status") && seg.length > 2) {
            JsonObject m = message(Integer.parseInt(seg[2]));
            if (m == null) {
                text(ex, 404, "Not found");
                return;
            }
            m.addProperty("isRead", true);
            if (verb.equals("PUT")) json(ex, 200, m, base);
            else text(ex, 200, "true");
        } else {
            text(ex, 404, "Not found");
        }
    }

    private void media(HttpExchange ex, String path) throws IOException {
        if (path.endsWith(".png")) {
            // Each path its own plain colour, so pictures can be told apart.
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, path.hashCode() & 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else {
            String type = path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
            send(ex, 200, type, ("stub media " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- helpers ----

    private JsonObject userInfo(JsonObject user, boolean chat) {
        JsonObject trainer = data.getAsJsonObject("trainer");
        JsonObject u = new JsonObject();
        u.add("Id", user.get("Id"));
        u.add("Name", user.get("Name"));
        u.add("TrainerId", trainer.get("Id"));
        u.add("TrainerName", trainer.get("Name"));
        u.add("TrainerEmail", trainer.get("Email"));
        u.add("AllowMsgFeedback", user.get("AllowMsgFeedback"));
        u.add("UserEmail", user.get("Email"));
        JsonArray notes = new JsonArray();
        JsonArray seeded = data.getAsJsonObject("notes").getAsJsonArray(user.get("Id").getAsString());
        if (seeded != null && !chat) {
            for (JsonElement e : seeded) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                n.addProperty("IsRead", readNotes.contains(n.get("Id").getAsLong()));
                notes.add(n);
            }
        }
        u.add("UserMessages", notes);
        if (chat) u.addProperty("Chat", CHAT_PREFIX + str(user, "ScreenId"));
        return u;
    }

    private JsonObject user(String emailOrScreenId) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "Email").equalsIgnoreCase(emailOrScreenId.trim()) || str(u, "ScreenId").equals(emailOrScreenId)) return u;
        }
        return null;
    }

    /** The special-user plan made for that user id, or null. */
    private JsonObject planOf(String userId) {
        return plans.get(parseInt(userId));
    }

    private JsonObject planById(String id) {
        for (JsonObject p : plans.values()) if (p.get("id").getAsString().equals(id)) return p;
        return null;
    }

    /**
     * A normal user's day: the seed day under the user's own schedule id (seed Id + user Id), less
     * the passes (SessionOrderNumber) that PostFeedback reported done for that ScheduleId.
     */
    private JsonObject seedDay(int userId) {
        JsonObject day = data.getAsJsonObject("training").deepCopy();
        int id = day.get("Id").getAsInt() + userId;
        day.addProperty("Id", id);
        JsonArray items = new JsonArray();
        for (JsonElement e : day.getAsJsonArray("TrainingItems")) {
            JsonObject item = e.getAsJsonObject();
            item.addProperty("TrainingId", id);
            if (!reported(feedback, "ScheduleId", id, "SessionOrderNumber", item.get("SessionOrderNumber").getAsInt())) items.add(item);
        }
        day.add("TrainingItems", items);
        return day;
    }

    /**
     * A special user's day: the passes of his plan that TrainingPassCompletedHttpTrigger did not
     * report done (trainingPlanId, passOrderNumber), each exercise with the seed day's texts for it
     * and the plan's numbers in the app's units: TimeSet seconds a set, Pause minutes, Distance
     * metres. TrainingId is the plan exercise's id, PlanExerciseId the plan's.
     */
    private JsonObject planDay(JsonObject plan) {
        if (plan == null) return null;
        int planId = plan.get("id").getAsInt();
        JsonObject day = data.getAsJsonObject("training").deepCopy();
        day.addProperty("Id", planId);
        JsonArray items = new JsonArray();
        int n = 0;
        for (JsonElement tp : plan.getAsJsonObject("schedule").getAsJsonArray("trainingPlans")) {
            for (JsonElement p : tp.getAsJsonObject().getAsJsonArray("trainingPlanExercisePasses")) {
                int pass = p.getAsJsonObject().get("passOrderNumber").getAsInt();
                for (JsonElement e : p.getAsJsonObject().getAsJsonArray("trainingPlanExercises")) {
                    JsonObject x = e.getAsJsonObject();
                    JsonObject item = seedItem(str(x, "exerciseId"));
                    n++;
                    if (item == null || reported(passesCompleted, "trainingPlanId", planId, "passOrderNumber", pass)) continue;
                    item.addProperty("TrainingId", planId * 100 + n);
                    item.addProperty("PlanExerciseId", planId);
                    item.addProperty("SessionOrderNumber", pass);
                    item.addProperty("ExerciseOrderNumber", x.get("exerciseOrderNumber").getAsInt());
                    item.addProperty("Sets", x.get("sets").getAsInt());
                    item.addProperty("Repetitions", (int) num(x, "repetitions"));
                    item.addProperty("TimeSet", num(x, "timeSet"));
                    item.addProperty("Pause", num(x, "pause") / 60);
                    if (item.has("TakeAWalk")) item.getAsJsonObject("TakeAWalk").addProperty("Distance", num(x, "distance") * 1000);
                    items.add(item);
                }
            }
        }
        day.add("TrainingItems", items);
        return day;
    }

    /** A copy of the seed day's item for that exercise, or null. */
    private JsonObject seedItem(String exerciseId) {
        for (JsonElement e : data.getAsJsonObject("training").getAsJsonArray("TrainingItems")) {
            if (str(e.getAsJsonObject(), "ExerciseId").equals(exerciseId)) return e.getAsJsonObject().deepCopy();
        }
        return null;
    }

    /** Whether a report in the list carries both values. */
    private static boolean reported(List<JsonObject> reports, String idKey, int id, String passKey, int pass) {
        for (JsonObject r : reports) {
            if (parseInt(str(r, idKey)) == id && parseInt(str(r, passKey)) == pass) return true;
        }
        return false;
    }

    /**
     * The training package for health data: one pass for each training day a week (daysPerWeek),
     * taking the seed package's passes in turn.
     */
    private JsonArray trainingPackage(JsonObject health) {
        JsonArray seed = data.getAsJsonArray("trainingPackage");
        JsonArray passes = new JsonArray();
        for (int i = 1; i <= parseInt(str(health, "daysPerWeek")); i++) {
            JsonObject pass = seed.get((i - 1) % seed.size()).getAsJsonObject().deepCopy();
            pass.addProperty("index", String.valueOf(i));
            pass.addProperty("passOrderNumber", i);
            passes.add(pass);
        }
        return passes;
    }

    private JsonObject userById(String id) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("Id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject message(int id) {
        for (JsonElement e : threads) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private List<JsonObject> replies(int headId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : threads) if (e.getAsJsonObject().get("parentId").getAsInt() == headId) list.add(e.getAsJsonObject());
        return list;
    }

    /** {"error": null, "id": id, "result": result}, the DataService answer shape. */
    private static JsonObject callback(int id, JsonElement result) {
        JsonObject r = new JsonObject();
        r.add("error", null);
        r.addProperty("id", id);
        if (result != null) r.add("result", result);
        return r;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The number under the key, 0 when absent. */
    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(d);
    }

    // The app sends schedule days as "dd MMM yyyy" in its own locale; answers use "yyyy-MM-dd".
    private static String isoDay(String s, String fallback) {
        for (Locale l : new Locale[]{Locale.ENGLISH, Locale.getDefault(), new Locale("da"), Locale.GERMAN, new Locale("nb")}) {
            try {
                return day(new SimpleDateFormat("dd MMM yyyy", l).parse(s));
            } catch (Exception ignored) {
                // next locale
            }
        }
        return fallback;
    }

    private static void json(HttpExchange ex, int code, JsonElement e, String base) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(e).replace("{B}", base).getBytes(StandardCharsets.UTF_8));
    }

    private static void text(HttpExchange ex, int code, String s) throws IOException {
        send(ex, code, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
