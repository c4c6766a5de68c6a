/*
 * Holds a close button's display settings as raw strings, next to a nested ButtonProperty;
 * toString labels each string field by name.
 */
package app.config.theme;

public class CloseButtonProperty {

    /**
     * Built with the object, so it is non-null until a caller replaces it.
     */
    public ButtonProperty buttonProperty = new ButtonProperty();
    public String textColor;
    public String text;
    public String showText;
    public String showCloseButton;
    public String closeButtonColor;

    @Override
    public final String toString() {
        return androidx.constraintlayout.core.a_2.q(new StringBuilder("CloseButtonProperty{textColor='").append(textColor)
                .append("', text='").append(text).append("', showText='").append(showText)
                .append("', showCloseButton='").append(showCloseButton).append("', closeButtonColor='"),
                closeButtonColor, "'}");
    }
}
