/*
 * Holds a CoordinatorLayout root, an included child binding and a second CoordinatorLayout named
 * body; getRoot returns the outer root, not body.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ScreenState implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final IncludedBinding included;

  public final CoordinatorLayout body;

  public ScreenState(
      CoordinatorLayout rootView,
      IncludedBinding included,
      CoordinatorLayout body) {
    this.rootView = rootView;
    this.included = included;
    this.body = body;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
