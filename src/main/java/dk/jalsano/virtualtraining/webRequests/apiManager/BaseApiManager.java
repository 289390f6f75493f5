/*
 * Gives subclasses one protected factory per HTTP verb, each delegating to a newly created
 * ApiManager, so header interceptors added for one call never leak into another call's client.
 */
package dk.jalsano.virtualtraining.webRequests.apiManager;

import android.content.ContentValues;

import dk.jalsano.virtualtraining.webRequests.RetrofitDelete;
import dk.jalsano.virtualtraining.webRequests.RetrofitGet;
import dk.jalsano.virtualtraining.webRequests.RetrofitPost;
import dk.jalsano.virtualtraining.webRequests.RetrofitPut;

public class BaseApiManager {
    protected RetrofitGet httpGetInstance(final ContentValues headerParams, String baseIP) {
        // A null headerParams yields a client with no header interceptor; otherwise the given
        // values replace each request's headers.
        return new ApiManager().retrofitGet(headerParams, baseIP);
    }

    protected RetrofitPost httpPostInstance(final ContentValues headerParams, String baseIP) {
        return new ApiManager().retrofitPost(headerParams, baseIP);
    }

    protected RetrofitDelete httpDeleteInstance(final ContentValues headerParams, String baseIP) {
        return new ApiManager().retrofitDelete(headerParams, baseIP);
    }

    protected RetrofitPut httpPutInstance(final ContentValues headerParams, String baseIP) {
        // Retrofit rejects a baseIP that does not end in "/".
        return new ApiManager().retrofitPut(headerParams, baseIP);
    }
}
