package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One configuration entry (gender, goal, health challenge or experience).
 */
public class ConfigModel {

    /**
     * 0 when the key is absent.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
