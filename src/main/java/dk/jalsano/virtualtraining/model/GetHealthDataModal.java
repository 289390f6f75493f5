/*
 * Mutable holder with no checks: each setter stores its argument as given, so unset strings stay
 * null and unset ids stay 0.
 */
package dk.jalsano.virtualtraining.model;

/**
 * Answers collected by the health-data wizard; ThankuGetHealthDataViewModel posts them.
 */
public class GetHealthDataModal {

    /**
     * gender, heightUnit and weightUnit have setters only; nothing in this class reads them back.
     */
    private String gender;
    /**
     * Ids of the chosen entries are 0 until a setter runs, so a 0 cannot be told apart from never
     * set.
     */
    private int genderId;
    private int goalId;
    /**
     * Birthday, height, weight and daysPerWeek are kept as text, neither parsed nor range-checked
     * here.
     */
    private String birthday;
    private String height;
    private String heightUnit;
    private String weight;
    private String weightUnit;
    private int healthChallengeId;
    private int experienceId;
    /**
     * Stored as a String, not a number.
     */
    private String daysPerWeek;

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getGenderId() {
        return genderId;
    }

    public void setGenderId(int genderId) {
        this.genderId = genderId;
    }

    public int getGoalId() {
        return goalId;
    }

    public void setGoalId(int goalId) {
        this.goalId = goalId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHeightUnit(String heightUnit) {
        this.heightUnit = heightUnit;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public int getHealthChallengeId() {
        return healthChallengeId;
    }

    public void setHealthChallengeId(int healthChallengeId) {
        this.healthChallengeId = healthChallengeId;
    }

    public int getExperienceId() {
        return experienceId;
    }

    public void setExperienceId(int experienceId) {
        this.experienceId = experienceId;
    }

    public String getDaysPerWeek() {
        return daysPerWeek;
    }

    public void setDaysPerWeek(String daysPerWeek) {
        this.daysPerWeek = daysPerWeek;
    }
}
