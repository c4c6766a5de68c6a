/*
 * A compound search bar view that reads its layout mode and feature flags from XML attributes
 * once, in init, and then configures the query field, back button, action icon and filter button
 * to match. The flags are kept in a SearchBarState that later calls such as updateActionIcon,
 * updateClearButton and setQuery consult again. Taps are forwarded to viewClickListener, and typed
 * text and Enter submits go to searchListener. Both listeners can be set through lambda builders.
 * The view binding is dropped on detach and rebuilt on attach, so calls made while detached do
 * nothing.
 */
package com.welvozo.squishedpea.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.welvozo.squishedpea.cart.view.adapter.toEditable
import com.welvozo.squishedpea.databinding.PeapodSearchBarBinding
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

/**
 *      Fragment or activity implementing this component
 *      will receive [SearchListener] via [setSearchListener] callback.
 * */
class PeapodSearchBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0, 0) {

    /**
     * Cleared in onDetachedFromWindow and bound again in onAttachedToWindow, so every access goes
     * through ?. and silently does nothing while the view is detached.
     */
    private var binding: PeapodSearchBarBinding? = null
    /**
     * Implemented by view callers
     * */
    private var searchListener: SearchListener? = null

    /**
     * Implemented by view callers
     * */
    var viewClickListener: OnSearchBarViewClickListener? = null

    /**
     * Assigned only inside the attrs block of init, so a view built with null attrs never gets a
     * state. That is why setQuery checks isInitialized before reading it.
     */
    private lateinit var state: SearchBarState

    init {
        // Inflates with this view as the root and attaches the children to it, so the binding
        // below binds to this view rather than to a newly inflated root.
        LayoutInflater.from(context).inflate(R.layout.peapod_search_bar, this)
        binding = PeapodSearchBarBinding.bind(this)

        // The attribute read happens only once, in init. Changing the attributes later has no
        // effect without calling the public update methods.
        attrs?.let { attrsSet ->
            val typedArray = context.theme.obtainStyledAttributes(
                attrsSet,
                com.welvozo.squishedpea.R.styleable.attrIdsTen,
                DEFAULT_INDEX,
                DEFAULT_INDEX
            )
            // Both setup helpers below read from typedArray, so they must run before the recycle
            // in finally. Recycling in finally also returns the array when a read throws.
            try {
                // Feature Enabling
                val allowSearch = typedArray.getBoolean(R.styleable.attrIdsTen_enableSearch, true)
                val allowScanner = typedArray.getBoolean(R.styleable.attrIdsTen_enableScanner, true)
                val showFilter = typedArray.getBoolean(R.styleable.attrIdsTen_enableFilter, false)
                val disableInput =
                    typedArray.getBoolean(R.styleable.attrIdsTen_disableInput, false)
                val showKeyboardByDefault =
                    typedArray.getBoolean(R.styleable.attrIdsTen_showKeyboardByDefault, false)
                // A missing attribute reads as 0 and so gives FLOATING. An explicit 1 gives
                // HEADER, and any other value, such as 2, falls to DEFAULT.
                val type =
                    when (typedArray.getInt(R.styleable.attrIdsTen_searchBarType, 0)) {
                        0 -> SearchBarType.FLOATING
                        1 -> SearchBarType.HEADER
                        else -> SearchBarType.DEFAULT
                    }

                // Must be assigned before setSearchQueryBar, setBackBtn and updateActionIcon,
                // because all three read state.
                state = SearchBarState(
                    allowSearch,
                    allowScanner,
                    type,
                    showFilter,
                    showKeyboardByDefault,
                    disableInput
                )

                setSearchQueryBar(typedArray)
                setBackBtn(typedArray)

                updateActionIcon()


                // Filter Btn
                binding?.iFilter?.filterButtonLayout?.apply {
                    // apply returns filterButtonLayout itself, so the chained setOnClickListener
                    // is attached to the same layout whose visibility was just set.
                    visibility = if (!showFilter) View.GONE else View.VISIBLE
                }?.setOnClickListener {
                    viewClickListener?.onFilterClick()
                }


            } finally {
                typedArray.recycle()
            }
        }
    }

    // ----
    // Delegates
    // ----

    /**
     *  To minimize Boilerplate
     *  User can set lambdas to handle [SearchListener] Callbacks
     *  @see [SearchListenerHelper]
     * */
    fun setSearchListener(init: SearchListenerHelper.() -> Unit) {
        // Each call builds a fresh helper and replaces any previous listener. Callbacks not
        // assigned in the lambda stay null and do nothing.
        val searchListenerHelper = SearchListenerHelper()
        searchListenerHelper.init()
        setSearchListener(searchListenerHelper)
    }

    /**
     * User can set lambdas to handle [OnSearchBarViewClickListener] Callbacks
     * @see OnSearchBarViewClickListenerHelper
     * */
    fun setOnViewClickListener(init: OnSearchBarViewClickListenerHelper.() -> Unit) {
        val searchBarViewClickListenerHelper = OnSearchBarViewClickListenerHelper()
        searchBarViewClickListenerHelper.init()
        setOnSearchBarViewClickListener(searchBarViewClickListenerHelper)
    }

    // -----
    // View Logic
    // -----

    private fun setBackBtn(typedArray: TypedArray) {
        // In HEADER mode the back button shows only when a backIcon attribute is given, and its
        // click listener is set only in that case. FLOATING always hides it, and DEFAULT leaves
        // the layout's visibility as it is.
        binding?.btnSearchBackIcon?.let { btnBackIcon ->
            when (state.state) {
                SearchBarType.HEADER -> {
                    val backIcon = typedArray.getDrawable(R.styleable.attrIdsTen_backIcon)
                    btnBackIcon.visibility = if (backIcon == null) View.GONE else View.VISIBLE
                    backIcon?.let {
                        btnBackIcon.background = it
                        btnBackIcon.setOnClickListener {
                            viewClickListener?.onBackClick()
                        }
                    }
                }
                SearchBarType.FLOATING -> btnBackIcon.visibility = View.GONE
                else -> Unit
            }
        }
    }

    /**
     * Starts from GONE every time, so only the FLOATING branch with allowScan ends visible. HEADER
     * prepares the close icon but leaves it hidden, and updateClearButton later decides whether it
     * shows.
     */
    fun updateActionIcon() {
        binding?.includeSearchBar?.ivSearchBarAction?.apply {
            visibility = View.GONE

            when (state.state) {
                SearchBarType.DEFAULT -> {
                    // Always kept hidden
                }
                SearchBarType.HEADER -> {
                    context.let {
                        this.setImageDrawable(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.close
                            )
                        )
                        val color = ContextCompat.getColor(
                            context,
                            R.color.primary_txt
                        )

                        this.setOnClickListener {
                            viewClickListener?.onCloseClick()
                        }

                        // The first setPadding zeroes the top and bottom, so the second call,
                        // which reads paddingTop and paddingBottom back, keeps them at 0 while
                        // setting both sides to 16dp.
                        setPadding(paddingLeft, 0, paddingRight, 0)
                        val padding = resources.getDimension(R.dimen.peapod_16dp).toInt()
                        setPadding(padding, paddingTop, padding, paddingBottom)
                        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
                    }
                }
                SearchBarType.FLOATING -> {
                    if (state.allowScan) {
                        visibility = View.VISIBLE
                        this.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_scanner_icon
                            )
                        )

                        this.setOnClickListener {
                            viewClickListener?.onScanClick()
                        }
                        // The scanner icon gets 20dp on all four sides, unlike HEADER's close
                        // icon, which has no vertical padding.
                        val padding = resources.getDimension(R.dimen.peapod_20dp).toInt()
                        setPadding(padding, padding, padding, padding)
                    }
                }
            }
        }
    }

    /**
     * Acts on the same action icon as updateActionIcon. For example, text "ab" with allowSearch
     * true shows it, and empty or null text hides it. With allowSearch false, force must be true
     * for non-empty text to show it.
     */
    fun updateClearButton(text: String?, force: Boolean = false) {
        binding?.includeSearchBar?.ivSearchBarAction?.run {
            visibility = if (text.isNullOrEmpty() || !(force || state.allowSearch)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Only toggles the filter indication view inside the filter include. The filter button itself
     * is controlled by setFilterIcon.
     */
    fun setHeaderVisible(visible: Boolean) {
        binding?.iFilter?.ivFilterIndication?.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    fun setQuery(query: String) {
        binding?.includeSearchBar?.run {
            // setText notifies any TextWatcher already added, so in HEADER mode with allowSearch
            // this also reaches searchListener.onTextChanged.
            this.etSearchBar.setText(query.toEditable())
            // Forces the clear icon on for non-empty queries set in code, even when allowSearch is
            // false.
            if (::state.isInitialized && state.state == SearchBarType.HEADER) {
                updateClearButton(query, true)
            }
            // Puts the cursor at the end. This comes after setText, since a selection index beyond
            // the current text length would throw.
            this.etSearchBar.setSelection(query.length)
        }
    }


    /**
     * Sets up the search input and its container according to
     * [SearchBarType] and [SearchBarState]
     * */
    private fun setSearchQueryBar(typedArray: TypedArray) {
        binding?.let { searchBarBinding ->
            searchBarBinding.includeSearchBar.run {
                this.etSearchBar.hint = typedArray.getString(R.styleable.attrIdsTen_searchHint)
                // The params object is changed in place through the branches below and assigned
                // back at the end, so the size and margin changes go through a layout update.
                val layoutParams = this.searchContainer.layoutParams as ConstraintLayout.LayoutParams

                if (state.disableInput) {
                    this.etSearchBar.apply {
                        // If 'disableInput' is true, AppCompatEditText is only visible not interact-able.
                        inputType = InputType.TYPE_NULL
                        // With TYPE_NULL and no focus, a tap goes to the click listener instead of
                        // opening the keyboard.
                        isFocusable = false

                        setOnClickListener {
                            viewClickListener?.onSearchClick()
                        }
                    }
                }

                when (state.state) {
                    SearchBarType.DEFAULT -> Unit
                    SearchBarType.HEADER -> {
                        // In HEADER mode the search container is fixed at 40dp high.
                        layoutParams.height = resources.getDimension(R.dimen.peapod_40dp).toInt()

                        if (state.showKeyboardByDefault) {
                            // Requests focus for the whole bar, not for the field directly.
                            // Whether a keyboard appears depends on where focus lands.
                            this@PeapodSearchBar.requestFocus()
                        }

                        if (!state.allowSearch) {
                            // Click listener is active if and only if 'allowSearch' is not enabled
                            searchContainer.setOnClickListener {
                                viewClickListener?.onSearchClick()
                            }
                        } else {
                            this.etSearchBar.apply {
                                // TextChange listener
                                this.addTextChangedListener(object : TextWatcher {
                                    override fun beforeTextChanged(
                                        sequence: CharSequence?,
                                        start: Int,
                                        count: Int,
                                        after: Int
                                    ) {
                                    }

                                    override fun onTextChanged(
                                        sequence: CharSequence?,
                                        start: Int,
                                        before: Int,
                                        count: Int
                                    ) {
                                        // Fires on every edit, including programmatic setText from
                                        // setQuery.
                                        searchListener?.onTextChanged(sequence)

                                        // Shows the clear icon while there is text
                                        updateClearButton(sequence.nullSafeString())
                                    }

                                    override fun afterTextChanged(editable: Editable?) {
                                    }
                                })
                                // Submits the query on the enter key
                                setOnKeyListener { _, keyCode, event ->
                                    if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                                        searchListener?.onSubmit(text?.toString())
                                        true
                                    } else {
                                        false
                                    }
                                }
                                // This branch only exists when allowSearch is true, so with
                                // hasFocus passed as force, the result here depends only on
                                // whether the text is empty.
                                setOnFocusChangeListener { _, hasFocus ->
                                    val query = binding?.includeSearchBar?.etSearchBar?.text?.toString()
                                    updateClearButton(query.nullSafeString(), hasFocus)
                                }
                            }
                        }
                    }
                    SearchBarType.FLOATING -> {
                        searchBarBinding.peapodSearchBar.run {
                            background = null
                            // Lets the root size itself to the 56dp container set just below, in
                            // place of its layout height.
                            this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        layoutParams.setMarginStart(0)
                        layoutParams.setMarginEnd(0)
                        layoutParams.height = resources.getDimension(R.dimen.peapod_56dp).toInt()

                        // In FLOATING mode a tap anywhere on the root bar reports onSearchClick,
                        // whatever disableInput says.
                        searchBarBinding.peapodSearchBar.setOnClickListener {
                            viewClickListener?.onSearchClick()
                        }
                    }
                }
                // Reassigning the params makes the height and margin changes from the branches
                // above apply.
                searchContainer.layoutParams = layoutParams
            }
        }
    }

    private fun setSearchListener(listener: SearchListener) {
        searchListener = listener
    }

    private fun setOnSearchBarViewClickListener(listener: OnSearchBarViewClickListener) {
        viewClickListener = listener
    }

    /**
     * Receiver for view clicks
     * */
    interface OnSearchBarViewClickListener {
        fun onBackClick()

        fun onCloseClick()

        fun onFilterClick()

        fun onScanClick()

        fun onSearchClick()
    }

    /**
     * Receiver for query change
     * */
    interface SearchListener {
        fun onTextChanged(sequence: CharSequence?)

        fun onSubmit(queryText: String?)
    }

    fun setFilterIcon(isVisible: Boolean) {
        binding?.iFilter?.filterButtonLayout?.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    fun setSearchBarHint(hint: String) {
        binding?.includeSearchBar?.etSearchBar?.setHint(hint)
    }


    // ---
    // Lifecycle Methods
    // ---

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebinds only when the binding is null. A view still holding its init binding keeps it,
        // and the existing child views and listeners carry over.
        if (binding == null) binding = PeapodSearchBarBinding.bind(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Later calls on this view become no-ops until it is attached again.
        binding = null
    }

    /**
     *  Pass basic off/on feature flags for search view, based on [SearchBarType].
     * */
    data class SearchBarState(
        /**
         *  When false, clicking the search container fires [OnSearchBarViewClickListener.onSearchClick]
         *  in [SearchBarType.HEADER]; when true, text input fires [SearchListener] callbacks
         */
        val allowSearch: Boolean,

        /**
         *  Shows the scan icon, which fires [OnSearchBarViewClickListener.onScanClick],
         *  in [SearchBarType.FLOATING]
         */
        val allowScan: Boolean,

        /**
         *  Changes the whole layout of search bar
         * @see [SearchBarType]
         */
        val state: SearchBarType,

        /**
         *  Shows the filter button, which fires [OnSearchBarViewClickListener.onFilterClick]
         */
        val showFilter: Boolean,

        /**
         *  Requests focus in [SearchBarType.HEADER]
         */
        val showKeyboardByDefault: Boolean,


        /**
         *  Makes edit text read-only; clicking it fires [OnSearchBarViewClickListener.onSearchClick]
         */
        val disableInput: Boolean
    )


    /**
     * Selected in init from the searchBarType attribute: 0 gives FLOATING, 1 gives HEADER, and
     * anything else gives DEFAULT.
     */
    enum class SearchBarType {
        FLOATING,
        HEADER,
        DEFAULT
    }

    companion object {
        /**
         * Passed as both defStyleAttr and defStyleRes, so no theme or default style supplies the
         * attribute values.
         */
        private const val DEFAULT_INDEX = 0
    }

}
