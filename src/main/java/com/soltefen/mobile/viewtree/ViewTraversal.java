package com.soltefen.mobile.viewtree;

import android.view.View;

import com.soltefen.mobile.capture.AttributeFilterConfig;
import com.soltefen.mobile.event2.Offset;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

public interface ViewTraversal {

    /**
     * Returned by a visitor to steer the walk.
     */
    enum VisitResult {
        Continue,
        // Stop traversing
        Stop,
        // Stop processing children of current view
        IgnoreChildren,
    }

    interface ViewVisitor {
        /**
         * View visitor
         * @param id View resourceId
         * @param className View class name
         * @param view the view to visit
         * @return Continue for normal walking, Stop to stop the traversal altogether, IgnoreChildren to continue with all views but not with children of the current view
         */
        VisitResult onVisit(String id, String className, View view, Offset scrollRange);

        /**
         * provide fields of interests - if any.
         */
        AttributeFilterConfig getFilter();

        /**
         * Flags deciding whether walkers push filters, scroll offsets, or both, for each visited
         * view.
         */
        TraversalFlags getOptions();
    }

    // optimize tree traversal. Since not all ViewVisitor requires detailed info
    // based on the desire flags, the visits will be optimize and reduces redundant methods / parsing
    class TraversalFlags {
        public final boolean position;
        public final boolean views;

        /**
         * Argument order is views then position, the reverse of the field order.
         */
        public TraversalFlags(boolean views, boolean position) {
            this.position = position;
            this.views = views;
        }

        public boolean isPosition() {
            return position;
        }

        public boolean isViews() {
            return views;
        }

        public static class TraversalFlagsBuilder {
            public boolean views, position;

            public static TraversalFlagsBuilder builder() {
                return new TraversalFlagsBuilder();
            }

            public TraversalFlagsBuilder() {
            }

            public TraversalFlags build() {
                return new TraversalFlags(views, position);
            }

            public TraversalFlagsBuilder withViews() {
                views = true;
                return this;
            }

            public TraversalFlagsBuilder withPosition() {
                this.position = true;
                return this;
            }
        }
    }

    /**
     * Base for visitors that need only the view: both flags are off, so walkers skip filter and
     * offset work and pass empty strings and a null range.
     */
    abstract class VisitorAdapter implements ViewVisitor {
        public static final Logger logger = LogFactory.getLogger(VisitorAdapter.class);

        public final TraversalFlags flags = TraversalFlags.TraversalFlagsBuilder.builder().build();

        @Override
        public VisitResult onVisit(String viewId, String className, View view, Offset scrollRange) {
            return visit(view);
        }

        public abstract VisitResult visit(View view);

        @Override
        public AttributeFilterConfig getFilter() {
            // No filter configuration; ViewTraversalBase passes this null to
            // AttributeFilter.create.
            return null;
        }

        @Override
        public TraversalFlags getOptions() {
            return flags;
        }
    }

    /**
     * start walking the view tree @decorView
     * @param decorView view to walk
     * @param visitor visitor to advice walking
     */
    void walk(View decorView, ViewVisitor visitor);
}
