package com.soltefen.mobile.event;

import java.util.Collection;

/**
 * Interface defining a sized list of items typically for the purpose of splitting into reasonable sized batches.
 * Typically implemented by analysis of size and count of items in order to estimate the number of items that can
 * be cut from list into a properly sized batch.
 *
 */
public interface BatchSizer<S> {
    /**
     * The operation traverses the items in order and estimates
     * the number of items that can be composed to a properly sized object.
     * @param items to attempt to pack into a batch within a reasonable size limit.
     * @return the number of items that can be composed to a proper batch.
     */
    int countWithinLimit(Collection<S> items);

}
