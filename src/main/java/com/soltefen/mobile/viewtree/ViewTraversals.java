/*
 * Provides four walks of a view tree: breadth-first below a root, depth-first in child order,
 * depth-first in reverse child order, and up the parent chain. The first two build on
 * ViewTraversalBase and pass filter values and a summed scroll range to the visitor; the other two
 * pass null for id, class name and range. A lazily created shared instance holds the calculator
 * that the first two copy when constructed.
 */
package com.soltefen.mobile.viewtree;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.LinkedList;
import java.util.Queue;

public class ViewTraversals {
    public static ViewTraversals instance;
    public ScrollPositionCalculator calculator;

    public ViewTraversals() {
        calculator = new ScrollPositionCalculator();
    }

    /**
     * Created on the first call and kept in a static field, so later callers share the same
     * instance.
     */
    public static ViewTraversals getInstance(){
        if (null == instance) { instance = new ViewTraversals(); }
        return instance;
    }

    public static class ChildBreadthWalker extends ViewTraversalBase {
        public ChildBreadthWalker(){
            super(ViewTraversals.getInstance().calculator);
        }

        @Override
        public void walkTree(View decorView, ViewVisitor visitor) {
            if (!(decorView instanceof ViewGroup)){
                // early exit - decorView is not a container - no children to visit
                return;
            }
            // Counts dequeued parents, not tree depth. It is 1 only for the root, so every later
            // parent is pushed and, once its children are done, popped by the level > 2 check.
            int level = 1;

            Queue<ViewGroup> walker = new LinkedList<>();
            walker.add((ViewGroup) decorView);

            // Example: root R holds container A, and A holds C. On R's turn, A is pushed, visited
            // and popped on its own. On A's turn, A is pushed, C is visited with A's and C's
            // offsets summed, and then C and A are popped. A range therefore covers a view and its
            // non-root parent only, not every ancestor.
            while (!walker.isEmpty()) {
                ViewGroup parent = walker.poll();
                if (parent == null) {
                    continue;
                }

                // the root container itself is not pushed, only the nested ones
                if (level > 1) {
                    pushView(parent);
                }
                ++level;

                for (int i = 0; i < parent.getChildCount(); ++i) {
                    View child = parent.getChildAt(i);
                    VisitResult visitResult = visitView(child, visitor);
                    // Stop returns at once, leaving the child's entries and any pushed parent on
                    // the stack.
                    if (visitResult == VisitResult.Stop) {
                        return;
                    } else if (visitResult != VisitResult.IgnoreChildren) {
                        if (child instanceof ViewGroup) {
                            walker.add((ViewGroup) child);
                        }
                    }
                    // Children are popped right after their own visit, so a parent pushed for its
                    // siblings stays on the stack until all of them are visited.
                    clearFlagsState();
                }
                if (level > 2) {
                    clearFlagsState();
                }
            }
        }
    }

    public static class DepthFirstWalker extends ViewTraversalBase {

        public DepthFirstWalker() {
            super(ViewTraversals.getInstance().calculator);
        }

        @Override
        public void walkTree(View decorView, ViewVisitor visitor) {
            walkDepth(decorView, visitor);
        }

        public VisitResult walkDepth(View parent, ViewVisitor visitor) {
            // A non-container root yields Stop and nothing is visited. Only the root reaches this
            // check as a non-container, because children are tested before descending.
            if (! (parent instanceof ViewGroup)){
                return VisitResult.Stop;
            }
            for (int i = 0; i<((ViewGroup)parent).getChildCount(); ++i) {
                View child = ((ViewGroup)parent).getChildAt(i);
                // The child stays pushed while its whole subtree is walked, so each range sums the
                // offsets of all ancestors below the root plus the view's own.
                VisitResult visitResult = visitView(child, visitor);
                if (visitResult == VisitResult.Stop){
                    return visitResult;
                }
                if (visitResult != VisitResult.IgnoreChildren && child instanceof ViewGroup){
                    visitResult = walkDepth(child, visitor);
                    if (visitResult == VisitResult.Stop){
                        // On Stop the entries still pushed are left in place; the next walk
                        // rebuilds the filters and empties the offset stack.
                        return visitResult;
                    }
                }
                clearFlagsState();
            }
            return VisitResult.Continue;
        }
    }

    public static class RecursiveReverseWalker implements ViewTraversal {

        @Override
        public void walk(View parent, ViewVisitor visitor) {
            walkReverse(parent, visitor);
        }

        /**
         * Visits each container's children from last to first, each one before its own children.
         * IgnoreChildren skips only that child's subtree.
         */
        public final VisitResult walkReverse(View parent, ViewVisitor visitor) {
            if (! (parent instanceof ViewGroup)){
                return VisitResult.Stop;
            }
            for (int i = ((ViewGroup)parent).getChildCount() - 1; i>=0; --i) {
                View child = ((ViewGroup)parent).getChildAt(i);
                VisitResult visitResult = visitor.onVisit(null, null, child, null);
                if (visitResult == VisitResult.Stop){
                    return visitResult;
                }
                if (visitResult == VisitResult.IgnoreChildren){
                    continue;
                }
                if (child instanceof ViewGroup){
                    visitResult = walkReverse(child, visitor);
                    if (visitResult == VisitResult.Stop){
                        return visitResult;
                    }
                }
            }
            return VisitResult.Continue;
        }
    }

    public static class ParentChainWalker implements ViewTraversal {

        @Override
        public void walk(View view, ViewVisitor visitor) {
            // Visits the view itself first, then each ancestor in turn, and treats IgnoreChildren
            // like Continue.
            View current = view;
            if (current == null) return;

            if (visitor.onVisit(null, null, current, null) == VisitResult.Stop){
                return;
            }

            while (true){
                ViewParent parent = current.getParent();
                if (parent == null){
                    break;
                }
                // Climbing ends at the first parent that is not a View, or at one that reports
                // itself as its own parent.
                if (! (parent instanceof View)){
                    break;
                }
                if (parent == current){
                    break;
                }
                current = (View) parent;
                if (visitor.onVisit(null, null, current, null) == VisitResult.Stop){
                    return;
                }
            }
        }
    }

    /**
     * Only walkers created after this call pick up the new calculator, because existing ones
     * copied theirs in their constructor.
     */
    public void setCalculator(ScrollPositionCalculator calculator) { this.calculator = calculator;}

    public ViewTraversal newDepthWalker(){
        return new DepthFirstWalker();
    }

    public ViewTraversal newChildWalker() { return new ChildBreadthWalker();}

    public ViewTraversal newReverseWalker(){
        return new RecursiveReverseWalker();
    }

    public ViewTraversal newParentWalker(){
        return new ParentChainWalker();
    }

}
