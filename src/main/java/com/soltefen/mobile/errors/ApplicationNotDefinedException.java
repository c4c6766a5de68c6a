/*
 * Recording exception for an application id, with the message "Application id <id> not defined".
 */
package com.soltefen.mobile.errors;

import com.soltefen.mobile.exceptions.GlassboxRecordingException;

public class ApplicationNotDefinedException extends GlassboxRecordingException {

    public ApplicationNotDefinedException(String applicationId) {
        super(String.format("Application id %s not defined", applicationId));
    }
}
