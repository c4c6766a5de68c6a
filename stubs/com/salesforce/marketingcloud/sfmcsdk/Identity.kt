// Stand-in for the Salesforce Marketing Cloud SDK 8.x identity (sfmcsdk, not served): keeps the profile id.
package com.salesforce.marketingcloud.sfmcsdk

class Identity internal constructor() {

    @Volatile
    private var profileId: String? = null

    fun setProfileId(profileId: String) {
        this.profileId = profileId
    }
}
