/*
 * Holds the URL masking rules and capture filter models parsed from the rawCapture section of the
 * agent config, and answers which rule or model applies to a URL or transaction. onConfigUpdated
 * rebuilds both lists from each new config by replacing the field references. findMatchingModel
 * walks the models in order and returns the first whose sample rate, status code, host and
 * content-type checks all pass. findModelAcceptingUrl does the same using URL regexes only, and
 * findMaskingRule returns the first masking rule whose regex is found in the URL. A null result
 * from any of these means no model or rule applies.
 */
package com.soltefen.mobile.http;

import android.text.TextUtils;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigManager;
import com.soltefen.mobile.config2.ConfigWrapper;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.event2.MaskingRule;
import com.soltefen.mobile.event2.PayloadRule;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.Exposed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkFilter implements com.soltefen.mobile.config2.ConfigListener {

    /**
     * Config keys read from the rawCapture section and from its filtering and masking entries.
     */
    public static final String THICK_CLIENT_KEY = "thickclient";
    public static final String MASKING_KEY = "masking";
    public static final String REQUEST_KEY = "request";
    public static final String RESPONSE_KEY = "response";
    public static final String ACTIONS_KEY = "actions";
    public static final String ACTION_TYPE_KEY = "actionType";
    public static final String PATTERN_KEY = "pattern";
    public static final String STATUS_CODES_KEY = "statusCodes";
    public static final String HOSTS_KEY = "hosts";
    public static final String CONTENT_TYPE_KEY = "contentType";
    public static final String SAMPLE_RATE_KEY = "sampleRate";
    public static final String URL_REGEX_KEY = "urlRegex";
    public static final String FILTERING_RULES_KEY = "filteringRules";
    public static final String URL_REGEX_TO_INCLUDE_KEY = "urlRegexToInclude";
    public static final String URL_REGEX_TO_EXCLUDE_KEY = "urlRegexToExclude";
    public static final String CONTENT_TYPE_HEADER = "Content-Type";

    public static final Logger LOG = LogFactory.getLogger(NetworkFilter.class);
    /**
     * Serves both as the sampleRate default and as its upper bound in readSampleRate.
     */
    public static final int DEFAULT_SAMPLE_RATE = 100;
    /**
     * Codes captured when a rule gives no statusCodes: 400 to 417 and 500 to 505. Arrays.asList
     * makes this a fixed-size list.
     */
    @Exposed
    public static final Collection<Integer> DEFAULT_STATUS_CODES = Arrays.asList(400, 401, 402, 403, 404, 405, 406, 407, 408, 409, 410, 411, 412, 413, 414, 415, 416, 417, 500, 501, 502, 503, 504, 505);

    /**
     * Used with find(), so any URL containing thickclient anywhere is rejected by
     * findModelAcceptingUrl.
     */
    public static final Pattern THICK_CLIENT_PATTERN = Pattern.compile(THICK_CLIENT_KEY);
    /**
     * Maps actionType strings to numeric PayloadRule codes and is filled once in the static block
     * below.
     */
    public static final Map<String, Integer> ACTION_TYPE_CODES = new HashMap<>();
    static {
        ACTION_TYPE_CODES.put("dropPayload", 1);
        ACTION_TYPE_CODES.put("maskField", 2);
    }

    /**
     * Replaced as a whole by loadMaskingRules and searched in insertion order by findMaskingRule.
     */
    public Collection<MaskingRule> maskingRules = new ArrayList<>();
    /**
     * Empty until the first load. After any load it holds at least one model, because
     * buildFilterModels falls back to a default model.
     */
    public List<FiltersModel> filterModels = new ArrayList<>();
    public final List<Pattern> excludePatterns = new ArrayList<>();

    {
        excludePatterns.add(0, Pattern.compile(THICK_CLIENT_KEY));
    }

    public NetworkFilter() {

    }

    /**
     * The first model in list order wins, and later models are not checked. Each passesFilter call
     * asks ConfigManager again for the sample percent.
     */
    public FiltersModel findMatchingModel(HttpTransaction transaction) throws IOException {
        for (FiltersModel filterModel : filterModels) {
            if (passesFilter(filterModel, transaction)) {
                return filterModel;
            }
        }
        return null;
    }

    /**
     * An unknown or empty actionType, including the empty default from parseMaskingActions, gives
     * 0.
     */
    public final int getActionCode(String actionType) {
        if (ACTION_TYPE_CODES.containsKey(actionType)) {
            return ACTION_TYPE_CODES.get(actionType);
        }
        return 0;
    }

    /**
     * matchesUrl returns true when a model rejects the URL, so this returns the first model for
     * which it returns false. A model with no URL patterns accepts every URL. Empty or thickclient
     * URLs get null without any model being consulted.
     */
    public FiltersModel findModelAcceptingUrl(String url) {
        if (!TextUtils.isEmpty(url) && !THICK_CLIENT_PATTERN.matcher(url).find()) {
            for (FiltersModel filterModel : filterModels) {
                if (!matchesUrl(url, filterModel)) {
                    return filterModel;
                }
            }
        } else {
            LOG.log('w', " filter out empty OR thickClient url =%s", url);
        }
        return null;
    }

    /**
     * Takes the whole config; buildMaskingRules pulls out the rawCapture section itself.
     */
    public final void loadMaskingRules(AgentConfig config) {
        maskingRules = buildMaskingRules(config);
    }

    /**
     * Returns one model per filteringRules entry, or a single default model built from the
     * top-level keys when that list is missing or empty, so the result is never empty.
     * maxPayLoadSize defaults to 4096 and is the fallback for every rule.
     */
    public final List<FiltersModel> buildFilterModels(AgentConfig config) {
        List<FiltersModel> newFilterModels = new ArrayList<>();
        int maxPayLoadSize = config.getOrDefault("maxPayLoadSize", 4096);

        Collection<AgentConfig> filterConfigs = config.getSectionList(FILTERING_RULES_KEY);
        if (!CollectionUtils.isCollectionEmpty(filterConfigs)) {
            for (AgentConfig filterConfig : filterConfigs) {
                newFilterModels.add(createFilterModel(filterConfig, maxPayLoadSize));
            }
        } else {
            newFilterModels.add(createDefaultModel(config, maxPayLoadSize));
        }

        return newFilterModels;
    }

    /**
     * Acts only when filteringRules exists. The top-level hosts, statusCodes, contentType and
     * urlRegex values are gathered into one extra rule, with urlRegex renamed to
     * urlRegexToExclude. That rule is appended to the end of filteringRules, so it is checked
     * after the explicit rules. If none of those keys exist, the config is returned unchanged.
     */
    public final AgentConfig migrateLegacyRules(AgentConfig config) {
        Map<String, Object> mutableConfig = config.asMap();
        
        if (mutableConfig.containsKey(FILTERING_RULES_KEY)) {
            Map<String, Object> legacyRules = new HashMap<>();
            
            if (mutableConfig.containsKey(HOSTS_KEY)) {
                legacyRules.put(HOSTS_KEY, mutableConfig.get(HOSTS_KEY));
            }
            if (mutableConfig.containsKey(STATUS_CODES_KEY)) {
                legacyRules.put(STATUS_CODES_KEY, mutableConfig.get(STATUS_CODES_KEY));
            }
            if (mutableConfig.containsKey(CONTENT_TYPE_KEY)) {
                legacyRules.put(CONTENT_TYPE_KEY, mutableConfig.get(CONTENT_TYPE_KEY));
            }
            if (mutableConfig.containsKey(URL_REGEX_KEY)) {
                legacyRules.put(URL_REGEX_TO_EXCLUDE_KEY, mutableConfig.get(URL_REGEX_KEY));
            }
            
            if (!CollectionUtils.isMapEmpty(legacyRules)) {
                // Requires filteringRules to be a mutable collection of maps, since add is called
                // on it directly.
                Collection<Map<String, Object>> modifiedRules = (Collection<Map<String, Object>>) mutableConfig.get(FILTERING_RULES_KEY);
                modifiedRules.add(legacyRules);
                return new ConfigWrapper(mutableConfig, 0);
            }
        }
        
        return config;
    }

    /**
     * Used when no filteringRules are configured. The sample rate is fixed at 100, there are no
     * include patterns, and exclude patterns come from the legacy urlRegex key. A missing
     * statusCodes key falls back to DEFAULT_STATUS_CODES. Missing hosts and contentType give empty
     * sets, which match everything.
     */
    public final FiltersModel createDefaultModel(AgentConfig config, int maxPayLoadSize) {
        // default config
        Collection<Integer> statusCodes = config.getCollection(STATUS_CODES_KEY, DEFAULT_STATUS_CODES);
        Collection<String> hosts = config.getCollection(HOSTS_KEY, Collections.<String>emptySet());
        Collection<String> contentTypes = config.getCollection(CONTENT_TYPE_KEY, Collections.<String>emptySet());
        // This local list shadows the field of the same name.
        List<Pattern> excludePatterns = compilePatterns(URL_REGEX_KEY, config);

        return new FiltersModel(maxPayLoadSize, DEFAULT_SAMPLE_RATE, statusCodes, hosts, contentTypes, Collections.<Pattern>emptyList(), excludePatterns);
    }

    /**
     * Builds one model from a filteringRules entry; the entry's own maxPayLoadSize overrides the
     * section-wide value passed in.
     */
    public final FiltersModel createFilterModel(AgentConfig config, int defaultMaxPayLoadSize) {
        int maxPayLoadSize = config.getOrDefault("maxPayLoadSize", defaultMaxPayLoadSize);
        int sampleRate = readSampleRate(config);
        Collection<Integer> statusCodes = config.getCollection(STATUS_CODES_KEY, DEFAULT_STATUS_CODES);
        Collection<String> hosts = config.getCollection(HOSTS_KEY, Collections.<String>emptySet());
        Collection<String> contentTypes = config.getCollection(CONTENT_TYPE_KEY, Collections.<String>emptySet());
        List<Pattern> includePatterns = compilePatterns(URL_REGEX_TO_INCLUDE_KEY, config);
        List<Pattern> excludePatterns = compilePatterns(URL_REGEX_TO_EXCLUDE_KEY, config);

        return new FiltersModel(maxPayLoadSize, sampleRate, statusCodes, hosts, contentTypes, includePatterns, excludePatterns);
    }

    public final void loadFilterModels(AgentConfig config) {
        filterModels = new ArrayList<>();
        AgentConfig rawCaptureConfig = config.getSection("rawCapture");

        // An empty rawCapture section skips migration but still yields the default model in
        // buildFilterModels.
        rawCaptureConfig = !rawCaptureConfig.isEmpty() ? migrateLegacyRules(rawCaptureConfig) : rawCaptureConfig;

        filterModels = buildFilterModels(rawCaptureConfig);
    }

    /**
     * True when the model has any exclude patterns.
     */
    public final boolean hasIncludePatterns(FiltersModel filterModel) {
        return !CollectionUtils.isCollectionEmpty(filterModel.getUrlRegexToExclude());
    }

    /**
     * True when the model has include patterns but no exclude patterns.
     */
    public final boolean hasOnlyExcludePatterns(FiltersModel filterModel) {
        return !CollectionUtils.isCollectionEmpty(filterModel.getUrlRegexToInclude()) &&
                CollectionUtils.isCollectionEmpty(filterModel.getUrlRegexToExclude());
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    /**
     * Returns the first rule, in list order, whose pattern is found anywhere in the URL. A rule
     * whose matching throws is logged and skipped.
     */
    public MaskingRule findMaskingRule(String url) {
        if (TextUtils.isEmpty(url)) {
            LOG.log('w', "filter out empty url =%s", url);
            return null;
        }
        for (MaskingRule maskingRule : maskingRules) {
            try {
                Matcher matcher = maskingRule.getUrlPattern().matcher(url);
                if (matcher != null && matcher.find()) {
                    LOG.log('d', "filter Payload event for matcher=%s", matcher);
                    return maskingRule;
                }
            } catch (Exception e) {
                LOG.log('e', "failed to matches for url=%s", url);
            }
        }
        return null;
    }

    /**
     * Reads the actions list under config[requestKey] and turns each entry into a PayloadRule
     * holding the action code and the pattern's bytes in the platform default charset. The TreeSet
     * keeps the rules in PayloadRule's natural order, and rules that compare equal are kept once.
     * A missing section gives an empty set.
     */
    public final Collection<PayloadRule> parseMaskingActions(String requestKey,
                                                             AgentConfig config) {
        AgentConfig actionsJson = config.getSection(requestKey);
        Collection<PayloadRule> results = new TreeSet<>();
        if (!actionsJson.isEmpty()) {
            Collection<AgentConfig> actions = actionsJson.getSectionList(ACTIONS_KEY);
            for (AgentConfig action : actions) {
                String actionType = action.getOrDefault(ACTION_TYPE_KEY, "");
                String pattern = action.getOrDefault(PATTERN_KEY, "");
                PayloadRule payloadRule = new PayloadRule(getActionCode(actionType), pattern.getBytes());
                results.add(payloadRule);
            }
        }
        return results;
    }

    /**
     * True only when both pattern lists are empty.
     */
    public final boolean hasNoPatterns(FiltersModel filterModel) {
        return CollectionUtils.isCollectionEmpty(filterModel.getUrlRegexToInclude()) &&
                CollectionUtils.isCollectionEmpty(filterModel.getUrlRegexToExclude());
    }

    /**
     * Each string is compiled on its own, so one bad regex is logged and dropped without losing
     * the others. A missing key yields an empty list.
     */
    public final List<Pattern> compilePatterns(String key, AgentConfig config) {
        Collection<String> patterns = config.getCollection(key, Collections.<String>emptySet());

        List<Pattern> compiledPatterns = new ArrayList<>();
        for (String pattern : patterns) {
            try {
                compiledPatterns.add(Pattern.compile(pattern));
            } catch (Exception e) {
                LOG.log('e', "failed to compile regular expression=%s", pattern);
            }
        }
        if (compiledPatterns.isEmpty()) {
            LOG.log('d', "no urls in key: %s, regular expression filter received", key);
        } else {
            LOG.log('d', "received new url in key: %s filters =%s", key, compiledPatterns);
        }
        return compiledPatterns;
    }

    public void reloadMaskingRules(AgentConfig config) {
        loadMaskingRules(config);
    }

    /**
     * When both lists are present, matchesUrl applies only the exclude list; this method only logs
     * that case.
     */
    public final void warnIfBothPatterns(FiltersModel filterModel) {
        if (hasBothPatterns(filterModel)) {
            LOG.log('s', "error rawConfig contains both urlRegexToInclude and urlRegexToExclude applying urlRegexToExclude logic ONLY");
        }
    }

    public final boolean hasBothPatterns(FiltersModel filterModel) {
        return !CollectionUtils.isCollectionEmpty(filterModel.getUrlRegexToInclude()) &&
                !CollectionUtils.isCollectionEmpty(filterModel.getUrlRegexToExclude());
    }

    /**
     * Masking rules load before filter models, and each reads the rawCapture section from the full
     * config.
     */
    @Override
    public void onConfigUpdated(AgentConfig config) {
        loadMaskingRules(config);
        loadFilterModels(config);
    }

    /**
     * Passes only when the percent is strictly below the model's rate. With rate 30, 29 passes and
     * 30 fails, and a rate of 0 never passes.
     */
    public final boolean isWithinSampleRate(FiltersModel filterModel, int sampleRate) {
        return sampleRate < filterModel.getSampleRate();
    }

    /**
     * An empty status code list accepts any code.
     */
    public final boolean matchesStatusCode(FiltersModel filterModel, int statusCode) {
        return filterModel.getStatusCodes().isEmpty() || filterModel.getStatusCodes().contains(statusCode);
    }

    /**
     * All five checks are computed before they are combined, so every failing reason is logged,
     * not just the first. Content types are looked up only for a positive declared length. A
     * length of 0 or -1 passes null, which matchesContentType accepts.
     */
    public final boolean passesFilter(FiltersModel filterModel, HttpTransaction transaction) throws IOException {
        int sampleRate = ConfigManager.randomSessionPercent();
        int responseCode = transaction.getResponseCode2();
        String host = transaction.getUrl().getHost();
        List<String> requestContentTypes = transaction.getRequestContentLength() > 0 ? transaction.getRequestHeaders().get(CONTENT_TYPE_HEADER) : null;
        List<String> responseContentTypes = transaction.getResponseContentLength() > 0 ? transaction.getResponseHeaders().get(CONTENT_TYPE_HEADER) : null;

        boolean matchesSampleRate = isWithinSampleRate(filterModel, sampleRate);
        boolean matchesStatusCode = matchesStatusCode(filterModel, responseCode);
        boolean matchesHost = matchesHost(filterModel, host);
        boolean matchesRequestContentType = matchesContentType(filterModel, requestContentTypes);
        boolean matchesResponseContentType = matchesContentType(filterModel, responseContentTypes);

        if (!matchesSampleRate) {
            LOG.log('d', "Event is filtered out due to sampleRatio:%d >= filterModelSampleRatio: %d", sampleRate, filterModel.getSampleRate());
        }
        if (!matchesStatusCode) {
            LOG.log('d', "Event is filtered out due to response code %d", responseCode);
        }
        if (!matchesHost) {
            LOG.log('d', "Event is filtered out due to host %s", host);
        }
        if (!matchesRequestContentType) {
            LOG.log('d', "Event is filtered out due to request content type %s", requestContentTypes);
        }
        if (!matchesResponseContentType) {
            LOG.log('d', "Event is filtered out due to response content type %s", responseContentTypes);
        }

        return matchesSampleRate && matchesStatusCode && matchesHost && matchesRequestContentType && matchesResponseContentType;
    }

    /**
     * Uses substring matching, so the rule api.test accepts the host eu.api.test. With no rules
     * every host passes; with rules, a null host is rejected.
     */
    public final boolean matchesHost(FiltersModel filterModel, String host) {
        if (CollectionUtils.isCollectionEmpty(filterModel.getHosts())) {
            return true;
        }
        if (host != null) {
            for (String hostRule : filterModel.getHosts()) {
                if (host.contains(hostRule)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Accepts when the model has no rules or there are no header values. Otherwise any header
     * value containing any rule passes, so the rule json matches application/json; charset=utf-8.
     */
    public final boolean matchesContentType(FiltersModel filterModel, List<String> contentTypes) {
        if (CollectionUtils.isCollectionEmpty(filterModel.getContentTypes()) || CollectionUtils.isCollectionEmpty(contentTypes)) {
            return true;
        }
        for (String contentType : contentTypes) {
            for (String typeRule : filterModel.getContentTypes()) {
                if (contentType.contains(typeRule)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when this model rejects the URL. With no patterns it returns false, so every
     * URL is accepted. With an include list only, it returns true when no include pattern is
     * found. With an exclude list, whether or not includes exist, it returns true when any exclude
     * pattern is found.
     */
    public final boolean matchesUrl(String url, FiltersModel filterModel) {
        if (hasNoPatterns(filterModel)) {
            return false;
        }
        if (hasOnlyExcludePatterns(filterModel)) {
            return !matchesAnyPattern(url, filterModel.getUrlRegexToInclude());
        }
        if (hasIncludePatterns(filterModel)) {
            warnIfBothPatterns(filterModel);
            return matchesAnyPattern(url, filterModel.getUrlRegexToExclude());
        }

        return false;
    }

    /**
     * Uses find(), so a pattern may match any part of the URL. A pattern whose matching throws is
     * skipped.
     */
    public final boolean matchesAnyPattern(String url, Collection<Pattern> includePatterns) {
        for (Pattern pattern : includePatterns) {
            try {
                Matcher matcher = pattern.matcher(url);
                if (matcher.find()) {
                    LOG.log('d', " filter Payload event for matcher=%s", matcher);
                    return true;
                }
            } catch (Exception e) {
                LOG.log('e', "failed to matches for url=%s", url);
            }
        }

        return false;
    }

    /**
     * Reads each non-empty masking entry of rawCapture. An entry whose urlRegex is missing or does
     * not compile throws inside the try, is logged and adds no rule.
     */
    public final Collection<MaskingRule> buildMaskingRules(AgentConfig config) {
        List<MaskingRule> newMaskingRules = new ArrayList<>();
        AgentConfig rawCaptureConfig = config.getSection("rawCapture");

        if (!rawCaptureConfig.isEmpty()) {
            Collection<AgentConfig> maskingConfigs = rawCaptureConfig.getSectionList(MASKING_KEY);

            for (AgentConfig maskingConfig : maskingConfigs) {
                if (!maskingConfig.isEmpty()) {
                    String regex = (String) maskingConfig.get(URL_REGEX_KEY);
                    try {
                        final Collection<PayloadRule> requestPayloadRules = parseMaskingActions(REQUEST_KEY, maskingConfig);
                        final Collection<PayloadRule> responsePayloadRules = parseMaskingActions(RESPONSE_KEY, maskingConfig);

                        newMaskingRules.add(new MaskingRule(Pattern.compile(regex), requestPayloadRules, responsePayloadRules));
                    } catch (Exception e) {
                        LOG.log('e', "failed to compile regular expression=%s", regex, e);
                    }
                }
            }
        }
        return newMaskingRules;
    }

    /**
     * Out-of-range values fall back to 100 rather than being clamped: 150 and -5 both give 100,
     * while 30 stays 30.
     */
    public final int readSampleRate(AgentConfig config) {
        Integer sampleRate = config.getOrDefault(SAMPLE_RATE_KEY, DEFAULT_SAMPLE_RATE);

        if (sampleRate == null || sampleRate < 0 || sampleRate > DEFAULT_SAMPLE_RATE) {
            return DEFAULT_SAMPLE_RATE;
        }

        return sampleRate;
    }

}
