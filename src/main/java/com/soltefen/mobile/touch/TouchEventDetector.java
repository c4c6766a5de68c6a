/*
 * Contract for gesture recognition: raw MotionEvents go in through onTouchEvent2, and a
 * TouchEventListener receives single-event gestures, start-and-end gestures and an attach notice.
 */
package com.soltefen.mobile.touch;

import android.view.MotionEvent;
import android.view.View;

import com.soltefen.mobile.events.ActionType;

public interface TouchEventDetector {

	void onTouchEvent2(MotionEvent event);
	
	void addListener(TouchEventListener listener);
	
	interface TouchEventListener {
		void onGesture(Object detector, EventCoordinates eventCoordinates, ActionType actionType, View view);
		void onDualGesture(Object detector, EventCoordinates from, EventCoordinates to, ActionType actionType, View view);
		void onAttached(Object detector);
	}
}
