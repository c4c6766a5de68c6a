/*
 * Builds a title bar with an optional back button and an optional filter button from a layout and
 * XML attributes, and reports taps on them through a replaceable OnFilterBarViewClickListener. The
 * init block inflates the layout, binds it and applies the title, back icon and filter flag. The
 * click handlers look up viewClickListener only when tapped, so the listener can be set at any
 * later time. The binding is dropped on detach and rebound on attach, and every setter goes
 * through the nullable binding.
 */
package com.welvozo.squishedpea.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.welvozo.squishedpea.databinding.PeapodFilterBarBinding
import com.welvozo.squishedpea.R

class PeapodFilterBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {

    /**
     * Read at each tap rather than captured, so replacing it takes effect on the next click; while
     * it is null, taps do nothing.
     */
    var viewClickListener: OnFilterBarViewClickListener? = null

    interface OnFilterBarViewClickListener {
        fun onFilterClicked()
        fun onBackClicked()
    }

    private var binding: PeapodFilterBarBinding? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.peapod_filter_bar, this)

        binding = PeapodFilterBarBinding.bind(this)

        // Without attributes nothing is applied, so the title and the back and filter visibility
        // stay as the layout inflates them.
        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(
                    it,
                    com.welvozo.squishedpea.R.styleable.attrIdsTriple,
                    0,
                    0
                )
            try {
                val titleText: String? = typedArray.getString(R.styleable.attrIdsTriple_titleText)
                // A missing titleText becomes an empty title, a missing backIcon gives null and
                // hides the back button, and enableFilter defaults to false, which hides the
                // filter.
                setTitle(titleText ?: "")
                setBackBtn(typedArray.getDrawable(R.styleable.attrIdsTriple_backIcon))
                setFilterButton(
                    typedArray.getBoolean(
                        R.styleable.attrIdsTriple_enableFilter,
                        false
                    )
                )
            } finally {
                // Recycled in finally so the TypedArray is returned even if one of the setters
                // throws.
                typedArray.recycle()
            }
        }
    }

    private fun setBackBtn(backIcon: Drawable?) {
        binding?.btnSearchBackIcon?.apply {
            visibility = when (backIcon == null) {
                true -> GONE
                else -> VISIBLE
            }
            backIcon?.let {
                background = it
                // The click handler is attached only when an icon exists, since the button is GONE
                // otherwise.
                setOnClickListener { viewClickListener?.onBackClicked() }
            }
        }
    }

    private fun setFilterButton(showFilters: Boolean) {
        binding?.iFilter?.filterButtonLayout?.setOnClickListener { viewClickListener?.onFilterClicked() }
        when (showFilters) {
            true -> showFilterButton()
            false -> hideFilterButton()
        }
    }

    /**
     * Runs the init lambda on a fresh helper and stores that helper as the listener, replacing any
     * earlier one.
     */
    fun setOnViewClickListener(init: OnFilterBarViewClickListenerHelper.() -> Unit) {
        (OnFilterBarViewClickListenerHelper().also { init(it) }).also {
            setOnFilterBarViewClickListener(it)
        }
    }

    private fun setOnFilterBarViewClickListener(listener: OnFilterBarViewClickListener) {
        viewClickListener = listener
    }

    fun hideFilterButton() {
        binding?.iFilter?.root?.visibility = GONE
    }

    fun showFilterButton() {
        binding?.iFilter?.root?.visibility = VISIBLE
    }

    fun setTitle(text: String) {
        binding?.tvTitle?.text = text
    }

    fun setFilterIconVisible(visible: Boolean) {
        binding?.iFilter?.ivFilterIndication?.visibility = if (visible) VISIBLE else GONE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebinds to the children already inflated in init, since a detach does not inflate the
        // layout again.
        if (binding == null) binding = PeapodFilterBarBinding.bind(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // While detached every setter is a no-op because binding is null.
        binding = null
    }
}
