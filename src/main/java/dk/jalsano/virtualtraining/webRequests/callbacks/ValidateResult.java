/*
 * Validated-user details parsed from capitalised JSON keys that match the field names exactly. A
 * missing flag key reads as false, while missing strings stay null.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

public class ValidateResult {

    String UserId;
    String Email;
    /**
     * The setter and the is-getter drop the "Is" prefix, but Gson matches the JSON key against
     * this field name.
     */
    boolean IsMobileAutoStandardPackage;

    public boolean isMobileAutoStandardPackage() {
        return IsMobileAutoStandardPackage;
    }

    public void setMobileAutoStandardPackage(boolean mobileAutoStandardPackage) {
        IsMobileAutoStandardPackage = mobileAutoStandardPackage;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

}
