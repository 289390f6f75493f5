/*
 * Posts a mark-as-read request for a mail to the base URL currently held by BaseApplication, and
 * reports the result to the MailInterface passed to the constructor.
 */
package dk.jalsano.virtualtraining.webRequests.apiManager;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.interfaces.MailInterface;
import dk.jalsano.virtualtraining.webRequests.callbacks.MailCallback;
import dk.jalsano.virtualtraining.webRequests.requestModels.MailRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MailApiManager extends BaseApiManager {

    private MailInterface mailInterface;

    public MailApiManager(MailInterface mailInterface) {
        this.mailInterface = mailInterface;
    }

    public void readMail(MailRequest mailRequest) {
        // The base URL is read at each call. If onApiStart answers false, the built call is never
        // enqueued.
        Call<MailCallback> call = httpPostInstance(null, BaseApplication.getInstance().getBASE_URL()).setMailAsRead(mailRequest);
        if (!mailInterface.onApiStart()) {
            mailInterface.onApiFailure("Please check your internet connectivity");
            return;
        }

        call.enqueue(new Callback<MailCallback>() {
            @Override
            public void onResponse(Call<MailCallback> call, Response<MailCallback> response) {
                // A 2xx response with a body goes to onReadMail, any other status gives the
                // generic message, and a transport failure gives "server_down".
                if (response.isSuccessful() && response.body() != null) {
                    mailInterface.onReadMail(response.body());
                } else {
                    mailInterface.onApiFailure("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<MailCallback> call, Throwable t) {
                mailInterface.onApiFailure("server_down");
            }
        });
    }
}
