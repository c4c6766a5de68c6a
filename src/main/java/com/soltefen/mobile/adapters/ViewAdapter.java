/*
 * Contract for adapters: class support checks, adapting and restoring a view, and adaptation
 * lookup.
 */
package com.soltefen.mobile.adapters;

import android.view.View;

public interface ViewAdapter
{
    boolean isAdapted(View view);

    boolean supports(Class<?> viewClass);

    boolean adapt(View view);

    boolean restore(View view);
}
