// Stand-in for the session-replay SDK's challenge key interface (not served), as ChallengeKeyProvider implements it.
package com.soltefen.mobile.config2;

public interface ChallengeProvider {
    String getChallengeKey();
}
