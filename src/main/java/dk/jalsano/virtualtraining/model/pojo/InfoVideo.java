/*
 * URL, name and description of an info video, read and written by Gson under keys equal to the
 * field names.
 */
package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Cloneable lets Object.clone copy the object field by field without throwing
 * CloneNotSupportedException; the copies share the same strings, which cannot change.
 */
public class InfoVideo implements Cloneable {
    @SerializedName("infoVideoUrl")
    private String infoVideoUrl;
    @SerializedName("infoVideoName")
    private String infoVideoName;

    @SerializedName("infoVideoDescription")
    private String infoVideoDescription;

    public String getInfoVideoUrl() {
        return infoVideoUrl;
    }

    public void setInfoVideoUrl(String infoVideoUrl) {
        this.infoVideoUrl = infoVideoUrl;
    }

    public String getInfoVideoName() {
        return infoVideoName;
    }

    public void setInfoVideoName(String infoVideoName) {
        this.infoVideoName = infoVideoName;
    }

    public String getInfoVideoDescription() {
        return infoVideoDescription;
    }

    public void setInfoVideoDescription(String infoVideoDescription) {
        this.infoVideoDescription = infoVideoDescription;
    }
}
