/*
 * Gson fills each private field from the JSON key in its @SerializedName. The class has only
 * getters, so instances come from deserialization and are read afterwards. A key absent from the
 * JSON leaves its field null, and the getter then returns null.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the discovery call: the base URLs of the server's services.
 */
public class GetWellfasterMedia_messageUrlCallback {

    @SerializedName("MediaUrl")
    private String mediaUrl;

    @SerializedName("MessageUrl")
    private String messageUrl;

    @SerializedName("SpecialUserUrl")
    private String specialUserUrl;

    @SerializedName("ConfigurationUrl")
    private String configurationUrl;

    @SerializedName("PatientUrl")
    private String patientUrl;

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getMessageUrl() {
        return messageUrl;
    }

    public String getSpecialUserUrl() {
        return specialUserUrl;
    }

    public String getConfigurationUrl() {
        return configurationUrl;
    }

    public String getPatientUrl() {
        return patientUrl;
    }
}
