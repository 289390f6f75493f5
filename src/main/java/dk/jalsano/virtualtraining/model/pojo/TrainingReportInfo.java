/*
 * Carries one exercise result in the JSON shape keyed Score, Id, Exercise, Time, Repetitions,
 * IsMobile, PlanExerciseId and Questions. All fields are public, and the accessors only mirror
 * them.
 */
package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TrainingReportInfo{

    @SerializedName("Score")
    public int score;

    @SerializedName("Id")
    public long id;

    @SerializedName("Exercise")
    public String exercise;

    @SerializedName("Time")
    public int time;

    /**
     * Starts as an empty list, so a fresh instance, or JSON without a Repetitions key, gives a
     * non-null list. The getter returns this live list and the setter stores the caller's
     * reference, so changes made outside show through.
     */
    @SerializedName("Repetitions")
    public ArrayList<String> repetitionsList = new ArrayList<>();

    /**
     * Held as an int, so the IsMobile value in the JSON must be a number rather than true or
     * false.
     */
    @SerializedName("IsMobile")
    public int isMobile;

    @SerializedName("PlanExerciseId")
    public long planExerciseId;

    @SerializedName("Questions")
    public String questions;

    public long getPlanExerciseId() {
        return planExerciseId;
    }

    public void setPlanExerciseId(long planExerciseId) {
        this.planExerciseId = planExerciseId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getExercise() {
        return exercise;
    }

    public void setExercise(String exercise) {
        this.exercise = exercise;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public ArrayList<String> getRepetitionsList() {
        return repetitionsList;
    }

    public void setRepetitionsList(ArrayList<String> repetitionsList) {
        this.repetitionsList = repetitionsList;
    }

    public int getIsMobile() {
        return isMobile;
    }

    public void setIsMobile(int isMobile) {
        this.isMobile = isMobile;
    }

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }
}
