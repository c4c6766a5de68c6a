/*
 * Forwards each Window.Callback method it implements to a wrapped callback, logging the call at
 * verbose level first, so subclasses override only the hooks they watch and call super to keep the
 * window working. When the wrapped callback is null, boolean methods return false, object methods
 * return null and void methods do nothing. Log arguments are guarded so a null event logs as -1 or
 * NULL instead of throwing.
 */
package com.soltefen.mobile.touch;

import android.annotation.TargetApi;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

public abstract class WindowCallbackDelegate implements Window.Callback{

	private static final Logger logger = LogFactory.getLogger(WindowCallbackDelegate.class);
	/**
	 * May be null; every method checks it before forwarding.
	 */
	private Window.Callback delegate;
	
	public WindowCallbackDelegate(Window.Callback delegate) {
		this.delegate = delegate;
	}
	
	/**
	 * Lets subclasses reach the wrapped callback directly.
	 */
	protected Window.Callback getDelegate() {
		return delegate;
	}
	
	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		// Integer.valueOf boxes the action so both branches yield an Object for %d; the raw action
		// includes pointer index bits, so a second finger going down logs as 261.
		logger.log('v', "dispatchGenericMotionEvent motionEvent : %d", event != null ? Integer.valueOf(event.getAction()) : -1);		
		if(delegate != null){
			return delegate.dispatchGenericMotionEvent(event);
		}
		return false;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// keyCodeToString gives the constant's name, such as KEYCODE_BACK, instead of its number.
		logger.log('v', "dispatchKeyEvent key : %s", event != null ? KeyEvent.keyCodeToString(event.getKeyCode()) : "NULL");
		if(delegate != null){
			return delegate.dispatchKeyEvent(event);
		}
		return false;
	}

	@Override
	public boolean dispatchKeyShortcutEvent(KeyEvent event) {
		logger.log('v', "dispatchKeyShortcutEvent key : %s", event != null ? KeyEvent.keyCodeToString(event.getKeyCode()) : "NULL");
		if(delegate != null){
			return delegate.dispatchKeyShortcutEvent(event);
		}
		return false;
	}

	@Override
	public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
		// eventTypeToString logs the event type by its constant name.
		logger.log('v', "dispatchPopulateAccessibilityEvent accessibilityEvent : %s", event != null ? AccessibilityEvent.eventTypeToString(event.getEventType()) : "NULL");
		if(delegate != null){
			return delegate.dispatchPopulateAccessibilityEvent(event);
		}
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		logger.log('v', "dispatchTouchEvent motionEvent : %d", event != null ? Integer.valueOf(event.getAction()) : -1);
		if(delegate != null){
			// Without a wrapped callback the touch is reported as not handled.
			return delegate.dispatchTouchEvent(event);
		}
		return false;
	}

	@Override
	public boolean dispatchTrackballEvent(MotionEvent event) {
		logger.log('v', "dispatchTrackballEvent motionEvent : %d", event != null ? Integer.valueOf(event.getAction()) : -1);
		if(delegate != null){
			return delegate.dispatchTrackballEvent(event);
		}
		return false;
	}

	@Override
	public void onActionModeFinished(ActionMode mode) {
		logger.log('v', "onActionModeFinished");		
		if(delegate != null){
			delegate.onActionModeFinished(mode);
		}
	}

	@Override
	public void onActionModeStarted(ActionMode mode) {
		logger.log('v', "onActionModeStarted");		
		if(delegate != null){
			delegate.onActionModeStarted(mode);
		}
	}

	@Override
	public void onAttachedToWindow() {
		logger.log('v', "onAttachedToWindow");		
		if(delegate != null){
			delegate.onAttachedToWindow();
		}
	}

	@Override
	public void onContentChanged() {
		logger.log('v', "onContentChanged");		
		if(delegate != null){
			delegate.onContentChanged();
		}
	}

	@Override
	public boolean onCreatePanelMenu(int featureId, Menu menu) {
		// featureId identifies the panel, as in the Window.FEATURE_ constants.
		logger.log('v', "onCreatePanelMenu panelMenu : %d", featureId);
		if(delegate != null){
			return delegate.onCreatePanelMenu(featureId, menu);
		}
		return false;
	}

	@Override
	public View onCreatePanelView(int featureId) {
		logger.log('v', "onCreatePanelView pandelViewId : %d", featureId);
		if(delegate != null){
			// Null from onCreatePanelView lets the window build its default panel view.
			return delegate.onCreatePanelView(featureId);
		}
		return null;
	}

	@Override
	public void onDetachedFromWindow() {
		logger.log('v', "onDetachedFromWindow");		
		if(delegate != null){
			delegate.onDetachedFromWindow();
		}
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// getTitle may itself be null, which formats as null.
		logger.log('v', "onMenuItemSelected title : %s", item != null ? item.getTitle() : "NULL");
		if(delegate != null){
			return delegate.onMenuItemSelected(featureId, item);
		}
		return false;
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		// %s formats the int featureId as its decimal digits, the same as %d would.
		logger.log('v', "onMenuOpened id : %s", featureId);
		if(delegate != null){
			return delegate.onMenuOpened(featureId, menu);
		}
		return false;
	}

	@Override
	public void onPanelClosed(int featureId, Menu menu) {
		logger.log('v', "onPanelClosed index %d", featureId);
		if(delegate != null){
			delegate.onPanelClosed(featureId, menu);
		}
	}

	@Override
	public boolean onPreparePanel(int featureId, View view, Menu menu) {
		logger.log('v', "onPreparePanel panel : %d", featureId);
		if(delegate != null){
			// False here means the panel is not shown, per the Window.Callback contract.
			return delegate.onPreparePanel(featureId, view, menu);
		}
		return false;
	}

	@Override
	public boolean onSearchRequested() {
		logger.log('v', "onSearchRequested");
		if(delegate != null){
			return delegate.onSearchRequested();
		}
		return false;
	}

	@Override
	public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
		logger.log('v', "onWindowStartingActionMode");		
		if(delegate != null){
			// Without a wrapped callback no action mode is created here and null is returned.
			return delegate.onWindowStartingActionMode(callback);
		}
		return null;
	}

	@Override
	public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
		logger.log('v', "onWindowAttributesChanged");		
		if(delegate != null){
			delegate.onWindowAttributesChanged(attrs);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		logger.log('v', "onWindowFocusChanged, change status %b", hasFocus);		
		if(delegate != null){
			delegate.onWindowFocusChanged(hasFocus);
		}
	}

	/**
	 * TargetApi only silences the lint check; the platform calls both API 23 overloads only on API
	 * 23 and later.
	 */
	@TargetApi(23)
	@Override
	public boolean onSearchRequested(SearchEvent searchEvent) {
		// Logs the same text as the no-argument overload, so the two calls look alike in logs.
		logger.log('v', "onSearchRequested");
		if(delegate != null){
			return delegate.onSearchRequested(searchEvent);
		}
		return false;
	}

	@TargetApi(23)
	@Override
	public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
		// type is the action mode type, such as ActionMode.TYPE_PRIMARY or TYPE_FLOATING.
		logger.log('v', "onWindowStartingActionMode type %d", type);		
		if(delegate != null){
			return delegate.onWindowStartingActionMode(callback, type);
		}
		return null;
	}

}
