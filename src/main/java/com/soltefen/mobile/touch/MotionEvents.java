/*
 * Copies what gesture listeners need from a MotionEvent into an EventCoordinates snapshot and
 * turns action codes into readable names. snapshot returns null for a null event. Otherwise the
 * values are read once at construction into fields and new Point objects, so later changes to the
 * MotionEvent do not reach the snapshot.
 */
package com.soltefen.mobile.touch;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.soltefen.mobile.strings.StringBuilderFactory;

import java.util.Arrays;

public class MotionEvents {

    public static EventCoordinates snapshot(MotionEvent event) {
		return event == null ? null : new SnapshotImpl(event);
	}

	private static class SnapshotImpl implements EventCoordinates{

		/**
		 * Screen coordinates of the first pointer, unlike the per-pointer locations, which are
		 * relative to the view that received the event.
		 */
		private float rawX;
		private float rawY;
		private Point[] locations;
		private String actionName;
		private int pointerCount;
		/**
		 * The two times have no getters; they only take part in equals and toString.
		 */
		private long eventTime;
		private long downTime;

		private SnapshotImpl(MotionEvent motionEvent) {
			rawX = motionEvent.getRawX();
			rawY = motionEvent.getRawY();
			// getAction keeps the pointer index bits, so a second finger going down is named
			// ACTION_POINTER_DOWN(1).
			actionName = actionName(motionEvent.getAction());
			pointerCount = motionEvent.getPointerCount();
			locations = new Point[pointerCount];
			for (int i = 0 ; i < pointerCount ; ++i) {
				// The int cast truncates toward zero: 12.7 becomes 12 and -0.4 becomes 0.
				locations[i] = new Point((int) motionEvent.getX(i),(int) motionEvent.getY(i));
			}

			downTime = motionEvent.getDownTime();
			eventTime = motionEvent.getEventTime();
		}

		@Override
		public float getRawX() {
			return rawX;
		}

		@Override
		public float getRawY() {
			return rawY;
		}

		@Override
		public int getPointerCount() {
			return pointerCount;
		}

		@Override
		public Point getLocation(int pointerIndex) {
			// An index at or above pointerCount throws ArrayIndexOutOfBoundsException.
			return locations[pointerIndex];
		}

		@Override
		public Point getFirstLocation() {
			return getLocation(0);
		}

		@Override
		public String getActionName() {
			return actionName;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			SnapshotImpl that = (SnapshotImpl) o;

			// Arrays.equals compares the Points by their x and y, so separate snapshots of equal
			// events are equal.
			return that.rawX == rawX &&
					that.rawY == rawY &&
					pointerCount == that.pointerCount &&
					eventTime == that.eventTime &&
					downTime == that.downTime &&
					TextUtils.equals(actionName, that.actionName) &&
					Arrays.equals(locations, that.locations);
		}

		@Override
		public String toString() {
			return "MotionEventCloneImpl{" +
					"rawX=" + rawX +
					", rawY=" + rawY +
					", location=" + Arrays.toString(locations) +
					", actionName='" + actionName + '\'' +
					", pointerCount=" + pointerCount +
					", eventTime=" + eventTime +
					", downTime=" + downTime +
					'}';
		}
	}

    public static String actionName(int actionId) {		
		//note : in order to check all possible values use MotionEvent. FLAG_ and MotionEvent.ACTION_.
    	switch(actionId) {
    	case MotionEvent.ACTION_DOWN:
    		return "ACTION_DOWN";
    	case MotionEvent.ACTION_UP:
    		return "ACTION_UP";
    	case MotionEvent.ACTION_CANCEL:
    		return "ACTION_CANCEL";
    	case MotionEvent.ACTION_OUTSIDE:
    		return "ACTION_OUTSIDE";
    	case MotionEvent.ACTION_MOVE:
    		return "ACTION_MOVE";
    	case MotionEvent.ACTION_HOVER_ENTER:
    		return "ACTION_HOVER_ENTER";
    	case MotionEvent.ACTION_HOVER_EXIT:
    		return "ACTION_HOVER_EXIT";
    	case MotionEvent.ACTION_SCROLL:
    		return "ACTION_SCROLL";
    	case MotionEvent.ACTION_HOVER_MOVE:
    		return "ACTION_HOVER_MOVE";
    	default:
    		// Example: 0x0105 gives index (0x0105 & 0xff00) >> 8 = 1 and masked action 5,
    		// ACTION_POINTER_DOWN, so the name is ACTION_POINTER_DOWN(1).
    		int pointerIdex = (actionId & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    		int maskedAction = actionId & MotionEvent.ACTION_MASK;
    		if(maskedAction == MotionEvent.ACTION_POINTER_DOWN) {
    			return 	 new StringBuilder("ACTION_POINTER_DOWN(").append(pointerIdex).append(")").toString();
    		}
    		if(maskedAction == MotionEvent.ACTION_POINTER_UP) {
    			return 	 new StringBuilder("ACTION_POINTER_UP(").append(pointerIdex).append(")").toString();
    		}
    		// Any other code is returned as its decimal digits.
    		return Integer.toString(actionId);
    	}    	
    }    
}
