/*
 * Holds an id, a description and one text in up to six languages, filled by Gson from JSON whose
 * locale keys may arrive in two capitalizations. Each such language has one field per spelling.
 * Its combined getter returns the capitalized-key value when present and otherwise the lower-case
 * one. Swedish works the other way round, and Dutch is read only from nl_NL.
 */
package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.SerializedName;

public class LanguageInfo {

    @SerializedName("Id")
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @SerializedName("nl_NL")
    private String nl;

    public String getNl() {
        return nl;
    }

    @SerializedName("Da_DK")
    private String daDkp;

    /**
     * Example: with Da_DK "Knee bend" and da_DK "Squat" both present, the result is "Knee bend";
     * with only da_DK it is "Squat"; with neither it is null.
     */
    public String getDaDk() {
        if (getDaDkp() == null) {
            return daDk;
        } else
            return getDaDkp();
    }

    @SerializedName("en_US")
    private String enUs;

    public String getEnUs() {
        if (getEnUsp() == null) {
            return enUs;
        } else
            return getEnUsp();
    }

    @SerializedName("nb_NO")
    private String nbNo;

    public String getNbNo() {
        if (getNbNop() == null) {
            return nbNo;
        } else
            return getNbNop();
    }

    @SerializedName("Description")
    private String description;

    @SerializedName("de_AT")
    private String deAt;

    public String getDeAt() {
        if (getDeAtp() == null) {
            return deAt;
        } else
            return getDeAtp();
    }

    /**
     * Unlike the other combined getters, this one prefers the lower-case sv_SE value, while
     * getSvSe returns that value alone with no fallback.
     */
    public String getSvSep() {
        if (getSvSe() == null) {
            return svSep;
        } else
            return getSvSe();
    }

    @SerializedName("da_DK")
    private String daDk;

    @SerializedName("En_US")
    private String enUsp;

    @SerializedName("Nb_NO")
    private String nbNop;

    @SerializedName("De_AT")
    private String deAtp;

    @SerializedName("sv_SE")
    private String svSe;

    @SerializedName("Sv_SE")
    private String svSep;

    public String getDaDkp() {
        return daDkp;
    }

    public void setDaDkp(String daDkp) {
        this.daDkp = daDkp;
    }

    public String getEnUsp() {
        return enUsp;
    }

    public void setEnUsp(String enUsp) {
        this.enUsp = enUsp;
    }

    public String getNbNop() {
        return nbNop;
    }

    public void setNbNop(String nbNop) {
        this.nbNop = nbNop;
    }

    public void setSvSep(String svSep) {
        this.svSep = svSep;
    }

    public String getDeAtp() {
        return deAtp;
    }

    public void setDeAtp(String deAtp) {
        this.deAtp = deAtp;
    }

    public String getSvSe() {
        return svSe;
    }

    public String getDescription() {
        return description;
    }
}
