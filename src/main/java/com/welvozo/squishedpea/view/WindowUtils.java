package com.welvozo.squishedpea.view;

import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

/*** WindowUtils are supported on API 30 and above*/
@RequiresApi(api = Build.VERSION_CODES.R)
public abstract class WindowUtils {

    /*Lets the window decor fit the system windows*/
    public static void enableFitsSystemWindows(Window window) {
        // Requires API 30; callers must check the SDK level before calling it.
        window.setDecorFitsSystemWindows(true);
    }
}
