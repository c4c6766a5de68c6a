package com.soltefen.mobile.events;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public enum EventType {

    userEvent(0, "userEvent"),
    crashReport(1, "crashReport"),
    custom(2, "custom"),
    configuration(3, "configuration"),
    rawCapture(4, "rawCapture"),
    domEvent(5, "domEvent"),
    deviceStats(6, "deviceStats"),
    batchEvent(7, "batchEvent"),
    clickMap(8, "clickMap"),
    thirdPartyEvent(9, "thirdPartyEvent"),
    debug(10, "debug");

    public static Map<Integer, EventType> byCode = new HashMap<>();
    public static Map<String, EventType> byName = new HashMap<>();

    public int getCode() {
        return code;
    }

    public int code;
    public String name;

    static {
        for (EventType et : EventType.values()) {
            byCode.put(et.code, et);
            byName.put(et.name, et);
        }
    }


    EventType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static EventType fromCode(int code) {
        return byCode.get(code);
    }

    public static EventType fromName(String name) {
        if (!TextUtils.isEmpty(name)) {
            if (byName.containsKey(name)) {
                return byName.get(name);
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }
}
