package dk.jalsano.virtualtraining.webRequests.requestModels;

import com.google.gson.annotations.SerializedName;

/**
 * Logo request; the email is sent under "params", as for the ValidateUser method it names.
 */
public class LogoRequest extends BaseRequest {

    /**
     * The field is called email in Java, but Gson writes it under the JSON key "params".
     */
    @SerializedName("params")
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
