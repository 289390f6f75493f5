/*
 * Backs a terms screen in LoginActivity. The accept and reject buttons each clear their own
 * enabled flag and pass the choice to the ConditionsInterface given at construction. Progress
 * starts hidden, and both buttons start enabled.
 */
package dk.jalsano.virtualtraining.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import dk.jalsano.virtualtraining.interfaces.ConditionsInterface;
import dk.jalsano.virtualtraining.view.activities.LoginActivity;

import java.util.Observable;

public class ConditionViewModel extends Observable {

    public final ObservableField<Integer> progress = new ObservableField<>();
    private String userName;
    private String password;
    private LoginActivity loginActivity;
    public final ObservableField<Boolean> acceptClick = new ObservableField<>();
    public final ObservableField<Boolean> notacceptClick = new ObservableField<>();

    /**
     * Must be non-null, since both click handlers call it without a check.
     */
    ConditionsInterface sConditionsInterface;

    public ConditionViewModel(LoginActivity loginActivity, String getUserName, ConditionsInterface conditionsInterface) {
        this.loginActivity = loginActivity;
        progress.set(View.GONE);
        this.sConditionsInterface = conditionsInterface;
        acceptClick.set(true);
        notacceptClick.set(true);

    }

    /**
     * Accept button click listener
     *
     * @param v button layout reference
     */
    public void onClickContinue(View v) {
        // Only the pressed button's flag is cleared; the other one stays true.
        acceptClick.set(false);
        sConditionsInterface.onConditionAccepted();
    }


    public void onClickNotAccept(View v){
        notacceptClick.set(false);
        sConditionsInterface.onConditionRejected();
    }



    /**
     * Clears the activity's touch flags and drops the reference, so a second call would
     * dereference null.
     */
    public void reset(){

        loginActivity.touchEvent = false;
        loginActivity.rightPanelTouch = false;
        loginActivity = null;
    }

    /**
     * This method will notify observers and call their update() when
     * any condition changed.
     */
    private void notifyObserver() {
        setChanged();
        notifyObservers();
    }
}
