/*
 * Renders product reviews. Each row shows the title, the nickname or an anonymous-author string,
 * the review text, a rating bar and a formatted date. The date comes from the first ten characters
 * of submissionTime, parsed as year-month-day. A missing or unparsable value falls back to the
 * current date, so the bind still completes. Calendar splits the date into month, day and year,
 * which fill a string resource. Diffing goes through ProductReviewsDiffCallback.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.GetProductReviewsQuery
import com.welvozo.squishedpea.databinding.ProductReviewItemBinding
import com.welvozo.squishedpea.deli.utils.ServerTimeFormatter
import com.welvozo.squishedpea.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ProductReviewsAdapter :
    ListAdapter<GetProductReviewsQuery.Review, ProductReviewsAdapter.ProductReviewsViewHolder>(
        ProductReviewsDiffCallback()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductReviewsViewHolder {
        val binding =
            ProductReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductReviewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductReviewsViewHolder, position: Int) {
        with(holder) {
            with(getItem(position)) {
                binding.run {
                    tvReviewTitle.text = this@with.title
                    tvReviewAuthor.text = userNickName
                        ?: itemView.context.getString(R.string.product_review_anon_author)
                    tvReviewContent.text = reviewText
                    // A null rating shows as zero progress.
                    rbReviewRating.customStrokeRatingBar.progress = rating ?: 0

                    // Calendar and the parser both use the device defaults, so the fields read
                    // back match the parsed text.
                    val calendar = Calendar.getInstance()
                    // Keeps the year-month-day part of a timestamp such as one ending in a time
                    // suffix; null becomes an empty string, which the parse below rejects, giving
                    // today.
                    val dateText = this@with.submissionTime?.substring(0, 10) ?: ""
                    // Both a null parse result and any exception give the current time.
                    val date = try {
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(
                            dateText
                        ) ?: Date()
                    } catch (e: Exception) {
                        Date()
                    }
                    calendar.time = date

                    // Calendar.MONTH is zero-based (January is 0); formatMonth receives that raw
                    // value.
                    val month = ServerTimeFormatter.formatMonth(calendar.get(Calendar.MONTH))
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    val year = calendar.get(Calendar.YEAR)

                    tvReviewDate.text =
                        itemView.context.getString(R.string.product_review_date, month, day, year)
                }
            }
        }
    }

    inner class ProductReviewsViewHolder(val binding: ProductReviewItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
