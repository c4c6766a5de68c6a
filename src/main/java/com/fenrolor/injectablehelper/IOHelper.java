/*
 * Opens raw resources and reads streams into text. getInputStream opens a raw resource through the
 * registered context and returns null when none is registered; toString drains any stream into a
 * String.
 */
package com.fenrolor.injectablehelper;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class IOHelper extends InjectableHelper {
    public InputStream getInputStream(int resId) throws IOException {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return null;
        }

        final Resources resources = context.getResources();
        return resources.openRawResource(resId);
    }

    public String toString(InputStream in) throws IOException {
        // Decodes with the platform default charset and leaves the stream open, so the caller
        // remains responsible for closing in.
        Reader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];

        int bytesRead = 0;
        // Reads up to 4096 chars per pass and appends only the count actually read, so a short
        // final read adds no stale chars.
        while ((bytesRead = reader.read(buffer)) != -1) {
            builder.append(new String(buffer, 0, bytesRead));
        }

        return builder.toString();
    }
}
