package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'sign_in_context_module.xml': invites a guest to sign in or create an account.
 */
public final class SignInContextModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSignInModule;

  @NonNull
  public final TextView tvSignInMessage;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final MaterialButton btnRegister;

  private SignInContextModuleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutSignInModule, @NonNull TextView tvSignInMessage, @NonNull MaterialButton btnSignIn, @NonNull MaterialButton btnRegister) {
    this.rootView = rootView;
    this.layoutSignInModule = layoutSignInModule;
    this.tvSignInMessage = tvSignInMessage;
    this.btnSignIn = btnSignIn;
    this.btnRegister = btnRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInContextModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInContextModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_in_context_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInContextModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_sign_in_message;
      TextView tvSignInMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInMessage == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      return new SignInContextModuleBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tvSignInMessage, btnSignIn, btnRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
