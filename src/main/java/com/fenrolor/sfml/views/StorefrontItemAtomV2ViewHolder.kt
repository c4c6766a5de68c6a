/*
 * Binds one storefront item cell and reports taps on it. A Binder collects an image size and URL,
 * item attributes, text atoms and click listeners, and its bind call pushes them onto the views
 * the holder found in its cell at construction. Touches on the cell go through onTouch to a
 * GestureDetector, and confirmed single taps and long presses are passed to every registered
 * listener in the order added. Text views are handed out from a queue that bind refills in layout
 * order, so text atoms fill the first slots and extra atoms are dropped.
 */
package com.fenrolor.sfml.views

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrolor.injectablehelper.HelperManager
import com.fenrolor.sfml.FontMappedSFTextV2
import com.fenrolor.sfml.ItemAttributes
import com.fenrolor.sfml.R
import com.fenrolor.sfml.helpers.TextStyleHelper
import java.util.ArrayDeque
import java.util.NoSuchElementException
import java.util.Queue

class StorefrontItemAtomV2ViewHolder(cell: View) : RecyclerView.ViewHolder(cell), View.OnTouchListener,
    GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    /**
     * Fed by onTouch and created in init with this holder as its listener; because the holder also
     * implements OnDoubleTapListener, the detector uses it for double taps too, which is what
     * makes onSingleTapConfirmed fire.
     */
    private val gestureDetector: GestureDetector
    /**
     * Holds the text views not yet used by the current bind, in layout order 1 to 5; a text view
     * that is absent from the layout is never queued.
     */
    private val availableTextViews: Queue<TextView>
    var image: StorefrontImageView?
        private set
    var textView1: TextView?
        private set
    var textView2: TextView?
        private set
    var textView3: TextView?
        private set
    var textView4: TextView?
        private set
    var textView5: TextView?
        private set
    /**
     * Set only by Binder.bind, so it is null until the first bind and afterwards holds whatever
     * the last bind passed, including null.
     */
    var itemAttributes: ItemAttributes? = null
        private set
    /**
     * Replaced as a whole by each bind; listeners are called in insertion order and duplicates are
     * kept, so a listener added twice is called twice.
     */
    private val clickListeners: MutableList<ItemAtomClickListener> = ArrayList()
    /**
     * Returns the live list itself rather than a copy, so what callers see changes as listeners
     * are added or cleared.
     */
    val listeners: List<ItemAtomClickListener>
        get() = clickListeners

    fun addItemAtomClickListener(listener: ItemAtomClickListener) {
        clickListeners.add(listener)
    }

    fun addItemAtomClickListeners(listeners: List<ItemAtomClickListener>) {
        clickListeners.addAll(listeners)
    }

    fun clearListeners() {
        clickListeners.clear()
    }

    /**
     * Removes and returns the next free text view. Once the queue is empty this throws instead of
     * returning null, until the next bind puts the views back.
     */
    @Throws(NoSuchElementException::class)
    fun getNextAvailableTextView(): TextView? {
        return availableTextViews.remove()
    }

    /**
     * Each call returns a fresh Binder with no settings, so values set on an earlier Binder do not
     * carry over.
     */
    fun newBinderInstance(): Binder {
        return Binder(this)
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
        return false
    }

    /**
     * Returning true makes onTouch report the down event as consumed, so the rest of the gesture
     * keeps reaching the detector and taps and long presses can be recognised.
     */
    override fun onDown(e: MotionEvent?): Boolean {
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * Listener return values are ignored, so every listener is called whatever the earlier ones
     * return.
     */
    override fun onLongPress(e: MotionEvent?) {
        for (listener in clickListeners) {
            listener.onItemAtomLongClick(this)
        }
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent?) {}
    /**
     * Fires only once the double-tap timeout has passed without a second tap, so each click
     * reaches listeners after that delay.
     */
    override fun onSingleTapConfirmed(event: MotionEvent?): Boolean {
        for (listener in clickListeners) {
            listener.onItemAtomClick(this)
        }
        return true
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        return false
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    fun removeItemAtomClickListener(listener: ItemAtomClickListener) {
        clickListeners.remove(listener)
    }

    interface ItemAtomClickListener {
        fun onItemAtomClick(holder: StorefrontItemAtomV2ViewHolder)
        fun onItemAtomLongClick(holder: StorefrontItemAtomV2ViewHolder): Boolean
    }

    /**
     * Collects settings through chained setters and applies them only when bind is called; the
     * settings persist, so bind can be called again with the same values.
     */
    class Binder(private val viewHolder: StorefrontItemAtomV2ViewHolder) {
        private var itemAttributes: ItemAttributes? = null
        private var textAtoms = emptyList<FontMappedSFTextV2>()
        private var imageHeight: Float? = null
        private var imageWidth: Float? = null
        private var imageUrl: String? = null
        private val clickListeners: MutableList<ItemAtomClickListener> = ArrayList()
        fun addClickListener(listener: ItemAtomClickListener?): Binder {
            if (listener != null) {
                clickListeners.add(listener)
            }
            return this
        }

        fun addClickListeners(listeners: List<ItemAtomClickListener>?): Binder {
            if (listeners != null) {
                clickListeners.addAll(listeners)
            }
            return this
        }

        /**
         * Image visibility, holder listeners and text slots are all overwritten here, so a
         * recycled holder keeps no listeners or text from its previous item.
         */
        fun bind() {
            /* bind root */viewHolder.itemAttributes = itemAttributes

            /* bind image */
            if (imageHeight == null || imageHeight == 0f || imageWidth == null || imageWidth == 0f || imageUrl.isNullOrEmpty()) {
                // Hidden when either dimension is null or 0 or the URL is null or empty; for
                // example height 120 with width 0 hides the image.
                viewHolder.image?.visibility = View.GONE
            } else {
                viewHolder.image?.visibility = View.VISIBLE
            }
            // Called even when the image is hidden, so the image view always receives the current
            // values.
            viewHolder.image?.setImageData(imageHeight, imageWidth, imageUrl, itemAttributes, null, null)

            /* bind child listeners */
            viewHolder.clearListeners()
            // Replaces rather than merges, leaving the holder with only this Binder's listeners.
            viewHolder.addItemAtomClickListeners(clickListeners)

            /* bind text */
            // Each bind starts again from the first text view, cleared of the previous item's text.
            viewHolder.availableTextViews.clear()
            // listOfNotNull skips views absent from the layout while keeping the rest in order 1
            // to 5.
            listOfNotNull(viewHolder.textView1, viewHolder.textView2, viewHolder.textView3, viewHolder.textView4, viewHolder.textView5)
                .forEach { it.text = null; viewHolder.availableTextViews.add(it) }
            // Atoms map to views by position: with 3 atoms and 5 views, views 1 to 3 get text
            // while 4 and 5 stay cleared; with 7 atoms, atoms 6 and 7 find the queue empty and are
            // skipped.
            for (textAtom in textAtoms) {
                try {
                    val textView = viewHolder.getNextAvailableTextView()
                    val textStyleId = textAtom.parsedText.styleId
                    if (textView != null) {
                        textView.text = textAtom.parsedText.value
                        textView.maxLines = textAtom.parsedText.maxLines
                        textView.visibility = View.VISIBLE
                        HelperManager.getService(TextStyleHelper::class.java).applyTextStyle(textView, textStyleId)
                        // Set after the style is applied, so the atom's font takes precedence over
                        // any typeface the style sets.
                        textView.typeface = textAtom.font
                    }
                } catch (e: NoSuchElementException) {
                    // No text views left for the remaining atoms.
                }
            }
        }

        fun removeClickListener(listener: ItemAtomClickListener): Binder {
            clickListeners.remove(listener)
            return this
        }

        /**
         * Values are stored as given; bind treats null or 0 dimensions as no image.
         */
        fun setImageAttributes(height: Float?, width: Float?, url: String?): Binder {
            imageHeight = height
            imageWidth = width
            imageUrl = url
            return this
        }

        fun setItemAttributes(attributes: ItemAttributes?): Binder {
            itemAttributes = attributes
            return this
        }

        /**
         * A null list leaves the previous atoms in place rather than clearing them.
         */
        fun setTextAtoms(textAtoms: List<FontMappedSFTextV2>?): Binder {
            if (textAtoms != null) {
                this.textAtoms = textAtoms
            }
            return this
        }

        companion object {
            private val TAG = Binder::class.java.simpleName
        }
    }

    /**
     * The queue is filled here so text views can be taken before the first bind; bind rebuilds it
     * in the same order.
     */
    init {
        gestureDetector = GestureDetector(cell.context, this)
        cell.setOnTouchListener(this)
        image = cell.findViewById(R.id.item_cell_image)
        textView1 = cell.findViewById(R.id.item_atom_text_1)
        textView2 = cell.findViewById(R.id.item_atom_text_2)
        textView3 = cell.findViewById(R.id.item_atom_text_3)
        textView4 = cell.findViewById(R.id.item_atom_text_4)
        textView5 = cell.findViewById(R.id.item_atom_text_5)
        availableTextViews = ArrayDeque()
        textView1?.let { availableTextViews.add(it) }
        textView2?.let { availableTextViews.add(it) }
        textView3?.let { availableTextViews.add(it) }
        textView4?.let { availableTextViews.add(it) }
        textView5?.let { availableTextViews.add(it) }
    }
}
