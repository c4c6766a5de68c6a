/*
 * Parses dotted version strings or numbers into an array of integer parts and orders versions
 * numerically, part by part. A successful constructor leaves no part null, so compareTo, equals
 * and hashCode can unbox without checks. Missing trailing parts count as zero, which keeps 1.2 and
 * 1.2.0 equal in all three. parseAll maps a mixed collection through of.
 */
package com.soltefen.mobile.config2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Version implements Comparable<Version> {

    /**
     * One entry per dot-separated segment. It is public and mutable, so writes from outside skip
     * the parsing rules.
     */
    public Integer[] parts;

    public final static Pattern DIGITS_PATTERN =
            Pattern.compile("[0-9]+");

    /**
     * Uses the number's toString, so an Integer 3 gives one part and a Double 1.5 gives the parts
     * 1 and 5.
     */
    public Version(Number version) {
        this(version.toString());
    }

    public Version(String version) {
        // Pattern.quote makes the dot literal. split drops trailing empty segments, so "1." yields
        // one segment.
        String[] split = version.split(Pattern.quote("."));
        parts = new Integer[split.length];
        // A single segment must be a plain integer that parseInt accepts, or NumberFormatException
        // is thrown. Digit extraction applies only to multi-segment input.
        if (parts.length == 1) {
            parts[0] = Integer.parseInt(split[0]);

        } else {
            for (int i = 0; i < split.length; i++) {

                final Matcher digitMatcher = DIGITS_PATTERN.matcher(split[i]);

                // Takes the first digit run that fits an int, so "2.3-beta.7" becomes 2, 3, 7. A
                // run too long for an int is passed over for the next run.
                while (digitMatcher.find()) {
                    final String match = digitMatcher.group(0);
                    try {
                        parts[i] = Integer.parseInt(match);
                        break;
                    } catch (final NumberFormatException nfe) {
                        // Digit run does not fit into an int; try the next one.
                    }
                }

                // No usable digits within this part!
                if (parts[i] == null) {
                    // For example "1.rc" becomes 1, 0.
                    parts[i] = 0;
                }
            }
        }
    }

    /**
     * Strings go to the string constructor and anything else is cast to Number. Other types throw
     * ClassCastException, and null throws NullPointerException inside the Number constructor.
     */
    public static Version of(Object number) {

        return number instanceof String ? new Version((String) number) :
                new Version((Number) number);
    }

    /**
     * Keeps input order and duplicates. One unparsable element aborts the whole call with its
     * exception.
     */
    public static Collection<Version> parseAll(Collection<?> blacklist) {

        Collection<Version> versions = new ArrayList<>();
        for (Object number : blacklist) {

            versions.add(of(number));
        }
        return versions;
    }

    /**
     * Compares the common prefix first. If that prefix is equal, any nonzero extra part of the
     * longer version decides, and multiplier flips the sign when the other version is the longer
     * one. So 1.2.1 against 1.2 gives 1, 1.2 against 1.2.1 gives -1, and 1.2.0 against 1.2 gives
     * 0.
     */
    @Override
    public int compareTo(Version anotherVersion) {
        int maxLengthOfVersions;
        int end;
        int multiplier;
        Integer[] thisExtraParts;
        if (parts.length >= anotherVersion.parts.length) {
            maxLengthOfVersions = anotherVersion.parts.length;
            end = anotherVersion.parts.length;
            multiplier = 1;
            thisExtraParts = parts;

        } else {
            maxLengthOfVersions = parts.length;
            end = parts.length;
            multiplier = -1;
            thisExtraParts = anotherVersion.parts;
        }
        for (int i = 0; i < maxLengthOfVersions; i++) {
            if (parts[i] > anotherVersion.parts[i]) {
                return 1;

            } else if (parts[i] < anotherVersion.parts[i]) {
                return -1;
            }
        }

        for (int i = end; i < thisExtraParts.length; i++) {
            if (thisExtraParts[i] != 0) {
                return multiplier;
            }
        }

        return 0;
    }

    /**
     * Looks only at the first parts, so 3.9 is at most 3.0. Returns false when either version has
     * no parts.
     */
    public boolean isMajorAtMost(Version anotherVersion) {
        return parts.length >= 1 && anotherVersion.parts.length >= 1
                && parts[0] <= anotherVersion.parts[0];

    }

    @Override
    public boolean equals(Object v) {
        // equal when no part differs; missing trailing parts count as zero
        return v instanceof Version && (compareTo((Version) v) == 0);
    }

    /**
     * Hashes the parts without trailing zeros, so "1.0" and "1" are equal and hash alike.
     */
    public int hashCode() {
        int n = parts.length;
        // For example 1.0.0 hashes the array [1], and 0.0 hashes the empty array.
        while (n > 0 && parts[n - 1] == 0) {
            n--;
        }
        return Arrays.hashCode(Arrays.copyOf(parts, n));
    }

}
