/*
 * Lets the user choose one of two backend servers. Each click handler sets its own server's
 * active-URL and test flags to true and the other server's to false on the BaseApplication
 * singleton, then notifies observers so the screen can move on. The progress field starts hidden
 * and is toggled through showProgress.
 */
package dk.jalsano.virtualtraining.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import dk.jalsano.virtualtraining.BaseApplication;

import java.util.Observable;

public class ServerChooserModel extends Observable {
    public final ObservableField<Integer> progress = new ObservableField<Integer>();
    public ServerChooserModel() {
        progress.set(View.GONE);
    }

    /**
     * Both flags of the other server are cleared, so after either click exactly one server is
     * marked active.
     */
    public void onAlerisClick(View view) {
        BaseApplication.getInstance().setAlerisActiveUrl(true);
        BaseApplication.getInstance().setAlerisTest(true);
        BaseApplication.getInstance().setWelfasterActiveUrl(false);
        BaseApplication.getInstance().setWelfasterTest(false);
        notifyObserver();
    }

    public void onWelfasterClick(View view) {
        BaseApplication.getInstance().setWelfasterActiveUrl(true);
        BaseApplication.getInstance().setWelfasterTest(true);
        BaseApplication.getInstance().setAlerisActiveUrl(false);
        BaseApplication.getInstance().setAlerisTest(false);
        notifyObserver();
    }

    private void notifyObserver() {
        // Without setChanged, notifyObservers would not reach any observer.
        setChanged();
        notifyObservers();
    }


    public void showProgress(boolean isShow){
        if(isShow){
            progress.set(View.VISIBLE);
        }  else{
            progress.set(View.GONE);
        }

    }

    public void onRootClick(View view) {
    }
}
