/*
 * Holds the consent banner's view state and resolves its title and description, preferring the UI
 * property text over the state's plain fields. The nested factory builds the model with a new
 * OTPublishersHeadlessSDK and chooses which SharedPreferences to pass in. It passes the default
 * user store, or a profile-scoped wrapper over it when the multi-profile flag is set.
 */
package consent.ui.viewmodel

import app.dispatch.ToStringHelper
import app.storage.prefs.ProfilePreferences
import app.storage.prefs.UserPrefsSelector
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import consent.model.BannerViewState

class ConsentViewModel(
    application: Application,
    val sdk: OTPublishersHeadlessSDK,
    val preferences: SharedPreferences
) : AndroidViewModel(application) {

    val _state = MutableLiveData<BannerViewState>()
    val state: LiveData<BannerViewState> get() = _state

    /**
     * Falls back to the state's own title when the UI text is null or empty, and returns null when
     * no state has been posted yet.
     */
    fun getTitle(): String? = _state.value?.uiProperty?.pcTextContent?.title?.takeIf { it.isNotEmpty() }
        ?: _state.value?.title

    fun getDescription(): String? = _state.value?.uiProperty?.descriptionProperty?.text?.takeIf { it.isNotEmpty() }
        ?: _state.value?.description

    class ConsentViewModelFactory(val application: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val defaultPrefs = application.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
            // The multi-profile flag is read from the selector's preferences, while the active
            // profile id is read from the default store.
            val activePrefs = UserPrefsSelector(application, 0).preferences

            // With multiple profiles enabled, preferences are scoped to the active profile
            val preferencesToUse = if (ToStringHelper.readBoolean(false, activePrefs, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = defaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                ProfilePreferences(application, defaultPrefs, activeProfileId)
            } else {
                defaultPrefs
            }
            val sdk = OTPublishersHeadlessSDK(application)
            @Suppress("UNCHECKED_CAST")
            return ConsentViewModel(application, sdk, preferencesToUse) as T
        }
    }
}
