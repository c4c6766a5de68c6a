/*
 * Handles checked changes for three unrelated lists, with owner, first and second cast on each
 * call to the types that kind's branch needs. Kind 0 keeps a purposes adapter's selected list in
 * step with a row's check box and passes that list on to the adapter's listener. Kind 1 records a
 * consent group's new state in the OneTrust SDK, reports it as a UI event and restyles the group's
 * view. Any other kind shows a cart row's progress holder, hides the switch and hands the new
 * state to the cart adapter's callback.
 */
package app.listeners

import android.view.View
import android.widget.CompoundButton
import app.dispatch.consent.sdk.core.events.UiEvent
import app.dispatch.consent.sdk.ui.groups.ConsentGroupAdapter
import app.dispatch.consent.sdk.ui.screens.adapters.PurposesAdapter
import app.onetrust.tv.ConsentListHolder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.welvozo.squishedpea.cart.view.adapter.CartAdapter
import org.json.JSONException
import org.json.JSONObject

class ConsentToggleListener(val kind: Int, val owner: Any, val first: Any, val second: Any) :CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
       when (kind) {
           0 -> { val purposeItemAdapter = owner as PurposesAdapter
                val customPreferenceHolder = first as PurposesAdapter.PurposesViewHolder
                val purposeType = second as String
               // The branch is chosen from the holder's check box, not from isChecked, so the
               // result follows that box.
               if (customPreferenceHolder.checkBox.isChecked) {
                   // The contains check stops purposeType from being added twice when the box is
                   // checked again.
                   if (!purposeItemAdapter.selectedPurposes.contains(purposeType)) {
                       purposeItemAdapter.selectedPurposes.add(purposeType)
                       (purposeItemAdapter.listener as ConsentListHolder).selectedPurposes = purposeItemAdapter.selectedPurposes
                       OTLogger.a(4, "OneTrust", "Purposes Added : $purposeType")
                   }
               } else {
                   // Removing an absent purpose changes nothing, but the list is still handed to
                   // the listener and the removal is still logged.
                   purposeItemAdapter.selectedPurposes.remove(purposeType)
                   (purposeItemAdapter.listener as ConsentListHolder).selectedPurposes = purposeItemAdapter.selectedPurposes
                   OTLogger.a(4, "OneTrust", "Purposes Removed : " + purposeType)
               }
           }
           1 -> { val groupAdapter = owner as ConsentGroupAdapter
               val group = first as JSONObject
               val groupViewHolder = second as ConsentGroupAdapter.GroupViewHolder
               val otPublishersHeadlessSDK: OTPublishersHeadlessSDK = groupAdapter.sdk
               var uiEvent: UiEvent

               try {
                   // getString throws JSONException when CustomGroupId is missing, which skips the
                   // SDK update, the event and the restyle, and only logs.
                   val groupName = group.getString("CustomGroupId")
                   otPublishersHeadlessSDK.updatePurposeConsent(groupName, isChecked)
                   OTLogger.a(3, "OTPCGroupsAdapter", "updated consent of group : " + groupName + ":" + otPublishersHeadlessSDK.getPurposeConsentLocal(
                       groupName
                   ))

                   // The event's id is the group id, and its status holds the state as 1 for
                   // checked and 0 for unchecked.
                   uiEvent = UiEvent(7)
                   uiEvent.id = groupName
                   uiEvent.status = if (isChecked) 1 else 0

                   if (groupAdapter.eventListener != null) {
                       groupAdapter.eventListener!!.onUiEvent(uiEvent)
                   } else {
                       OTLogger.a(
                           6,
                           "OneTrust",
                           "Error on sending UI events, listener set was found to be null." +
                                   "This could be because the activity has been recreated. \n" +
                                   " Please set listener to get UI event callbacks."
                       )
                   }

                   // The restyle runs whether or not an event listener was set.
                   if (isChecked) {
                       groupAdapter.onGroupConsentGranted(groupViewHolder.groupView);
                   } else {
                       groupAdapter.onGroupConsentRevoked(groupViewHolder.groupView)
                   }
               } catch (e: JSONException) {
                   OTLogger.a(6, "OneTrust", "error while updating parent " + e.message)
               }
           }
           else -> { val holder = owner as CartAdapter.ViewHolderCount
                     val switch = first as SwitchMaterial
                     val adapter = second as CartAdapter

                     holder.binding.progressBarHolder.root.setVisibility(View.VISIBLE)
                     switch.setVisibility(View.INVISIBLE)

                     // With no onItemRemovedCallback set, the row keeps showing the progress
                     // holder and the switch stays hidden.
                     adapter.onItemRemovedCallback?.invoke(isChecked)
           }
       }
    }
}
