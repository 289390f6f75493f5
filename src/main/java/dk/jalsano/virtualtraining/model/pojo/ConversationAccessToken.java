/*
 * Gson target for a response whose single token field is read through getToken.
 */
package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.SerializedName;

public class ConversationAccessToken {
    public String getToken() {
        return token;
    }

    @SerializedName("token")
    private String token;
}
