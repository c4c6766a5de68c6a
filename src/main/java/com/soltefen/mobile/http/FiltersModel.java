/*
 * Groups the limits that decide which network traffic is captured and how: a payload size cap, a
 * sample rate, and the allowed status codes, hosts, content types and URL include and exclude
 * patterns. The fields are final and mirrored by getters, and toString prints them all for
 * logging. The collections are stored as passed, not copied, so a caller that keeps a reference
 * and changes the collection also changes the model.
 */
package com.soltefen.mobile.http;

import com.soltefen.mobile.strings.StringBuilderFactory;

import java.util.Collection;
import java.util.regex.Pattern;

/**
 * This class represents a data structure that holds the filters used as part of the network preferences.
 */
public class FiltersModel {
    /**
     * InstrumentedHttpURLConnection reads this as the byte limit for the wrapped response input or
     * error stream. The request body uses the connection's own limit instead.
     */
    public final int maxPayLoadSize;
    public final int sampleRate;
    public final Collection<Integer> statusCodes;
    public final Collection<String> hosts;
    public final Collection<String> contentTypes;
    public final Collection<Pattern> urlRegexToInclude;
    public final Collection<Pattern> urlRegexToExclude;

    /**
     * The constructor does no validation or copying. Null collections stay null, and a zero or
     * negative size is kept exactly as given.
     */
    public FiltersModel(int maxPayLoadSize, int sampleRate, Collection<Integer> statusCodes, Collection<String> hosts,
                 Collection<String> contentTypes, Collection<Pattern> urlRegexToInclude,
                 Collection<Pattern> urlRegexToExclude) {
        this.maxPayLoadSize = maxPayLoadSize;
        this.sampleRate = sampleRate;
        this.statusCodes = statusCodes;
        this.hosts = hosts;
        this.contentTypes = contentTypes;
        this.urlRegexToInclude = urlRegexToInclude;
        this.urlRegexToExclude = urlRegexToExclude;
    }

    public Collection<String> getContentTypes() {
        return contentTypes;
    }

    public Collection<String> getHosts() {
        return hosts;
    }

    public int getMaxPayLoadSize() {
        return maxPayLoadSize;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public Collection<Integer> getStatusCodes() {
        return statusCodes;
    }

    public Collection<Pattern> getUrlRegexToExclude() {
        return urlRegexToExclude;
    }

    public Collection<Pattern> getUrlRegexToInclude() {
        return urlRegexToInclude;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order inside "FiltersModel{...}". The collections rely
        // on their own toString, so Pattern entries appear as their regex source.
        return StringBuilderFactory.newStringBuilder("FiltersModel{").
                append("maxPayLoadSize=")
                .append(maxPayLoadSize)
                .append(", sampleRate=")
                .append(sampleRate)
                .append(", statusCodes=")
                .append(statusCodes)
                .append(", hosts=")
                .append(hosts)
                .append(", contentTypes=")
                .append(contentTypes)
                .append(", urlRegexToInclude=")
                .append(urlRegexToInclude)
                .append(", urlRegexToExclude=")
                .append(urlRegexToExclude)
                .append('}').toString();
    }
}
