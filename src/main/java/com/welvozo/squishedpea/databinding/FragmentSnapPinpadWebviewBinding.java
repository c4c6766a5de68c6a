/*
 * Binds a layout with an included toolbar and a WebView under a ConstraintLayout root. The
 * one-argument inflate forwards to the three-argument one with no parent and no attaching, and
 * that one builds the tree and calls bind. bind wraps the toolbar include with
 * ToolbarBasicBinding.bind before looking for web_view, and throws naming the first id it could
 * not find.
 */
package com.welvozo.squishedpea.databinding;

import com.welvozo.squishedpea.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSnapPinpadWebviewBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ToolbarBasicBinding toolbar;

    @NonNull public final WebView webView;

    public FragmentSnapPinpadWebviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBasicBinding toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  /**
   * With a null parent, LayoutInflater builds no layout params for the root, so the root's layout_
   * attributes are not applied by this call.
   */
  @NonNull
  public static FragmentSnapPinpadWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentSnapPinpadWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only supplies layout params. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_snap_pinpad_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentSnapPinpadWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View view1View = ViewBindings.findChildViewById(rootView, id);
      if (view1View == null) {
        break missingId;
      }
      // The toolbar binding is built before web_view is searched, so it runs even if the WebView
      // turns out to be missing.
      ToolbarBasicBinding view1 = ToolbarBasicBinding.bind(view1View);

      id = R.id.web_view;
      WebView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // view1 fills the toolbar field and view2 fills webView. The root must be a ConstraintLayout
      // or the cast throws.
      return new FragmentSnapPinpadWebviewBinding((ConstraintLayout) rootView, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
