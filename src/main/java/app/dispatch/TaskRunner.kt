/*
 * Runs one of 29 deferred actions on a stored target, chosen by an integer kind fixed at
 * construction. Most kinds cast the target to one type and make a single call; a few carry their
 * own logic, such as showing a full-screen splash dialog, sending lifecycle events or retrying on
 * the UI thread. The target must match the type its kind expects, or run() throws
 * ClassCastException. Instances hold no mutable state, so one runner can be posted more than once.
 */
package app.dispatch

import android.app.Activity
import android.os.Trace
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.ui.DefaultTimeBar

import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.common.futures.SimpleSettableFuture
import com.facebook.react.internal.ChoreographerProvider
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.modules.core.ReactChoreographer
import com.facebook.react.modules.debug.DevMenuModule
import com.facebook.react.modules.debug.DevSettingsModule
import com.facebook.react.uimanager.ViewManager
import com.giphyreactnativesdk.RTNGiphyGridView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.installations.FirebaseInstallations
import com.welnora.mcc.ui.feature.call.manager.RtcEngineManager
import com.reactnativecommunity.netinfo.NetworkCallbackConnectivityReceiver
import com.pelveno.core.domain.controller.ScheduleControllerImpl
import com.splashview.R
import com.splashview.SplashView
import com.swmansion.gesturehandler.core.FlingGestureHandler

import io.agora.rtc2.RtcEngine

import kotlinx.coroutines.Job

import okhttp3.Call

class TaskRunner : Runnable {

    /**
     * Object the chosen action works on; its type depends on kind, and it may be null only for
     * kind 9.
     */
    val target: Any?
    // Selects which action run() performs on the target.
    val kind: Int

    /**
     * Wraps runnable as kind 13, so run() sets the thread priority to 10 before delegating;
     * factory is not stored.
     */
    constructor(
        factory: com.facebook.imagepipeline.core.PriorityThreadFactory,
        runnable: java.lang.Runnable
    ) : this(13, runnable)

    constructor(taskKind: Int, callName: Any?) {
        this.kind = taskKind
        this.target = callName
    }

    /**
     * Shows a splash dialog unless one is already showing or the activity is finishing, then
     * records it in SplashView.a so later calls see it showing and do not stack a second dialog.
     */
    private fun showNative(activity: Activity) {
        val dialog = SplashView.a
        if ((dialog == null || !dialog.isShowing) && !activity.isFinishing) {
            val inflater = LayoutInflater.from(activity)
            val view = inflater.inflate(R.layout.launch_screen, null)
            val splashTheme = activity.getResources().getIdentifier(
                    "SplashViewTheme",
                    "style",
                    activity.getPackageName()
            )
            // getIdentifier returns 0 when no SplashViewTheme style exists in the app package, so
            // the library's own theme is used instead.
            val themeId = when (splashTheme) {
                0 -> R.style.SplashScreen_SplashTheme
                else -> splashTheme
            }
            val newDialog = android.app.Dialog(activity, themeId)
            newDialog.setContentView(view)
            // Non-cancelable, so back presses and outside touches leave the splash up until other
            // code dismisses it.
            newDialog.setCancelable(false)
            val window = newDialog.getWindow()
            if (window != null) {
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.setFlags(512, 512)
                window.addFlags(0x80000000.toInt())
                window.setStatusBarColor(0)
                if (android.os.Build.VERSION.SDK_INT >= 30) {
                    androidx.media3.exoplayer.source.mediaparser.a_2.C(window)
                }
            }
            newDialog.show()
            // Stored only after show(), so a dialog that fails to show is not recorded.
            SplashView.a = newDialog
        }
    }

    override fun run() {
        when (kind) {
            0 -> com.facebook.react.modules.devloading.DevLoadingModule.b(target as com.facebook.react.modules.devloading.DevLoadingModule)
            1 -> showNative(target as Activity)
            2 -> RippleHostView.a(target as RippleHostView)
            // Clears j1 before the check, so the flag is reset even when the check throws; b1!!
            // throws if no event is stored.
            3 -> {
                val composeView = target as AndroidComposeView
                composeView.j1 = false
                val event = composeView.b1!!
                // Only a stored ACTION_HOVER_EXIT event is passed on; any other action means the
                // stored event is stale and is treated as an error.
                if (event.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                composeView.Z(event)
            }
            4 -> {
                val delegate = target as AndroidComposeViewAccessibilityDelegateCompat
                // Each trace section is closed in finally, so begin and end stay paired even when
                // the traced call throws.
                Trace.beginSection("measureAndLayout")
                try {
                    delegate.d.a(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.n()
                } finally {
                    Trace.endSection()
                }
                // Reached only if both traced calls return normally; an exception leaves L
                // unchanged.
                delegate.L = false
            }
            5 -> {
                val owner = target as ProcessLifecycleOwner
                val registry: LifecycleRegistry = owner.g
                // ON_PAUSE is sent only when b is 0, and c records that it was sent.
                if (owner.b == 0) {
                    owner.c = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP also needs c, so the stop event always follows a pause sent in this run
                // or an earlier one.
                if (owner.a == 0 && owner.c) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            6 -> {
                val collector = target as DefaultAnalyticsCollector
                val time: AnalyticsListener.EventTime = collector.e()
                collector.t0(time, 1028, androidx.compose.animation.core.a_2(time, 25))
                collector.g.d()
            }
            7 -> (target as SsMediaSource).i0()
            8 -> (target as DefaultTimeBar).f(false)
            // A null target does nothing because of the safe call.
            9 -> (target as Job?)?.cancel()
            10 -> {
                val reason = target as FlushReason
                // The flush runs only when CrashShieldHandler.b returns false for AppEventQueue;
                // any Throwable goes to CrashShieldHandler.a instead of propagating to the
                // caller's thread.
                if (!CrashShieldHandler.b(AppEventQueue::class.java)) {
                    try {
                        AppEventQueue.d(reason)
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(AppEventQueue::class.java, e)
                    }
                }
            }
            11 -> {
                val matcher = target as CodelessMatcher
                // Same guard as kind 10, keyed on CodelessMatcher.
                if (!CrashShieldHandler.b(CodelessMatcher::class.java)) {
                    try {
                        matcher.b()
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(CodelessMatcher::class.java, e)
                    }
                }
            }
            12 -> (target as Call).cancel()
            13 -> {
                try {
                    // Any failure to change the priority is swallowed, so the wrapped runnable
                    // still runs at the thread's existing priority.
                    android.os.Process.setThreadPriority(10)
                } catch (e: Throwable) {
                }
                (target as java.lang.Runnable).run()
            }
            14 -> MessageQueueThreadImpl.b(target as SimpleSettableFuture<*>)
            15 -> MessageQueueThreadImpl.a(target as MessageQueueThreadImpl)
            16 -> DeviceEventManagerModule.a(target as DefaultHardwareBackBtnHandler)
            17 -> {
                val reactChoreographer = target as ReactChoreographer
                // Locking b makes the check of d and its update atomic, so concurrent runs
                // register e at most once.
                synchronized(reactChoreographer.b) {
                    if (!reactChoreographer.d) {
                        val choreographer: ChoreographerProvider.Choreographer? = reactChoreographer.a
                        // With no choreographer yet, a fresh kind-17 runner is posted to the UI
                        // thread to retry; d stays false until e is handed to a.
                        if (choreographer == null) {
                            UiThreadUtil.runOnUiThread(TaskRunner(17, reactChoreographer))
                        } else {
                            choreographer.b(reactChoreographer.e)
                            reactChoreographer.d = true
                        }
                    }
                }
            }
            18 -> DevMenuModule.a(target as DevMenuModule)
            19 -> DevSettingsModule.a(target as DevSettingsModule)
            20 -> {
                // Every element must be a ViewManager, or the loop stops with ClassCastException
                // after invalidating the earlier ones.
                val iterator = (target as Iterable<*>).iterator()
                while (iterator.hasNext()) {
                    val viewManager = iterator.next() as ViewManager<*, *>
                    viewManager.invalidate()
                }
            }
            21 -> {
                val gridView = target as RTNGiphyGridView
                // Measures at the view's current size with EXACTLY specs and lays it out at its
                // current bounds, so children are laid out again without the view changing size.
                gridView.measure(
                    View.MeasureSpec.makeMeasureSpec(gridView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(gridView.height, View.MeasureSpec.EXACTLY)
                )
                gridView.layout(gridView.left, gridView.top, gridView.right, gridView.bottom)
            }
            22 -> {
                val initializer = target as WorkInitializer
                initializer.d.b(androidx.compose.foundation.text.input.internal.b(8, initializer))
            }
            23 -> MaterialButton.a(target as MaterialButton)
            24 -> (target as CarouselLayoutManager).c1()
            25 -> FirebaseInstallations.d(target as FirebaseInstallations)
            26 -> {
                val manager = target as RtcEngineManager
                // RtcEngine.destroy() is static and is not tied to manager, and the field is then
                // cleared so the manager keeps no reference to the destroyed engine.
                RtcEngine.destroy()
                manager.rtcEngine = null
            }
            27 -> {
                val receiver = target as NetworkCallbackConnectivityReceiver
                // A SecurityException from the capabilities query is swallowed, leaving l
                // unchanged and g() uncalled.
                try {
                    receiver.l = receiver.a.getNetworkCapabilities(receiver.k)
                    receiver.g()
                } catch (e: SecurityException) {
                }
            }
            28 -> (target as ScheduleControllerImpl).e()
            else -> (target as FlingGestureHandler).l()
        }
    }
}
