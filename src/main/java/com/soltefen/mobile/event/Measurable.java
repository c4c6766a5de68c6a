package com.soltefen.mobile.event;

/**
 * Measurable interface representing a measurable item within typically a list of items.
 * The count param represents a multiplication decoration of the item within a list
 */
public interface Measurable {
    /**
     * presenting an accurate estimation of this item multiplication within a list.
     * @return multiplication decoration of the item within a list.
     */
    int count();

    /**
     * Names the measured item.
     */
    String label();
}
