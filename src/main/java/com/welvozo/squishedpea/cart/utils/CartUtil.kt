/*
 * Picks cart disclaimer and substitution-control texts from a CMS resource bundle, choosing pay-4
 * variants when isPay4Substitution holds. That check reads the shared remoteConfig, so it must be
 * set before use; while it is null, the non-pay-4 texts are chosen.
 */
package com.welvozo.squishedpea.cart.utils

import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.cart.data.model.dataclass.SubstitutionPricingModel
import com.welvozo.squishedpea.common.cms.data.model.CMSResourceBundleData
import com.welvozo.squishedpea.type.ServiceType

object CartUtil {

  /**
   * Mutable singleton state shared by every caller of CartUtil.
   */
  var remoteConfig: RemoteConfig? = null

  fun getBundleText(data: CMSResourceBundleData?, serviceType: ServiceType): String {
    val resultString = when (data) {
      null -> null
      else -> {
        if (isPay4Substitution(serviceType)){
          data.checkoutMessagingEstimatedTotalDisclaimerPay4
        }else{
          data.checkoutMessagingEstimatedTotalDisclaimer
        }
      }
    }
    // Null data or a null chosen field both give an empty string.
    return resultString ?: ""
  }

  fun getBundleTextForMode(data: CMSResourceBundleData?, isOn: Boolean, serviceType: ServiceType): String {
    val resultString = when (data) {
      null -> null
      else -> {
        if(isPay4Substitution(serviceType)){
          if (isOn) data.substituteControlPay4On else data.substituteControlPay4Off
        }else{
          if (isOn) data.substituteControlOn else data.substituteControlOff
        }
      }
    }
    return resultString ?: ""
  }

  fun isPay4Substitution(serviceType: ServiceType): Boolean {
    val substitutionPricingModel = remoteConfig?.featureProductSubstitution?.substitutionPricingModel
    return when (substitutionPricingModel) {
      SubstitutionPricingModel.PAY_4 -> true
      // PAY_4_PICKUP applies pay-4 only when serviceType is ServiceType.P; other models give
      // false.
      SubstitutionPricingModel.PAY_4_PICKUP -> serviceType == ServiceType.P
      else -> false
    }
  }

}
