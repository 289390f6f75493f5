/*
 * Plain holder pairing a screen id with an email address; both are set in the constructor and can
 * be changed later, and it carries no Gson annotations.
 */
package dk.jalsano.virtualtraining.model.pojo;

public class ScreenIdWithEmail {
    private String screenId;
    private String email;

    public ScreenIdWithEmail(String screenId, String email) {
        this.screenId = screenId;
        this.email = email;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
