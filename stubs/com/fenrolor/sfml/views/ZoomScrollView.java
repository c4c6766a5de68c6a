// Stand-in for the flyer SDK's ZoomScrollView: a vertical scroll view over the storefront (no pinch zoom) that reports the visible part to its zoom listeners and scroll steps to its scroll listener.
package com.fenrolor.sfml.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ZoomScrollView extends ScrollView {

    public interface OnZoomListener {
        void onZoomChange(float zoom);

        void onPanChange(boolean isPanEnding, boolean isFromUser, float left, float top, float right, float bottom);

        void forceRemeasure();
    }

    public interface OnScrollListener {
        /** amount: the vertical step of this scroll; scrollY: the new scroll position. */
        void onScroll(@Nullable Integer amount, @Nullable Integer scrollY);
    }

    private final List<OnZoomListener> zoomListeners = new ArrayList<>();
    @Nullable
    private OnScrollListener scrollListener;

    public ZoomScrollView(Context context) {
        super(context);
    }

    public ZoomScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnZoomListener(OnZoomListener listener) {
        if (!zoomListeners.contains(listener)) {
            zoomListeners.add(listener);
            listener.onZoomChange(1f);
        }
    }

    public void removeOnZoomListener(OnZoomListener listener) {
        zoomListeners.remove(listener);
    }

    public void setOnScrollListener(@Nullable OnScrollListener listener) {
        scrollListener = listener;
    }

    /** The stand-in shows no bubble popup, so there is none to hide. */
    public void hideBubblePopup() {
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScroll(t - oldt, t);
        }
        notifyPan(true);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            for (OnZoomListener listener : new ArrayList<>(zoomListeners)) {
                listener.forceRemeasure();
            }
            notifyPan(false);
        }
    }

    private void notifyPan(boolean fromUser) {
        float left = getScrollX();
        float top = getScrollY();
        for (OnZoomListener listener : new ArrayList<>(zoomListeners)) {
            listener.onPanChange(true, fromUser, left, top, left + getWidth(), top + getHeight());
        }
    }
}
