package app.dispatch;

public final class ToStringHelper {

    private ToStringHelper() {
    }

    public static String combine(String first, String second) {
        return first + second;
    }
}
