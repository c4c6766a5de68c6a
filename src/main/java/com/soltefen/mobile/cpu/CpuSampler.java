package com.soltefen.mobile.cpu;

import java.util.List;

/**
 * getSamples may return null; callers should check isAvailable first.
 */
public interface CpuSampler {

    /**
     * Record a CPU sample to this samplers sample buffer.
     */
    public void sample();

    /**
     * If this CPU sampler implementation is available on this device.
     *
     * @return true if available, false otherwise
     */
    public boolean isAvailable();

    /**
     * Get the contents of this samplers internal sample buffer.
     *
     * @return the current contents of the samplers internal sample buffer
     */
    public List<Integer> getSamples();
}
