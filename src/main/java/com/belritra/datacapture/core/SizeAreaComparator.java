/*
 * Orders android.util.Size values by pixel area, smallest first. For example, 640x480 (307200)
 * comes before 1280x720 (921600), and sizes with equal areas compare as 0.
 */
package com.belritra.datacapture.core;

import android.util.Size;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SizeAreaComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Size sizeA = (Size) a;

        // The area is an int product. An argument that is not a Size throws ClassCastException.
        Integer area1 = sizeA.getWidth() * sizeA.getHeight();

        Size sizeB = (Size) b;

        Integer area2 = sizeB.getWidth() * sizeB.getHeight();

        return ComparisonsKt.compareValues(area1, area2);
    }
}
