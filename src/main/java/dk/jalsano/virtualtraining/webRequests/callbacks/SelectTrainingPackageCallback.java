/*
 * Response model holding an index string and an array of TrainingPackagePassExercises, with
 * BaseCallback supplying the error text. Neither field has @SerializedName, so JSON keys must
 * match the field names.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

import dk.jalsano.virtualtraining.model.pojo.TrainingPackagePassExercises;

public class SelectTrainingPackageCallback extends BaseCallback {

    private String index;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public TrainingPackagePassExercises[] getTrainingPackagePassExercises() {
        return trainingPackagePassExercises;
    }

    public void setTrainingPackagePassExercises(TrainingPackagePassExercises[] trainingPackagePassExercises) {
        this.trainingPackagePassExercises = trainingPackagePassExercises;
    }

    /**
     * C-style array declaration, which has the same type as TrainingPackagePassExercises[]; it
     * stays null when the key is absent.
     */
    private TrainingPackagePassExercises trainingPackagePassExercises[];

    @Override
    public String toString() {
        // String concatenation prints the array's type and hash code, not its elements.
        return "ClassPojo [index = " + index + ", trainingPackagePassExercises = " + trainingPackagePassExercises + "]";
    }
}
