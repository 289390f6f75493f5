/*
 * Request body that posts a batch of training reports; Gson writes the list as a JSON array under
 * "params".
 */
package dk.jalsano.virtualtraining.webRequests.requestModels;

import com.google.gson.annotations.SerializedName;

import dk.jalsano.virtualtraining.model.pojo.TrainingReportInfo;

import java.util.ArrayList;

public class PostTrainingRequest extends BaseRequest{
    /**
     * Starts as an empty list, so an unset request serializes as an empty array instead of leaving
     * the field out.
     */
    @SerializedName("params")
    public ArrayList <TrainingReportInfo> reportList = new ArrayList<>();

    public ArrayList<TrainingReportInfo> getReportList() {
        return reportList;
    }

    public void setReportList(ArrayList<TrainingReportInfo> reportList) {
        this.reportList = reportList;
    }
}
