/*
 * Sits in a window's Window.Callback chain and shows every touch to a TouchEventDetector. Back and
 * menu key presses, focus changes, panel preparation and detach become calls on registered
 * listeners. Each call then goes on to the wrapped callback through super. The added work in each
 * hook runs inside a catch of Throwable, so a failing detector or listener is logged and the
 * wrapped callback still runs.
 */
package com.soltefen.mobile.touch;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.Listeners;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class TouchWindowCallback extends WindowCallbackDelegate {

    private static final Logger logger = LogFactory.getLogger(TouchWindowCallback.class);
    private String activityName;
    private int windowId;
    private TouchEventDetector detector;
    /**
     * Nulls are skipped on add and duplicates are kept; listeners are called in the order they
     * were added.
     */
    private List<Listeners.ObjectLifecycleListener> lifecycleListeners = new ArrayList<>();
    private List<Listeners.ObjectEventListener> keyListeners = new ArrayList<>();

    private BackMenuKeyFilter keyFilter;
    
    public TouchWindowCallback(Window.Callback delegate, TouchEventDetector detector, String activityName, int windowId) {
        this(delegate, detector, windowId);
        // Used only in the creation log message.
        this.activityName = activityName;
        logger.log('d', "Create window callback for a window associated with Activity %s", activityName);
    }

    public TouchWindowCallback(Window.Callback delegate, TouchEventDetector detector, int windowId) {
        super(delegate);
        // A null detector is rejected here, at construction, instead of on each touch.
        if(detector == null) {
            throw new NullPointerException("TouchEventDetector can't be null");
        }
        this.windowId = windowId;
        this.detector = detector;
        this.keyFilter = new BackMenuKeyFilter();
    } 
    
    private static class BackMenuKeyFilter {
        
        /**
         * Only ACTION_DOWN counts, so a press and release notify once; auto-repeat down events
         * while the key is held each notify again.
         */
        private boolean isBackOrMenuPress(KeyEvent event) {
            return (event.getAction() == KeyEvent.ACTION_DOWN) &&
                    ((KeyEvent.KEYCODE_BACK == event.getKeyCode()) || (KeyEvent.KEYCODE_MENU == event.getKeyCode()));
        }
    }

    public int getWindowId(){
        return windowId;
    }

    public void addKeyListener(Listeners.ObjectEventListener listener) {
        if(listener != null) {
            keyListeners.add(listener);
        }
    }

    public void addLifecycleListener(Listeners.ObjectLifecycleListener listener) {
        if(listener != null) {
            lifecycleListeners.add(listener);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        try {
            // A null event throws inside the filter, is logged, and is still passed to super.
            if(keyFilter.isBackOrMenuPress(event)) {
                notifyKeyListeners(event.getKeyCode());
            }
        } catch (Throwable t) {
            logger.log('e', "failed to dispatchKeyEvent", t);
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            detector.onTouchEvent2(ev);
        } catch (Throwable t) {
            logger.log('e', "failed to handle touch event", t);
        }
        // The detector sees the event before the wrapped callback does, and the wrapped result is
        // returned unchanged.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            notifyDetached();
        } catch (Throwable t) {
            logger.log('e', "failed to onDetachedFromWindow", t);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onPreparePanel(int i, View view, Menu menu) {
        try {
            // Preparing a panel is reported to lifecycle listeners the same way as lost window
            // focus.
            notifyFocusLost();
        } catch (Throwable t) {
            logger.log('e', "failed to handle prepare panel", t);
        }
        return super.onPreparePanel(i, view, menu);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        try {
            if (!hasFocus) {
                logger.log('d', "Window lost focus");
                notifyFocusLost();
            } else {
                logger.log('d', "Window gained focus");
                notifyFocused();
            }
        } catch (Throwable t) {
            logger.log('e', "failed to handle focus lost", t);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Back reaches each listener as onObjectStopped and menu as onObjectStarted; other codes never
     * get here, because the filter lets through only these two.
     */
    private void notifyKeyListeners(int keyCode) {
        for(Listeners.ObjectEventListener l : keyListeners) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    l.onObjectStopped(this);
                    break;
                case KeyEvent.KEYCODE_MENU:
                    l.onObjectStarted(this);
                    break;
                default:
                    // Nobody cares
                    break;
            }
        }
    }

    /**
     * Lost focus and panel preparation are reported as onCreate on each lifecycle listener.
     */
    private void notifyFocusLost() {
        for(Listeners.ObjectLifecycleListener l : lifecycleListeners) {
            l.onCreate(this);
        }
    }

    /**
     * Gained focus is reported as onPause.
     */
    private void notifyFocused() {
        for(Listeners.ObjectLifecycleListener l : lifecycleListeners) {
            l.onPause(this);
        }
    }

    /**
     * Detach from the window is reported as onResume, before super forwards it.
     */
    private void notifyDetached() {
        for(Listeners.ObjectLifecycleListener l : lifecycleListeners) {
            l.onResume(this);
        }
    }
}
