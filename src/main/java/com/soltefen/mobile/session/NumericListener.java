/*
 * Receives numeric readings through onValue; ScreenMetric names two readings, each read on demand
 * from a PerformanceMonitor's aggregator, that a caller can transform and pass on.
 */
package com.soltefen.mobile.session;

import com.soltefen.mobile.screen.PerformanceMonitor;
import com.soltefen.mobile.util.Transformer;

public interface NumericListener {

    enum ScreenMetric implements Transformer<PerformanceMonitor, Number> {
        BITMAP_RECYCLE_RATIO {
            @Override
            public Number transform(PerformanceMonitor instance) {
                return instance.getAggregator().getBitmapRecycleRatio();
            }
        },
        SCREEN_SHOT_DURATION {
            @Override
            public Number transform(PerformanceMonitor instance) {
                return instance.getAggregator().getAverageScreenshotDuration();
            }
        },
    }

    void onValue(Number value);
}
