/*
 * Holds one event rule: its name, fire rate, rule id, value and label id, all fixed at
 * construction, plus a mutable completed flag that markCompleted and markIncomplete switch.
 */
package com.soltefen.mobile.events;

import android.annotation.SuppressLint;

public class EventRule {


    public final String  name;
    public final String  fireRate;
    public final Integer ruleId;
    public final String  ruleValue;
    public final int     labelId;
    public boolean       completed;


    /**
     * productLabelId is unboxed into the int field, so a null label id throws NullPointerException
     * here.
     */
    public EventRule(String eventName,  String fireRate, Integer ruleId, String ruleValue, Integer productLabelId) {
        name = eventName;
        this.fireRate = fireRate;
        this.ruleId = ruleId;
        this.ruleValue = ruleValue;
        labelId = productLabelId;
    }

    public String getFireRate() {
        return fireRate;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getName() {
        return name;
    }

    public Integer getRuleId() {
        return ruleId;
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public boolean isCompleted() {
        return completed;
    }


    public void markCompleted() {
        this.completed = true;
    }

    public void markIncomplete() {
        this.completed = false;
    }



    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // With %d, a null ruleId is printed as "null" rather than failing.
        return String.format("Event: [name=%s; fireRate=%s; ruleId=%d; ruleValue=%s;labelId=%d;isCompleted=%b]",
                name, fireRate, ruleId, ruleValue, labelId, completed);
    }
}
