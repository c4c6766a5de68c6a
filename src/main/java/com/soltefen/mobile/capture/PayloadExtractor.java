package com.soltefen.mobile.capture;

import android.text.TextUtils;
import android.util.Pair;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.http.HttpEvent;
import com.soltefen.mobile.http.PayloadData;
import com.soltefen.mobile.json.JsonParser;
import com.soltefen.mobile.json.Parser;
import com.soltefen.mobile.json.ParserListener;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.ByteArrays;
import com.soltefen.mobile.util.UrlQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extracts configured attribute values from HTTP events: GET from the query string, POST from a
 * JSON or form-urlencoded body.
 */
public class PayloadExtractor {

    public static final String GET = "GET";
    public static final String POST = "POST";
    public static final String JSON = "json";
    public static final String FORM_URLENCODED = "x-www-form-urlencoded";
    public static final String RULE_ID_KEY = "rule_id";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final int DEFAULT_MAX_VALUE_SIZE = 256;
    public static final int DEFAULT_MAX_JSON_PATH_LENGTH = 20;
    public static final String MAX_VALUE_SIZE_KEY = "maxValueSize";
    public static final String MAX_JSON_PATH_LENGTH_KEY = "maxJsonPathLength";
    public static final Logger logger = LogFactory.getLogger(PayloadExtractor.class);
    public final Map<String, Extractor> extractors = new HashMap<>();
    /**
     * Unused in the shown code.
     */
    public static byte[] EQUALS_BYTES = new byte[]{'='};

    public int maxValueSize = DEFAULT_MAX_VALUE_SIZE;
    public int maxJsonPathLength = DEFAULT_MAX_JSON_PATH_LENGTH;

    public PayloadExtractor() {
        extractors.put(GET, new QueryExtractor());
        extractors.put(POST, new JsonExtractor());
    }

    public static boolean anyContains(List<String> keys, String value) {
        return containsSubstring(keys, value);
    }

    public static boolean containsSubstring(List<String> items, String searchTerm) {
        if (items == null || items.isEmpty()) {
            return false;
        }
        for (String item : items) {
            if (item != null && item.contains(searchTerm)) {
                return true;
            }
        }
        return false;
    }

    public Extractor getExtractor(String method) {
        // Method lookup ignores case; other methods return null, so callers must check it.
        return extractors.get(method.toUpperCase());
    }


    public interface Extractor {

        Collection<Map<String, Object>> extract(HttpEvent httpEvent, UrlRule urlRule);
    }

    public class QueryExtractor implements Extractor {

        @Override
        public Collection<Map<String, Object>> extract(HttpEvent httpEvent, UrlRule urlRule) {
            return parseQueryString(httpEvent.getUrl(), urlRule.getRequests());
        }
    }

    /**
     * Not thread safe: it reuses one PayloadScanner, whose state is reset for each parse.
     */
    public class JsonExtractor implements Extractor {

        public final Parser scanner = new JsonParser();
        public final PayloadScanner payloadScanner = new PayloadScanner();

        @Override
        public Collection<Map<String, Object>> extract(HttpEvent httpEvent, UrlRule urlRule) {
            Collection<Map<String, Object>> result = new ArrayList<>();
            Collection<UrlRule.RuleCriteria> matchers = urlRule.getRequests();
            PayloadData payloadData = httpEvent.getRequest();
            Collection<Map<String, Object>> matchResult = null;
            // The request side is skipped when it has no matchers; the response side below only
            // checks for null.
            if (matchers != null && !matchers.isEmpty() && payloadData != null && payloadData.getBody() != null) {
                List<String> contentTypes = payloadData.getHeaders().get(CONTENT_TYPE);
                // JSON takes precedence over form encoding; other content types yield no matches.
                if (anyContains(contentTypes, JSON)) {
                    matchResult = parseJson(matchers, payloadData.getBody());
                } else if (anyContains(contentTypes, FORM_URLENCODED)) {
                    matchResult = parsePayload(payloadData.getBody(), matchers);
                }
                if (matchResult != null && !matchResult.isEmpty()) {
                    result.addAll(matchResult);
                }
            }
            matchers = urlRule.getResponses();
            payloadData = httpEvent.getResponse();
            if (matchers != null && payloadData != null && payloadData.getBody() != null) {
                matchResult = null;
                List<String> contentTypes = payloadData.getHeaders().get(CONTENT_TYPE);
                if (anyContains(contentTypes, JSON)) {
                    matchResult = parseJson(matchers, payloadData.getBody());
                } else if (anyContains(contentTypes, FORM_URLENCODED)) {
                    matchResult = parsePayload(payloadData.getBody(), matchers);
                }
                if (matchResult != null && !matchResult.isEmpty()) {
                    result.addAll(matchResult);
                }
            }
            return result;
        }

        /**
         * Returns null when parsing throws, and the error is logged.
         */
        public final Collection<Map<String, Object>> parseJson(Collection<UrlRule.RuleCriteria> matchers, byte[] body) {
            Collection<Map<String, Object>> result = null;
            try {
                payloadScanner.reset(matchers);
                scanner.parse(body, 0, payloadScanner);
                result = payloadScanner.getResults();
            } catch (Exception e) {
                logger.log('e', "Unexpected error when parse payload", e);
            }
            return result;
        }
    }

    /**
     * Streaming JSON listener that tracks the current key path through starts and ends offset
     * arrays.
     */
    public class PayloadScanner implements ParserListener {

        public Collection<UrlRule.RuleCriteria> rules;
        /**
         * The arrays are sized when the scanner is created, and configure() recreates the JSON
         * extractor to apply a new size; keys nested deeper than maxJsonPathLength are not recorded.
         */
        public final int[] starts = new int[maxJsonPathLength];
        public final int[] ends = new int[maxJsonPathLength];
        public int depth = 0;
        public final Map<Integer, Map<String, Object>> results = new HashMap<>();
        public final Set<Integer> matchedRules = new HashSet<>();

        /**
         * The first attribute whose bytes occur within the key wins; a value longer than
         * maxValueSize is cut to that length, for example 300 chars become 256.
         */
        public final Pair<String, String> findMatch(Set<byte[]> attributes, byte[] jsonBuffer, int keyOffset, int keyLength, int valueOffset, int valueLength) {
            for (byte[] attribute : attributes) {
                if (ByteArrays.contains(jsonBuffer, attribute, keyOffset, keyLength)) {
                    String value = new String(jsonBuffer, valueOffset, valueLength);
                    if (value.length() > maxValueSize) {
                        value = value.substring(0, maxValueSize);
                    }
                    String key = new String(jsonBuffer, keyOffset, keyLength);
                    return new Pair<>(key, value);
                }
            }
            return null;
        }

        public final Collection<Map<String, Object>> getResults() {
            return results.values();
        }


        @Override
        public void onValue(Parser.ValueType handler, byte[] jsonBuffer, int tokenStart, int startPos, int endPos) {
            // A non-scalar value ends the current object context, so the path matches are cleared.
            if (!handler.isValue()) {
                matchedRules.clear();
            }
        }

        @Override
        public void onKeyValue(Parser.ValueType handler, byte[] jsonBuffer, int keyOffset, int keyLength, int valueOffset, int valueLength) {
            // Every key opened in onKey is closed here, so depth returns to the enclosing path
            // length.
            depth--;
            if (handler.isValue()) {
                for (UrlRule.RuleCriteria rule : rules) {
                    if (rule.getPathBytes().size() == depth && depth <= starts.length) {
                        // Rules are keyed by hashCode, so two rules with equal hashes share a
                        // result slot.
                        boolean isMatched = matchedRules.contains(rule.hashCode());
                        if (isMatched || ByteArrays.matchesAll(rule.getPathBytes(), jsonBuffer, starts, ends, depth)) {
                            matchedRules.add(rule.hashCode());
                            Pair<String, String> match = findMatch(rule.getAttributeBytes(), jsonBuffer, keyOffset, keyLength, valueOffset, valueLength);
                            if (match != null) {
                                Map<String, Object> items = results.get(rule.hashCode());
                                if (null == items) {
                                    items = new HashMap<>();
                                    items.put(RULE_ID_KEY, rule.getId());
                                    results.put(rule.hashCode(), items);
                                } else if (!isMatched) {
                                    // keep the earlier match under another key and start a new one for this rule
                                    results.put(rule.hashCode() + keyOffset, items);
                                    items = new HashMap<>();
                                    items.put(RULE_ID_KEY, rule.getId());
                                    results.put(rule.hashCode(), items);
                                }
                                items.put(match.first, handler.toValue(match.second));
                            }
                        }
                    }
                }
            } else {
                matchedRules.clear();
            }
        }

        @Override
        public void onKey(byte[] jsonBuffer, int start, int end) {
            if (depth < starts.length) {
                starts[depth] = start;
                ends[depth] = end;
            }
            depth++;
        }

        public void reset(Collection<UrlRule.RuleCriteria> matchers) {
            rules = matchers;
            results.clear();
            matchedRules.clear();
            depth = 0;
        }
    }


    /**
     * Every map in the result carries rule_id. Empty values are skipped, and over-long values are
     * cut to maxValueSize characters, as the body paths keep.
     */
    public final Collection<Map<String, Object>> parseQueryString(String url, Collection<UrlRule.RuleCriteria> matchers) {
        Collection<Map<String, Object>> result = new ArrayList<>();
        if (matchers != null && !matchers.isEmpty()) {
            try {
                Map<String, String> urlQueries = UrlQuery.parseQuery(url);
                if (urlQueries.isEmpty()) {
                    return result;
                }
                for (UrlRule.RuleCriteria matcher : matchers) {
                    Map<String, Object> params = new HashMap<>();
                    for (String attribute : matcher.getAttributes()) {
                        if (urlQueries.containsKey(attribute)) {
                            String value = urlQueries.get(attribute);
                            if (!TextUtils.isEmpty(value)) {
                                if (value.length() > maxValueSize) {
                                    value = value.substring(0, maxValueSize);
                                }
                                params.put(attribute, value);
                            }
                        }
                    }
                    if (!params.isEmpty()) {
                        params.put(RULE_ID_KEY, matcher.getId());
                        result.add(params);
                    }
                }
            } catch (Exception e) {
                logger.log('e', "Unexpected error when parse queryString", e);
            }
        }
        return result;
    }

    /**
     * Form bodies are scanned once per attribute with the value capped at maxValueSize; only
     * non-empty values are kept.
     */
    public final Collection<Map<String, Object>> parsePayload(byte[] body, Collection<UrlRule.RuleCriteria> matchers) {
        Collection<Map<String, Object>> result = new ArrayList<>();
        if (matchers != null && !matchers.isEmpty() && body != null && body.length != 0) {
            try {
                for (UrlRule.RuleCriteria matcher : matchers) {
                    Map<String, Object> params = new HashMap<>();
                    for (byte[] attribute : matcher.getAttributeBytes()) {
                        byte[] value = UrlQuery.extractValue(body, attribute, maxValueSize);
                        if (value.length > 0) {
                            String stringValue = new String(value);
                            if (stringValue.length() > maxValueSize) {
                                stringValue = stringValue.substring(0, maxValueSize);
                            }
                            params.put(new String(attribute), stringValue);
                        }
                    }
                    if (!params.isEmpty()) {
                        params.put(RULE_ID_KEY, matcher.getId());
                        result.add(params);
                    }
                }
            } catch (Exception e) {
                logger.log('e', "Unexpected error when parse queryString", e);
            }
        }
        return result;
    }

    /**
     * The JSON extractor is recreated here, so its scanner arrays take the configured
     * maxJsonPathLength.
     */
    public void configure(AgentConfig config) {
        maxValueSize = config.getOrDefault(MAX_VALUE_SIZE_KEY, DEFAULT_MAX_VALUE_SIZE);
        maxJsonPathLength = config.getOrDefault(MAX_JSON_PATH_LENGTH_KEY, DEFAULT_MAX_JSON_PATH_LENGTH);
        extractors.put(POST, new JsonExtractor());
    }
}
