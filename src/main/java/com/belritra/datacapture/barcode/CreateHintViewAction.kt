/*
 * Builds the overlay's hint view: a wrap-content HintView, centered horizontally above the view
 * with id 100 and bottomMargin b(7). It starts invisible and sends clicks to an
 * OverlayClickListener made with the controller and 4. It is then registered back on the
 * controller as its hintView.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.core.internal.sdk.utils.b

internal class CreateHintViewAction(val viewManager: OverlayController) :
    (Context) -> HintView {

    override operator fun invoke(context: Context): HintView {

        val hintView = HintView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ABOVE, 100)
                bottomMargin = b(7)
            }

            visibility = View.INVISIBLE

            setOnClickListener(OverlayClickListener(viewManager, 4))
        }

        // setMessage can store hintText before this view exists, so copying it here keeps an
        // earlier message.
        viewManager.hintText?.let {
            hintView.textView.text = it
        }

        viewManager.hintView = hintView

        return hintView
    }
}
