/*
 * Logo response: the error text comes from BaseCallback, and the address is nested in result.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

public class GetLogoUrl extends BaseCallback {


    public int id;
    public GetLogoResult result;

    public GetLogoResult getResult() {
        return result;
    }

    public int getId() {
        return id;
    }
}
