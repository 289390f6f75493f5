// Stand-in for the Twilio Conversations SDK: com.twilio.conversations.ConversationsClient.
// It talks JSON over HTTP to the server stand-in (system property "virtualtraining.server")
// under /conversations/; a token "vt-chat:X" gives the identity X.
package com.twilio.conversations;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;

public class ConversationsClient {
    private static final String TOKEN_PREFIX = "vt-chat:";

    final Gson gson = new Gson();
    final Handler main = new Handler(Looper.getMainLooper());
    /** One daemon thread per client for all HTTP calls and polling, so calls run in order. */
    final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "conversations-client");
        t.setDaemon(true);
        return t;
    });
    private final String token;
    private final String identity;
    private final String baseUrl;

    private ConversationsClient(String token, String baseUrl) {
        this.token = token;
        this.identity = token.substring(TOKEN_PREFIX.length());
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /**
     * Unlike the SDK's create, which also takes a ConversationsClient.Properties argument and a
     * JWT access token, this one takes no properties and reads the server address from a system
     * property. It fails with code 401 when the token lacks the vt-chat: prefix or that property
     * is unset.
     */
    public static void create(Context context, String token, CallbackListener<ConversationsClient> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String server = System.getProperty("virtualtraining.server");
        if (token == null || !token.startsWith(TOKEN_PREFIX) || server == null) {
            main.post(() -> listener.onError(new ErrorInfo(401, "invalid token or no server")));
            return;
        }
        ConversationsClient client = new ConversationsClient(token, server);
        main.post(() -> listener.onSuccess(client));
    }

    public String getMyIdentity() {
        return identity;
    }

    public void getConversation(String uniqueName, CallbackListener<Conversation> listener) {
        call("GET", conversationPath(uniqueName), null, json -> new Conversation(this, json.getAsJsonObject()), listener);
    }

    /** Creates the conversation between this identity and the trainer. */
    public void createConversation(String uniqueName, CallbackListener<Conversation> listener) {
        call("POST", conversationPath(uniqueName), new JsonObject(), json -> new Conversation(this, json.getAsJsonObject()), listener);
    }

    /** Stops all calls and polling of this client. */
    public void shutdown() {
        executor.shutdownNow();
    }

    String conversationPath(String uniqueName) {
        try {
            return "conversations/" + URLEncoder.encode(uniqueName, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    interface Parser<T> {
        T parse(JsonElement json);
    }

    /** Runs the request on the client thread and delivers the result on the main looper. */
    <T> void call(String method, String path, JsonObject body, Parser<T> parser, CallbackListener<T> listener) {
        try {
            executor.execute(() -> {
                try {
                    T result = parser.parse(request(method, path, body));
                    main.post(() -> listener.onSuccess(result));
                } catch (HttpError e) {
                    // Here the ErrorInfo code is the HTTP status, or 0 for any other failure,
                    // whereas the SDK's ErrorInfo keeps a Twilio error code apart from the status.
                    main.post(() -> listener.onError(new ErrorInfo(e.status, e.getMessage())));
                } catch (Exception e) {
                    main.post(() -> listener.onError(new ErrorInfo(0, String.valueOf(e))));
                }
            });
        } catch (RejectedExecutionException e) {
            main.post(() -> listener.onError(new ErrorInfo(0, "client shut down")));
        }
    }

    JsonElement request(String method, String path, JsonObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Authorization", token);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new HttpError(status, method + " " + path + ": HTTP " + status);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            }
        } finally {
            connection.disconnect();
        }
    }

    static class HttpError extends IOException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
