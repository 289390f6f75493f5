/*
 * Mail response holding an id and a boolean result that defaults to false.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

public class MailCallback extends BaseCallback {


    public int id;
    public boolean result;

    public boolean isResult() {
        return result;
    }

    public int getId() {
        return id;
    }
}
