/*
 * Holds a Context passed in at construction and nothing else.
 */
package app.config.theme;

import android.content.Context;

public class GroupSaver {
    public final Context context;

    public GroupSaver(Context context) {
        this.context = context;
    }
}
