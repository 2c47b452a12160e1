package com.welnora.mcc

import java.lang.reflect.Method
import java.util.concurrent.ExecutorService
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric starting the app as Android does: the manifest's content providers (androidx.startup's
 * InitializationProvider, which starts the Pelveno SDK and ProcessLifecycleOwner) are installed
 * before Application.onCreate, and the device has its ANDROID_ID (the app's request headers carry it).
 * Robolectric's own runner leaves out both. Each test is a new process, which Robolectric does not
 * make of androidx's singletons: androidx.startup runs the initializers again and the process
 * lifecycle (foreground/background, which the app's presence follows) starts afresh; the JVM's own
 * uncaught-exception handler is back (App.onCreate chains to the one it finds), and the realtime hub
 * connection an earlier test opened is closed, as are the app's HTTP calls it left running.
 */
open class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // The application, Settings and androidx are the sandbox's own classes, so they are reached by name.
        val loader = sandbox.robolectricClassLoader
        loader.loadClass("androidx.startup.AppInitializer").getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner").getMethod("get").invoke(null)
        for (field in owner.javaClass.declaredFields.filter { it.name in setOf("startedCounter", "resumedCounter", "pauseSent", "stopSent", "registry") }) {
            field.isAccessible = true
            field.set(owner, when (field.type) {
                Int::class.javaPrimitiveType -> 0
                Boolean::class.javaPrimitiveType -> true
                else -> field.type.getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(owner)
            })
        }
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
        val hub = loader.loadClass("com.welnora.mcc.app.manager.SignalRManager").getField("INSTANCE").get(null)
        hub.javaClass.getMethod("disconnect").invoke(hub)
        endHttpCallsOfTheLastApp(loader)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        val app = loader.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null)
        val resolver = app.javaClass.getMethod("getContentResolver").invoke(app)
        loader.loadClass("android.provider.Settings\$Secure")
            .getMethod("putString", loader.loadClass("android.content.ContentResolver"), String::class.java, String::class.java)
            .invoke(null, resolver, "android_id", "5f2b9c7d41e08a63")
    }

    /**
     * Left running, an earlier test's call is sent with the next test's token, none before its login, and the 401 that
     * answers it signs out the user that test has just logged in.
     */
    private fun endHttpCallsOfTheLastApp(loader: ClassLoader) {
        val companion = loader.loadClass("com.welnora.mcc.app.core.App").getField("Companion").get(null)
        val app = runCatching { companion.javaClass.getMethod("getApp").invoke(companion) }.getOrNull() ?: return // the first test
        val component = app.javaClass.getMethod("generatedComponent").invoke(app)
        val provider = component.javaClass.getMethod("getOkHttpClientProvider").invoke(component)
        val client = provider.javaClass.getMethod("get").invoke(provider)
        val dispatcher = client.javaClass.getMethod("dispatcher").invoke(client)
        (dispatcher.javaClass.getMethod("executorService").invoke(dispatcher) as ExecutorService).shutdown()
        dispatcher.javaClass.getMethod("cancelAll").invoke(dispatcher)
    }

    companion object {
        // As the JVM reports an uncaught exception when no handler is set.
        private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()
            ?: Thread.UncaughtExceptionHandler { thread, e -> System.err.print("Exception in thread \"${thread.name}\" "); e.printStackTrace() }
    }
}
