/*
 * Binds question and answer pairs to list rows. For the first two rows, part of the answer is
 * turned into a styled, tappable link that reports the row position through onQuestionClick. Each
 * item holds the question as first and the answer as second. onBindViewHolder sets both texts
 * plainly, then for positions 0 and 1 it calls createFAQLink, which replaces the answer with a
 * spanned copy. Each row's question view also gets a DispatchingClickListener built with that
 * row's binding.
 */
package com.welvozo.squishedpea.rewards.view

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.DispatchingClickListener
import com.welvozo.squishedpea.databinding.QuestionsListItemBinding
import com.welvozo.squishedpea.R

class HowItWorksQuestionsAdapter(
    private val items: ArrayList<Pair<CharSequence, Any>>,
    private val onQuestionClick : (Int) -> Unit
) : RecyclerView.Adapter<HowItWorksQuestionsAdapter.QuestionsViewHolder>() {

    inner class QuestionsViewHolder(
        val binding: QuestionsListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Spans the first occurrence of linkText in text. For example, text "Tap here now" with
         * linkText "here" gives start 4 and end 8. linkText must occur in text, because indexOf
         * returns -1 when it does not.
         */
        fun createFAQLink(
            tvHowItWorksAnswer: AppCompatTextView,
            text: String,
            linkText: String,
            position: Int
        ) {
            val ss: SpannableString = SpannableString.valueOf(text)
            val start: Int = ss.indexOf(linkText)
            val end: Int = start + linkText.length
            ss.setSpan(
                object : ClickableSpan() {
                    // The position is the one captured when the row was bound, not looked up at
                    // click time.
                    override fun onClick(view: View) {
                        this@HowItWorksQuestionsAdapter.onQuestionClick(position)
                    }

                    // Applies the cta_primary colour, fake bold and a bold roboto_medium typeface
                    // to the linked span.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(tvHowItWorksAnswer.context, R.color.cta_primary)
                        ds.isFakeBoldText = true
                        ds.typeface = Typeface.create(
                            ResourcesCompat.getFont(tvHowItWorksAnswer.context, R.font.roboto_medium),
                            Typeface.BOLD
                        )
                    }
                },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod, taps on the span would not reach the ClickableSpan's
            // onClick.
            tvHowItWorksAnswer.movementMethod = LinkMovementMethod.getInstance()
            tvHowItWorksAnswer.text = ss
        }
    }

    override fun getItemCount() = items.size

    /**
     * An item's ID is just its position, so an ID changes if items shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: QuestionsViewHolder, position: Int) {
        val item = items[position]

        holder.binding.run {
            questionText.text = item.first
            // Every answer must be a CharSequence, and at positions 0 and 1 it must be a String,
            // or the casts below throw ClassCastException.
            answerText.text = item.second as CharSequence
            // Inside run, this is the row's QuestionsListItemBinding, not the adapter.
            questionText.setOnClickListener(DispatchingClickListener(21, this))
            // Rows other than 0 and 1 keep the plain answer text set above.
            when (position) {
                0 -> {
                    holder.createFAQLink(
                        answerText, item.second as String,
                        answerText.context.getString(R.string.create_an_account), position
                    )
                }
                1 -> {
                    holder.createFAQLink(
                        answerText, item.second as String,
                        answerText.context.getString(R.string.shop_and_earn_track_progress_link),position
                    )
                }
            }
        }
    }

    /**
     * Inflates without attaching to parent, which leaves RecyclerView to add the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionsViewHolder {
        val binding = QuestionsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionsViewHolder(binding)
    }
}
