package com.soltefen.mobile.capture;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.Stack;

/**
 * A URL capture rule: which URLs it applies to, its type, and the criteria for extracting values
 * from request and response payloads.
 */
public class UrlRule {

    public final String urlMatcher;
    public final String type;
    public final Collection<RuleCriteria> requests;
    public final Collection<RuleCriteria> responses;

    /**
     * The criteria collections are stored as passed, not copied; either may be null when the
     * config gave no matchers on that side.
     */
    public UrlRule(String urlMatcher, String type, Collection<RuleCriteria> requests, Collection<RuleCriteria> responses) {
        this.urlMatcher = urlMatcher;
        this.type = type;
        this.requests = requests;
        this.responses = responses;
    }

    public Collection<RuleCriteria> getRequests() {
        return requests;
    }

    public Collection<RuleCriteria> getResponses() {
        return responses;
    }

    public String getType() {
        return type;
    }

    public String getUrlMatcher() {
        return urlMatcher;
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "type=%s, urlMatcher=%s, requests=%s, responses=%s",
                type, urlMatcher, requests, responses);
    }


    /**
     * One extraction criterion: attribute names to capture and the key path they must sit under,
     * kept both as strings and as bytes.
     */
    public static class RuleCriteria {

        public final String id;
        public final Set<String> attributes;
        public final Set<byte[]> attributeBytes;
        public final Stack<String> path;
        public final Stack<byte[]> pathBytes;

        /**
         * Attributes must be non-null; a null path yields empty stacks, meaning the attributes are
         * matched at the top level.
         */
        public RuleCriteria(String id, Collection<String> attributes, Collection<String> path) {
            this.id = id;
            this.attributes = new HashSet<>(attributes);
            this.attributeBytes = new HashSet<>(attributes.size());
            for (String attribute : attributes) {
                // Bytes use the platform default charset, so they match payload bytes only when
                // the payload uses the same encoding.
                this.attributeBytes.add(attribute.getBytes());
            }
            this.path = new Stack<>();
            this.pathBytes = new Stack<>();
            if (path != null) {
                for (String p : path) {
                    // Path bytes are pushed in the given order, so index 0 is the outermost key
                    // and pathBytes.size() is the nesting depth.
                    this.pathBytes.add(p.getBytes());
                }
                this.path.addAll(path);
            }
        }

        public Set<String> getAttributes() {
            return attributes;
        }

        public Set<byte[]> getAttributeBytes() {
            return attributeBytes;
        }

        public Stack<byte[]> getPathBytes() {
            return pathBytes;
        }

        public String getId() {
            return id;
        }

        public Stack<String> getPath() {
            return path;
        }

        @Override
        public String toString() {
            return String.format(Locale.getDefault(), "id=%s, attributes=%s, path=%s", id, attributes, path);
        }
    }
}
