/*
 * Records views by hashCode so isAdapted can recognize a view already handled; it accepts no class
 * in supports and serves as the manager's fallback.
 */
package com.soltefen.mobile.adapters;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class HashViewAdapter implements ViewAdapter
{
    public Set<Integer> hashes;

    public HashViewAdapter()
    {
        this.hashes = new HashSet<>();
    }

    @Override
    public boolean isAdapted(View view)
    {
        return hashes.contains(view.hashCode());
    }

    @Override
    public boolean supports(Class<?> viewClass)
    {
        return false;
    }

    @Override
    public boolean adapt(View view)
    {
        // Returns false when the hash is already present.
        return hashes.add(view.hashCode());
    }

    @Override
    public boolean restore(View view)
    {
        return false;
    }
}
