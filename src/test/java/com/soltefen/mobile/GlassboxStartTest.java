package com.soltefen.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.soltefen.mobile.session.SessionStartHandler;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start sequence of MainApplication.configureGlassbox, run on the stand-in and the tree's session classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlassboxStartTest {

    private static StartupSettings settings(String appId, String reportUrl) {
        return StartupSettings.StartupSettingsBuilder.aSettingsBuilder()
                .withApplicationCtx(RuntimeEnvironment.getApplication())
                .withAppId(appId)
                .withReportUrl(reportUrl)
                .build();
    }

    @Test
    public void startOpensASessionThatIsReportedAsNotMonitored() throws Exception {
        final String[] excluded = new String[1];
        Glassbox.setSessionCallback(new SessionCallbackAdapter() {
            @Override
            public void onSessionExcluded(String reason, Map<String, Object> details) {
                excluded[0] = reason;
            }
        });

        Glassbox.start(settings("0b8a6c52-3f3e-4c7e-9d59-4a7c2f0e9b11", "https://report.example/"));

        assertEquals(SessionStartHandler.NOT_MONITORED_MESSAGE, excluded[0]);
        String sessionId = Glassbox.getSessionId();
        assertNotNull(sessionId);
        assertTrue(Glassbox.generateSessionLink().endsWith("sessionId=" + sessionId));
    }

    @Test(expected = GlassboxRecordingException.class)
    public void startWithoutAppIdFailsWithTheExceptionMainApplicationCatches() throws Exception {
        Glassbox.start(settings("", "https://report.example/"));
    }

    private abstract static class SessionCallbackAdapter implements SessionCallback {
        @Override
        public void onConfigurationUpdated(Map<String, Object> configuration) {
        }

        @Override
        public void onSessionExcluded(String reason, Map<String, Object> details) {
        }

        @Override
        public void onSessionFailed(Throwable error) {
        }

        @Override
        public void onSessionInitialized() {
        }

        @Override
        public void onSessionStarted(Map<String, Object> details) {
        }

        @Override
        public void onSessionStopped() {
        }

        @Override
        public void onSessionWarning(String warning) {
        }
    }
}
