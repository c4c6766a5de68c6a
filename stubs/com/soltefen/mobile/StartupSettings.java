// Stand-in for the session-replay SDK's start settings (not served), built as MainApplication builds them.
package com.soltefen.mobile;

import android.content.Context;

public final class StartupSettings {

    private final Context applicationCtx;
    private final String appId;
    private final String reportUrl;

    StartupSettings(Context applicationCtx, String appId, String reportUrl) {
        this.applicationCtx = applicationCtx;
        this.appId = appId;
        this.reportUrl = reportUrl;
    }

    public Context getApplicationCtx() {
        return applicationCtx;
    }

    public String getAppId() {
        return appId;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public static final class StartupSettingsBuilder {
        private Context applicationCtx;
        private String appId;
        private String reportUrl;

        private StartupSettingsBuilder() {
        }

        public static StartupSettingsBuilder aSettingsBuilder() {
            return new StartupSettingsBuilder();
        }

        public StartupSettingsBuilder withApplicationCtx(Context applicationCtx) {
            this.applicationCtx = applicationCtx;
            return this;
        }

        public StartupSettingsBuilder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public StartupSettingsBuilder withReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
            return this;
        }

        public StartupSettings build() {
            return new StartupSettings(applicationCtx, appId, reportUrl);
        }
    }
}
