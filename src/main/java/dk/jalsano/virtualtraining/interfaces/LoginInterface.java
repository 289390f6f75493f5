/*
 * Login flow callbacks extending BaseInterface. onValidateSuccess is overloaded: one form takes a
 * ValidateCallback plus two flags, the other a GetLogoUrl, so the argument type picks which one
 * runs. onSplUserLogin also passes the user id.
 */
package dk.jalsano.virtualtraining.interfaces;

import dk.jalsano.virtualtraining.webRequests.callbacks.GetLogoUrl;
import dk.jalsano.virtualtraining.webRequests.callbacks.LoginCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.SpecialUserTrainingDetailsCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.ValidateCallback;

public interface LoginInterface extends BaseInterface {

    void onValidateSuccess(ValidateCallback validateCallback, boolean isValidate, boolean isGetTraining);

    void onLoginSuccess(LoginCallback loginCallback);

    void onValidateSuccess(GetLogoUrl logoUrl);

    void onSplUserLogin(SpecialUserTrainingDetailsCallback specialUserTrainingDetailsCallback, int userId);


}
