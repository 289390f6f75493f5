/*
 * Callbacks for the dashboard's server calls, on top of BaseInterface's start and failure hooks.
 * Most results arrive as parsed objects, such as user details, training, conversation lists and
 * access tokens. onSuccessConversationAccessToken instead receives the raw Retrofit Response, so
 * the implementer reads its status and body itself. Several methods carry extra booleans or an int
 * type next to the result, and onFailure takes a Throwable, unlike onApiFailure's String.
 */
package dk.jalsano.virtualtraining.interfaces;

import dk.jalsano.virtualtraining.model.pojo.ConversationAccessToken;
import dk.jalsano.virtualtraining.model.pojo.StatusUpdateInfo;
import dk.jalsano.virtualtraining.viewmodel.TwoPersonConversationModel;
import dk.jalsano.virtualtraining.webRequests.callbacks.AllconversationCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.TrainingCallback;
import dk.jalsano.virtualtraining.webRequests.callbacks.UserDetailsCallback;

import java.util.List;

import retrofit2.Response;

public interface DashboardInterface extends BaseInterface {

    void onFetchUserDetails(UserDetailsCallback userDetailsCallback, boolean isResponded, boolean isSync);

    void onTrainingSuccess(TrainingCallback trainingCallback, boolean flag, boolean b);

    void onReadStatusUpdate(StatusUpdateInfo statusUpdateInfo, int type);

    void onDeviceTokenUpdateSuccessfully();

    void onSuccessConversationAccessToken(Response<ConversationAccessToken> response);

    void onFetchConversationDetail(List<AllconversationCallback> allconversationCallback);

    void onFetchTwoPersonConversationDetail(List<TwoPersonConversationModel> twoPersonConversationModelList);

    void onCreateSubjectDetail(TwoPersonConversationModel subject);

    void onProgress(boolean isTrue);

    void onFailure(Throwable t);

    void onGetChatAccessToken(ConversationAccessToken conversationAccessToken);

    void onSpecialTrainingPlanDeletedSuccessfully();

    void onLogout();
}
