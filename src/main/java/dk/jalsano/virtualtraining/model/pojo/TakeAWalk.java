/*
 * Settings for a walk activity, mapped by Gson under capitalized keys, with Boolean IsDistance and
 * IsTime flags beside the Distance and Time values. Every field is boxed, so a missing key leaves
 * null rather than a default. The Expose marks only matter when Gson is built to exclude fields
 * without them.
 */
package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TakeAWalk {
    @SerializedName("Activity")
    @Expose
    private String activity;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives, such as a Double for a number,
     * or null.
     */
    @SerializedName("Distance")
    @Expose
    private Object distance;
    @SerializedName("IsDistance")
    @Expose
    private Boolean isDistance;
    @SerializedName("IsTime")
    @Expose
    private Boolean isTime;
    @SerializedName("Time")
    @Expose
    private Integer time;

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public Object getDistance() {
        return distance;
    }

    public void setDistance(Object distance) {
        this.distance = distance;
    }

    public Boolean getIsDistance() {
        return isDistance;
    }

    public void setIsDistance(Boolean isDistance) {
        this.isDistance = isDistance;
    }

    public Boolean getIsTime() {
        return isTime;
    }

    public void setIsTime(Boolean isTime) {
        this.isTime = isTime;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

}
