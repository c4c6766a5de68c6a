/*
 * Checked-change listener that shows a compound button in bold while it is checked and in the
 * regular default typeface once it is unchecked, updating the button on every toggle.
 */
package com.welvozo.squishedpea.save.view;

import android.graphics.Typeface;
import android.widget.CompoundButton;

public final class BoldToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int filterKind;

    public BoldToggleListener(int filterKind) {
        this.filterKind = filterKind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (filterKind) {
            case 0: {
                boolean sortFilter = CouponSortFilterFragment.sortFilterFlag;
                // For example, ticking an unchecked box passes isChecked as true and sets
                // DEFAULT_BOLD, and unticking it restores DEFAULT.
                Typeface newStyle = isChecked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
                button.setTypeface(newStyle);
                break;
            }
            default: {
                int defaultIndex = WeeklyAdsFilterFragment.defaultIndex;
                Typeface newStyle = isChecked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
                button.setTypeface(newStyle);
                break;
            }
        }
    }
}
