package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_coupon_details.xml' for binding generation
 */
public final class FragmentCouponDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ToolbarDialogBinding includeToolbar;
    public final QualifyingProductLoadingStateCardBinding includeQualifyingProductsSearchingState;
    public final RecyclerView rvCouponDetailQualifyProducts;

    private FragmentCouponDetailsBinding(LinearLayout rootView, ToolbarDialogBinding includeToolbar, QualifyingProductLoadingStateCardBinding includeQualifyingProductsSearchingState, RecyclerView rvCouponDetailQualifyProducts) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.includeQualifyingProductsSearchingState = includeQualifyingProductsSearchingState;
        this.rvCouponDetailQualifyProducts = rvCouponDetailQualifyProducts;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCouponDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCouponDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_coupon_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCouponDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            ToolbarDialogBinding binding_includeToolbar = ToolbarDialogBinding.bind(includeToolbar);
            id = R.id.include_qualifying_products_searching_state;
            View includeQualifyingProductsSearchingState = ViewBindings.findChildViewById(rootView, id);
            if (includeQualifyingProductsSearchingState == null) {
                break missingId;
            }
            QualifyingProductLoadingStateCardBinding binding_includeQualifyingProductsSearchingState = QualifyingProductLoadingStateCardBinding.bind(includeQualifyingProductsSearchingState);
            id = R.id.rv_coupon_detail_qualify_products;
            RecyclerView rvCouponDetailQualifyProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvCouponDetailQualifyProducts == null) {
                break missingId;
            }
            return new FragmentCouponDetailsBinding((LinearLayout) rootView, binding_includeToolbar, binding_includeQualifyingProductsSearchingState, rvCouponDetailQualifyProducts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
