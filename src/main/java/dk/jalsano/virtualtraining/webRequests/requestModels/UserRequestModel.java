/*
 * Plain holder for an email and a screen id that, unlike the other request classes, does not
 * extend BaseRequest; UserAfterLoginModel nests it under "params".
 */
package dk.jalsano.virtualtraining.webRequests.requestModels;

public class UserRequestModel {

    private String email;
    private String screenId;
    
    public String getEmail() {
        return email;
    }
    
    public void setEmail(String email) {
        this.email = email;
    }
    
    public String getScreenId() {
        return screenId;
    }
    
    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }
}
