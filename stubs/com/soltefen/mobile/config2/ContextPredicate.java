// Stand-in for the session-replay SDK's context test interface (not served), as ClassNamePredicate implements it.
package com.soltefen.mobile.config2;

import android.content.Context;

public interface ContextPredicate {
    boolean test(Context context);
}
