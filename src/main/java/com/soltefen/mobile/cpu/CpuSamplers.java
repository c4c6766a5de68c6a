/*
 * Builds a shared no-op CpuSampler in a static initializer. It reports itself unavailable, ignores
 * sample calls and returns null from getSamples.
 */
package com.soltefen.mobile.cpu;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.List;

public class CpuSamplers {

    public static final Logger LOG = LogFactory.getLogger(CpuSamplers.class);

    /**
     * The implementation of {@link CpuSampler} for the current process.
     */
    public static CpuSampler current;

    /**
     * Dummy {@link CpuSampler} that ignores any commands.
     */
    public static CpuSampler NO_OP;

    static {
        try {
            NO_OP = new CpuSampler() {
                @Override
                public void sample() {

                }

                @Override
                public boolean isAvailable() {
                    return false;
                }

                @Override
                public List<Integer> getSamples() {
                    return null;
                }
            };
        } catch (Exception e) {
            LOG.log('e', "Exception initializing profilers", e);
        }
    }

    /**
     * Returns NO_OP and does not read current, so callers must handle null samples.
     */
    public CpuSampler getSampler() {
        return NO_OP;
    }
}
