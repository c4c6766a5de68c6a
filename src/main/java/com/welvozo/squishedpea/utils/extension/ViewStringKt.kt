package com.welvozo.squishedpea.utils.extension

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

/*
 * String resources read through a view's context, for views, adapters and listeners that have a
 * view at hand but no fragment or context of their own.
 */

fun View.getStringRes(@StringRes resId: Int): String = context.getString(resId)

fun getStringRes(@StringRes resId: Int, view: View): String = view.getStringRes(resId)

fun View.getStringFromView(@StringRes resId: Int): String = context.getString(resId)

fun getStringFromView(@StringRes resId: Int, view: View): String = view.getStringFromView(resId)

fun View.getViewString(@StringRes resId: Int): String = context.getString(resId)

fun getViewString(@StringRes resId: Int, view: View): String = view.getViewString(resId)

fun View.getStringFor(@StringRes resId: Int): String = context.getString(resId)

fun resolveString(@StringRes resId: Int, view: View): String = view.context.getString(resId)

fun customString(@StringRes resId: Int, view: View): String = view.context.getString(resId)

fun getStringResource(@StringRes resId: Int, view: View): String = view.context.getString(resId)

fun customViewText(@StringRes resId: Int, view: View): String = view.context.getString(resId)

fun getCustomString(@StringRes resId: Int, view: View): String = view.context.getString(resId)

fun getCustomText(@StringRes resId: Int, view: View): String = view.context.getString(resId)

fun getResourceString(@StringRes resId: Int, view: View): String = view.context.getString(resId)

fun getStringForView(@StringRes resId: Int, view: View): String = view.context.getString(resId)

fun getStringFromResource(@StringRes resId: Int, view: View): String = view.context.getString(resId)

fun getStringWithView(@StringRes resId: Int, view: View): String = view.context.getString(resId)

fun getTitleString(@StringRes resId: Int, view: View): String = view.context.getString(resId)

fun resString(@StringRes resId: Int, view: View): String = view.context.getString(resId)

fun resolveText(@StringRes resId: Int, view: View): String = view.context.getString(resId)

fun stringFromView(@StringRes resId: Int, view: View): String = view.context.getString(resId)

fun buttonLabel(@StringRes resId: Int, view: View): String = view.context.getString(resId)

fun getStringForButton(@StringRes resId: Int, view: View): String = view.context.getString(resId)

fun getHeaderNote(@StringRes resId: Int, view: View): String = view.context.getString(resId)

/* Format strings, filled with the arguments given. */

fun View.getString(@StringRes resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

fun View.getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String =
    context.getString(resId, *formatArgs)

fun View.getFormattedViewString(@StringRes resId: Int, vararg formatArgs: Any?): String =
    context.getString(resId, *formatArgs)

fun View.formatStringRes(@StringRes resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

@JvmName("formatStringResOf")
fun formatStringRes(view: View, @StringRes resId: Int, vararg formatArgs: Any?): String =
    view.context.getString(resId, *formatArgs)

fun formatString(view: View, @StringRes resId: Int, vararg formatArgs: Any?): String =
    view.context.getString(resId, *formatArgs)

fun formatPriceText(view: View, @StringRes resId: Int, vararg formatArgs: Any?): String =
    view.context.getString(resId, *formatArgs)

fun getViewFormatString(view: View, @StringRes resId: Int, vararg formatArgs: Any?): String =
    view.context.getString(resId, *formatArgs)

fun View.formatWithResource(@StringRes resId: Int, vararg formatArgs: Any?): String =
    context.getString(resId, *formatArgs)

fun TextView.getCartMaxAmountText(@StringRes resId: Int, vararg formatArgs: Any?): String =
    context.getString(resId, *formatArgs)

fun TextView.formatDateLabel(@StringRes resId: Int, vararg formatArgs: Any?): String =
    context.getString(resId, *formatArgs)
