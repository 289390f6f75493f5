/*
 * Login response carrying an id and a String result next to BaseCallback's error.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

public class LoginCallback extends BaseCallback {


    public int id;
    public String result;

    public String getResult() {
        return result;
    }

    public int getId() {
        return id;
    }
}
