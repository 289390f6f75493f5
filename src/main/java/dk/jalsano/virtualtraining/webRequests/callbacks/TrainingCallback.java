/*
 * Wraps the JSON "result" array as a list of TrainingResultInfo entries.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

import com.google.gson.annotations.SerializedName;

import dk.jalsano.virtualtraining.model.pojo.TrainingResultInfo;

import java.util.ArrayList;

/**
 * Does not extend BaseCallback, so this response has no error text field.
 */
public class TrainingCallback {

    @SerializedName("result")
    public ArrayList<TrainingResultInfo> resultList;

    public ArrayList<TrainingResultInfo> getResultList() {
        return resultList;
    }

    public void setResultList(ArrayList<TrainingResultInfo> resultList) {
        this.resultList = resultList;
    }
}
