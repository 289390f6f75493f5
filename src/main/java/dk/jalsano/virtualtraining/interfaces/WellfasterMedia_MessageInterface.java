package dk.jalsano.virtualtraining.interfaces;

public interface WellfasterMedia_MessageInterface extends BaseInterface {
    /**
     * Reports whether fetching media and messages succeeded.
     */
    void onDataFetchSuccess(boolean status);
}
