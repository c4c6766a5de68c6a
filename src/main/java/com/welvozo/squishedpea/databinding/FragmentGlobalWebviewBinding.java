/*
 * Binds a layout that holds an included toolbar and a WebView under a ConstraintLayout root.
 * inflate builds the tree and calls bind. bind finds the include by include_toolbar, wraps it with
 * ToolbarBasicBinding.bind, and then looks for web_view. The field is named toolbar while the id
 * searched is include_toolbar, so changing the id in the layout affects this lookup, not the field
 * name.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class FragmentGlobalWebviewBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ToolbarBasicBinding toolbar;

    @NonNull public final WebView webView;

    public FragmentGlobalWebviewBinding(@NonNull ConstraintLayout rootView,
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

    @NonNull
    public static FragmentGlobalWebviewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_global_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGlobalWebviewBinding bind(@NonNull View rootView) {
        int id = R.id.include_toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            // The toolbar binding is built before web_view is looked up. Its bind therefore runs
            // even when the WebView turns out to be missing and this method then throws.
            ToolbarBasicBinding binding_toolbar = ToolbarBasicBinding.bind(toolbar);
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                return new FragmentGlobalWebviewBinding((ConstraintLayout) rootView, binding_toolbar, webView);
            }
        }
        // id still holds the lookup that returned null: include_toolbar if the first search
        // failed, web_view if only the second did.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
