/*
 * Handles three SNAP EBT actions by case number: 0 shows an info bottom sheet, 1 submits a new
 * card, and any other value opens an overview link from remote config. Submitting encrypts the
 * full card number with the view model's RSA public key. The request is a JSON object holding that
 * ciphertext, the first nine characters in clear, the key id, the names and any delivery address.
 */
package com.welvozo.squishedpea.payment.view

import android.view.View
import com.google.gson.JsonObject
import com.welvozo.squishedpea.customviews.SnapEbtBottomSheetFragment
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.nullSafeString
import java.math.BigInteger
import java.security.KeyFactory
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher

class SnapEbtClickListener(private val card: PaymentAddSnapEbtCard, caseID: Int) : View.OnClickListener {

    private val caseId = caseID

    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                SnapEbtBottomSheetFragment().show(card.parentFragmentManager, "PaymentAddSnapEbtCard")
            }

            1 -> {
                val binding = card.binding
                val viewModel = card.viewModel

                val ebtCard = binding.etCardNumber.text.nullSafeString()
                val firstName = binding.etFirstName.text.nullSafeString()
                val lastName = binding.etLastName.text.nullSafeString()

                val dataObj = JsonObject().apply {
                    // take(9) returns the whole string when it is shorter, so a 6-character entry
                    // sends all six characters as bin9.
                    addProperty("bin9", ebtCard.take(9))
                    addProperty("keyId", viewModel.ebtPublicKey.value?.keyId)
                }

                // Encrypts the card number with the RSA public key; nothing is sent when that fails
                val encryptedCard = try {
                    // The modulus and exponent arrive Base64-encoded. If the key is not loaded,
                    // the decode or key build throws and the catch below stops the request.
                    val encryptedBinBytes = viewModel.ebtPublicKey.value?.modulus.let { android.util.Base64.decode(it, android.util.Base64.DEFAULT) }
                    val encryptedExpBytes = viewModel.ebtPublicKey.value?.exponent.let { android.util.Base64.decode(it, android.util.Base64.DEFAULT) }
                    // Signum 1 reads the decoded bytes as an unsigned big-endian number, so a
                    // leading byte of 0x80 or above cannot make the modulus or exponent negative.
                    val n = BigInteger(1, encryptedBinBytes)
                    val e = BigInteger(1, encryptedExpBytes)
                    val rsaPublicKeySpec = RSAPublicKeySpec(n, e)
                    val publicKey = KeyFactory.getInstance("RSA").generatePublic(rsaPublicKeySpec)
                    // PKCS#1 padding mixes in random bytes, so the same card number gives a
                    // different ciphertext on each click.
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
                    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                    // Kotlin's toByteArray uses UTF-8, so each digit becomes one byte. The
                    // plaintext must stay shorter than the key length minus the 11 bytes the
                    // padding takes.
                    val cipherText = cipher.doFinal(ebtCard.toByteArray())
                    android.util.Base64.encodeToString(cipherText, android.util.Base64.DEFAULT)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }

                dataObj.apply {
                    addProperty("pageEncryptedCardNumber", encryptedCard)
                    addProperty("firstName", firstName)
                    addProperty("lastName", lastName)
                    // Address fields are added only when both the profile and its delivery address
                    // exist. Otherwise the request carries just the card and name fields.
                    viewModel.userProfile?.let { userProfile ->
                        userProfile.deliveryAddress?.let { address ->
                            addProperty("addressLine1", address.addressLine1)
                            addProperty("addressLine2", address.addressLine2)
                            addProperty("city", address.city)
                            addProperty("state", address.state)
                            addProperty("zip", address.zip)
                            addProperty("phone", address.phone)
                        }
                    }
                }

                viewModel.addSnapEBTCard(dataObj)
            }

            else -> {
                Utility.openUrl(card.requireContext(), card.remoteConfig.brandSnapEbtOverviewLink, false)
            }
        }
    }
}
