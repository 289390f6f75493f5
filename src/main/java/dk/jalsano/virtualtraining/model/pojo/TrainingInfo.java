/*
 * Holds one training item as decoded by Gson. Each @SerializedName field is filled from the JSON
 * key named in its annotation, and nested keys such as LangName or InfoVideo decode into their own
 * object types. The unannotated fields after takeAWalk carry per-item results and display state,
 * such as score, time, pain level, message, viewed flag and info text, which callers set through
 * the setters. Every accessor reads or writes one field with no checks, so nulls and defaults come
 * straight from the JSON or from the field initializers.
 */
package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainingInfo{

    @SerializedName("TrainingId")
    private long trainingId;

    @SerializedName("ExerciseId")
    private String exerciseId;

    @SerializedName("Repetitions")
    private int repetitions;

    @SerializedName("Sets")
    private int sets;

    @SerializedName("Questions")
    private String questions;

    /**
     * Gson matches this exact key string, not the field name. Renaming the field is harmless, but
     * changing the string stops the URL from being decoded.
     */
    @SerializedName("ExeciseUrl")
    private String exerciseUrl;

    @SerializedName("IsTest")
    private boolean isTest;

    /**
     * Boxed Float, so a missing TimeSet key leaves it null. getTimeSet passes that null on, and
     * unboxing it into a float would throw NullPointerException.
     */
    @SerializedName("TimeSet")
    private Float timeSet;

    @SerializedName("IsMachine")
    @Expose
    public Boolean IsMachine;

    /**
     * Follows the same null-when-absent rule as IsMachine. getEquipmentAdded and setEquipmentAdded
     * read and write this public field.
     */
    @SerializedName("IsEquipmentAdded")
    @Expose
    public Boolean IsEquipmentAdded;

    /**
     * Primitive, so a missing Pause key leaves 0.0f rather than null.
     */
    @SerializedName("Pause")
    private float pause;

    @SerializedName("PlanExerciseId")
    private long planExerciseId;

    @SerializedName("Type")
    private int type;

    @SerializedName("SetId")
    private int setId;

    @SerializedName("SessionOrderNumber")
    private int sessionOrderNumber;

    @SerializedName("ExerciseOrderNumber")
    private int exerciseOrderNumber;

    /**
     * The LangName key holds a nested JSON object that is decoded into LanguageInfo. The field is
     * null if the key is absent, and the same holds for the other Lang fields below.
     */
    @SerializedName("LangName")
    private LanguageInfo languageInfo;

    @SerializedName("LangDesc")
    private LanguageDescInfo languageDescInfo;

    @SerializedName("LangEquipmentName")
    private LangEquipmentName langEquipmentName;

    @SerializedName("LangMeasurmentName")
    private LangMeasurmentName langMeasurmentName;

    @SerializedName("LangTypeNameForEquipment")
    private LangTypeNameForEquipment langTypeNameForEquipment;

    @SerializedName("LangTypeNameForMachine")
    private LangTypeNameForMachine langTypeNameForMachine;

    /**
     * The field shares its name with its type. Inside the accessors, the bare name InfoVideo in an
     * expression resolves to this field, not to the class.
     */
    @Expose
    @SerializedName("InfoVideo")
    private InfoVideo InfoVideo;

    @Expose
    @SerializedName("TakeAWalk")
    private TakeAWalk takeAWalk;

    private int score;
    private int time;
    private String painLevel;
    private String message;
    /**
     * Gson creates this class through its implicit no-arg constructor, so this 0 stays when the
     * JSON lacks a setSequenceId key.
     */
    private int setSequenceId = 0;
    private boolean isViewed;
    /**
     * Boxed but initialised to false, so getIsInfoVideo returns false rather than null unless null
     * is set explicitly or arrives in the JSON.
     */
    private Boolean IsInfoVideo = false;
    private String infoDesc;

    private String infoName;

    public InfoVideo getInfoVideo() {
        return InfoVideo;
    }

    public void setInfoVideo(InfoVideo infoVideo) {
        InfoVideo = infoVideo;
    }

    public Boolean getIsInfoVideo() {
        return IsInfoVideo;
    }

    public void setIsInfoVideo(Boolean infoVideo) {
        IsInfoVideo = infoVideo;
    }

    public String getInfoDesc() {
        return infoDesc;
    }

    public void setInfoDesc(String infoDesc) {
        this.infoDesc = infoDesc;
    }

    public String getInfoName() {
        return infoName;
    }

    public void setInfoName(String infoName) {
        this.infoName = infoName;
    }

    public LanguageInfo getLanguageInfo() {
        return languageInfo;
    }

    public void setLanguageInfo(LanguageInfo languageInfo) {
        this.languageInfo = languageInfo;
    }

    public LanguageDescInfo getLanguageDescInfo() {
        return languageDescInfo;
    }

    public void setLanguageDescInfo(LanguageDescInfo languageDescInfo) {
        this.languageDescInfo = languageDescInfo;
    }

    public long getTrainingId() {
        return trainingId;
    }

    public void setTrainingId(long trainingId) {
        this.trainingId = trainingId;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public int getRepetitions() {
        return repetitions;
    }

    public void setRepetitions(int repetitions) {
        this.repetitions = repetitions;
    }

    /**
     * Accessor pair for the IsTest key. The field is primitive, so it is false when the key is
     * absent.
     */
    public boolean isTest() {
        return isTest;
    }

    public void setTest(boolean test) {
        isTest = test;
    }

    public Float getTimeSet() {
        return timeSet;
    }

    public void setTimeSet(Float timeMin) {
        this.timeSet = timeMin;
    }

    public int getSetId() {
        return setId;
    }

    public void setSetId(int setId) {
        this.setId = setId;
    }

    public int getSets() {
        return sets;
    }

    public void setSets(int sets) {
        this.sets = sets;
    }

    public float getPause() {
        return pause;
    }

    public void setPause(float pause) {
        this.pause = pause;
    }

    public long getPlanExerciseId() {
        return planExerciseId;
    }

    public void setPlanExerciseId(long planExerciseId) {
        this.planExerciseId = planExerciseId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public String getExerciseUrl() {
        return exerciseUrl;
    }

    public void setExerciseUrl(String exerciseUrl) {
        this.exerciseUrl = exerciseUrl;
    }

    public int getSessionOrderNumber() {
        return sessionOrderNumber;
    }

    public void setSessionOrderNumber(int sessionOrderNumber) {
        this.sessionOrderNumber = sessionOrderNumber;
    }

    public int getExerciseOrderNumber() {
        return exerciseOrderNumber;
    }

    public void setExerciseOrderNumber(int exerciseOrderNumber) {
        this.exerciseOrderNumber = exerciseOrderNumber;
    }

    public int getSetSequenceId() {
        return setSequenceId;
    }

    public void setSetSequenceId(int setSequenceId) {
        this.setSequenceId = setSequenceId;
    }

    public boolean isViewed() {
        return isViewed;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getPainLevel() {
        return painLevel;
    }

    public void setPainLevel(String painLevel) {
        this.painLevel = painLevel;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public LangEquipmentName getLangEquipmentName() {
        return langEquipmentName;
    }

    public void setLangEquipmentName( LangEquipmentName langEquipmentName) {
        this.langEquipmentName = langEquipmentName;
    }

    public LangMeasurmentName getLangMeasurmentName() {
        return langMeasurmentName;
    }

    public void setLangMeasurmentName( LangMeasurmentName langMeasurmentName) {
        this.langMeasurmentName = langMeasurmentName;
    }

    public LangTypeNameForEquipment getLangTypeNameForEquipment() {
        return langTypeNameForEquipment;
    }

    public void setLangTypeNameForEquipment( LangTypeNameForEquipment langTypeNameForEquipment) {
        this.langTypeNameForEquipment = langTypeNameForEquipment;
    }

    public LangTypeNameForMachine getLangTypeNameForMachine() {
        return langTypeNameForMachine;
    }

    public void setLangTypeNameForMachine( LangTypeNameForMachine langTypeNameForMachine) {
        this.langTypeNameForMachine = langTypeNameForMachine;
    }


    /**
     * Returns the public IsMachine field, which may be null. Callers using it in a condition must
     * check for null before unboxing, or they get a NullPointerException.
     */
    public Boolean getMachine() {
        return IsMachine;
    }

    public void setMachine(Boolean machine) {
        IsMachine = machine;
    }

    public Boolean getEquipmentAdded() {
        return IsEquipmentAdded;
    }

    public void setEquipmentAdded(Boolean equipmentAdded) {
        IsEquipmentAdded = equipmentAdded;
    }

    public TakeAWalk getTakeAWalk() {
        return takeAWalk;
    }

    public void setTakeAWalk(TakeAWalk takeAWalk) {
        this.takeAWalk = takeAWalk;
    }
}
