/*
 * Turns possibly null editable text into a trimmed string, giving an empty string instead of null.
 */
package com.welvozo.squishedpea.utils.extension

import android.text.Editable
import android.widget.EditText
import com.welvozo.squishedpea.utils.nullSafeString

fun Editable?.toTrimmedString(): String{
    return this?.trim()?.nullSafeString() ?: ""
}

fun EditText.getTrimmedText(): String{
    return this.text?.trim()?.nullSafeString() ?: ""
}
