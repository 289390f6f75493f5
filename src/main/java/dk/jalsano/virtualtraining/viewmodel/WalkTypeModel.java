/*
 * Backs the walk-type selection screen as a data-bound model. The continue click clears loginClick
 * and notifies java.util.Observable observers, and progress visibility is mirrored into the
 * activity's touchEvent and rightPanelTouch flags. reset() clears both flags and drops the
 * activity, so it belongs last; a later setProgressVisibility call throws on the null activity
 * inside its try, which only prints the trace.
 */
package dk.jalsano.virtualtraining.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.activities.SelectWalkType;

import java.util.Observable;

/**
 * The WalkTypeModel class
 */
public class WalkTypeModel extends Observable {

    public static final String TAG = "dk.jalsano.virtualtraining.viewmodel.WalkTypeModel";
    private SelectWalkType loginActivity;
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<Integer> progress = new ObservableField<>();
    public final ObservableField<Boolean> loginClick = new ObservableField<>();
    PrefsManager prefsManager;

    public WalkTypeModel(SelectWalkType loginActivity) {
        this.loginActivity = loginActivity;
        loginClick.set(true);
        prefsManager = new PrefsManager(loginActivity);
    }

    /**
     * Check for changes and notify.
     */
    private void notifyObserver() {
        // setChanged must come first, because Observable.notifyObservers sends nothing unless the
        // changed flag is set.
        setChanged();
        notifyObservers();
    }

    /**
     * add click event on button.
     *
     * @param view
     */
    public void onClickContinue(View view) {
        loginClick.set(false);
        notifyObserver();
    }

    public void reset() {
        loginActivity.touchEvent = false;
        loginActivity.rightPanelTouch = false;
        loginActivity = null;
    }

    /**
     * set progress bar visibility; touches are blocked while it is visible.
     *
     * @param visibility views visibility
     */
    public void setProgressVisibility(int visibility) {
        try {
            progress.set(visibility);
            // VISIBLE sets both flags true; GONE or INVISIBLE sets them false.
            loginActivity.touchEvent = visibility == View.VISIBLE;
            loginActivity.rightPanelTouch = visibility == View.VISIBLE;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
