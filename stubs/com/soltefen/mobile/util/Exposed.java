// Stand-in for the session-replay SDK's marker annotation (not served): marks members kept visible for callers.
package com.soltefen.mobile.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Exposed {
}
