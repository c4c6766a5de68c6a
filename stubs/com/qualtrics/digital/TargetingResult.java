// Stand-in for the Qualtrics SDK 2.x targeting result (com.qualtrics:digital, not served).
package com.qualtrics.digital;

public final class TargetingResult {

    private final TargetingResultStatus targetingResultStatus;
    private final Exception error;

    private TargetingResult(TargetingResultStatus targetingResultStatus, Exception error) {
        this.targetingResultStatus = targetingResultStatus;
        this.error = error;
    }

    public boolean passed() {
        return targetingResultStatus == TargetingResultStatus.PASSED;
    }

    public TargetingResultStatus getTargetingResultStatus() {
        return targetingResultStatus;
    }

    public Exception getError() {
        return error;
    }
}
