/*
 * Response model for one user's training details: the user key, the plan id and the first and last
 * training values, which are kept as raw strings. Public fields and setters both write the same
 * state. Only id lacks a setter, so after parsing it changes only through direct field access.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

public class SpecialUserTrainingDetailsCallback extends BaseCallback {

    public int id;
    public int userKey;
    public int trainingPlanId;
    /**
     * Stored as sent by the server; no date parsing happens here.
     */
    public String firstTraining;
    public String lastTraining;

    public int getId() {
        return id;
    }

    public int getUserKey() {
        return userKey;
    }

    public void setUserKey(int userKey) {
        this.userKey = userKey;
    }

    public int getTrainingPlanId() {
        return trainingPlanId;
    }

    public void setTrainingPlanId(int trainingPlanId) {
        this.trainingPlanId = trainingPlanId;
    }

    public String getFirstTraining() {
        return firstTraining;
    }

    public void setFirstTraining(String firstTraining) {
        this.firstTraining = firstTraining;
    }

    public String getLastTraining() {
        return lastTraining;
    }

    public void setLastTraining(String lastTraining) {
        this.lastTraining = lastTraining;
    }
}
