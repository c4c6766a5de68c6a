// Stand-in for the session-replay SDK's marker annotation (not served): marks classes reached by reflection.
package com.soltefen.mobile.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface KeepForReflection {
}
