/*
 * Binds the navigation-drawer header, which contains two included sub-layouts,
 * layout_authenticated_header and layout_unauthenticated_header. bind finds each include under the
 * root, checks every required child inside that include and wraps the kept children in a nested
 * binding, then returns a binding holding both. A missing include breaks out to a shared throw
 * naming its id; a missing child throws straight away with the child's id. Both includes are
 * required, so a returned binding always carries both nested bindings.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

public final class NavDrawerHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Nested binding for layout_authenticated_header, holding its logout, email and name text views.
   */
  public final NavDrawerHeaderAuthenticatedBinding authenticatedHeader;

  /**
   * Nested binding for layout_unauthenticated_header, holding its sign-in and sign-up buttons and
   * welcome text.
   */
  public final NavDrawerHeaderUnauthenticatedBinding unauthenticatedHeader;

  public NavDrawerHeaderBinding(ConstraintLayout rootView,
      NavDrawerHeaderAuthenticatedBinding authenticatedHeader,
      NavDrawerHeaderUnauthenticatedBinding unauthenticatedHeader) {
    this.rootView = rootView;
    this.authenticatedHeader = authenticatedHeader;
    this.unauthenticatedHeader = unauthenticatedHeader;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static NavDrawerHeaderBinding bind(View rootView) {
    // Set only before the two include breaks; child checks throw directly and never reach the
    // shared throw.
    int id;
    missingId: {
      View layout_authenticated_header = ViewBindings.findChildViewById(rootView, R.id.layout_authenticated_header);
      if (layout_authenticated_header == null) {
        id = R.id.layout_authenticated_header;
        break missingId;
      }
      // Children of an included layout are reported against the included view.
      if ((AppCompatImageView) ViewBindings.findChildViewById(layout_authenticated_header, R.id.img_nav_drawer_header_bg) == null) {
        String missingId = layout_authenticated_header.getResources().getResourceName(R.id.img_nav_drawer_header_bg);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      AppCompatTextView tv_logout = (AppCompatTextView) ViewBindings.findChildViewById(layout_authenticated_header, R.id.tv_logout);
      if (tv_logout == null) {
        String missingId = layout_authenticated_header.getResources().getResourceName(R.id.tv_logout);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      AppCompatTextView tv_user_email = (AppCompatTextView) ViewBindings.findChildViewById(layout_authenticated_header, R.id.tv_user_email);
      if (tv_user_email == null) {
        String missingId = layout_authenticated_header.getResources().getResourceName(R.id.tv_user_email);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      AppCompatTextView tv_user_name = (AppCompatTextView) ViewBindings.findChildViewById(layout_authenticated_header, R.id.tv_user_name);
      if (tv_user_name == null) {
        String missingId = layout_authenticated_header.getResources().getResourceName(R.id.tv_user_name);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // After the include root come logout, email and name; the include root is cast to
      // ConstraintLayout, so another root type throws ClassCastException.
      NavDrawerHeaderAuthenticatedBinding authenticatedHeaderBinding = new NavDrawerHeaderAuthenticatedBinding((ConstraintLayout) layout_authenticated_header,
          tv_logout, tv_user_email, tv_user_name);

      // Looked up only after the authenticated include is fully checked, so a fault there is
      // reported first even if this include is also missing.
      View layout_unauthenticated_header = ViewBindings.findChildViewById(rootView, R.id.layout_unauthenticated_header);
      if (layout_unauthenticated_header == null) {
        id = R.id.layout_unauthenticated_header;
        break missingId;
      }
      // btn_grp_logout_state must be present but is not kept in the nested binding.
      if ((ConstraintLayout) ViewBindings.findChildViewById(layout_unauthenticated_header, R.id.btn_grp_logout_state) == null) {
        String missingId = layout_unauthenticated_header.getResources().getResourceName(R.id.btn_grp_logout_state);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      MaterialButton btn_sign_in = (MaterialButton) ViewBindings.findChildViewById(layout_unauthenticated_header, R.id.btn_sign_in);
      if (btn_sign_in == null) {
        String missingId = layout_unauthenticated_header.getResources().getResourceName(R.id.btn_sign_in);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      MaterialButton btn_sign_up = (MaterialButton) ViewBindings.findChildViewById(layout_unauthenticated_header, R.id.btn_sign_up);
      if (btn_sign_up == null) {
        String missingId = layout_unauthenticated_header.getResources().getResourceName(R.id.btn_sign_up);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The same background id is checked again, this time searching from this include rather than
      // the authenticated one.
      if ((AppCompatImageView) ViewBindings.findChildViewById(layout_unauthenticated_header, R.id.img_nav_drawer_header_bg) == null) {
        String missingId = layout_unauthenticated_header.getResources().getResourceName(R.id.img_nav_drawer_header_bg);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      TextView tv_welcome = (TextView) ViewBindings.findChildViewById(layout_unauthenticated_header, R.id.tv_welcome);
      if (tv_welcome == null) {
        String missingId = layout_unauthenticated_header.getResources().getResourceName(R.id.tv_welcome);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // Built from the sign-in button, sign-up button and welcome text; the group and image
      // checked above are dropped.
      NavDrawerHeaderUnauthenticatedBinding unauthenticatedHeaderBinding = new NavDrawerHeaderUnauthenticatedBinding((ConstraintLayout) layout_unauthenticated_header,
          btn_sign_in, btn_sign_up, tv_welcome);

      return new NavDrawerHeaderBinding((ConstraintLayout) rootView, authenticatedHeaderBinding,
          unauthenticatedHeaderBinding);
    }
    // Reached only when an include is missing; getResourceName resolves its id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
