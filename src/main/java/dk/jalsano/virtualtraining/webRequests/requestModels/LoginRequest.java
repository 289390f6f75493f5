/*
 * Login request body whose one own field holds the Params to send.
 */
package dk.jalsano.virtualtraining.webRequests.requestModels;

import dk.jalsano.virtualtraining.model.Params;

public class LoginRequest extends BaseRequest {
	private Params params;

	public void setParams(Params params) {
		this.params = params;
	}
}
