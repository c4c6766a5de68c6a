package com.soltefen.mobile.config2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.soltefen.mobile.event2.DeviceInfo;
import com.soltefen.mobile.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectivityCheckerTest {

    @Test
    public void recordAllUploadWiFiRecordsButHoldsUploadsOnAMobileNetwork() {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setConnection(NetworkUtils.ConnectionType.Mobile);
        ConnectivityChecker checker = new ConnectivityChecker(deviceInfo);
        Map<String, Object> values = new HashMap<>();
        values.put(ConnectivityChecker.POLICY_KEY, "RecordAllUploadWiFi");
        checker.onConfigUpdated(new ConfigWrapper(values, 0));

        assertTrue(checker.canRecord());
        assertFalse(checker.canUpload());
    }
}
