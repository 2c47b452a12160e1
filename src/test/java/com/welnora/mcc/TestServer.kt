package com.welnora.mcc

import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.core.DaggerApp_HiltComponents_SingletonC.SingletonCImpl
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.backend.BackendServer
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.ProfilePayload
import com.welnora.mcc.data.remote.domain.UserProfileModel
import android.app.Activity
import android.os.Looper
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The replacement backend for tests that start the app, and logins through the app's own
 * repositories. One server a test class (start in @BeforeClass, stop in @AfterClass), always on the
 * port that `mcc.server` names: BuildConfig reads the setting once.
 */
object TestServer {
    lateinit var backend: BackendServer

    fun start(seedPath: String = "stubs/backend/seed.json"): BackendServer {
        chooseServerPort()
        backend = BackendServer.start(BuildConfig.SERVER, seedPath)
        return backend
    }

    fun stop() = backend.stop()

    /** Where `mcc.server` is unset, sets it to a port that is free now. */
    fun chooseServerPort() {
        if (System.getProperty("mcc.server") == null) {
            System.setProperty("mcc.server", "http://localhost:" + ServerSocket(0).use { it.localPort })
        }
    }

    val component get() = App.app.generatedComponent() as SingletonCImpl

    fun <T : Any> Flow<UiState<T>>.result(): UiState<T> = runBlocking { last() }

    /**
     * Creates, starts and resumes the screen before the app's HTTP answers are let through (its client's dispatcher is
     * held meanwhile). A screen collects its view model's events only once started, and on a busy machine an answer
     * asked for in onCreate can come back first, when its event has no collector; any real network is slower.
     */
    fun <T : Activity> ActivityController<T>.setUpFirst(): ActivityController<T> =
        synchronized(component.okHttpClientProvider.get().dispatcher) { setup() }

    /**
     * Runs the main looper, its clock kept with real time, until [done] holds: the app's requests
     * answer on other threads and its delays are posted to the main looper.
     */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        var last = System.currentTimeMillis()
        while (!done()) {
            val now = System.currentTimeMillis()
            check(now < end) { "timed out after $timeoutMs ms" }
            last = runLooper(last, now)
        }
    }

    /** Runs the main looper, its clock kept with real time, for [ms] ms of real time. */
    fun runFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        var last = System.currentTimeMillis()
        while (true) {
            val now = System.currentTimeMillis()
            if (now >= end) return
            last = runLooper(last, now)
        }
    }

    /** One step of the main looper from [last] to [now]; answers the time the next step starts from. */
    private fun runLooper(last: Long, now: Long): Long {
        // The looper's clock moves by the real time that passed, however slow the machine.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((now - last).coerceAtLeast(20)))
        Thread.sleep(20)
        return now
    }

    /** A user by phone and OTP, with the profile completed when [nickname] is given; stored as after login. */
    fun login(phone: String, nickname: String? = "Tester", gender: String = "Male"): UserProfileModel? {
        val auth = component.authRepositoryProvider.get()
        val number = mapOf("phoneCountryCode" to "91", "phoneNumber" to phone)
        auth.sendOtp(number).result()
        val login = (auth.verifyOtp(number + ("otp" to backend.api.issuedOtp("91$phone"))).result() as UiState.Success).data
        App.app.safeStore.putString(PreferenceManager.jwtTokenKey, login.token)
        val users = component.userRepositoryProvider.get()
        if (nickname != null && login.isProfileComplete == 0) {
            val payload = ProfilePayload(nickname, nickname, "chat", gender, "Female", 1, listOf(1), "")
            users.createProfile(payload).result()
        }
        return storeProfile()
    }

    /** An internal user (host) by the seeded user name and password, as AgentAuthActivity logs in. */
    fun loginHost(userName: String = "919000000001", password: String = "asha-pass"): UserProfileModel? {
        val auth = component.authRepositoryProvider.get()
        val login = (auth.agentLogin(hashMapOf("userName" to userName, "password" to password)).result() as UiState.Success).data
        App.app.safeStore.putString(PreferenceManager.jwtTokenKey, login.token)
        return storeProfile()
    }

    private fun storeProfile(): UserProfileModel? =
        (component.userRepositoryProvider.get().getMyProfile().result() as? UiState.Success)?.data
            ?.takeIf { it.isProfileComplete == 1 }?.also { App.app.safeStore.saveUserProfile(it) }
}
