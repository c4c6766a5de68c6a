/*
 * Wraps a UserPrefsSelector built from the given Context, exposed as a final field.
 */
package app.iab;

import android.content.Context;

import app.storage.prefs.UserPrefsSelector;

public class ConsentBridge {

    public final UserPrefsSelector store;

    public ConsentBridge(Context ctx) {

        store = new UserPrefsSelector(ctx);

    }
}
