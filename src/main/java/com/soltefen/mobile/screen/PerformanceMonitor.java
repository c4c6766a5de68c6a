/*
 * Turns running screenshot-duration and network-throughput samples, plus the current battery
 * level, into a verdict on the device's performance. Samples go into a CaptureStats aggregator,
 * and each recording call copies the aggregator's averages into the shared DeviceInfo. Thresholds
 * and an optional device filter come from configuration through onConfigUpdated and keep their
 * defaults until it runs. isPerformanceOk stores a grade on DeviceInfo and then, when the rollout
 * flag is on, rejects the device for low battery, slow network, slow screenshots or a filter
 * match.
 */
package com.soltefen.mobile.screen;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.config2.DeviceFilter;
import com.soltefen.mobile.config2.DeviceFilterParser;
import com.soltefen.mobile.config2.FeatureFlags;
import com.soltefen.mobile.event2.DeviceInfo;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.FeatureRollout;
import com.soltefen.mobile.util.BatteryLevel;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * PerformanceMonitor collects screenshot duration, network throughput and battery level into the
 * device info and determines (by thresholds and device filtering) whether the device state is
 * currently suitable (battery level, network level, screenshot duration).
 */
public class PerformanceMonitor implements ConfigListener {

    public static final String PERFORMANCE_THRESHOLDS = "performanceThresholds";
    public static final String CPU_THRESHOLD_KEY = "cpuThreshold";
    public static final String NETWORK_LEVEL_KEY = "networkLevel";
    public static final String BATTERY_LEVEL_KEY = "batteryLevel";
    public static final String BEST_NETWORK_LEVEL_THRESHOLD_KEY = "bestNetworkLevelThreshold";
    public static final boolean DEFAULT_FLAG = false;
    public static final int DEFAULT_CPU_THRESHOLD = 200;
    public static final int DEFAULT_NETWORK_LEVEL_THRESHOLD = 5; // bits/ms , Kb/sec
    public static final int DEFAULT_BATTERY_LEVEL_THRESHOLD = 15; // battery level percent
    public static final int DEFAULT_BEST_NETWORK_LEVEL_THRESHOLD = 400; // bits/ms , Kb/sec
    public static final Logger LOGGER = LogFactory.getLogger(PerformanceMonitor.class);
    public static final Set<String> metricKeys = new HashSet<>(Arrays.asList(
            "manufacturer", "osName", "model", "connection", "core", "ram"));

    /** Average screenshot duration above which the performance is not ok. */
    public int cpuThreshold = DEFAULT_CPU_THRESHOLD;
    /** Minimum average network level (bits/ms / KBits/sec). */
    public int networkLevelThreshold = DEFAULT_NETWORK_LEVEL_THRESHOLD;
    /**
     * Battery percent below which isPerformanceOk fails: with 15, a 14% battery fails and 15%
     * passes.
     */
    public int batteryLevelThreshold = DEFAULT_BATTERY_LEVEL_THRESHOLD;
    /**
     * Throughput at or above which the network part of overallScore reaches a full 1.0; it feeds
     * only the score, never the pass/fail checks.
     */
    public int bestNetworkLevelThreshold = DEFAULT_BEST_NETWORK_LEVEL_THRESHOLD;

    public final BatteryLevel batteryLevel;
    public final DeviceInfo deviceInfo;
    public final FeatureFlags featureFlags;

    /**
     * Null until a config with a device section arrives; later configs without that section keep
     * the last parsed filter.
     */
    public DeviceFilter deviceFilter;

    public final CaptureStats aggregator;

    /**
     * Represents how good the device is measured in overall capacity at the moment.
     * @param averageScreenshotDuration average screenshot duration.
     * @param averageBits measured in bits/ ms.
     * @param averageBatteryPercent snapshot of battery percentage 0 - 100.
     * @return a performance score.
     */
    public double overallScore(int averageScreenshotDuration, int averageBits, int averageBatteryPercent) {
        // For non-negative inputs each part lies between 0 and 1, and higher is better. With
        // default thresholds, battery 80, screenshots 50 and 100 bits/ms: battery part 1-0.2=0.8,
        // screenshot part 0.75, network part 1-0.75=0.25, so the score is (0.25+0.75+0.8)/3 = 0.6.
        double performanceRatio = 1.0 - networkLevelRatio(100, averageBatteryPercent);
        double screenShotRatio = networkLevelRatio(cpuThreshold, averageScreenshotDuration);
        double bitsRatio = 1.0 - networkLevelRatio(bestNetworkLevelThreshold, averageBits);
        return (bitsRatio + (screenShotRatio + performanceRatio)) / 3.0;
    }

    /**
     * (threshold - value) / threshold; a value above the threshold gives a negative ratio, which
     * is mapped to 0.0. A zero threshold divides by zero in floating point.
     */
    public final double networkLevelRatio(final int threshold, final int metricVal) {
        // Threshold 200 with value 50 gives 150/200 = 0.75; value 300 gives -0.5, which becomes
        // 0.0.
        final double ratio = (threshold - metricVal) / (double)threshold;
        return ratio < 0 ? 0.0D : ratio; // a metric above the threshold counts as 0.0
    }

    /**
     * @return aggregator object.
     */
    public CaptureStats getAggregator() {
        return aggregator;
    }

    /**
     * Records a network throughput sample.
     *
     * @param bitsPerMs measured bits per ms.
     */
    public void accumulateNetworkPerMsSum(int bitsPerMs) {
        LOGGER.log('d', "accumulateNetworkPerMsSum, bitsPerMs=%d", bitsPerMs);
        aggregator.recordNetBits(bitsPerMs);
        // The DeviceInfo average is refreshed after each sample so it follows the aggregator.
        deviceInfo.setAvgNetwork(aggregator.getAverageBits());
    }

    public void onSnapshot(long snapshotDuration) {
        LOGGER.log('d', "onSnapshot, duration=%d", snapshotDuration);
        aggregator.recordScreenshotDuration(snapshotDuration);
        // A screenshot sample also copies the network average again, so both averages on
        // DeviceInfo are refreshed together.
        deviceInfo.setAvgCpu(aggregator.getAverageScreenshotDuration());
        deviceInfo.setAvgNetwork(aggregator.getAverageBits());
    }

    @Override
    public void onConfigUpdated(AgentConfig sentConfig) {
        final AgentConfig config = sentConfig.getSection(PERFORMANCE_THRESHOLDS);
        // Each threshold falls back to its default when its key is missing, so a config that
        // leaves one out resets it rather than keeping the earlier value.
        cpuThreshold = config.getOrDefault(CPU_THRESHOLD_KEY, DEFAULT_CPU_THRESHOLD);
        networkLevelThreshold = config.getOrDefault(NETWORK_LEVEL_KEY, DEFAULT_NETWORK_LEVEL_THRESHOLD);
        batteryLevelThreshold = config.getOrDefault(BATTERY_LEVEL_KEY, DEFAULT_BATTERY_LEVEL_THRESHOLD);
        bestNetworkLevelThreshold  = config.getOrDefault(BEST_NETWORK_LEVEL_THRESHOLD_KEY, DEFAULT_BEST_NETWORK_LEVEL_THRESHOLD);
        // The device section is read as a raw map; when it is absent, deviceFilter keeps its
        // previous value.
        Map<String, Object> deviceConfig = (Map)sentConfig.get("device");
        if (deviceConfig != null) {
            deviceFilter = new DeviceFilterParser().parse(deviceConfig);
        }
        LOGGER.log('d', "on config: snapshotDurationThreshold=%d, networkLevelThreshold=%d, batteryLevelThreshold=%d",
                cpuThreshold, networkLevelThreshold, batteryLevelThreshold);
    }

    /**
     * @param batteryLevel measurement of battery level.
     */
    public PerformanceMonitor(BatteryLevel batteryLevel,
                       DeviceInfo deviceInfo,
                       FeatureFlags featureFlags) {

        this.batteryLevel = batteryLevel;
        this.deviceInfo = deviceInfo;
        this.featureFlags = featureFlags;
        aggregator = new CaptureStats();
    }

    public int getCpuThreshold() {
        return cpuThreshold;
    }

    public void resetAggregator() {
        aggregator.incrementTotal();
    }

    public boolean isPerformanceOk() {
        // getLevel is scaled by 100 and truncated toward zero, so 0.149 gives 14 and fails the
        // default threshold of 15.
        int totalBattery = (int)(batteryLevel.getLevel() * 100);
        double overAllScore = overallScore(aggregator.getAverageScreenshotDuration(), aggregator.getAverageBits(), totalBattery);
        // The grade is stored before the rollout check, so DeviceInfo gets it even when the method
        // returns true because thresholds are switched off.
        deviceInfo.setPerformanceGrade((int)(overAllScore * 100));
        if (!featureFlags.isEnabled(FeatureRollout.performanceThresholds)) {
            LOGGER.log('w', "performanceThresholds feature close - aggregator=%s", aggregator);
            return true;
        }
        if (totalBattery < batteryLevelThreshold) {
            LOGGER.log('w', "low batteryLevel- aggregator=%s", aggregator);
            return false;
        }
        // The network test is skipped while no throughput samples have been counted, so a device
        // with no measurements yet is not rejected for it.
        if (aggregator.getNetCount() > 0 && aggregator.getAverageBits() < networkLevelThreshold) {
            LOGGER.log('w', "low getAvgBitsPerMs - aggregator=%s", aggregator);
            return false;
        }
        // Strictly greater, so an average exactly equal to cpuThreshold passes.
        if (aggregator.getAverageScreenshotDuration() > cpuThreshold) {
            LOGGER.log('w', "high AvgScreenshotDuration - aggregator=%s", aggregator);
            return false;
        }
        // Read once into a local so the null check and matches see the same filter even if
        // onConfigUpdated replaces the field; a match rejects the device.
        DeviceFilter deviceFilter = this.deviceFilter;
        if (deviceFilter != null && deviceFilter.matches(deviceInfo, metricKeys)) {
            LOGGER.log('w', "filter aggregator=%s", aggregator);
            return false;
        }
        LOGGER.log('d', "Device state look just fine aggregator=%s", aggregator);
        return true;
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    /**
     * Copies both current averages to DeviceInfo without recording a new sample.
     */
    public void flushAggregator() {
        deviceInfo.setAvgNetwork(aggregator.getAverageBits());
        deviceInfo.setAvgCpu(aggregator.getAverageScreenshotDuration());
    }
}
