// Stand-in for the curbside SDK's site pickup settings (com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig, not served); no caller reads a setting.
package com.radiusnetworks.flybuy.sdk.data.pickup_config

class PickupConfig
