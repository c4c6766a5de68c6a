package com.soltefen.mobile.network;

import com.soltefen.mobile.config2.ChallengeProvider;

// Holds a request's name and code, and the provider of its key.
public class RequestInfo {

    public final String name;
    public final int code;
    public final ChallengeProvider  descriptor;

    /**
     * descriptor is kept as given; getKey throws NullPointerException if it is null.
     */
    public RequestInfo(String name, int code, ChallengeProvider descriptor) {
        this.name = name;
        this.code = code;
        this.descriptor = descriptor;
    }

    /**
     * Asked from the provider on every call, so the key can change between calls.
     */
    public String getKey() {
       return descriptor.getChallengeKey();
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
