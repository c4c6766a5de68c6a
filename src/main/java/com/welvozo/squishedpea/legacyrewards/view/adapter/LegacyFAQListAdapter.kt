/*
 * Shows a list of FAQ questions where at most one row is open at a time. The open row's index
 * lives in selectedPosition: onBindViewHolder reads it to decide whether a row is expanded, and
 * onQuestionsClick rewrites it on each tap. A tap notifies both the previously open row and the
 * tapped row, so both rebind and redraw as collapsed or expanded. Answer text comes from the
 * faq_answers string array at the question's index and is placed in a freshly inflated answer view
 * each time the open row binds.
 */
package com.welvozo.squishedpea.legacyrewards.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.ItemLegacyFaqQuestionsBinding
import com.welvozo.squishedpea.legacyrewards.data.LegacyFAQQuestions
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.R

class LegacyFAQListAdapter constructor(
    private val questions: LegacyFAQQuestions,
) : RecyclerView.Adapter<LegacyFAQListAdapter.LegacyFAQListViewHolder>() {

    /**
     * Index of the single expanded row; NO_POSITION means every row is collapsed.
     */
    internal var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses one
     * row's holder for another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The row count follows the question list, so faq_answers needs an entry at each index a row
     * can open, or the answer lookup below throws.
     */
    override fun getItemCount() = questions.faqQuestion.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegacyFAQListViewHolder {
        return LegacyFAQListViewHolder(
            ItemLegacyFaqQuestionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LegacyFAQListViewHolder, position: Int) {
        val question = questions.faqQuestion[position]
        holder.questionText?.text = question

        // A row counts as open only when its current adapter position matches selectedPosition.
        val isChecked = holder.adapterPosition == selectedPosition

        // Every row that is not selected has its answer area hidden and its activated state
        // cleared, which keeps at most one row drawn open.
        holder.expandArea?.isVisible = isChecked
        holder.itemRoot?.isActivated = isChecked

        if (isChecked) {
            // The open row's arrow is flipped by 180 degrees; collapsed rows are set to 360, which
            // looks the same as no rotation.
            holder.navIcon?.rotation = 180f
            val context = holder.itemView.context
            // Inside this branch selectedPosition equals the holder's position, so the answer
            // index matches the question's index.
            val position = selectedPosition


            val legacyFAQStringsArray =
                context.resources.getStringArray(R.array.faq_answers).toList()

            //Destroy previous view
            holder.expandArea?.removeAllViews()
            //Construct new view
            val requestLayoutView = LayoutInflater.from(context)
                .inflate(R.layout.item_faq_answer, null)


            val answerView =
                requestLayoutView.findViewById<TextView>(R.id.tv_legacy_faq_answer)

            // Linkify the answers that point to the banner site or to its login
            if ("stsh".equals("stsh", ignoreCase = false) && position == 0) {
                answerView.text = legacyFAQStringsArray[position] ?: ""
                answerView.makeLinks(
                    context.getColor(R.color.cta_primary),
                    Pair(context.getString(R.string.txt_stsh_site), View.OnClickListener { })
                )
            } else if ("stsh".equals("gntl", ignoreCase = false) && position == 2) {
                answerView.text = legacyFAQStringsArray[position] ?: ""
                answerView.makeLinks(
                    context.getColor(R.color.cta_primary),
                    Pair(context.getString(R.string.txt_login), View.OnClickListener { })
                )
            } else {
                answerView.text = legacyFAQStringsArray[position] ?: ""
            }

            // The old views were removed above, so rebinding the open row shows one answer rather
            // than a stack of them.
            holder.expandArea?.addView(requestLayoutView)
        } else {
            holder.navIcon?.rotation = 360f
        }
        // The listener captures isChecked from this bind, so a tap acts on the state the row was
        // last drawn with.
        holder.titleLayout?.setOnClickListener { onQuestionsClick(holder, isChecked) }
    }

    inner class LegacyFAQListViewHolder(binding: ItemLegacyFaqQuestionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val questionText: AppCompatTextView?
        val navIcon: AppCompatImageView?
        val titleLayout: LinearLayout?
        val expandArea: LinearLayout?
        val itemRoot: ConstraintLayout?
        val context = itemView.context

        init {
            questionText = binding.tvLegacyFaqQuestion
            navIcon = binding.imgNav
            titleLayout = binding.llTitle
            expandArea = binding.llExpandArea
            // The cast expects the item layout's root to be a ConstraintLayout; any other root
            // type throws here.
            itemRoot = binding.root as ConstraintLayout
        }
    }

    // Collapses the open question and expands the tapped one unless it was already open
    private fun onQuestionsClick(holder: LegacyFAQListViewHolder, isChecked: Boolean) {
        // For example, with row 2 open and row 4 tapped, row 2 is notified, selectedPosition
        // becomes 4, and row 4 is notified, so row 2 collapses and row 4 expands. Tapping row 4
        // again sets NO_POSITION and collapses it.
        notifyItemChanged(selectedPosition)
        selectedPosition = if (isChecked) {
            RecyclerView.NO_POSITION
        } else {
            holder.adapterPosition
        }
        notifyItemChanged(holder.adapterPosition)
    }
}
