package com.fenrolor.sfml.customFonts.repository;

import java.io.File;
import java.io.FilenameFilter;

/**
 * File name filter with several modes: mode 0 accepts font files, mode 1 accepts "event" files
 * that do not end with "_", any other mode accepts all "event" files.
 */
public final class EventFileFilter implements FilenameFilter {

    public final int mode;

    public EventFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // Only 0 and 1 are special; every other value, negative ones included, takes the default
        // branch.
        switch (mode) {
            case 0:
                return FontRepository.isFontFile(dir, name);
            case 1:
                // A name ending with "_" is rejected even when it starts with "event", which keeps
                // such files out of mode 1.
                return name.startsWith("event") && !name.endsWith("_");
            default:
                return name.startsWith("event");
        }
    }
}
