/*
 * A FrameLayout that holds a category name and can mark itself as highlighted by adding a custom
 * drawable state. Each added child copies this wrapper's drawable state, so the children's
 * selectors follow the highlight too. Calling setHighlighted refreshes the state so the change
 * shows at once.
 */
package com.fenrolor.sfml.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.sfml.R;

public class CategoryStateWrapper extends FrameLayout {

  public CategoryStateWrapper(@NonNull Context context) {
    this(context, null);
  }

  public CategoryStateWrapper(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CategoryStateWrapper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(21)
  public CategoryStateWrapper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  private static final int[] highlightedStateSet = {R.attr.state_category_highlighted};

  private String categoryName;
  private boolean highlighted = false;

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    // Children follow this wrapper's drawable state
    child.setDuplicateParentStateEnabled(true);
    super.addView(child, index, params);
  }

  public String getCategoryName() {
    return categoryName;
  }

  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    // One extra slot is reserved so the highlighted attribute fits, otherwise mergeDrawableStates
    // could run past the end of the array.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (highlighted) {
      mergeDrawableStates(drawableState, highlightedStateSet);
    }
    return drawableState;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public void setHighlighted(boolean highlighted) {
    this.highlighted = highlighted;
    // Without this refresh onCreateDrawableState would not run again, and the new flag would only
    // show on the next unrelated state change.
    refreshDrawableState();
  }
}
