/*
 * Combines Measurable, BatchProcessor and SizedItem into one type without adding members.
 */
package com.soltefen.mobile.event;

import com.soltefen.mobile.config.BatchProcessor;

public interface TrackableEvent extends Measurable, BatchProcessor, SizedItem {

}
