/*
 * Wraps a view's touch listener so each touch goes first to a TouchEventDetector and then to the
 * wrapped listener, or to the view itself when none is wrapped. A detector exception is logged and
 * the event still goes on, because the hand-off sits in finally. With no wrapped listener, a
 * CallDepth for this class above recursionLimit makes onTouch return false without passing the
 * event on.
 */
package com.soltefen.mobile.touch;

import android.view.MotionEvent;
import android.view.View;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.CallDepth;

@SuppressWarnings("WeakerAccess")
public class DelegatingTouchListener implements View.OnTouchListener {

    private static final Logger logger = LogFactory.getLogger(DelegatingTouchListener.class);

    private final TouchEventDetector detector;
    /**
     * Only consulted when delegate is null; the two-argument constructor sets 1.
     */
    private final int recursionLimit;
    private final View.OnTouchListener delegate;

    /**
     * Creates a listener with a default recursion limit of 1.
     */
    public DelegatingTouchListener(TouchEventDetector detector, View.OnTouchListener delegate) {
        this(detector, delegate, 1);
    }

    public DelegatingTouchListener(TouchEventDetector detector,
                                   View.OnTouchListener delegate,
                                   int depth) {
        this.detector = detector;
        this.delegate = delegate;
        recursionLimit = depth;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // without a delegate, a call chain deeper than the limit means this listener is calling itself
        if (this.delegate == null
                && CallDepth.depthOf(this.getClass().getName()) > recursionLimit) {
            logger.log('w', "view's internal delegate is me ! delegation canceled to avoid recursive call chain");
            return false;
        }

        boolean handled;
        try {
            detector.onTouchEvent2(event);
        } catch (Exception e) {
            logger.log('e', "onTouch exception", e);
        } finally {

            // Call the original listener, or the view when there is none
            if (delegate != null) {
                handled = delegate.onTouch(view, event);
            } else if (view != null) {
                logger.log('d', "internal is null delegating to view %s", view);
                // View.dispatchTouchEvent calls the view's own touch listener, so when this
                // listener is installed on that view it re-enters onTouch; the depth check above
                // stops that loop.
                handled = view.dispatchTouchEvent(event);
            } else {
                logger.log('d', "both internal and view are null, returning false");
                handled = false;
            }
        }
        return handled;
    }
}
