/*
 * Turns a left swipe on a RecyclerView row into a row of tappable buttons drawn behind it. A
 * subclass supplies the buttons for each adapter position, and onChildDraw caches them, caps the
 * swipe at their total width, paints them and stores each button's bounds. A gesture detector fed
 * from the RecyclerView's touch listener uses those bounds to fire button clicks, and closes the
 * open row when the user touches another row. Only one position is tracked as swiped, and
 * positions to close go through a RecoverQueue and are redrawn with notifyItemChanged.
 */
package com.welvozo.squishedpea.cart.view.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

abstract class CartItemSwipeHelper(
    private val recyclerView: RecyclerView,
    private val swipeEnableListener: SwipeEnableListener? = null
) : ItemTouchHelper.SimpleCallback(0, 0) {

    /**
     * Adapter position of the row left open, or -1 when none is.
     */
    internal var swipedPosition = -1
    /**
     * Buttons are keyed by adapter position and built only once per position, so they stay with
     * the position rather than the item.
     */
    private val underlayButtonsByPosition: MutableMap<Int, List<UnderlayButton>> = mutableMapOf()
    private val recoverQueue: RecoverQueue = RecoverQueue()

    internal val gestureDetector =
        GestureDetectorCompat(recyclerView.context, GestureListener())

    init {
        val onTouchListener = View.OnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            // Returning false lets the RecyclerView handle the touch as usual after the detector
            // sees it.
            false
        }
        recyclerView.setOnTouchListener(onTouchListener)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        // Opening a different row queues the old one so it is redrawn.
        if (swipedPosition != position) {
            recoverQueue.addUnique(swipedPosition)
        }
        swipedPosition = position
        recoverQueuedItems()
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.adapterPosition
        val itemView = viewHolder.itemView
        var newDX = dX

        // Only leftward swipes draw buttons; other states and rightward swipes pass dX through
        // unchanged.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (dX < 0) {
                if (!underlayButtonsByPosition.containsKey(position)) {
                    underlayButtonsByPosition[position] = instantiateUnderlayButtons(position)
                }
                // With no buttons the method returns before super.onChildDraw, so the row is not
                // moved.
                underlayButtonsByPosition[position]?.takeIf { it.isNotEmpty() } ?: return

                val buttons = underlayButtonsByPosition[position] ?: return
                newDX = -totalButtonWidth(buttons)

                // Clamps the swipe: with buttons 300 wide, dX -120 keeps -120, while dX -500 stops
                // at -300.
                if (newDX < dX) {
                    newDX = dX
                }

                // Buttons are laid out from the right edge of the item towards the left.
                var right = itemView.right
                buttons.forEach { button ->
                    val widthFraction = button.buttonWidth / totalButtonWidth(buttons)
                    // Each button takes its share of the shown width; buttons 200 and 100 wide at
                    // newDX -150 get 100 and 50.
                    val buttonWidthWithoutPadding = abs(newDX) * widthFraction
                    val left = right - buttonWidthWithoutPadding
                    val buttonLeft = left
                    val rect = RectF(
                        left.toFloat(),
                        itemView.top.toFloat(),
                        right.toFloat(),
                        itemView.bottom.toFloat()
                    )

                    val buttonBackgroundPaint = Paint()
                    buttonBackgroundPaint.color = ContextCompat.getColor(
                        button.context,
                        button.backgroundColorRes
                    )
                    c.drawRect(rect, buttonBackgroundPaint)

                    val textPaint = Paint()
                    textPaint.color = ContextCompat.getColor(button.context, button.textColorRes)
                    textPaint.textSize = button.textSize
                    textPaint.typeface = Typeface.DEFAULT_BOLD
                    textPaint.textAlign = Paint.Align.LEFT

                    val textRect = Rect()
                    val text = button.text
                    textPaint.getTextBounds(text, 0, text.length, textRect)

                    val textX = button.textOffsetX + rect.left
                    // Centres the text's bounding box vertically within the row.
                    val textY = ((rect.height() / 2) + (textRect.height() / 2) - textRect.bottom) + rect.top

                    c.drawText(text, textX, textY, textPaint)

                    // Stored bounds are what onDown and onSingleTapUp hit-test against.
                    button.bounds = rect

                    right = buttonLeft.toInt()
                }
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, newDX, dY, actionState, isCurrentlyActive)
    }

    override fun getSwipeDirs(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // A listener answer of false disables swiping for that holder; with no listener, or with
        // true, the directions come from SimpleCallback, which this class constructs with 0.
        return swipeEnableListener?.isSwipeEnabled(viewHolder)?.let {
            when (it) {
                true -> super.getSwipeDirs(recyclerView, viewHolder)
                false -> 0
            }
        } ?: super.getSwipeDirs(recyclerView, viewHolder)
    }

    abstract fun instantiateUnderlayButtons(position: Int): List<UnderlayButton>

    /**
     * Notifying each queued position makes the adapter rebind and redraw that row.
     */
    private fun recoverQueuedItems() {
        while (!recoverQueue.isEmpty()) {
            val position = recoverQueue.poll() ?: return
            recyclerView.adapter?.notifyItemChanged(position)
        }
    }

    interface SwipeEnableListener {
        fun isSwipeEnabled(viewHolder: RecyclerView.ViewHolder): Boolean
    }

    class UnderlayButton(
        val context: Context,
        val text: String,
        val clickListener: UnderlayButtonClickListener
    ) {
        @ColorRes
        val backgroundColorRes: Int = android.R.color.holo_red_light

        @ColorRes
        val textColorRes: Int = android.R.color.white

        /**
         * Text size is 16 scaled by screen density, so 32 pixels at density 2; textOffsetX is used
         * unscaled.
         */
        val textSize = 16f * context.resources.displayMetrics.density
        val textOffsetX = 60f
        val buttonWidth: Float

        var bounds: RectF? = null

        init {
            val textPaint = Paint()
            textPaint.textSize = textSize
            textPaint.typeface = Typeface.DEFAULT_BOLD
            textPaint.textAlign = Paint.Align.LEFT

            val textRect = Rect()
            textPaint.getTextBounds(text, 0, text.length, textRect)

            val buttonWidthTextPadding = 2 * textOffsetX
            // Width is the text width plus textOffsetX on each side, so text 80 wide gives 200.
            buttonWidth = buttonWidthTextPadding + textRect.width()
        }
    }

    interface UnderlayButtonClickListener {
        fun onClick()
    }

    inner class GestureListener : GestureDetector.OnGestureListener {

        /**
         * Returns true only when it has just closed the open row.
         */
        override fun onDown(event: MotionEvent): Boolean {
            var isClickedOnButton = false
            // Only the open row's buttons are tested.
            val clickedButtons = underlayButtonsByPosition[swipedPosition]
            clickedButtons?.forEach { button ->
                val clickedButtonBounds = button.bounds

                if (clickedButtonBounds?.contains(event.x, event.y) == true) {
                    isClickedOnButton = true
                }
            }

            val x = event.x
            val y = event.y
            val clickedPosition = recyclerView.findChildViewUnder(x, y)
            // The adapter position of the touched row, or -1 when no child is under the touch.
            val clickedPositionIndex =
                clickedPosition?.let { recyclerView.getChildAdapterPosition(it) } ?: -1
            val clickedOnOtherButtons = underlayButtonsByPosition[swipedPosition]
            // The loop body runs only if the open row has buttons; a touch on another row or on
            // empty space, and not on a button, closes the open row.
            clickedOnOtherButtons?.forEach { _ ->
                if (clickedPositionIndex != swipedPosition && !isClickedOnButton) {
                    recoverQueue.addUnique(swipedPosition)
                    // Cleared so no row counts as open until the next swipe.
                    swipedPosition = -1
                    recoverQueuedItems()
                    return true
                }
            }

            return false
        }

        override fun onShowPress(e: MotionEvent) = Unit

        override fun onSingleTapUp(event: MotionEvent): Boolean {
            // Hit-tests the tap against the last drawn bounds of the open row's buttons.
            underlayButtonsByPosition[swipedPosition]?.forEach { button ->
                if (button.bounds?.contains(event.x, event.y) == true) {
                    button.clickListener.onClick()
                    // This returns after the tapped button, so only one button fires.
                    return true
                }
            }
            return false
        }

        override fun onLongPress(e: MotionEvent) = Unit

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean = false

        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean = false
    }
}

private fun totalButtonWidth(buttons: List<CartItemSwipeHelper.UnderlayButton>): Float {
    // The empty check is needed because reduce throws on an empty list.
    if (buttons.isEmpty()) {
        return 0f
    } else {
        return buttons.map { it.buttonWidth }.reduce { sum, buttonWidth -> sum + buttonWidth }
    }
}
