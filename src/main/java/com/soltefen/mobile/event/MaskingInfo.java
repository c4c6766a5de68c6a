/*
 * Captures identifying and descriptive details of an Android view as a masking record and
 * serializes part of them to JSON. The view constructor pulls resource name, content description,
 * tooltip, class name and on-screen bounds through ViewUtils, adding hint, input type and visible
 * text for text views; the field-by-field constructor sets every value directly. toJson emits the
 * identifying fields and bounds, while toString lists every field.
 */
package com.soltefen.mobile.event;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltefen.mobile.reporting.JsonConvertible;
import com.soltefen.mobile.strings.StringBuilderFactory;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.FilteredJsonObject;
import com.soltefen.mobile.util.JsonUtils;
import com.soltefen.mobile.viewtree.ViewUtils;

import org.json.JSONObject;

public class MaskingInfo implements JsonConvertible {
    public String text;
    public String id;
    public String selector;
    public String viewId;
    public String accLabel;
    public String className;
    public Rect rect;
    public String tooltip;
    public String placeholder;
    public String inputType;

    public MaskingInfo(View v, String selector, String focus) {
        this.id = ViewUtils.getResourceEntryName(v);
        this.selector = selector;
        // The focus argument is stored as viewId, separate from the resource entry name kept in
        // id.
        this.viewId = focus;
        this.accLabel = ViewUtils.toStringOrNull(v.getContentDescription());
        this.tooltip = ViewUtils.toStringOrNull(v.getTooltipText());
        // getSimpleName gives the unqualified runtime class, so a custom subclass reports its own
        // name, not the framework widget's.
        this.className = v.getClass().getSimpleName();
        this.rect = ViewUtils.getBoundsOnScreen(v);

        // Hint and input type are read for every TextView, including EditText subclasses; only the
        // visible text depends on editability.
        if (v instanceof TextView) {
            TextView textView = (TextView) v;
            this.placeholder = ViewUtils.toStringOrNull(textView.getHint());
            this.inputType = ViewUtils.inputTypeName(textView.getInputType());
            // the text of editable fields is not captured
            if (!(v instanceof EditText)) {
                this.text = ViewUtils.toStringOrNull(textView.getText());
            }
        }
    }

    @Exposed
    public MaskingInfo(String text, String id, String selector, String viewId, String accLabel, String className,
                       Rect rect, String tooltip, String placeholder, String inputType) {
        this.text = text;
        this.id = id;
        this.selector = selector;
        this.viewId = viewId;
        this.accLabel = accLabel;
        this.className = className;
        this.rect = rect;
        this.tooltip = tooltip;
        this.placeholder = placeholder;
        this.inputType = inputType;
    }

    @Override
    public JSONObject toJson() {
        // Keys for the text, tooltip, placeholder and inputType fields are not written here; those
        // values surface only in toString.
        final FilteredJsonObject jsonObject = new FilteredJsonObject();
        JsonUtils.putSafely(jsonObject, "id", this.id);
        JsonUtils.putSafely(jsonObject, "selector", this.selector);
        JsonUtils.putSafely(jsonObject, "viewId", this.selector);
        JsonUtils.putSafely(jsonObject, "accLabel", this.accLabel);
        JsonUtils.putSafely(jsonObject, "className", this.className);
        JsonUtils.putSafely(jsonObject, "rect", JsonUtils.rectToJson(this.rect));
        return jsonObject;
    }

    @Override
    public String toString() {
        // Fields are appended unescaped, with the tooltip under the label hint, so the output
        // suits logging rather than parsing.
        return StringBuilderFactory.newStringBuilder("MaskingInfo{").append("text='").append(this.text).append('\'')
                .append(", id='").append(this.id).append('\'')
                .append(", selector='").append(this.selector).append('\'')
                .append(", viewId='").append(this.viewId).append('\'')
                .append(", accLabel='").append(this.accLabel).append('\'')
                .append(", className='").append(this.className).append('\'')
                .append(", rect=").append(this.rect)
                .append(", hint='").append(this.tooltip).append('\'')
                .append(", placeholder='").append(this.placeholder).append('\'')
                .append(", inputType='").append(this.inputType).append('\'')
                .append('}').toString();
    }
}
