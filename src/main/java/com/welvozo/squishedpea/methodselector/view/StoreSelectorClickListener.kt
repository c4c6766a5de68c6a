/*
 * Routes clicks on the store selector bottom sheet by an integer action code, reading button and
 * title text from the fragment's binding and string resources to build analytics calls. Code 1
 * records a continue click and then moves to store search, while any code other than 0 or 1
 * records a close click and dismisses the sheet. Code 0 sends only a modal interaction event when
 * review dialog data is present, and does not dismiss the sheet.
 */
package com.welvozo.squishedpea.methodselector.view

import android.view.View
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class StoreSelectorClickListener(
    private val storeSelectorFragment: StoreSelectorBottomSheetDialogFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                with(storeSelectorFragment) {
                    // binding!! throws if the fragment's binding is null, so this listener must
                    // only fire while the sheet's views exist.
                    val clickText = binding!!.btnAction.text.nullSafeString()
                    val sectionName = binding!!.tvTitle.text.nullSafeString()
                    val pageName = getString(R.string.modal)

                    val basketId = user.basketId

                    val orderId = user.userProfile?.currentOrderId

                    val contentType = getString(R.string.in_app_review_action)

                    // The event is sent only when inAppReviewDialogData holds a non-null value;
                    // that value itself is not passed on.
                    sharedMainViewModel.inAppReviewDialogData.value?.let {
                        sharedMainViewModel.sendAnalyticsRecommendEvent("modalInteraction")
                    }
                }
            }
            1 -> {

                with(storeSelectorFragment) {
                    val clickText = binding!!.btnContinue.text.nullSafeString()
                    val pageName = getString(R.string.choose_store_title)
                    val contentType = getString(R.string.continue_intent)
                    val sectionName = binding!!.tvTitle.text.nullSafeString()
                    val response = getString(R.string.store_search)

                    MainActivityAnalyticsHelper.trackClick(
                        clickText = clickText,
                        contentType = contentType,
                        sectionName = sectionName,
                        pageName = pageName,
                        response = response
                    )
                    // Tracking runs first, while the binding is still read from; navigation to
                    // store search follows the dismiss.
                    dismiss()
                    navigateToStoreSearch()

                }
            }
            else -> {
                with(storeSelectorFragment) {
                    val eventName = getString(R.string.popup_close)
                    val pageName = getString(R.string.choose_store_title)
                    val contentType = getString(R.string.close_intent)
                    val sectionName = binding!!.tvTitle.text.nullSafeString()
                    val response = getString(R.string.store_locator)

                    // The close intent reports the popup close string as its click text rather
                    // than any button label.
                    MainActivityAnalyticsHelper.trackClick(
                        clickText = eventName,
                        contentType = contentType,
                        sectionName = sectionName,
                        pageName = pageName,
                        response = response
                    )

                    dismiss()
                }
            }
        }
    }
}
