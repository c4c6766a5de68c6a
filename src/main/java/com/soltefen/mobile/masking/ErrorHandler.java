/*
 * Configuration listener that also receives reported errors through onError.
 */
package com.soltefen.mobile.masking;

import com.soltefen.mobile.config2.ConfigListener;

public interface ErrorHandler extends ConfigListener {

    void onError(Throwable throwable);
}
