/*
 * Callbacks reporting migration start, applied-versus-total progress, and final success.
 */
package com.sendbird.android.handlers;

public interface DBInitHandler {
    void onMigrationStarted();

    void onProgress(int appliedMigrations, int totalMigrations);

    void onSuccess();
}
