package dk.jalsano.virtualtraining.model.pojo;

/**
 * DataService body {"id", "method", "params": {screenId, email}}; JSON keys are the field names.
 */
public class ConversationParams {

    private String id;
    private String method;
    private ScreenIdWithEmail params;

    public ConversationParams(String id, String method, ScreenIdWithEmail params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }
}
