/*
 * Validation response whose result nests the parsed user details.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

public class ValidateCallback extends BaseCallback {


    public int id;
    public ValidateResult result;

    public ValidateResult getResult() {
        return result;
    }

    public int getId() {
        return id;
    }
}
