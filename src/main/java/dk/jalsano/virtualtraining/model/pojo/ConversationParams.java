/*
 * Sets the inherited id and method through BaseRequest's setters, and keeps params as given, even
 * when null.
 */
package dk.jalsano.virtualtraining.model.pojo;

import dk.jalsano.virtualtraining.webRequests.requestModels.BaseRequest;

/**
 * DataService body {"id", "method", "params": {screenId, email}}.
 */
public class ConversationParams extends BaseRequest {

    private ScreenIdWithEmail params;

    public ConversationParams(String id, String method, ScreenIdWithEmail params) {
        setId(id);
        setMethod(method);
        this.params = params;
    }
}
