/*
 * One machine type name in Dutch, US English, German, Danish and Norwegian, mapped by Gson from
 * locale-code keys. The fields sit among the accessors, but the mapping matches the other Lang
 * classes.
 */
package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.SerializedName;

public class LangTypeNameForMachine {

    @SerializedName("nl")
    private String nl;

    public String getNl() {
        return nl;
    }

    @SerializedName("en_US")
    private String en_US;

    public String getEn_US() {
        return en_US;
    }

    public void setEn_US(String en_US) {
        this.en_US = en_US;
    }

    public String getDe_DE() {
        return de_DE;
    }

    public void setDe_DE(String de_DE) {
        this.de_DE = de_DE;
    }

    public void setDa_DK(String da_DK) {
        this.da_DK = da_DK;
    }

    @SerializedName("da_DK")
    private String da_DK;

    public String getDa_DK() {
        return da_DK;
    }

    /**
     * Mapped from the de_AT key despite the de_DE name used by its getter and setter.
     */
    @SerializedName("de_AT")
    private String de_DE;

    public String getNb_NO() {
        return nb_NO;
    }

    public void setNb_NO(String nb_NO) {
        this.nb_NO = nb_NO;
    }

    @SerializedName("nb_NO")
    private String nb_NO;
}
