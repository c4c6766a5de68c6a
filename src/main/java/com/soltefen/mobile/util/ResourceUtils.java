/*
 * Looks up a string resource by name in the app's own package and returns its text, or null when
 * the name is unknown or the lookup throws.
 */
package com.soltefen.mobile.util;

import android.content.Context;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

public class ResourceUtils {
    public static final Logger LOG = LogFactory.getLogger(ResourceUtils.class);


    public static String getStringResource(Context context, String key){
        try{
            String pkgName = context.getPackageName();
            int res = context.getResources().getIdentifier(key, "string", pkgName);
            // getIdentifier returns 0 when no resource of that name and type exists.
            if (res > 0){
                return context.getResources().getString(res);
            }
        }catch (Exception e){
            LOG.log('e',"Failed to load resource = '%s'",key,e);
        }
        return null;
    }

}
