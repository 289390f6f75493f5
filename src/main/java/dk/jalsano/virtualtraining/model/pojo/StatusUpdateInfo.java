package dk.jalsano.virtualtraining.model.pojo;

import dk.jalsano.virtualtraining.viewmodel.TwoPersonConversationModel;

/**
 * The message as answered by the read-status update.
 */
public class StatusUpdateInfo extends TwoPersonConversationModel {

    // Spelled as ConversationActivity calls it.
    public boolean isReadl() {
        // Same value as the base class's isRead().
        return isRead();
    }
}
