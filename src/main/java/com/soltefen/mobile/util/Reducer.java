package com.soltefen.mobile.util;

/**
 * Interface definition for a callback to be invoked when a Source {@code S}  is accumulate into a destination {@code D}.
 *
 * @param <S> - takes the Source type as its first type
 * @param <D> - results are stored in the Destination class type as its second type
 */
public interface Reducer<S, D> {
    /**
     * Take a source object and map into the destination as part of the reduction previous results.
     * @param destination the accumulated reduced result until the last reduction;
     *                    the initial value for {@code destination} is the reduction seed/initial value
     * @param next the next value in the chain of elements being reduced towards a single result
     *
     */
    D reduce(D destination, S next);
}
