/*
 * Draws a four-step order progress indicator whose check marks, connector lines and in-progress
 * icons appear through circular reveal animations. Tapping a step icon, or calling update, builds
 * an ordered list of step animations, hides every overlay, then plays the list in a main-thread
 * coroutine. Each reveal suspends in awaitEnd until its animator finishes, so steps play strictly
 * one after another.
 */
package com.welvozo.squishedpea.orderstatus.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.welvozo.squishedpea.databinding.OrderStatusProgressBarBinding
import com.welvozo.squishedpea.R

import kotlin.coroutines.resume
import kotlin.math.hypot

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@ExperimentalCoroutinesApi
class OrderStatusProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0, 0) {

    val binding: OrderStatusProgressBarBinding

    /**
     * Main-dispatcher scope owned by the view; only its children are cancelled, never the scope
     * itself, so it stays usable after detach and reattach.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.coroutineContext.cancelChildren()
    }

    /**
     * update relies on declaration order: a state's position in values() decides which steps count
     * as completed and which one is next.
     */
    enum class OrderState {
        DELIVERY_SCHEDULED,
        DELIVERY_PACKED_AND_READY,
        DELIVERY_ON_THE_WAY,
        DELIVERED,
    }

    init {
        // Inflated without attaching so the root can be added explicitly and then bound; the
        // binding refers to views inside that child.
        val view = R.layout.order_status_progress_bar.run {
            LayoutInflater.from(context).inflate(this, this@OrderStatusProgressBar, false)
        }
        addView(view)
        binding = OrderStatusProgressBarBinding.bind(view)
        binding.ivOrderReceived.setOnClickListener { update(OrderState.DELIVERY_SCHEDULED) }
        binding.ivOrderPackedReady.setOnClickListener {
            update(
                OrderState.DELIVERY_PACKED_AND_READY
            )
        }
        binding.ivOnTheWay.setOnClickListener { update(OrderState.DELIVERY_ON_THE_WAY) }
        binding.ivDelivered.setOnClickListener { update(OrderState.DELIVERED) }
    }

    /**
     * inProgress false reveals a step's check mark and, except for the last step, its following
     * line; true reveals only its in-progress icon.
     */
    data class OrderStateAnimation(val state: OrderState, val inProgress: Boolean)


    /**
     * For example, DELIVERY_ON_THE_WAY has index 2, giving three completed entries plus DELIVERED
     * in progress; DELIVERED has index 3 and yields four completed entries only.
     */
    fun update(state: OrderState) {
        val index = OrderState.values().indexOfFirst { it == state }
        val animations = ArrayList<OrderStateAnimation>()
        // Every state up to and including the given one is shown as completed
        for (completedState in OrderState.values().slice(0..index)) {
            animations.add(OrderStateAnimation(completedState, false))
        }
        // The following state, if any, is shown as in progress
        if (index < OrderState.values().size - 1) {
            val nextState = OrderState.values()[index + 1]
            animations.add(OrderStateAnimation(nextState, true))
        }
        /**
         * Cancelling first stops any earlier sequence and, through awaitEnd, its running animator;
         * hiding all overlays afterwards makes each update redraw from an empty bar.
         */
        scope.coroutineContext.cancelChildren()
        listOf<View>(
            binding.ivOrderReceivedChecked, binding.line1Checked,
            binding.ivOrderPackedReadyInProgress, binding.ivOrderPackedReadyChecked, binding.line2Checked,
            binding.ivOnTheWayInProgress, binding.ivOnTheWayChecked, binding.line3Checked,
            binding.ivDeliveredInProgress, binding.ivDeliveredChecked
        ).forEach { it.visibility = View.INVISIBLE }
        scope.launch {
            for (animation in animations) {
                doAnimation(animation)
            }
        }
    }

    private suspend fun doAnimation(animation: OrderStateAnimation) {
        // The first step needs no in-progress branch because update only marks index + 1 as in
        // progress, which is never 0.
        when (animation.state) {
            OrderState.DELIVERY_SCHEDULED -> {
                revealImage(binding.ivOrderReceivedChecked)
                revealLine(binding.line1Checked)
            }

            OrderState.DELIVERY_PACKED_AND_READY -> {
                if (animation.inProgress) {
                    revealImage(binding.ivOrderPackedReadyInProgress)
                } else {
                    revealImage(binding.ivOrderPackedReadyChecked)
                    revealLine(binding.line2Checked)
                }
            }

            OrderState.DELIVERY_ON_THE_WAY -> {
                if (animation.inProgress) {
                    revealImage(binding.ivOnTheWayInProgress)
                } else {
                    revealImage(binding.ivOnTheWayChecked)
                    revealLine(binding.line3Checked)
                }
            }

            OrderState.DELIVERED -> {
                if (animation.inProgress) {
                    revealImage(binding.ivDeliveredInProgress)
                } else {
                    revealImage(binding.ivDeliveredChecked)
                }
            }
        }
    }

    /**
     * Resumes after a full run and cancels the caller if the animator was cancelled; cancelling
     * the coroutine likewise cancels the animator.
     */
    private suspend fun Animator.awaitEnd() = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { cancel() }
        addListener(object : AnimatorListenerAdapter() {
            // Cleared by onAnimationCancel, which the animator delivers before onAnimationEnd.
            var completed = true
            override fun onAnimationCancel(animation: Animator) {
                completed = false
            }

            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                // The continuation may already have been cancelled
                if (cont.isActive) {
                    if (completed) {
                        cont.resume(Unit)
                    } else {
                        cont.cancel()
                    }
                }
            }
        })
    }

    /**
     * The circle is centred at x = view.left and the vertical middle; a 48x48 icon gives cx = cy =
     * 24, finalRadius about 33.9 and an end radius about 67.9.
     */
    private suspend fun revealImage(view: ImageView) {
        // get the center for the clipping circle
        val cx: Int = view.width / 2
        val cy: Int = view.height / 2

        // get the final radius for the clipping circle
        val finalRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()

        // create the animator for this view (the start radius is zero)
        val anim: Animator =
            ViewAnimationUtils.createCircularReveal(view, view.left, cy, 0f, finalRadius * 2)

        anim.apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 400
            // Sizes come from the current layout, so a view with zero width and height gets a zero
            // end radius.
            view.visibility = View.VISIBLE
            start()
        }.awaitEnd()
    }

    /**
     * Stretched for thin connectors: the centre sits 1.5 radii left of view.left and the end
     * radius is three radii; a 100x4 line gives finalRadius about 50.04 and an end radius about
     * 150.1.
     */
    private suspend fun revealLine(view: View) {
        val cx: Int = view.width / 2
        val cy: Int = view.height / 2

        val finalRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()

        val anim: Animator =
            ViewAnimationUtils.createCircularReveal(
                view,
                (view.left - finalRadius * 1.5).toInt(),
                cy,
                0f,
                finalRadius * 3
            )

        anim.apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 400
            view.visibility = View.VISIBLE
            start()
        }.awaitEnd()
    }

}
