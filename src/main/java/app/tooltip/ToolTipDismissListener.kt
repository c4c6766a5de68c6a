/*
 * Each click dismisses popUp, and every kind, including unknown ones, does the same thing.
 */
package app.tooltip

import android.view.View
import android.widget.PopupWindow

class ToolTipDismissListener(val  popUp:PopupWindow, val kind: Int): View.OnClickListener{

    override fun onClick(v: View?) {
       when(kind){
           0 -> {popUp.dismiss() }
           1 -> { popUp.dismiss() }
           2 -> { popUp.dismiss() }
           else -> { popUp.dismiss() }
       }
    }
}
