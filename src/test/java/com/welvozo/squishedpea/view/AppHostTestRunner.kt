package com.welvozo.squishedpea.view

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

// Robolectric as the app's host, started the way a device starts it: the manifest's content providers
// (FirebaseInitProvider) are created before Application.onCreate, which Robolectric leaves off by default, the
// manifest's services are bound for real (firebase-sessions' SessionLifecycleService), and an uncaught exception
// ends in the runtime's handler (here: printed), which Crashlytics' handler passes it on to (with none, Crashlytics
// ends the process).
class AppHostTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        System.setProperty("robolectric.bindRealServices", "true")
        // the stand-in server of this sandbox, which the app's clients are built for (a test of another sandbox may have pointed app.backend at its own)
        sandbox.robolectricClassLoader.loadClass("server.BackendServer").getMethod("start").invoke(null)
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Exception in thread \"${thread.name}\""); e.printStackTrace() }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        bootstrappedMethod.declaringClass.classLoader.loadClass("com.welvozo.squishedpea.view.SeedUserKt").getMethod("endStartedActivities").invoke(null)
        super.afterTest(method, bootstrappedMethod)
    }
}
