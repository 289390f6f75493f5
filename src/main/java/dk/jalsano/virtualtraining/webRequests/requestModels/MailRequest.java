/*
 * Request body that sends one mail id as the bare JSON "params" value, e.g. {"params": 42} through
 * Gson.
 */
package dk.jalsano.virtualtraining.webRequests.requestModels;

import com.google.gson.annotations.SerializedName;

public class MailRequest extends BaseRequest {

	@SerializedName("params")
	private long mailId;
	
	public long getMailId() {
		return mailId;
	}

	public void setMailId(long mailId) {
		this.mailId = mailId;
	}
}
