/*
 * Caches per-class support decisions for an adapter bound to one target type: supports looks up a
 * view class's simple name in two sets, and on a miss tests assignability to the target class and
 * records the answer so later calls skip that check. The restore, dialog and isAdapted hooks
 * answer false unless a subclass overrides them.
 */
package com.soltefen.mobile.adapters;

import android.app.Dialog;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public abstract class AbstractViewAdapter implements ViewAdapter
{
    public Class<?> targetClass;
    /**
     * Keyed by simple name, so two classes in different packages that share a simple name share
     * one cached answer.
     */
    public Set<String> supportedNames;
    public Set<String> unsupportedNames;

    public enum SupportState
    {
        Supported, NotSupported, Unknown
    }

    public AbstractViewAdapter(Class<?> targetClass)
    {
        supportedNames = new HashSet<>();
        unsupportedNames = new HashSet<>();
        this.targetClass = targetClass;
    }

    public final SupportState getSupportState(Class<?> targetClass)
    {
        return querySupport(targetClass.getSimpleName());
    }

    /**
     * Supported wins if a name sits in both sets; a name in neither set yields Unknown.
     */
    public final SupportState querySupport(String simpleName)
    {
        if (supportedNames.contains(simpleName))
        {
            return SupportState.Supported;
        }
        else if (unsupportedNames.contains(simpleName))
        {
            return SupportState.NotSupported;
        }
        return SupportState.Unknown;
    }

    public final void markSupported(Class<?> targetClass)
    {
        String simpleName = targetClass.getSimpleName();
        if (!supportedNames.contains(simpleName))
        {
            supportedNames.add(simpleName);
        }
    }

    public final void markUnsupported(Class<?> targetClass)
    {
        String simpleName = targetClass.getSimpleName();
        if (!unsupportedNames.contains(simpleName))
        {
            unsupportedNames.add(simpleName);
        }
    }

    @Override
    public boolean supports(Class<?> viewClass)
    {
        boolean supported;
        switch (getSupportState(viewClass))
        {
            case Supported:
                supported = true;
                break;

            case Unknown:
                // First sight of a class: with target EditText, a subclass of EditText is
                // assignable and gets cached as Supported, while a Button gets cached as
                // NotSupported.
                supported = targetClass.isAssignableFrom(viewClass);
                if (supported)
                {
                    markSupported(viewClass);
                }
                else
                {
                    markUnsupported(viewClass);
                }
                break;
            case NotSupported:
            default:
                supported = false;
        }
        return supported;
    }

    @Override
    public boolean restore(View view)
    {
        return false;
    }

    public boolean adaptDialog(Dialog dialog)
    {
        return false;
    }

    @Override
    public boolean isAdapted(View view)
    {
        return false;
    }
}
