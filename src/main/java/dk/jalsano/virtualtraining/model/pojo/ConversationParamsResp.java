/*
 * Gson target for a conversation parameters response: an error string, a numeric id and a list of
 * entries, each mapped to ConversationParamsRespResult. It has getters only.
 */
package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConversationParamsResp {

    @SerializedName("error")
    private String error;

    @SerializedName("id")
    private int id;
    @SerializedName("result")
    private List<ConversationParamsRespResult> result;

    public List<ConversationParamsRespResult> getResult() {
        return result;
    }

    public int getId() {
        return id;
    }

    public String getError() {
        return error;
    }
}
