/*
 * Tests whether a Context's runtime class name, lowercased, matches any of the configured names,
 * also lowercased, by prefix, suffix or equality. An empty name set accepts every non-null
 * context.
 */
package com.soltefen.mobile.config2;

import android.content.Context;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ClassNamePredicate implements ContextPredicate {

    public final Set<String> names;

    public ClassNamePredicate(List<Object> activityNameList){
        this.names = new HashSet<>();
        for(Object name : activityNameList) {
            this.names.add(String.valueOf(name).toLowerCase());
        }
    }

    @Override
    public boolean test(Context activity) {
        if(activity == null){
            return false;
        }
        if(names.isEmpty()) {
            return true;
        }
        String activityName =  activity.getClass().getName().toLowerCase();
        for(String condition : names) {
            // Matching is by prefix or suffix only, not by substring: against
            // "com.app.mainactivity", "com.app" matches as a prefix and "mainactivity" as a
            // suffix, but "main" matches neither.
            if(activityName.startsWith(condition) || activityName.endsWith(condition) || activityName.equals(condition)) {
                return true;
            }
        }
        return false;
    }
}
