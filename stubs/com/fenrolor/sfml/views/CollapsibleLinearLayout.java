// Stand-in for the flyer SDK's CollapsibleLinearLayout: a vertical layout whose title row shows or hides the children below it.
package com.fenrolor.sfml.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class CollapsibleLinearLayout extends LinearLayout {
    private final TextView trigger;
    private String triggerTitle = "";
    @Nullable
    private String exposeTriggerTitle;
    @Nullable
    private String collapseType;
    @Nullable
    private String icon;
    @Nullable
    private String iconUrl;
    private boolean expanded;

    public CollapsibleLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        trigger = new TextView(context);
        trigger.setOnClickListener(v -> setExpanded(!expanded));
        super.addView(trigger, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTriggerTitle(String title) {
        triggerTitle = title;
        updateTrigger();
    }

    public void setExposeTriggerTitle(@Nullable String title) {
        exposeTriggerTitle = title;
        updateTrigger();
    }

    public void setCollapseType(@Nullable String collapseType) {
        this.collapseType = collapseType;
    }

    @Nullable
    public String getCollapseType() {
        return collapseType;
    }

    public void setIcon(@Nullable String icon, @Nullable String iconUrl) {
        this.icon = icon;
        this.iconUrl = iconUrl;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
        updateTrigger();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        child.setVisibility(expanded ? View.VISIBLE : View.GONE);
        super.addView(child, index, params);
    }

    private void updateTrigger() {
        trigger.setText(expanded && exposeTriggerTitle != null ? exposeTriggerTitle : triggerTitle);
    }
}
