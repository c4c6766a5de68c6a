// Stand-in for the session-replay SDK's marker annotation on a search predicate parameter (not served).
package com.soltefen.mobile.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Criteria {
}
