/*
 * Key listener for one preference center row that moves focus between the list, the detail pane
 * and the next view, based on the code returned by KeyCodeUtils.mapKeyCode. On code 22 it marks
 * the row selected, gives focus to the detail fragment, saves the row position in the fragment
 * arguments and paints the row in the selected colors. Code 24 refreshes the list selection. Code
 * 25 on the first row and code 26 on the last row move or keep focus and consume the event.
 */
package app.listeners;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.config.theme.ColorConfig2;
import consent.sdk.internal.ui.tv.util.KeyCodeUtils;
import consent.sdk.internal.ui.tv.view.adapter.PreferenceCenterListAdapter;
import app.onetrust.tv.PreferenceCenterFragment;

public final class PreferenceItemKeyListener implements View.OnKeyListener {

    public final PreferenceCenterListAdapter adapter;
    public final PreferenceCenterListAdapter.PreferenceCenterViewHolder holder;
    public final ColorConfig2 colors;
    /**
     * Fixed at construction and compared with the last item index, while the first-row check uses
     * the holder's current adapter position.
     */
    public final int position;

    public PreferenceItemKeyListener(final PreferenceCenterListAdapter adapter,
                                     final PreferenceCenterListAdapter.PreferenceCenterViewHolder holder,
                                     final ColorConfig2 colors,
                                     final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.colors = colors;
        this.position = position;
    }

    public boolean onKey(final View view, final int n, final KeyEvent keyEvent) {
        if (KeyCodeUtils.mapKeyCode(n, keyEvent) == 22) {
            // The current adapter position becomes the adapter's selectedPosition and is reused
            // for the saved argument.
            final int adapterPosition = this.adapter.selectedPosition = this.holder.getAdapterPosition();
            final PreferenceCenterFragment fragment = (PreferenceCenterFragment)this.adapter.listener;
            fragment.detailFocused = true;
            fragment.detailFragment.requestInitialFocus();
            // Remember the selected row so focus can be restored to it
            final Bundle arguments = new Bundle();
            arguments.putInt("OT_FOCUSED_PC_LIST_ITEM", adapterPosition);
            // setArguments gets a new bundle that holds only this key.
            fragment.setArguments(arguments);
            this.holder.itemLayout.setBackgroundColor(Color.parseColor(this.colors.selectedBackgroundColor));
            this.holder.titleView.setTextColor(Color.parseColor(this.colors.selectedTextColor));
        }
        else {
            // Code 24 does not return, so the first-row and last-row checks still run and false is
            // returned when neither matches.
            if (KeyCodeUtils.mapKeyCode(n, keyEvent) == 24) {
                ((PreferenceCenterFragment)this.adapter.listener).listAdapter.refreshSelection();
            }
            // Requesting focus on the first row's own layout keeps focus there, and returning true
            // consumes the key.
            if (this.holder.getAdapterPosition() == 0 && KeyCodeUtils.mapKeyCode(n, keyEvent) == 25) {
                this.holder.itemLayout.requestFocus();
                return true;
            }
            // With items.length() equal to 5, position 4 is the last row, so code 26 there clears
            // detailFocused and sends focus to nextFocusView.
            if (this.position == this.adapter.items.length() - 1 && KeyCodeUtils.mapKeyCode(n, keyEvent) == 26) {
                final PreferenceCenterFragment fragment = (PreferenceCenterFragment)this.adapter.listener;
                fragment.detailFocused = false;
                fragment.nextFocusView.requestFocus();
                return true;
            }
            return false;
        }
        // Reached only from the code 22 branch, so that key is always consumed.
        return true;
    }
}
