/*
 * Contract for a hookable object. It reports enabled, attached, visible and hooked states and
 * exposes its view, target, activity and screen type. It can also be compared with another target
 * and accepts a painter with event info.
 */
package com.soltefen.mobile.hooks;

import android.app.Activity;
import android.view.View;

import com.soltefen.mobile.capture.ScreenshotRenderer;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.permission.ScreenTypeProvider;

public interface HookTarget extends ViewDescriptor {

    boolean isEnabled();

    boolean isAttached();

    boolean isVisible();

    View getView2();

    Object getTarget();

    ScreenTypeProvider.ScreenType getConfig();

    boolean matches(HookTarget other);

    boolean isHooked();

    void attach(ScreenshotRenderer.CanvasPainter painter, EventInfo eventInfo);

    Activity getActivity();
}
