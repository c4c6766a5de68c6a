/*
 * Shows FAQ questions as an accordion list in a RecyclerView, with at most one row open at a time.
 * expandedPosition holds the open row. A tap goes through onItemClick, which updates that
 * position, arms pendingExpandTrack and asks for both the old and new rows to be rebound.
 * onBindViewHolder then fills the open row with an answer view taken from a string array by the
 * same index, and sends analytics once after an expanding tap.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.ItemRewardsUnauthenticatedAnswersBinding
import com.welvozo.squishedpea.databinding.ItemRewardsUnauthenticatedQuestionsBinding
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.data.UnauthenticatedFAQQuestions
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class RewardsUnauthenticatedFAQAdapter(val questions: UnauthenticatedFAQQuestions) :
    RecyclerView.Adapter<RewardsUnauthenticatedFAQAdapter.UnauthenticatedFAQListViewHolder>() {

    companion object {}

    /**
     * The id is the row index, so an id stays tied to a question only while the list is unchanged.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Here -1 means no row is open; tapping row 2 while row 0 is open sets this to 2.
     */
    var expandedPosition = -1

    private var pendingExpandTrack = false

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Runs after every tap, after the rebind requests; its return value is ignored.
     */
    var onToggleCallback: (() -> Any)? = null

    override fun getItemCount(): Int = questions.faqQuestions.size

    override fun onBindViewHolder(holder: UnauthenticatedFAQListViewHolder, position: Int) {
        val faq = questions.faqQuestions[position]
        holder.questionText?.text = faq

        // Uses the holder's current adapter position rather than the bound position argument.
        val isExpanded = holder.adapterPosition == expandedPosition

        holder.expandArea?.visibility = if (isExpanded) View.VISIBLE else View.GONE
        holder.itemBlock?.isActivated = isExpanded

        if (isExpanded) {
            holder.arrowIcon?.rotation = 180f
            val context = holder.itemView.context
            val position = expandedPosition
            // Answers are matched to questions by index, so the array needs at least as many
            // entries as there are questions.
            val answers = context.resources.getStringArray(R.array.faq_answer_list).toList()
            // Clears the earlier answer so a rebind does not stack answer views.
            holder.expandArea?.removeAllViews()
            val inflater: LayoutInflater = LayoutInflater.from(context)

            val view = inflater.inflate(R.layout.item_rewards_unauthenticated_answers, null, false)
            val binding = ItemRewardsUnauthenticatedAnswersBinding.bind(view)
            val txtView = binding.tvFaqAnswer

            // Only the first answer gets a link: makeLinks gets the site label, coloured
            // cta_primary, with a listener that opens the base URL.
            if (position == 0) {
                txtView.text = answers[position] ?: ""
                val texts = Pair<String, (() -> Unit)?>(context.getString(R.string.txt_stsh_site)) {
                    Utility.openUrl(context, context.getString(R.string.url_stsh_base))
                }
                txtView.makeLinks(context.getColor(R.color.cta_primary), texts.first to View.OnClickListener { texts.second?.invoke() })
            } else {
                txtView.text = answers[position] ?: ""
            }
            holder.expandArea?.addView(view)


            // Analytics fire only on the bind that follows an expanding tap, so a scroll that
            // rebinds the row does not track again.
            holder.context?.takeIf { pendingExpandTrack }?.let {
                pendingExpandTrack = false
                // The link id and the link text both come from the question text.
                val lblText = holder.questionText?.text.nullSafeString()
                val question = holder.questionText?.text.nullSafeString()
                val lblTitle = it.getString(R.string.reward_screen_name)
                val lblAction = it.getString(R.string.reward_faq_expand)
                val lblSection = ""
                RewardsAnalyticsHelper.trackClickEvents(linkId = lblText, linkText = question, siteLocation = lblTitle, action = lblAction, type = lblSection)
            }
        } else {
            // A rotation of 360 looks the same as 0, so the arrow returns to its resting angle.
            holder.arrowIcon?.rotation = 360f
        }
        // The listener keeps the isExpanded value from this bind, and each rebind replaces it.
        holder.questionRow?.setOnClickListener {
            onItemClick(holder, isExpanded)
        }
    }

    private fun onItemClick(holder: UnauthenticatedFAQListViewHolder, isExpanded: Boolean) {
        // The old value is saved so that row can be rebound and collapsed too.
        val oldExpandedPosition = expandedPosition

        // Collapse the open item, or expand the tapped one
        expandedPosition = if (isExpanded) -1 else holder.adapterPosition
        // Only an expanding tap arms tracking, and collapsing disarms it.
        pendingExpandTrack = !isExpanded
        notifyItemChanged(oldExpandedPosition)
        notifyItemChanged(expandedPosition)

        onToggleCallback?.invoke()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UnauthenticatedFAQListViewHolder {
        val view = ItemRewardsUnauthenticatedQuestionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return UnauthenticatedFAQListViewHolder(view)
    }

    /**
     * The views are found by id and may be null, so binds reach them through safe calls.
     */
    inner class UnauthenticatedFAQListViewHolder(binding: ItemRewardsUnauthenticatedQuestionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Item View References
        val questionText: TextView? = itemView.findViewById(R.id.tv_faq_question)
        val arrowIcon: ImageView? = itemView.findViewById(R.id.im_down_arrow)
        val questionRow: LinearLayout? = itemView.findViewById(R.id.lyt_question)
        val expandArea: LinearLayout? = itemView.findViewById(R.id.lyt_expand_area)
        val itemBlock: ConstraintLayout? = itemView.findViewById(R.id.llItemBlock)
        val context: Context? = itemView.context
    }
}
