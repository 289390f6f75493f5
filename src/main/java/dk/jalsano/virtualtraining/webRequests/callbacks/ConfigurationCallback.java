/*
 * Gson model for a configuration response holding four option lists, each filled from the JSON key
 * of the same name. A key absent from the response leaves its list null rather than empty, so
 * callers must null-check before iterating. The fields are public and also reachable through plain
 * getters and setters, so either path reads or replaces the same list.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

import com.google.gson.annotations.SerializedName;

import dk.jalsano.virtualtraining.model.pojo.ConfigModel;

import java.util.ArrayList;

public class ConfigurationCallback {



    @SerializedName("genders")
    public ArrayList<ConfigModel> genders;

    @SerializedName("healthChallenges")
    public ArrayList<ConfigModel> healthChallenges;

    @SerializedName("goals")
    public ArrayList<ConfigModel> goals;

    /**
     * Like the three lists above, each element is one ConfigModel parsed from an entry of the
     * array under this key.
     */
    @SerializedName("experiences")
    public ArrayList<ConfigModel> experiences;

    public ArrayList<ConfigModel> getGenders() {
        return genders;
    }

    public void setGenders(ArrayList<ConfigModel> genders) {
        this.genders = genders;
    }

    public ArrayList<ConfigModel> getHealthChallenges() {
        return healthChallenges;
    }

    public void setHealthChallenges(ArrayList<ConfigModel> healthChallenges) {
        this.healthChallenges = healthChallenges;
    }

    public ArrayList<ConfigModel> getGoals() {
        return goals;
    }

    public void setGoals(ArrayList<ConfigModel> goals) {
        this.goals = goals;
    }

    public ArrayList<ConfigModel> getExperiences() {
        return experiences;
    }

    public void setExperiences(ArrayList<ConfigModel> experiences) {
        this.experiences = experiences;
    }
}
