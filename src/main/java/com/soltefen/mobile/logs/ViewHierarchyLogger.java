/*
 * Visitor that logs each visited view's class name at level 'd', preceded by a run of spaces, and
 * always lets the traversal continue.
 */
package com.soltefen.mobile.logs;

import android.view.View;

import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.ConfigLookup;
import com.soltefen.mobile.viewtree.ViewTraversal;

/**
 * A view traversal visitor that logs the class name of each visited view, prefixed by spaces.
 */
public class ViewHierarchyLogger extends ViewTraversal.VisitorAdapter {

    public final StringBuilder indentBuffer = new StringBuilder();
    public final Logger logger2;

    public ViewHierarchyLogger(Logger logger) {
        logger2 = logger;
    }

    @Override
    public ViewTraversal.VisitResult visit(View view) {
        indentBuffer.setLength(0);
        // The indent count comes from the config lookup, not the view's depth, so every view gets
        // the same prefix; with a value of 2, a TextView logs as two spaces followed by
        // android.widget.TextView.
        int indent = ConfigLookup.getInt("internalTraverse");
        for (int i = 0; i < indent; i++) {
            indentBuffer.append(" ");
        }
        indentBuffer.append(view.getClass().getName());
        logger2.log('d', indentBuffer.toString());
        return ViewTraversal.VisitResult.Continue;
    }
}
