package com.soltefen.mobile.capture;

import android.text.TextUtils;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.Exposed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Holds the URL rules loaded from agent config; findRule returns the first rule whose matcher the
 * URL contains.
 */
public class RulesConfig {

    public static final String RULES_KEY = "rules";
    public static final String TYPE_KEY = "type";
    public static final String URL_MATCHER_KEY = "urlMatcher";
    public static final String ATTRIBUTES_KEY = "attributes";
    public static final String ID_KEY = "id";
    public static final String PATH_KEY = "path";
    public static final String REQUEST_KEY = "req";
    public static final String RESPONSE_KEY = "res";

    public static final Logger logger = LogFactory.getLogger(RulesConfig.class);

    /**
     * A synchronized list; findRule iterates it under the list lock, so a concurrent load cannot
     * break the iteration.
     */
    public final Collection<UrlRule> rules = Collections.synchronizedList(new ArrayList<UrlRule>());

    public UrlRule findRule(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        synchronized (rules) {
            for (UrlRule rule : rules) {
                // Plain substring match, so rule order decides which of several overlapping
                // matchers wins.
                if (url.contains(rule.getUrlMatcher())) {
                    return rule;
                }
            }
        }
        return null;
    }

    @Exposed
    public Collection<UrlRule> getRules() {
        return rules;
    }


    /**
     * Returns null when inputs are null or empty, and an empty list when every entry is rejected.
     */
    public final Collection<UrlRule.RuleCriteria> parseMatchers(Collection<Map<String, Object>> inputs) {
        Collection<UrlRule.RuleCriteria> rules = null;
        if (inputs != null && !inputs.isEmpty()) {
            rules = new ArrayList<>(inputs.size());
            for (Map<String, Object> input : inputs) {
                String id = (String) input.get(ID_KEY);
                Collection<String> attributes = (Collection<String>) input.get(ATTRIBUTES_KEY);
                Collection<String> path = (Collection<String>) input.get(PATH_KEY);
                // Entries without attributes are skipped, since a criterion with nothing to
                // capture cannot match.
                if (attributes == null || attributes.isEmpty()) {
                    logger.log('e', "wrong configuration attributes=%s,paths=%s", attributes, path);
                    continue;
                }
                rules.add(new UrlRule.RuleCriteria(id, attributes, path));
            }
        }
        return rules;
    }

    public void load(AgentConfig config) {
        // Replaces all rules; callers see an empty set while the reload runs.
        rules.clear();
        Collection<Map<String, Object>> rulesInput = config.getOrDefault(RULES_KEY, Collections.<Map<String, Object>>emptySet());
        for (Map<String, Object> rule : rulesInput) {
            Collection<UrlRule.RuleCriteria> requests = parseMatchers((Collection<Map<String, Object>>) rule.get(REQUEST_KEY));
            Collection<UrlRule.RuleCriteria> responses = parseMatchers((Collection<Map<String, Object>>) rule.get(RESPONSE_KEY));
            String urlMatcher = (String) rule.get(URL_MATCHER_KEY);
            String type = (String) rule.get(TYPE_KEY);
            // A rule needs at least one side with matchers, plus a non-empty urlMatcher and type.
            if ((requests == null && responses == null) ||
                    TextUtils.isEmpty(urlMatcher) ||
                    TextUtils.isEmpty(type)) {
                logger.log('e', "wrong configuration requests=%s, responses=%s", requests, responses);
                continue;
            }
            this.rules.add(new UrlRule(urlMatcher, type, requests, responses));
        }
    }

    public boolean isEmpty() {
        return rules.isEmpty();
    }
}
