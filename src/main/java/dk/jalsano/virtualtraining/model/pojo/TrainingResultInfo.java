/*
 * Holds one training result response, decoded by Gson into a date, a skip flag and the
 * TrainingInfo items under TrainingItems, on top of what BaseCallback adds. The items are handed
 * out through getInfoArrayList, which sorts them in place by plan exercise id before returning
 * them.
 */
package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.SerializedName;

import dk.jalsano.virtualtraining.webRequests.callbacks.BaseCallback;

import java.util.ArrayList;
import java.util.Collections;

public class TrainingResultInfo extends BaseCallback {

    @SerializedName("Date")
    private String date;

    /**
     * Initialised to false, and that value stays when the Skip key is absent because Gson uses the
     * implicit no-arg constructor.
     */
    @SerializedName("Skip")
    private boolean skip = false;

    @SerializedName("TrainingItems")
    private ArrayList<TrainingInfo> infoArrayList;

    /**
     * Two unannotated ids that differ only in case, which Gson keys as id and Id. getId reads only
     * the long Id, written by setId(long); setId(String) writes the String id.
     */
    private String id;

    private long Id;

    public long getId() {
        return Id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean getSkip() {
        return skip;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }

    // Returns the items sorted in place by ascending plan exercise id
    public ArrayList<TrainingInfo> getInfoArrayList() {

        if (infoArrayList!=null && !infoArrayList.isEmpty()){
            // Sorting mutates the stored list, so the new order persists and every call sorts it
            // again. Collections.sort is stable, so items with equal ids keep their relative
            // order.
            Collections.sort(this.infoArrayList,
                    (g1,g2) -> {
                        // Compares the long values directly rather than subtracting them, which
                        // would need an int cast that can overflow. For example, ids 7, 3, 5 come
                        // back as 3, 5, 7.
                        if(g1.getPlanExerciseId()== g2.getPlanExerciseId()) return 0; else
                            if(g1.getPlanExerciseId() > g2.getPlanExerciseId())
                                return 1; else return -1;
                    });

        }
        // Returns null when the JSON had no TrainingItems, and returns an empty list unchanged.
        return infoArrayList;
    }

    public void setInfoArrayList(ArrayList<TrainingInfo> infoArrayList) {
        this.infoArrayList = infoArrayList;
    }
}
