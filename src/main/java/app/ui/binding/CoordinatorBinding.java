/*
 * Holds a CoordinatorLayout root and its included header binding, and getRoot returns that root
 * for callers attaching the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final HeaderBinding header;

  public CoordinatorBinding(CoordinatorLayout rootView, HeaderBinding header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
