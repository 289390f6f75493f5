package dk.jalsano.virtualtraining.webRequests.apiManager;

import android.content.ContentValues;
import android.os.Handler;
import android.os.Looper;

import dk.jalsano.virtualtraining.webRequests.RetrofitDelete;
import dk.jalsano.virtualtraining.webRequests.RetrofitGet;
import dk.jalsano.virtualtraining.webRequests.RetrofitPost;
import dk.jalsano.virtualtraining.webRequests.RetrofitPut;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Manager of all sources towards the api. When a call - either get, put, post or delete operation - is needed,
 * this is the place to go to retrieve a handler, to be used to call the server
 */
public class ApiManager {
    /**
     * Shared by every client this instance builds. It is replaced by a fresh builder after each
     * client is built, so interceptors added here apply only to the next client.
     */
    private OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    private Retrofit getRetrofitInstance(final ContentValues headerParams, String baseIP) {
        if (headerParams != null) {
            // Must run before the client is built below, or the built client would lack the header
            // interceptor.
            setClientHeader(headerParams);
            return builderWithClient(setTimeOut(60L, 60L),
                    baseIP).build();
        }  else {
            // Without headers, requests go out as the caller's Retrofit interface defines them.
            return builderWithoutClient(baseIP).build();
        }
    }

    /**
     * The client given here replaces the one set by builderWithoutClient, because the later client
     * call wins.
     */
    private Retrofit.Builder builderWithClient(OkHttpClient client, String baseIP) {
        return builderWithoutClient(baseIP)
                .client(client);
    }

    /**
     * Creates a retrofit connection for the given API
     * @param baseIP The API URL
     * @return Retrofit handler for the URL
     */
    public Retrofit.Builder builderWithoutClient(String baseIP) {
        // Built from the shared builder, so any header interceptor added since the last build applies here too.
        OkHttpClient httpClient = setTimeOut(60L, 60L);
        return new Retrofit.Builder()
                .baseUrl(baseIP)
                .client(httpClient)
                // Answers are handled on the main thread.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create());
    }

    private void setClientHeader(final ContentValues headerParams) {
        // Runs on every request made through the next client built from this builder.
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                // Request customization: add request headers
                Headers.Builder headers = createHeaders(headerParams);
                // The headers call replaces all headers of the original request, not merges them.
                // Method and body are carried over unchanged.
                Request.Builder requestBuilder = original.newBuilder()
                        .headers(headers.build())
                        .method(original.method(), original.body());
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });
    }

    private Headers.Builder createHeaders(ContentValues headerParams) {
        Headers.Builder headers = new Headers.Builder();
        // Uses add, not set, so each key yields exactly one header line with the key's value as a
        // string.
        for (String key : headerParams.keySet()) {
            headers.add(key, headerParams.getAsString(key));
        }
        return headers;
    }

    /**
     * Both values are in seconds; 60 and 60 give a one-minute read and connect limit.
     */
    private OkHttpClient setTimeOut(long read, long connection) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC level logs only the request line and response status, without headers or body.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        final String server = System.getProperty("virtualtraining.server");
        // The server setting: every request goes to that server, after the header interceptor.
        if (server != null) {
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    HttpUrl target = HttpUrl.get(server);
                    String query = original.url().encodedQuery();
                    HttpUrl url = original.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port())
                            .encodedQuery(query == null ? null : query.replace("|", "%7C")).build();
                    // The original host goes along in X-Forwarded-Host.
                    return chain.proceed(original.newBuilder().header("X-Forwarded-Host", original.url().host()).url(url).build());
                }
            });
        }
        OkHttpClient client = httpClient
                .readTimeout(read, TimeUnit.SECONDS)
                .connectTimeout(connection, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();
        httpClient = new OkHttpClient.Builder();
        return client;
    }

    /**
     * Returns a handle to perform get requests to the api
     * @param headerParams A list of header fields and their values
     * @param baseUrl The URL of the api
     * @return The retrofit handle used to perform get requests.
     */
    public RetrofitGet retrofitGet(final ContentValues headerParams, String baseUrl) {
        return getRetrofitInstance(headerParams, baseUrl).create(RetrofitGet.class);
    }

    /**
     * Returns a handle to perform put requests to the api
     * @param headerParams A list of header fields and their values
     * @param baseUrl The URL of the api
     * @return The retrofit handle used to perform put requests.
     */
    public RetrofitPut retrofitPut(final ContentValues headerParams, String baseUrl) {
        return getRetrofitInstance(headerParams, baseUrl).create(RetrofitPut.class);
    }

    /**
     * Returns a handle to perform post requests to the api
     * @param headerParams A list of header fields and their values
     * @param baseUrl The URL of the api
     * @return The retrofit handle used to perform post requests.
     */
    public RetrofitPost retrofitPost(final ContentValues headerParams, String baseUrl) {
        return getRetrofitInstance(headerParams, baseUrl).create(RetrofitPost.class);
    }

    /**
     * Returns a handle to perform delete requests to the api
     * @param headerParams A list of header fields and their values
     * @param baseUrl The URL of the api
     * @return The retrofit handle used to perform delete requests.
     */
    public RetrofitDelete retrofitDelete(final ContentValues headerParams, String baseUrl) {
        return getRetrofitInstance(headerParams, baseUrl).create(RetrofitDelete.class);
    }
}
