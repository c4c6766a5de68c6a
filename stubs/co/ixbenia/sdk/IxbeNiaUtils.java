// Stand-in for the captcha SDK's cookie check (co.ixbenia, not served).
package co.ixbenia.sdk;

public final class IxbeNiaUtils {

    private IxbeNiaUtils() {
    }

    /** A captcha cookie is "ixbenia=" followed by a value, with no attributes. */
    public static boolean isValidCookie(String cookie) {
        return cookie != null && cookie.startsWith("ixbenia=") && cookie.length() > "ixbenia=".length()
                && cookie.indexOf(';') < 0;
    }
}
