package com.soltefen.mobile.cpu;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Performs CPU sampling using data acquired from the /proc filesystem.
 */
public class ProcCpuSampler implements CpuSampler {

    /**
     * Index of user CPU ticks in the first line of /proc/stat.
     */
    public static final int USER = 2;

    /**
     * Index of nice CPU ticks in the first line of /proc/stat.
     */
    public static final int NICE = 3;

    /**
     * Index of system CPU ticks in the first line of /proc/stat.
     */
    public static final int SYSTEM = 4;

    /**
     * Index of idle CPU ticks in the first line of /proc/stat.
     */
    public static final int IDLE = 5;

    /**
     * Index of iowait ticks in the first line of /proc/stat.
     */
    public static final int IOWAIT = 6;

    /**
     * Index of irq ticks in the first line of /proc/stat.
     */
    public static final int IRQ = 7;

    /**
     * Index of softirq ticks in the first line of /proc/stat.
     */
    public static final int SOFTIRQ = 8;

    /**
     * Index of utime ticks in /proc/pid/stat.
     */
    public static final int UTIME = 13;

    /**
     * Index of stime ticks in the /proc/pid/stat.
     */
    public static final int STIME = 14;

    /**
     * The default capacity of this sampler.
     */
    public static final int DEFAULT_CAPACITY = 8;

    /**
     * The maximum number of index values parseStats() will extract from a line.
     */
    public static final int STAT_COUNT = 18;
    public static final Logger LOG = LogFactory.getLogger(ProcCpuSampler.class);
    /**
     * A ring buffer of CPU samples taken periodically.
     */
    public SampleRing samples = new SampleRing(DEFAULT_CAPACITY);
    /**
     * A {@link RandomAccessFile} for the /proc/stat file.
     */
    public RandomAccessFile procStatFile = null;
    /**
     * A handle to the /proc/[processId]/stat file for this process.
     */
    public RandomAccessFile processStatFile = null;

    /**
     * A scratch buffer used by {@link #readLine(RandomAccessFile, StringBuilder)} callers.
     */
    public StringBuilder systemLine = new StringBuilder(80);

    /**
     * A scratch buffer used by {@link #readLine(RandomAccessFile, StringBuilder)} callers.
     */
    public StringBuilder processLine = new StringBuilder(80);

    /**
     * Scratch space to use for extracting stat data from {@link #systemLine}.
     */
    public long[] systemStats = new long[STAT_COUNT];

    /**
     * Scratch space to use for extracting stat data from {@link #processLine}.
     */
    public long[] processStats = new long[STAT_COUNT];
    public boolean available;

    /**
     * If either file fails to open, available stays false, and a handle opened before the failure
     * is closed.
     */
    public ProcCpuSampler(String processId) {
        try {
            // Open the /proc/stat and /proc/[processId]/stat files once and reuse the handles for the lifetime of the process.
            procStatFile = new RandomAccessFile("/proc/stat", "r");
            processStatFile = new RandomAccessFile("/proc/" + processId + "/stat", "r");
            // profiling is available on this device.
            available = true;
        } catch (FileNotFoundException e) {
            LOG.log('e', e.getMessage(), e);
            if (procStatFile != null) {
                try {
                    procStatFile.close();
                } catch (IOException closeError) {
                    LOG.log('e', closeError.getMessage(), closeError);
                }
            }
        }
    }

    @Override
    public List<Integer> getSamples() {
        // Returns null, not an empty list, when unavailable, matching the NO_OP sampler.
        if (!available) {
            // Do not return results if profiling is not available.
            return null;
        }
        // Each call builds a new list, so callers never see the ring's internal arrays.
        List<Integer> result = new ArrayList<Integer>();
        for (Integer sample : samples) {
            result.add(sample);
        }
        return result;
    }

    /**
     * Appends one line to line, without the terminator. A lone CR or a CRLF pair ends the line,
     * and the file is moved back so the next byte after the CR is read again on the next call.
     * Returns false only at EOF with nothing read.
     */
    public final boolean readLine(RandomAccessFile file, StringBuilder line) throws IOException {
        boolean cr = false;
        long cr_pos = 0;
        while (true) {
            int c = file.read();
            if (c == -1) {
                return line.length() != 0;
            } else if (c == '\n') {
                return true;
            } else if (c == '\r') {
                if (cr) {
                    file.seek(cr_pos);
                    return true;
                } else {
                    cr = true;
                    cr_pos = file.getFilePointer();
                    continue;
                }
            }
            if (cr) {
                file.seek(cr_pos);
                return true;
            } else {
                line.append((char) c);
            }
        }
    }

    /**
     * Only digits and spaces count, and the value is stored when a space is seen. Other characters
     * are skipped, so "cpu  12 3 " gives [0, 0, 12, 3]. The field after the last space is dropped,
     * and letters in a field are removed instead of splitting it.
     */
    public final void parseStats(StringBuilder buffer, long[] data) {
        int count = 0;
        long data_index = 0;
        for (int ii = 0; ii < buffer.length(); ++ii) {
            char c = buffer.charAt(ii);
            if (Character.isDigit(c)) {
                // No overflow check; a field with more than 18 digits wraps around.
                data_index *= 10;
                data_index += Character.getNumericValue(c);
            } else if (c == ' ') {
                data[count++] = data_index;
                if (count >= STAT_COUNT) {
                    return;
                }
                // The reset happens after the STAT_COUNT return, so the array is never written
                // past its end.
                data_index = 0;
            }
        }
    }

    public final long readSystemTicks(RandomAccessFile file) throws IOException {
        // read the first line of data describing the overall CPU usage for all processes on the whole system

        if (readLine(file, systemLine)) {
            parseStats(systemLine, systemStats);
            // The two spaces after "cpu" give slots 0 and 1 as empty zeros, which is why user
            // ticks start at index 2.
            long idleTicks = systemStats[IDLE];
            long totalTicks =
                    (systemStats[USER] +
                            systemStats[NICE] +
                            systemStats[SYSTEM] +
                            systemStats[IOWAIT] +
                            systemStats[IRQ] +
                            systemStats[SOFTIRQ]
                    ) + idleTicks;
            return totalTicks;
        }
        // -1 means no line was read, and it goes into the ring as is. The iterator clamps the
        // resulting bad percentages to 0..100.
        return -1;
    }

    public final long readProcessTicks(RandomAccessFile file) throws IOException {
        // read the line of data describing the CPU usage of this process
        if (readLine(file, processLine)) {
            parseStats(processLine, processStats);
            // The process name in parentheses gives one extra slot, so utime lands at 13 and stime
            // at 14 only while the name has no spaces; each space adds a slot.
            return processStats[UTIME] + processStats[STIME];
        }
        return -1;
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public void sample() {
        try {
            // read the total CPU sample for the whole system
            long totalSample = readSystemTicks(procStatFile);

            // read the CPU work sample for this process
            long workSample = readProcessTicks(processStatFile);

            // add this sample to the ring buffer
            samples.add(totalSample, workSample);
        } catch (Throwable e) {
            LOG.log('e', e.getMessage(), e);
        } finally {
            try {
                // Rewinding and clearing the scratch buffers in finally keeps the next sample
                // reading from the top, even after a failure. If the files never opened, seek
                // throws NullPointerException, which the IOException catch does not handle.
                procStatFile.seek(0);
                processStatFile.seek(0);
                systemLine.setLength(0);
                processLine.setLength(0);
            } catch (IOException e) {
                LOG.log('e', e.getMessage(), e);
            }
        }
    }

    /**
     * A ring buffer of CPU samples taken periodically.
     * <p>
     * This is stored as {@link #capacity}-length arrays of samples of work done over time.
     * One array contains samples for total CPU usage across all running processes on
     * the device.  The other array contains samples specifically for the app process itself.
     */
    public static class SampleRing implements Iterable<Integer> {
        /**
         * The capacity of the ring, how many samples it can store.
         */
        public int capacity;

        /**
         * Samples of total system work done over time.
         */
        public AtomicLongArray totals;

        /**
         * Samples of process work done over time.
         */
        public AtomicLongArray works;

        /**
         * The head of this ring buffer, a value of [0,{@link #capacity} - 1].
         */
        public int head;

        public SampleRing(int capacity) {
            this.capacity = capacity;
            totals = new AtomicLongArray(this.capacity);
            works = new AtomicLongArray(this.capacity);
            head = 0;
        }

        /**
         * Overwrites the oldest slot. Before the ring fills, the empty slots hold zero counters.
         */
        public void add(long totals, long works) {
            this.totals.set(this.head, totals);
            this.works.set(this.head, works);

            int wrap = this.head + 1;
            // head always points at the slot to write next, which is also the oldest sample.
            this.head = wrap >= this.capacity ? 0 : wrap;
        }

        @Override
        public Iterator<Integer> iterator() {
            return new SampleIterator();
        }

        /**
         * Iterate over the samples contained in this ring and compute, for each pair of
         * consecutive samples, the process work as a percentage of the total system work
         * over that sampling period.
         */
        public class SampleIterator implements Iterator<Integer> {
            public int size;
            public int index;
            public int count;

            public SampleIterator() {
                // Starts at head, which is the oldest sample; count starts at 1 because
                // size samples give size - 1 pairs.
                index = getHead(SampleRing.this);
                count = 1;
                size = getCapacity(SampleRing.this);
                if (index >= size) {
                    index = 0;
                }
            }

            public final void advance() {
                int next = index + 1;
                index = next >= size ? 0 : next;
            }

            @Override
            public Integer next() {
                long startTotal = getTotals(SampleRing.this).get(index);
                long startWork = getWorks(SampleRing.this).get(index);

                advance();

                long endTotal = getTotals(SampleRing.this).get(index);
                long endWork = getWorks(SampleRing.this).get(index);

                long total = endTotal - startTotal;
                long work = endWork - startWork;
                // Zero elapsed total gives 0 rather than dividing by zero. Example: work 5 over
                // total 20 gives 25.
                int percent = (int) ((total == 0 ? 0 : (float) work / total) * 100);

                // Each pair ends where the next one starts: with capacity 8 this gives 7
                // percentages, one per consecutive interval.
                count = count + 1;

                if (percent < 0) {
                    return 0;
                } else if (percent > 100) {
                    return 100;
                } else {
                    return percent;
                }
            }

            @Override
            public boolean hasNext() {
                // No locking or snapshot of head, so an add during iteration can mix old and new
                // samples.
                return count < size;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("remove");
            }
        }

        public static int getCapacity(SampleRing ring) {
            return ring.capacity;
        }

        public static AtomicLongArray getTotals(SampleRing ring) {
            return ring.totals;
        }

        public static AtomicLongArray getWorks(SampleRing ring) {
            return ring.works;
        }

        public static int getHead(SampleRing ring) {
            return ring.head;
        }
    }
}
