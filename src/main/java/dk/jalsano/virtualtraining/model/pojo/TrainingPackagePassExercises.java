package dk.jalsano.virtualtraining.model.pojo;

/**
 * Element type of SelectTrainingPackageCallback's list; no member of it is read.
 */
public class TrainingPackagePassExercises {
}
