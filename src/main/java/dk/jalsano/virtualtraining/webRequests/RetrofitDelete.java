/*
 * Retrofit service interface with no endpoints declared.
 */
package dk.jalsano.virtualtraining.webRequests;

public interface RetrofitDelete {

}
