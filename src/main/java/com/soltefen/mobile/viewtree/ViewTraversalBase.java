/*
 * Shared machinery for tree walkers. walk reads the visitor's flags, empties the offset stack,
 * builds the two attribute filters, runs the subclass's walkTree and then releases the filters.
 * Walkers push state through visitView or pushView and must call clearFlagsState once for each
 * push, so the filters and the summed scroll range follow the current path.
 */
package com.soltefen.mobile.viewtree;

import android.view.View;

import com.soltefen.mobile.capture.AttributeFilter;
import com.soltefen.mobile.capture.AttributeFilterConfig;
import com.soltefen.mobile.event2.Offset;

import java.util.Arrays;
import java.util.Stack;

public abstract class ViewTraversalBase implements ViewTraversal {

    public final ViewInfoStack stack = new ViewInfoStack();
    public final ScrollPositionCalculator calculator;
    /**
     * flags stays null until walk sets it, so pushView, visitView and clearFlagsState work only
     * during or after a walk.
     */
    public TraversalFlags flags;
    public AttributeFilter idFilter, classFilter;

    public void clearFlagsState() {
        if (flags.isViews()) {
            idFilter.pop();
            classFilter.pop();
        }

        if (flags.isPosition()) {
            stack.pop();
        }
    }

    public final void releaseFilters() {
        idFilter.release();
        classFilter.release();
    }

    public final Offset getScrollRange() {
        return stack.snapshotRange();
    }

    public VisitResult visitView(View view, ViewVisitor visitor) {
        // Pushing first means the range and filter values the visitor receives already include
        // this view.
        pushView(view);
        // With the views flag off, the visitor gets empty strings for id and class. With the
        // position flag off, it gets a null range.
        return visitor.onVisit(
                flags.isViews() ? idFilter.getValue() : "",
                flags.isViews() ? classFilter.getValue() : "",
                view,
                flags.isPosition() ? getScrollRange() : null
        );
    }

    public void pushView(View view) {
        if (flags.isViews()) {
            idFilter.push(view);
            classFilter.push(view);
        }

        if (flags.isPosition()) {
            Offset offset =  calculator.getScrollPosition(view);
            stack.push(offset);
        }
    }

    public abstract void walkTree(View view, ViewVisitor visitor);

    @Override
    public void walk(View decorView, ViewVisitor visitor) {
        this.flags = visitor.getOptions();
        while (!stack.isEmpty()) stack.pop();
        // idFilter tracks id and class_name with no limit, while classFilter follows the visitor's
        // own filter config.
        idFilter = AttributeFilter.create(new AttributeFilterConfig(
                Integer.MAX_VALUE,
                Arrays.asList("id", "class_name")
        ));
        classFilter = AttributeFilter.create(visitor.getFilter());
        walkTree(decorView, visitor);
        releaseFilters();
    }

    public ViewTraversalBase(ScrollPositionCalculator calculator) {
        this.calculator = calculator;
        idFilter = AttributeFilter.empty();
        classFilter = AttributeFilter.empty();
    }

    /**
     * Keeps a running sum of the Offsets on the stack: push adds the item, pop subtracts it, and
     * snapshotRange returns a new Offset built from the sum.
     */
    public static class ViewInfoStack extends Stack<Offset> {
        public final Offset scrollRange = new Offset(0, 0);
        @Override
        public Offset push(Offset item) {
            scrollRange.add(item);
            return super.push(item);
        }

        public final Offset snapshotRange() {
            return new Offset(scrollRange);
        }

        @Override
        public synchronized Offset pop() {
            // Popping an empty stack returns null and leaves the sum unchanged, instead of
            // throwing as Stack does.
            if (!isEmpty()) {
                Offset popped = super.pop();
                scrollRange.subtract(popped);
                return popped;
            }
            return null;
        }
    }
}
