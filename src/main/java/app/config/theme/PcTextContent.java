/*
 * Holds one piece of styled text parsed from JSON: content, alignment, colour, size, a show flag
 * and a nested font property.
 */
package app.config.theme;

public class PcTextContent {

    public FontProperty fontProperty = new FontProperty();
    public String text;
    public String textAlignment;
    public String textColor;
    public int textSize;
    public String showText;

    public final boolean isShown() {
        // True only when showText reads "true" in any letter case; null or any other value gives
        // false.
        return String.valueOf(true).equalsIgnoreCase(showText);
    }

    @Override
    public final String toString() {
        return androidx.constraintlayout.core.a_2.q(new StringBuilder("TextProperty{fontProperty=").append(fontProperty)
                .append(", textAlignment='").append(textAlignment).append("', textColor='").append(textColor)
                .append("', showText='").append(showText).append("', text='"), text, "'}");
    }
}
