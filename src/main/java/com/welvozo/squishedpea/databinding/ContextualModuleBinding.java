package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'contextual_module.xml', merged into ContextualModuleWidget: one card per state, one shown at a time.
 */
public final class ContextualModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SignInContextModuleBinding includeSignInContextModule;

  @NonNull
  public final CartCheckoutContextModuleBinding includeCartCheckoutContextModule;

  @NonNull
  public final FillCartContextModuleBinding includeFillCartContextModule;

  @NonNull
  public final OrderStatusBeforeCutoffContextModuleBinding includeOrderStatusBeforeCutoffContextModule;

  @NonNull
  public final OrderStatusAfterCutoffContextModuleBinding includeOrderStatusAfterCutoffContextModule;

  @NonNull
  public final MultipleOrdersContextModuleBinding includeMultipleOrdersContextModule;

  private ContextualModuleBinding(@NonNull View rootView, @NonNull SignInContextModuleBinding includeSignInContextModule, @NonNull CartCheckoutContextModuleBinding includeCartCheckoutContextModule, @NonNull FillCartContextModuleBinding includeFillCartContextModule, @NonNull OrderStatusBeforeCutoffContextModuleBinding includeOrderStatusBeforeCutoffContextModule, @NonNull OrderStatusAfterCutoffContextModuleBinding includeOrderStatusAfterCutoffContextModule, @NonNull MultipleOrdersContextModuleBinding includeMultipleOrdersContextModule) {
    this.rootView = rootView;
    this.includeSignInContextModule = includeSignInContextModule;
    this.includeCartCheckoutContextModule = includeCartCheckoutContextModule;
    this.includeFillCartContextModule = includeFillCartContextModule;
    this.includeOrderStatusBeforeCutoffContextModule = includeOrderStatusBeforeCutoffContextModule;
    this.includeOrderStatusAfterCutoffContextModule = includeOrderStatusAfterCutoffContextModule;
    this.includeMultipleOrdersContextModule = includeMultipleOrdersContextModule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextualModuleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.contextual_module, parent);
    return bind(parent);
  }

  @NonNull
  public static ContextualModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include_sign_in_context_module;
      View includeSignInContextModule = ViewBindings.findChildViewById(rootView, id);
      if (includeSignInContextModule == null) {
        break missingId;
      }
      SignInContextModuleBinding binding_includeSignInContextModule = SignInContextModuleBinding.bind(includeSignInContextModule);

      id = R.id.include_cart_checkout_context_module;
      View includeCartCheckoutContextModule = ViewBindings.findChildViewById(rootView, id);
      if (includeCartCheckoutContextModule == null) {
        break missingId;
      }
      CartCheckoutContextModuleBinding binding_includeCartCheckoutContextModule = CartCheckoutContextModuleBinding.bind(includeCartCheckoutContextModule);

      id = R.id.include_fill_cart_context_module;
      View includeFillCartContextModule = ViewBindings.findChildViewById(rootView, id);
      if (includeFillCartContextModule == null) {
        break missingId;
      }
      FillCartContextModuleBinding binding_includeFillCartContextModule = FillCartContextModuleBinding.bind(includeFillCartContextModule);

      id = R.id.include_order_status_before_cutoff_context_module;
      View includeOrderStatusBeforeCutoffContextModule = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderStatusBeforeCutoffContextModule == null) {
        break missingId;
      }
      OrderStatusBeforeCutoffContextModuleBinding binding_includeOrderStatusBeforeCutoffContextModule = OrderStatusBeforeCutoffContextModuleBinding.bind(includeOrderStatusBeforeCutoffContextModule);

      id = R.id.include_order_status_after_cutoff_context_module;
      View includeOrderStatusAfterCutoffContextModule = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderStatusAfterCutoffContextModule == null) {
        break missingId;
      }
      OrderStatusAfterCutoffContextModuleBinding binding_includeOrderStatusAfterCutoffContextModule = OrderStatusAfterCutoffContextModuleBinding.bind(includeOrderStatusAfterCutoffContextModule);

      id = R.id.include_multiple_orders_context_module;
      View includeMultipleOrdersContextModule = ViewBindings.findChildViewById(rootView, id);
      if (includeMultipleOrdersContextModule == null) {
        break missingId;
      }
      MultipleOrdersContextModuleBinding binding_includeMultipleOrdersContextModule = MultipleOrdersContextModuleBinding.bind(includeMultipleOrdersContextModule);

      return new ContextualModuleBinding(rootView, binding_includeSignInContextModule, binding_includeCartCheckoutContextModule, binding_includeFillCartContextModule, binding_includeOrderStatusBeforeCutoffContextModule, binding_includeOrderStatusAfterCutoffContextModule, binding_includeMultipleOrdersContextModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
