/*
 * Recognizes swipe, tap, long press and pinch zoom from raw MotionEvents and dispatches each to
 * listeners with its ActionType and the view from the ViewDescriptor. onTouchEvent2 feeds each
 * event to an Android GestureDetector, whose GestureListener handles flings, taps and long
 * presses. It then feeds the same event to a ScaleDetector, which remembers the latest event so
 * ScaleListener can snapshot a pinch's first and last events. The shared scaling flag ties the two
 * together: onScaleBegin sets it, the next fling is dropped and clears it, and each ACTION_DOWN
 * clears it too.
 */
package com.soltefen.mobile.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.soltefen.mobile.events.ActionType;
import com.soltefen.mobile.hooks.ViewDescriptor;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.Exposed;

public class GestureTouchDetector extends AbstractTouchEventDispatcher{

	private static final Logger logger = LogFactory.getLogger(GestureTouchDetector.class);
	GestureDetector gestureDetector;
	ScaleGestureDetector scaleDetector;
	private ViewDescriptor viewProvider;
	/**
	 * Set when a pinch begins and cleared by the next fling, which it suppresses, or by the next
	 * touch down.
	 */
	boolean scaling;

	/**
	 * The ScaleDetector builds its own ScaleListener, whose callbacks cast their detector argument
	 * back to ScaleDetector to read the last event.
	 */
	GestureTouchDetector(Context context, ViewDescriptor viewProvider) {
		this.gestureDetector = new GestureDetector(context, new GestureListener());
		this.scaleDetector = new ScaleDetector(context);
		this.viewProvider = viewProvider;
	}

	/**
	 * Any ScaleGestureDetector given here that reports to a ScaleListener must be a ScaleDetector,
	 * because that listener casts it.
	 */
	@Exposed
	protected GestureTouchDetector(GestureDetector gd, ScaleGestureDetector sgd, ViewDescriptor vp){
		this.gestureDetector = gd;
		this.scaleDetector = sgd;
		this.viewProvider = vp;
	}

	protected class GestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
			
			if(event1 == null || event2 == null){
				getLogger().log('w', "motion events object are null ignoring event...");
				// Returning true marks the fling as consumed even when it is ignored.
				return true;
			}
			if(getLogger().isDebugEnabled()){
				getLogger().log('i', "Swipe started at (%f, %f) velocityX : %f velocityY : %f", event1.getX(), event1.getY(), velocityX, velocityY);				
			}
			// a fling that ends a pinch is not a swipe
			if(scaling){
				getLogger().log('d', "NOT SWIPE - PINCH OR ZOOM !!!");
				scaling = false;
				return true;
			}			
			
			// Reports the fling as a Swipe from the gesture's down event to the event that ended
			// it.
			dispatchDualGesture(MotionEvents.snapshot(event1), MotionEvents.snapshot(event2), ActionType.Swipe, getViewProvider(GestureTouchDetector.this).getView());
			
			return true;
		}
		
		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			if(e == null){
				getLogger().log('w', "Tap event contain null motion event aborting...");
				return true;
			}
			if(getLogger().isDebugEnabled()){				
				// hashCode here is the GestureListener's, not the detector's.
				getLogger().log('i', "event of type %s recognized by event Detector %d", "tap", hashCode());
			}
			dispatchGesture(MotionEvents.snapshot(e), ActionType.Tap, getViewProvider(GestureTouchDetector.this).getView());
			
			return true;
		}
		
		@Override
		public void onLongPress(MotionEvent e) {
			if(e == null){
				getLogger().log('w', "Long press event contain null motion event aborting...");				
				return;
			}
			if(getLogger().isDebugEnabled()){				
				getLogger().log('i', "Long press");
			}
			dispatchGesture(MotionEvents.snapshot(e), ActionType.LongPress, getViewProvider(GestureTouchDetector.this).getView());
		}
	};
	
	protected class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
		/**
		 * Set by onScaleBegin and cleared in onScaleEnd after being copied to a local.
		 */
		private EventCoordinates startSnapshot;
		/**
		 * Holds the product of the onScale factors since the pinch began; 1 means no change so far.
		 */
		private float scaleFactor;

		private boolean samePointerCount(EventCoordinates e1, EventCoordinates e2) {
			return e1.getPointerCount() == e2.getPointerCount();
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			if(detector == null) {
				getLogger().log('w', "onScale - detector null aborting...");
				return true;
			} 			
			// Running product: factors 1.2 then 1.1 give 1.32, a zoom in; factors 0.9 then 1.05
			// give 0.945, a zoom out.
			scaleFactor *= detector.getScaleFactor();			
			return true;
		}
		
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			if(detector == null) {
				getLogger().log('w',"onScaleBegin - detector null aborting...");
				return true; 
			}
			// getLastEvent is the event being processed now, because ScaleDetector.onTouchEvent
			// stores it before calling into the superclass.
			startSnapshot = MotionEvents.snapshot(((ScaleDetector)detector).getLastEvent());
			scaling = true;
			scaleFactor = 1;
			return true;
		}
		
		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			if(detector == null) {
				getLogger().log('w', "onScaleEnd - detector null aborting...");
                return;
			}
			EventCoordinates eventCoordinates = startSnapshot;
			EventCoordinates endSnapshot = MotionEvents.snapshot(((ScaleDetector)detector).getLastEvent());
			startSnapshot = null;
            // only report a zoom when start and end have the same number of pointers
            if(!samePointerCount(eventCoordinates, endSnapshot)) {
                // This early return skips the reset below; onScaleBegin sets scaleFactor back to 1
                // before the next pinch.
                return;
            }

			// A factor of exactly 1, as when onScale never ran, is reported as zoom out.
			if(scaleFactor > 1){
				if(getLogger().isDebugEnabled()){				
					getLogger().log('d', "Zoom In Detected at %d", System.currentTimeMillis());
				}
				dispatchDualGesture(eventCoordinates, endSnapshot, ActionType.ZoomIn, getViewProvider(GestureTouchDetector.this).getView());				
			} else {
				if(getLogger().isDebugEnabled()){
					getLogger().log('d', "Zoom Out Detected at %d", System.currentTimeMillis());				
				}
				dispatchDualGesture(eventCoordinates, endSnapshot, ActionType.ZoomOut, getViewProvider(GestureTouchDetector.this).getView());
			}			
			
			// Reset after dispatch; onScaleBegin restores 1 before the next pinch multiplies into
			// it.
			scaleFactor = 0;
		}
	};
	
	
	public static Logger getLogger() {
		return GestureTouchDetector.logger;
	}

	protected class ScaleDetector extends ScaleGestureDetector {

		private MotionEvent lastEvent;

		public ScaleDetector(Context context) {
			super(context, new ScaleListener());
		}

		public MotionEvent getLastEvent() {
			return lastEvent;
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Stored before super.onTouchEvent so the callbacks it triggers read this event.
			lastEvent = event;
			return super.onTouchEvent(event);
		}
	}

	@Override
	public void onTouchEvent2(MotionEvent event) {
		if(event == null) {
			return;
		}
		// A new first finger starts a fresh gesture, so a pinch flag left over because no fling
		// followed the pinch is dropped here.
		if(event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			scaling = false;
		}
		// Both detectors see every event, the gesture detector first.
		gestureDetector.onTouchEvent(event);
		scaleDetector.onTouchEvent(event);
	}

	private static  ViewDescriptor getViewProvider(GestureTouchDetector detector) {
		return detector.viewProvider;
	}


}
