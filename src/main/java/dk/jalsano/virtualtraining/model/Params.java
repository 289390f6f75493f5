package dk.jalsano.virtualtraining.model;

/**
 * Login credentials sent as LoginRequest's "params"; JSON keys are the field names.
 */
public class Params {

    /**
     * There are no getters; the values only leave this object under the keys email and password.
     */
    private String email;
    private String password;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
