/*
 * Routes a checked change by kind. Kind 0 maintains a map of selected purposes keyed by purpose
 * type and passes that map to the adapter's listener. Any other kind asks the cart adapter to
 * change an item's substitution setting.
 */
package app.listeners

import android.view.View
import android.widget.CompoundButton
import app.dispatch.consent.sdk.ui.screens.adapters.PurposeMapAdapter
import app.onetrust.tv.HashMapListHolder
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.welvozo.squishedpea.cart.view.adapter.CartAdapter
import com.welvozo.squishedpea.cart.view.adapter.CartItem
import com.welvozo.squishedpea.databinding.CartListItemsBinding
import com.welvozo.squishedpea.type.SubstituteType

class PurposeToggleListener(val owner: Any, val first: Any, val second: Any, val third: Any, val kind:Int) : CompoundButton.OnCheckedChangeListener {

   override  fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
      when (kind) {
          0 -> { val purposeItemAdapter = owner as PurposeMapAdapter
                  val customPreferenceHolder = first as PurposeMapAdapter.PurposeMapViewHolder
                  val purposeType = second as String
                  val purpose = third as String
              if (customPreferenceHolder.checkBox.isChecked) {
                  // put runs only when the key is absent, so checking the box again with a
                  // different purpose leaves the first value in place.
                  if (!purposeItemAdapter.selectedPurposes.containsKey(purposeType)) {
                      purposeItemAdapter.selectedPurposes.put(purposeType,purpose)
                      (purposeItemAdapter.listener as HashMapListHolder).selectedPurposes = purposeItemAdapter.selectedPurposes
                      OTLogger.a(4, "OneTrust", "Purposes Added : $purposeType")
                  }
              } else {
                  // Removing an absent key changes nothing, but the map is still handed to the
                  // listener and the removal is still logged.
                  purposeItemAdapter.selectedPurposes.remove(purposeType)
                  (purposeItemAdapter.listener as HashMapListHolder).selectedPurposes = purposeItemAdapter.selectedPurposes
                  OTLogger.a(4, "OneTrust", "Purposes Removed : " + purposeType)
              }
          }
          else -> {
              val binding = owner as CartListItemsBinding
              // owner and first are both bindings: the progress holder is shown on owner and the
              // substitute switch is hidden on first.
              val displayWindow = first as CartListItemsBinding
              val adapter = second as CartAdapter
              val item = third as CartItem.Item

              binding.progressBarHolder.root.setVisibility(View.VISIBLE)
              displayWindow.substituteSwitch.setVisibility(View.INVISIBLE)

              // Checked maps to BEST_COMPARABLE and unchecked to DO_NOT_SUBSTITUTE. A null user id
              // is sent as an empty string, and if onItemAction is unset only the visibility
              // changes take effect.
              adapter.onItemAction?.invoke(
                  adapter.user.id ?: "",
                  item.cartItem.prodId,
                  item.cartItem.name,
                  "",
                  if (isChecked) SubstituteType.BEST_COMPARABLE else SubstituteType.DO_NOT_SUBSTITUTE
              )
          }
      }
    }
}
