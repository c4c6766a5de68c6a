/*
 * Rebuilds the delivery-address screen's navigation arguments from a Bundle. The service location
 * key is required, and the optional destination becomes "none" when its key is absent.
 */
package com.welvozo.squishedpea.methodselector.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import java.io.Serializable

public data class DeliveryAddressFragmentArgs(
  public val serviceLocation: ServiceLocation?,
  public val destination: String = "none"
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DeliveryAddressFragmentArgs {
      // The class loader is set first so that a parcelled ServiceLocation of this app's class can
      // be read back from the Bundle.
      bundle.setClassLoader(DeliveryAddressFragmentArgs::class.java.classLoader)
      val _serviceLocation : ServiceLocation?
      if (bundle.containsKey("serviceLocation")) {
        if (Parcelable::class.java.isAssignableFrom(ServiceLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(ServiceLocation::class.java)) {
          _serviceLocation = bundle.get("serviceLocation") as ServiceLocation?
        } else {
          throw UnsupportedOperationException(ServiceLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceLocation\" is missing and does not have an android:defaultValue")
      }
      val _destination : String?
      if (bundle.containsKey("destination")) {
        _destination = bundle.getString("destination")
        // A key that is present with a null value is rejected, unlike an absent key, which falls
        // back to "none".
        if (_destination == null) {
          throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
        }
      } else {
        _destination = "none"
      }
      return DeliveryAddressFragmentArgs(_serviceLocation, _destination)
    }
  }
}
