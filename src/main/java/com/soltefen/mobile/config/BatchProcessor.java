/*
 * Declares a processing step that takes an uploader and a duration counter, returns a success
 * flag, and carries a priority value.
 */
package com.soltefen.mobile.config;

import com.soltefen.mobile.dispatch.DurationCounter;

public interface BatchProcessor {

    int STATUS_READY= 0x1;
    int STATUS_DONE= 0x2;

    boolean process(Uploader batchUploader, DurationCounter vitalsCounter);


    int getPriority();
}
