/*
 * Reports a read-status update made in the background, with an int type, plus BaseInterface's
 * hooks.
 */
package dk.jalsano.virtualtraining.interfaces;

import dk.jalsano.virtualtraining.model.pojo.StatusUpdateInfo;

public interface ReadMessageInterface extends BaseInterface {

    void onReadStatusUpdateOnBackGround(StatusUpdateInfo statusUpdateInfo, int type);
}
