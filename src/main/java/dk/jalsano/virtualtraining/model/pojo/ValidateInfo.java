/*
 * Adds a single string, params, to BaseRequest, set and read through plain accessors.
 */
package dk.jalsano.virtualtraining.model.pojo;

import dk.jalsano.virtualtraining.webRequests.requestModels.BaseRequest;

public class ValidateInfo extends BaseRequest {

    String params;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
