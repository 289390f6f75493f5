package dk.jalsano.virtualtraining.interfaces;

public interface WellfasterMedia_MessageInterface extends BaseInterface {
    /**
     * Reports the end of fetching media and messages: isServerDown is true when the server is
     * down or did not answer.
     */
    void onDataFetchSuccess(boolean isServerDown);
}
