// Stand-in for the Qualtrics SDK 2.x evaluation callback (com.qualtrics:digital, not served).
package com.qualtrics.digital;

import java.util.Map;

public interface IQualtricsProjectEvaluationCallback {
    void run(Map<String, TargetingResult> targetingResults);
}
