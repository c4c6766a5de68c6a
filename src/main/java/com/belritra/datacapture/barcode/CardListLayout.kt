/*
 * Positions CardView children by translation inside a FrameLayout. layoutCards works out how many
 * cards fit the padded height, removes extra children and applies a spec from cardSpec to each
 * remaining card. cardSpec either spaces cards one card height plus one divider apart or hands off
 * to stackedSpec. stackedSpec piles at most three cards near the bottom, with values that fall by
 * position. getChildDrawingOrder reverses the drawing order. onSizeChanged lays out an empty list,
 * so the visible count is zero and every child is removed.
 */
package com.belritra.datacapture.barcode

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

import kotlin.math.ceil
import kotlin.math.min

@SuppressLint("ViewConstructor")
internal class CardListLayout protected constructor() : FrameLayout(null) {

    interface Listener

    /**
     * Returns the card at [index], creating and adding a new one when there is none yet.
     */
    fun getOrCreateCard(index: Int): CardView {
        val card: CardView
        if (index < childCount) {
            card = getChildAt(index) as CardView
        } else {
            card = CardView(context)
            card.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            card.isClickable = true
            addView(card, index)
        }
        return card
    }

    /**
     * Spec of a card in the collapsed stack; at most three cards are stacked.
     */
    fun stackedSpec(index: Int, count: Int): AnimationSpec {
        var stackSize = min(count, 3)
        val spec: AnimationSpec
        if (index < stackSize) {
            // After the decrement, stackSize is the index of the last stacked card, so (stackSize
            // - index) dividers lift this card above it. With count 5: index 0 gets 1.0,
            // elevation, 1.0 and top minus two dividers; index 1 gets 0.75, elevation - 0.75, 0.95
            // and top minus one divider; index 2 gets 0.5, elevation - 1.5, 0.9 and top. All three
            // also subtract the padding.
            stackSize--
            val elevation = CardView.baseElevation
            val position = index.toFloat()
            val top = height - CardView.cardHeight
            val endTranslationY =
                (top - CardDivider.dividerHeight * (stackSize - index) - paddingBottom - paddingTop).toFloat()
            spec = AnimationSpec(
                1.0f - 0.25f * position,
                elevation - 0.75f * position,
                1.0f - position * 0.05f,
                endTranslationY
            )
        } else {
            // Cards past the third share the bottom position with zero for the first two values
            // and 0.85 for the third.
            val endTranslationY = (height - CardView.cardHeight).toFloat() - paddingBottom
            spec = AnimationSpec(0.0f, 0.0f, 0.85f, endTranslationY)
        }
        return spec
    }

    fun cardSpec(index: Int, count: Int, offset: Int, stacked: Boolean): AnimationSpec {
        val spec: AnimationSpec
        if (stacked) {
            spec = stackedSpec(index, count)
        } else {
            val elevation = CardView.baseElevation
            val spacing = CardDivider.dividerHeight
            // With offset 0 and index 2, translationY is 2 * (cardHeight + dividerHeight). A
            // non-zero offset shifts every card by the same amount.
            val translationY = index.toFloat() * (CardView.cardHeight + spacing) + offset
            spec = AnimationSpec(1.0f, elevation, 1.0f, translationY)
        }
        return spec
    }

    /**
     * Keeps only as many cards as fit into the layout and applies their positions.
     */
    fun layoutCards(items: List<CardItem?>?) {
        val available = height - paddingTop - paddingBottom
        // One divider is added because n cards need only n - 1 dividers. Example: available 500,
        // divider 10, card 100 gives 510 / 110 = 4.6. ceil rounds that up to 5, so a partly
        // visible last card is counted.
        val space = (CardDivider.dividerHeight + available).toFloat()
        val cardHeight = CardView.cardHeight
        val visibleCount = min(ceil(space / (CardDivider.dividerHeight + cardHeight)).toInt(), items!!.size)
        // Children beyond the visible count are removed from the end, which keeps indices 0 to
        // visibleCount - 1 in place.
        val excess = childCount - visibleCount
        if (excess > 0) {
            removeViews(visibleCount, excess)
        }
        // Cards are fetched in increasing index order, which keeps getOrCreateCard's index within
        // childCount.
        for (index in 0 until visibleCount) {
            applyAnimationSpec(getOrCreateCard(index), cardSpec(index, visibleCount, 0, false))
            if (items[index] != null) {
                throw NullPointerException()
            }
        }
    }

    // Children are drawn in reverse order, so the first card is on top.
    override fun getChildDrawingOrder(count: Int, position: Int): Int {
        // Example with count 3: position 0 draws child 2 and position 2 draws child 0, so child 0
        // is drawn last.
        return count - position - 1
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        throw NullPointerException()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        layoutCards(emptyList())
    }

    class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // GestureDetector reports distanceY as the previous y minus the current y, so a
            // positive value means the finger moved up.
            val scrolledUp = distanceY > 0.0f
            if (scrolledUp) {
                throw NullPointerException()
            }
            return scrolledUp
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            throw NullPointerException()
        }
    }
}
