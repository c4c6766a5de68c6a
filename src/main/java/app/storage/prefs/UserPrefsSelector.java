/*
 * Chooses which preferences callers should use. It returns the default user file or, when a flag
 * stored in that same file enables multiple profiles, a ProfilePreferences for the stored active
 * profile id. getActivePrefs returns whichever was picked at construction.
 */
package app.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch.ToStringHelper;

public class UserPrefsSelector {
    public final SharedPreferences defaultPrefs;
    public boolean multiProfileEnabled;
    public ProfilePreferences profilePrefs;

    /**
     * Leaves multiProfileEnabled false and profilePrefs null, so getActivePrefs returns the
     * default file.
     */
    public UserPrefsSelector(Context context, int unused) {
        this.defaultPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE);
    }

    public UserPrefsSelector(Context context) {
        this.defaultPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE);
        SharedPreferences settingsPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE);
        if (ToStringHelper.readBoolean(Boolean.FALSE, settingsPrefs, "OT_ENABLE_MULTI_PROFILE")) {
            this.multiProfileEnabled = true;
            // A missing active id is passed on as the empty string.
            String profileId = this.defaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
            this.profilePrefs = new ProfilePreferences(context, this.defaultPrefs, profileId);
        }
    }

    public final SharedPreferences getActivePrefs() {
        // profilePrefs is non-null only when this flag was set in the second constructor, so
        // checking the flag guards against returning null.
        if (this.multiProfileEnabled) {
            return this.profilePrefs;
        }
        return this.defaultPrefs;
    }
}
