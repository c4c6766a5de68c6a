// Stand-in for the Qualtrics SDK 2.x targeting status (com.qualtrics:digital, not served).
package com.qualtrics.digital;

public enum TargetingResultStatus {
    PASSED,
    FAILED
}
