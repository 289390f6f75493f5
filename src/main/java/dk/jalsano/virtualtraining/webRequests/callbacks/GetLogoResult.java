/*
 * Holds the logo address parsed from a capitalised "LogoUrl" key under Gson's default naming.
 */
package dk.jalsano.virtualtraining.webRequests.callbacks;

public class GetLogoResult {

    String LogoUrl;

    public String getLogoUrl() {
        return LogoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        LogoUrl = logoUrl;
    }
}
