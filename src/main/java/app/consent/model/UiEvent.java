/*
 * Holds one UI event: a priority fixed at construction, and other fields set afterwards.
 */
package app.consent.model;

import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public class UiEvent {
    public final int priority;
    public String name;
    public String description;
    public int count;
    public String text;
    public OTUIDisplayReason displayReason;

    /**
     * Only priority is set; other fields stay null or zero until assigned.
     */
    public UiEvent(int priority) {
        this.priority = priority;
    }
}
