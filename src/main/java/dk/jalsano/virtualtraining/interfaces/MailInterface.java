/*
 * Delivers a MailCallback result, plus BaseInterface's start and failure hooks.
 */
package dk.jalsano.virtualtraining.interfaces;

import dk.jalsano.virtualtraining.webRequests.callbacks.MailCallback;

public interface MailInterface extends BaseInterface {

    void onReadMail(MailCallback mailCallback);
}
