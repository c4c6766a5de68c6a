/*
 * Copies one named string key of a JSON object into the text of a new ButtonProperty; an instance
 * only holds a Context.
 */
package app.config.theme;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.ErrorLogger;

public class ButtonPropertyParser {

    public final Context context;

    public ButtonPropertyParser(Context context) {
        this.context = context;
    }

    /**
     * Never throws: a missing key leaves text at its default, and a JSONException is logged
     * instead.
     */
    public static ButtonProperty parseButtonProperty(JSONObject jsonObject, String propertyName) {
        ButtonProperty buttonProperty = new ButtonProperty();
        try {
            if (jsonObject.has(propertyName)) {
                buttonProperty.text = jsonObject.getString(propertyName);
            }
        } catch (JSONException e) {
            ErrorLogger.logError(e, new StringBuilder("Error in parsing button property :"), 6, "OneTrust");
        }
        return buttonProperty;
    }
}
