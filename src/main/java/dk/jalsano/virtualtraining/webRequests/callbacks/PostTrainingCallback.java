/*
 * Response to posting training data: an id and a success flag, which defaults to false.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

public class PostTrainingCallback extends BaseCallback {


    public int id;
    public boolean result;

    public boolean isResult() {
        return result;
    }

    public int getId() {
        return id;
    }
}
