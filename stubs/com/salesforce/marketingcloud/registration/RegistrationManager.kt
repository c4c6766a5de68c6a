// Stand-in for the Salesforce Marketing Cloud SDK 8.x registration (marketingcloudsdk, not served): keeps the contact key.
package com.salesforce.marketingcloud.registration

class RegistrationManager internal constructor() {

    @Volatile
    private var contactKey: String? = null

    fun edit() = Editor()

    /** Changes take effect on commit. */
    inner class Editor internal constructor() {
        private var contactKey: String? = null

        fun setContactKey(contactKey: String?) = apply { this.contactKey = contactKey }

        fun commit(): Boolean {
            this@RegistrationManager.contactKey = contactKey
            return true
        }
    }
}
