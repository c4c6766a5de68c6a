package com.welvozo.squishedpea.utils

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource
import com.welvozo.squishedpea.utils.extension.Exclude
import com.welvozo.squishedpea.utils.extension.compare
import com.welvozo.squishedpea.utils.extension.toComparable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// the session token, the form checks and the one-shot events the sign-in and sign-up screens rest on
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreFoundationTest {

    @Test
    fun signOutLeavesAnEmptyToken() {
        val auth = AuthUtility(RuntimeEnvironment.getApplication())
        val local = LoginLocalDataSource(auth)
        local.saveAuthToken("token-1")
        assertEquals("token-1", auth.getAuthToken())
        local.clearAuthToken()
        assertEquals("", auth.getAuthToken())
    }

    @Test
    fun formsAcceptOnlyWellFormedInput() {
        assertTrue(TextFieldValidationService.isValidEmail("jane@example.com"))
        assertFalse(TextFieldValidationService.isValidEmail("jane@"))
        assertTrue(TextFieldValidationService.isValidName("O'Neil-Smith"))
        assertFalse(TextFieldValidationService.isValidName("R2D2"))
        assertFalse(TextFieldValidationService.validateDate("02/30/1990"))
        assertTrue(TextFieldValidationService.isValidOptionalAddressLine(""))
        assertFalse(TextFieldValidationService.isValidAddressLine(""))
        assertEquals("5551234567", PhoneNumberFormatter().format("+1 (555) 123-4567"))
    }

    @Test
    fun singleLiveEventDeliversEachValueOnce() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val event = SingleLiveEvent<String>()
        val seen = mutableListOf<String>()
        event.observe(owner) { seen.add(it) }
        event.value = "navigate"
        event.observe(owner) { seen.add("late $it") }
        assertEquals(listOf("navigate"), seen)
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    private class Query(val storeId: String, @Exclude var lastUpdatedOn: Long = 0L)

    @Test
    fun snapshotsIgnoreExcludedFields() {
        val before = Query("5001", lastUpdatedOn = 1L).toComparable()
        assertFalse(Query("5001", lastUpdatedOn = 2L).compare(before, null).changed)
        assertTrue(Query("5002").compare(before, null).changed)
    }
}
