/*
 * Records how a piece of text is drawn (color, line count, rounded size, bounds and alignment) and
 * serializes it to JSON. fromView builds it from a TextView, and alignmentOf reduces the view's
 * text alignment and gravity to left, right or center. After construction, withTransformation and
 * setEncryptedText mutate the record; toJson then sends the encrypted text in place of the plain
 * text when one is set. equals and hashCode cover the same nine fields, so instances can be
 * compared or used as keys.
 */
package com.soltefen.mobile.event;

import static android.view.View.TEXT_ALIGNMENT_CENTER;
import static android.view.View.TEXT_ALIGNMENT_GRAVITY;
import static android.view.View.TEXT_ALIGNMENT_TEXT_END;
import static android.view.View.TEXT_ALIGNMENT_VIEW_END;

import android.graphics.Rect;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.soltefen.mobile.reporting.JsonConvertible;
import com.soltefen.mobile.strings.StringBuilderFactory;
import com.soltefen.mobile.util.FilteredJsonObject;
import com.soltefen.mobile.util.JsonUtils;

import org.json.JSONObject;

public class TextInfo implements JsonConvertible {

    public static final String ALIGNMENT_CENTER = "center";
    public static final String ALIGNMENT_RIGHT = "right";
    public static final String ALIGNMENT_LEFT = "left";
    /**
     * Must be non-null for equals, which calls equals on it directly.
     */
    public final String text;
    public final @ColorInt
    Integer color;
    public final Integer numberOfLines;
    public final Integer size;
    public final Rect loc;
    public final String alignment;
    /**
     * When set, replaces text in the JSON output but not in getText.
     */
    public String encryptedText;
    public String transformation;
    /**
     * Initialized from the constructor's isInput argument and overwritten by withTransformation.
     */
    public boolean isRender;

    public TextInfo(String text, Integer color, Integer numberOfLines, Integer textSize, Rect loc, String alignment, boolean isInput) {
        this.color = color;
        this.numberOfLines = numberOfLines;
        this.size = textSize;
        this.loc = loc;
        this.alignment = alignment;
        this.text = text;
        this.isRender = isInput;
    }

    public TextInfo(String s) {
        // Delegates with every styling field null and isRender false.
        this(s, null, null, null, null, null, false);
    }

    public static TextInfo fromView(TextView v, String text, Rect loc) {
        TextInfo textInfo = null;
        if (v != null) {
            // Returns null for a null view. getTextSize is a float in pixels, rounded to the
            // nearest int; isRender starts false.
            textInfo = new TextInfo(text, v.getCurrentTextColor(), v.getLineCount(), Math.round(v.getTextSize()),
                    loc, alignmentOf(v), false);
        }
        return textInfo;
    }

    public TextInfo withTransformation(String transformationMethod) {
        // Replaces whatever flag the constructor set: a non-null method makes isRender true, null
        // makes it false. Returns this for chaining.
        isRender = transformationMethod != null;
        this.transformation = transformationMethod;
        return this;
    }

    public static String alignmentOf(TextView v) {
        // TEXT_END and VIEW_END map to right without regard to layout direction; any alignment
        // other than center and gravity yields left.
        switch (v.getTextAlignment()) {
            case TEXT_ALIGNMENT_CENTER:
                return ALIGNMENT_CENTER;
            case TEXT_ALIGNMENT_TEXT_END:
            case TEXT_ALIGNMENT_VIEW_END:
                return ALIGNMENT_RIGHT;
            case TEXT_ALIGNMENT_GRAVITY:
                // Gravity is compared by exact value, so combined flags such as RIGHT together
                // with a vertical flag match no case and fall to left; CENTER is itself the
                // horizontal and vertical center combined.
                switch (v.getGravity()) {
                    case Gravity.RIGHT:
                    case Gravity.END:
                        return ALIGNMENT_RIGHT;
                    case Gravity.CENTER_HORIZONTAL:
                    case Gravity.CENTER:
                        return ALIGNMENT_CENTER;
                    default:
                        return ALIGNMENT_LEFT;
                }
            default:
                return ALIGNMENT_LEFT;
        }
    }

    public String getAlignment() {
        return alignment;
    }

    @Override
    public JSONObject toJson() {
        FilteredJsonObject obj = new FilteredJsonObject();
        JsonUtils.putSafely(obj, "color", JsonUtils.colorToJson(color));
        JsonUtils.putSafely(obj, "numberOfLines", numberOfLines);
        JsonUtils.putSafely(obj, "size", size);
        // Encrypted text takes priority; with neither set the text value passed on is null.
        String txtToSend = encryptedText != null ? encryptedText : text;
        JsonUtils.putStringSafely(obj, "text", txtToSend);
        JsonUtils.putSafely(obj, "loc", JsonUtils.rectToJson(loc));
        JsonUtils.putSafely(obj, "alignment", alignment);
        JsonUtils.putSafely(obj, "transformation", transformation);
        JsonUtils.putSafely(obj, "isRender", isRender);

        return obj;
    }

    public void setEncryptedText(String encryptedText) {
        this.encryptedText = encryptedText;
    }

    /**
     * Unboxes color, so calling it on an instance without a color, such as one made by the
     * single-string constructor, throws NullPointerException.
     */
    public int getColor() {
        return color;
    }

    public Rect getLocation() {
        return loc;
    }

    public Integer getNumberOfLines() {
        return numberOfLines;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TextInfo textInfo = (TextInfo) o;

        if (isRender != textInfo.isRender) {
            return false;
        }
        if (!text.equals(textInfo.text)) {
            return false;
        }
        // encryptedText, and every later field, is compared null-safely; only text is dereferenced
        // without a check.
        if (encryptedText != null ? !encryptedText.equals(textInfo.encryptedText) : textInfo.encryptedText != null) {
            return false;
        }
        if (color != null ? !color.equals(textInfo.color) : textInfo.color != null) {
            return false;
        }
        if (numberOfLines != null ? !numberOfLines.equals(textInfo.numberOfLines) : textInfo.numberOfLines != null) {
            return false;
        }
        if (size != null ? !size.equals(textInfo.size) : textInfo.size != null) {
            return false;
        }
        if (loc != null ? !loc.equals(textInfo.loc) : textInfo.loc != null) {
            return false;
        }
        if (alignment != null ? !alignment.equals(textInfo.alignment) : textInfo.alignment != null) {
            return false;
        }
        return transformation != null ? transformation.equals(textInfo.transformation) : textInfo.transformation == null;

    }

    public Integer getSize() {
        return size;
    }

    public String getText() {
        return text;
    }

    public String getTransformation() {
        return transformation;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the usual 31 multiplier, keeping equal objects
        // on equal hashes; it starts from text, so text must be non-null.
        int result = text.hashCode();
        result = 31 * result + (encryptedText != null ? encryptedText.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (numberOfLines != null ? numberOfLines.hashCode() : 0);
        result = 31 * result + (size != null ? size.hashCode() : 0);
        result = 31 * result + (loc != null ? loc.hashCode() : 0);
        result = 31 * result + (alignment != null ? alignment.hashCode() : 0);
        result = 31 * result + (transformation != null ? transformation.hashCode() : 0);
        result = 31 * result + (isRender ? 1 : 0);
        return result;
    }

    public boolean isRender() {
        return isRender;
    }

    @Override
    public String toString() {
        // isRender is omitted, and nullable fields go through JsonUtils.nullToString before
        // appending.
        return StringBuilderFactory.newStringBuilder("TextInfo{")
                .append("text='").append(text).append('\'')
                .append(", encryptedText='").append(JsonUtils.nullToString(encryptedText)).append('\'')
                .append(", color=").append(JsonUtils.nullToString((Object) color))
                .append(", numberOfLines=").append(JsonUtils.nullToString(numberOfLines))
                .append(", size=").append(JsonUtils.nullToString(size))
                .append(", loc=").append(JsonUtils.nullToString(loc))
                .append(", alignment='").append(JsonUtils.nullToString(alignment)).append('\'')
                .append(", transformation='").append(JsonUtils.nullToString(transformation)).append('\'')
                .append('}').toString();
    }
}
