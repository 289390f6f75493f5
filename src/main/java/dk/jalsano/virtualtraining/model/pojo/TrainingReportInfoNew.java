/*
 * Carries one exercise result in a second JSON shape. It is keyed by screen exercise id, user,
 * training, plan exercise and two order numbers, instead of the Id, Repetitions and Questions used
 * by TrainingReportInfo. The fields are public, and each accessor reads or writes one of them.
 */
package dk.jalsano.virtualtraining.model.pojo;

import com.google.gson.annotations.SerializedName;

public class TrainingReportInfoNew{

    @SerializedName("Score")
    public int score;

    @SerializedName("ScreenExerciseId")
    public String ScreenExerciseId;

    @SerializedName("Time")
    public int time;

    /**
     * The keys here mix lower camel case (userId, trainingId, planExerciseId) with capitalised
     * ones. Gson matches keys case-sensitively, so each string must stay exactly as written.
     */
    @SerializedName("userId")
    public int userId;

    @SerializedName("trainingId")
    public long trainingId;

    @SerializedName("planExerciseId")
    public long planExerciseId;

    /**
     * Declared long, whereas TrainingInfo stores exerciseOrderNumber as an int. Copying from
     * TrainingInfo widens without loss, but copying back needs a cast.
     */
    @SerializedName("ExerciseOrderNumber")
    public long ExerciseOrderNumber;

    @SerializedName("PassOrderNumber")
    public long PassOrderNumber;

    public long getExerciseOrderNumber() {
        return ExerciseOrderNumber;
    }

    public void setExerciseOrderNumber(long exerciseOrderNumber) {
        ExerciseOrderNumber = exerciseOrderNumber;
    }

    public long getPassOrderNumber() {
        return PassOrderNumber;
    }

    public void setPassOrderNumber(long passOrderNumber) {
        PassOrderNumber = passOrderNumber;
    }

    public String getScreenExerciseId() {
        return ScreenExerciseId;
    }

    public void setScreenExerciseId(String screenExerciseId) {
        ScreenExerciseId = screenExerciseId;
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

    public long getTrainingId() {
        return trainingId;
    }

    public void setTrainingId(long trainingId) {
        this.trainingId = trainingId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getPlanExerciseId() {
        return planExerciseId;
    }

    public void setPlanExerciseId(long planExerciseId) {
        this.planExerciseId = planExerciseId;
    }
}
