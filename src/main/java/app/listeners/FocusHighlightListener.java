/*
 * Focus listener shared by three list adapters, where mode decides how the untyped fields are
 * cast. Mode 0 reads them as a preference center list adapter, a JSON item, its view holder and a
 * color config. Mode 1 reads them as a purposes adapter, its holder, a consent helper and a
 * background color string, and any other mode does the same for a purpose map adapter. Gaining
 * focus applies focused colors and losing it restores the defaults. In mode 0, gaining focus also
 * reports the item to the fragment and records the row as selected.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.config.theme.ColorConfig2;
import consent.sdk.internal.ui.tv.view.adapter.PreferenceCenterListAdapter;
import consent.sdk.internal.ui.tv.view.adapter.PurposeMapAdapter;
import consent.sdk.internal.ui.tv.view.adapter.PurposesAdapter;
import app.onetrust.tv.PreferenceCenterFragment;
import consent.sdk.internal.ui.tv.view.helper.ConsentHelper;

import org.json.JSONObject;

public final class FocusHighlightListener implements View.OnFocusChangeListener {
    /**
     * Picks the branch in onFocusChange; every value other than 0 and 1 falls to the purpose map
     * branch.
     */
    public final int mode;
/**
 * What holder, obj and colors hold depends on mode; if they do not match the adapter type, the
 * casts throw ClassCastException at the first focus change.
 */
public final Object holder;
    public final Object obj;
    public final Object colors;
    public final RecyclerView.Adapter adapter;

public FocusHighlightListener(final RecyclerView.Adapter adapter,
                              final Object obj,
                              final Object holder,
                              final Object colors,
                              final int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.obj = obj;
        this.holder = holder;
        this.colors = colors;
        }

@Override
public void onFocusChange(final View view, final boolean b) {
        switch (this.mode) {
        case 0: {
        final PreferenceCenterListAdapter adapter = (PreferenceCenterListAdapter) this.adapter;
        final JSONObject purposeOrVendor = (JSONObject) obj;
        final PreferenceCenterListAdapter.PreferenceCenterViewHolder holder = (PreferenceCenterListAdapter.PreferenceCenterViewHolder) this.holder;
        final ColorConfig2 colorConfig = (ColorConfig2) this.colors;

        if (b) {
        final int adapterPosition = holder.getAdapterPosition();
        final PreferenceCenterFragment listener = (PreferenceCenterFragment)adapter.listener;
        // The fragment is told about the item before the selection check, even when the holder has
        // no position.
        listener.onItemFocused(purposeOrVendor);

        // getAdapterPosition returns -1 when the holder is not bound to a position, and then only
        // the colors change.
        if (adapterPosition != -1) {
        final PreferenceCenterListAdapter adapterRef = listener.listAdapter;
        // Only a change of row resets detailFocused; focusing row 3 again while selectedPosition
        // is 3 keeps the flag as it was.
        if (adapterPosition != adapterRef.selectedPosition) {
        adapterRef.selectedPosition = adapterPosition;
        listener.detailFocused = false;
        }
        }

        // Color strings are parsed on every focus change, and Color.parseColor throws
        // IllegalArgumentException on an unparseable value.
        holder.itemLayout.setBackgroundColor(Color.parseColor(colorConfig.focusedBackgroundColor));
        holder.titleView.setTextColor(Color.parseColor(colorConfig.focusedTextColor));
        }
        else {
        holder.itemLayout.setBackgroundColor(Color.parseColor(colorConfig.defaultBackgroundColor));
        holder.titleView.setTextColor(Color.parseColor(colorConfig.defaultTextColor));
        }
        break;
        }
        case 1: {
        final PurposesAdapter adapter2 = (PurposesAdapter) this.adapter;
        final PurposesAdapter.PurposesViewHolder viewHolder = (PurposesAdapter.PurposesViewHolder) this.obj;
        final ConsentHelper helper = (ConsentHelper) this.holder;
        final String str = (String) this.colors;
        if (b) {
            viewHolder.itemLayout.setBackgroundColor(Color.parseColor(helper.themeConfig.focusedItem.backgroundColor));
            viewHolder.titleView.setTextColor(Color.parseColor(helper.themeConfig.focusedItem.textColor));
            adapter2.tintIcon(viewHolder.iconView, Color.parseColor(helper.themeConfig.focusedItem.textColor));
            // Elevation 6 lifts the focused card, and the unfocused branch drops it back to 1.
            viewHolder.cardView.setCardElevation(6.0f);
        } else {
            // The unfocused background comes from the string passed as colors, while the text and
            // icon reuse the adapter's textColor.
            viewHolder.itemLayout.setBackgroundColor(Color.parseColor(str));
            viewHolder.titleView.setTextColor(Color.parseColor(adapter2.textColor));
            adapter2.tintIcon(viewHolder.iconView, Color.parseColor(adapter2.textColor));
            viewHolder.cardView.setCardElevation(1.0f);
        }
        break;
        }
        // Same steps as mode 1, but with the purpose map adapter and holder types.
        default: {
        final PurposeMapAdapter purposeMapAdapter = (PurposeMapAdapter) this.adapter;
        final PurposeMapAdapter.PurposeMapViewHolder viewHolder2 = (PurposeMapAdapter.PurposeMapViewHolder) this.obj;
        final ConsentHelper helper2 = (ConsentHelper) this.holder;
        final String str = (String) this.colors;
        if (b) {
            viewHolder2.itemLayout.setBackgroundColor(Color.parseColor(helper2.themeConfig.focusedItem.backgroundColor));
            viewHolder2.titleView.setTextColor(Color.parseColor(helper2.themeConfig.focusedItem.textColor));
            purposeMapAdapter.tintIcon(viewHolder2.iconView, Color.parseColor(helper2.themeConfig.focusedItem.textColor));
            viewHolder2.cardView.setCardElevation(6.0f);
        } else {
            viewHolder2.itemLayout.setBackgroundColor(Color.parseColor(str));
            viewHolder2.titleView.setTextColor(Color.parseColor(purposeMapAdapter.textColor));
            purposeMapAdapter.tintIcon(viewHolder2.iconView, Color.parseColor(purposeMapAdapter.textColor));
            viewHolder2.cardView.setCardElevation(1.0f);
        }
        break;
        }
        }
        }
        }
