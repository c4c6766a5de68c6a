/*
 * Shows a title and a message in an inflated layout, taking their starting text from styled XML
 * attributes. The constructor inflates the children before reading the attributes, so setContent
 * can fill them right away. Detaching clears the binding, and attaching binds it again to the
 * view's existing children.
 */
package com.welvozo.squishedpea.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvozo.squishedpea.databinding.PeapodNoResultBinding
import com.welvozo.squishedpea.R

class PeapodNoResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Nullable because it is dropped on detach, so every access uses safe calls.
     */
    private var binding: PeapodNoResultBinding? = null

    init {
        // inflates R.layout.peapod_no_result into this view and binds its children
        binding = PeapodNoResultBinding.inflate(LayoutInflater.from(context), this)

        val attributes: TypedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                com.welvozo.squishedpea.R.styleable.PeapodNoResultView,
                0,
                0
            )
        // The finally block recycles the TypedArray even if reading an attribute or setContent
        // throws.
        try {
            // A missing attribute shows an empty string instead of null.
            val title = attributes.getString(R.styleable.PeapodNoResultView_noResultTitle) ?: ""
            val message = attributes.getString(R.styleable.PeapodNoResultView_noResultMessage) ?: ""

            setContent(title, message)
        } finally {
            attributes.recycle()
        }
    }

    fun setContent(title: String, message: String) {
        binding?.title?.text = title
        binding?.message?.text = message
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binds again only after a detach has cleared the binding, so the first attach keeps the
        // one made in the constructor.
        if (binding == null) {
            binding = PeapodNoResultBinding.bind(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // While detached, setContent silently does nothing because the binding is null.
        binding = null
    }
}
