// Stand-in for the Twilio Conversations service: in-memory conversations between each user
// (identity from the token "vt-chat:<identity>" in the Authorization header) and "trainer",
// served as JSON under /conversations/ to the SDK stand-in in stubs/java/com/twilio/conversations.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Routes (name = the user's identity):
 * GET /conversations/{name} (404 if missing), POST /conversations/{name} (create, seeded from
 * chat.json) -> {uniqueName, lastMessageIndex};
 * GET .../messages?count=N | ?before=I&count=N (index <= I) | ?after=I -> [Msg], oldest first;
 * POST .../messages {body} -> Msg by the caller; POST .../read {index} and GET .../unread -> {unread}.
 */
public class ConversationsHandler implements HttpHandler {

    private static final String TRAINER = "trainer";
    static final String TOKEN_PREFIX = "vt-chat:";

    /** One chat message as sent to the SDK. */
    public static class Msg {
        public long index;
        public String author;
        public String body;
        public String dateCreated;
    }

    private static class Chat {
        final List<Msg> messages = new ArrayList<>();
        final Map<String, Long> readIndex = new HashMap<>();
    }

    private final Gson gson = new Gson();
    private final Map<String, Chat> chats = new HashMap<>();

    /** Adds a message (e.g. author "trainer") to the user's conversation, creating it if missing. */
    public synchronized void addMessage(String identity, String author, String body) {
        add(chat(identity), author, body, System.currentTimeMillis());
    }

    /** Messages from others after the identity's read horizon in its conversation. */
    public synchronized long unread(String identity) {
        return unread(chat(identity), identity).get("unread").getAsLong();
    }

    /** The user's conversation, oldest first, creating it if missing. */
    public synchronized List<Msg> messages(String identity) {
        return new ArrayList<>(chat(identity).messages);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // Any token with the prefix passes here and may read, post and mark read in any
            // conversation by name, whereas the real service checks the token and lets only a
            // conversation's participants use it.
            if (auth == null || !auth.startsWith(TOKEN_PREFIX)) {
                send(exchange, 401, error("invalid token"));
                return;
            }
            String me = auth.substring(TOKEN_PREFIX.length());
            String[] parts = exchange.getRequestURI().getPath().substring("/conversations/".length()).split("/");
            String name = URLDecoder.decode(parts[0], "UTF-8");
            String action = parts.length > 1 ? parts[1] : "";
            boolean post = "POST".equals(exchange.getRequestMethod());
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonObject body = post ? readBody(exchange) : null;
            Object result;
            synchronized (this) {
                // A POST on an existing name returns that conversation as it is, whereas the real
                // service refuses to create a second conversation with a unique name already in
                // use.
                if (!chats.containsKey(name) && !(post && action.isEmpty())) {
                    send(exchange, 404, error("no conversation " + name));
                    return;
                }
                Chat chat = chat(name);
                if (action.isEmpty()) {
                    JsonObject info = new JsonObject();
                    info.addProperty("uniqueName", name);
                    info.addProperty("lastMessageIndex", chat.messages.isEmpty() ? null : chat.messages.get(chat.messages.size() - 1).index);
                    result = info;
                } else if ("messages".equals(action) && post) {
                    result = add(chat, me, body.get("body").getAsString(), System.currentTimeMillis());
                } else if ("messages".equals(action)) {
                    result = page(chat, query);
                } else if ("read".equals(action) && post) {
                    chat.readIndex.put(me, body.get("index").getAsLong());
                    result = unread(chat, me);
                } else if ("unread".equals(action)) {
                    result = unread(chat, me);
                } else {
                    send(exchange, 404, error("unknown " + action));
                    return;
                }
            }
            send(exchange, 200, gson.toJson(result));
        } catch (RuntimeException e) {
            send(exchange, 400, error(String.valueOf(e)));
        }
    }

    private List<Msg> page(Chat chat, Map<String, String> query) {
        List<Msg> list = new ArrayList<>();
        long after = Long.parseLong(query.getOrDefault("after", "-1"));
        long before = Long.parseLong(query.getOrDefault("before", String.valueOf(Long.MAX_VALUE)));
        for (Msg m : chat.messages) {
            if (m.index > after && m.index <= before) {
                list.add(m);
            }
        }
        int count = Integer.parseInt(query.getOrDefault("count", String.valueOf(list.size())));
        return new ArrayList<>(list.subList(Math.max(0, list.size() - count), list.size()));
    }

    private JsonObject unread(Chat chat, String identity) {
        long read = chat.readIndex.getOrDefault(identity, -1L);
        long unread = chat.messages.stream().filter(m -> m.index > read && !m.author.equals(identity)).count();
        JsonObject json = new JsonObject();
        json.addProperty("unread", unread);
        return json;
    }

    /** Gets or creates the conversation; a new one is seeded from chat.json. */
    private Chat chat(String identity) {
        Chat chat = chats.get(identity);
        if (chat == null) {
            // A new conversation here starts with the seeded messages and read horizon from
            // chat.json, whereas one created on the real service starts empty.
            chat = new Chat();
            chats.put(identity, chat);
            try (InputStream in = ConversationsHandler.class.getResourceAsStream("chat.json")) {
                JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                long now = System.currentTimeMillis();
                for (JsonElement e : seed.getAsJsonArray("messages")) {
                    JsonObject m = e.getAsJsonObject();
                    String author = "user".equals(m.get("author").getAsString()) ? identity : TRAINER;
                    add(chat, author, m.get("body").getAsString(), now - m.get("minutesAgo").getAsLong() * 60000);
                }
                chat.readIndex.put(identity, seed.get("userLastRead").getAsLong());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return chat;
    }

    private Msg add(Chat chat, String author, String body, long time) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        Msg m = new Msg();
        m.index = chat.messages.size();
        m.author = author;
        m.body = body;
        m.dateCreated = iso.format(new Date(time));
        chat.messages.add(m);
        return m;
    }

    private JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            JsonElement json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return map;
    }

    private String error(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("error", message);
        return gson.toJson(json);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        StubServer.send(exchange, status, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }
}
