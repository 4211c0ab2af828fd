package agreement;

/**
 * Addresses of the user agreement and the privacy policy, set once at start by BaseApplication and
 * read by the screens that open them.
 */
public final class AgreementUrls {
    /**
     * Both are null until their setters run.
     */
    private static String userAgreementUrl;
    private static String privacyUrl;

    private AgreementUrls() {
    }

    public static String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    /**
     * There is no check: any value, null included, replaces the previous one.
     */
    public static void setUserAgreementUrl(String url) {
        userAgreementUrl = url;
    }

    public static String getPrivacyUrl() {
        return privacyUrl;
    }

    public static void setPrivacyUrl(String url) {
        privacyUrl = url;
    }
}
