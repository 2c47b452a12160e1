/*
 * Defines a Runnable that holds three untyped arguments and an integer selector; its run method
 * casts the arguments to the types the selected branch needs, then makes one call or a short
 * series of calls. The branches cover several jobs: chaining a finished future into a settable
 * one, passing media format, DRM and load events to listeners, cancelling work, detaching activity
 * listeners, starting a player, writing to a disk cache, finishing logins, signalling a condition,
 * and making reflective billing queries. Constructor arguments must be given in the order the
 * chosen branch casts them. A type mismatch surfaces only when run executes, as a
 * ClassCastException.
 */
package androidx.media3.common.util

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable
import com.brentvatne.common.api.Source
import com.brentvatne.common.toolbox.DebugLog
import com.brentvatne.exoplayer.ReactExoplayerView
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.cache.common.CacheKey
import com.facebook.imagepipeline.cache.BufferedDiskCache
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.DelayProducer
import com.facebook.imagepipeline.producers.ProducerContext
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.reactnativepagerview.NestedScrollableHost
import com.reactnativepagerview.PagerViewViewManager
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import callbacks.BillingQueryCallback
import org.webrtc.EglRenderer
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame

/**
 * One class serves many deferred actions. The last constructor value picks the branch, and the
 * first three are that branch's arguments in cast order, so the same field can hold a future in
 * one instance and a lock in another.
 */
class e_2(
    val b: Any?,
    val c: Any?,
    val d: Any?,
    val a: Int
) : Runnable {
    /**
     * Returns nothing, so each branch reports its outcome only through its side effects on the
     * objects it was given.
     */
    override fun run() {
        when (a) {
            0 -> {
                // This branch pairs an already-completed input future with an output future and an
                // AsyncFunction, so that the output follows whatever future the function returns.
                val inputFuture = b as ListenableFuture<*>
                val outputFuture = c as SettableFuture<Any?>
                val executor = d as AsyncFunction<Any?, Any?>
                val value: Any?
                try {
                    // Futures.getDone does not block; it requires the input to be finished and
                    // throws IllegalStateException if not, which the RuntimeException catch below
                    // turns into a failed output.
                    value = Futures.getDone(inputFuture)
                } catch (e: CancellationException) {
                    // Cancellation of the input is passed on as cancellation of the output, with
                    // false so that nothing running is interrupted.
                    outputFuture.cancel(false)
                    return
                } catch (e: ExecutionException) {
                    // Unwraps the real failure from the ExecutionException, falling back to the
                    // wrapper itself when it carries no cause.
                    val cause = e.cause ?: e
                    outputFuture.setException(cause)
                    return
                } catch (e: RuntimeException) {
                    outputFuture.setException(e)
                    return
                } catch (e: Error) {
                    outputFuture.setException(e)
                    return
                }
                // Kept apart from the first try so that a failure thrown by the function is told
                // apart from a failure of the input, though both end as the output's exception.
                try {
                    val next = executor.apply(value)
                    outputFuture.setFuture(next)
                } catch (e: Throwable) {
                    outputFuture.setException(e)
                }
            }
            1 -> {
                val eventDispatcher = b as AudioRendererEventListener.EventDispatcher
                val format = c as Format
                val decoderReuseEvaluation = d as DecoderReuseEvaluation
                // The non-null assertion means a dispatcher without a listener throws
                // NullPointerException here rather than skipping the event.
                eventDispatcher.listener!!.onAudioInputFormatChanged(format, decoderReuseEvaluation)
            }
            2 -> {
                val eventDispatcher = b as DrmSessionEventListener.EventDispatcher
                val drmSessionEventListener = c as DrmSessionEventListener
                val exception = d as Exception
                // The dispatcher supplies the window index and media period id, so the listener
                // learns which period the error belongs to, not just the exception.
                drmSessionEventListener.onDrmSessionManagerError(
                    eventDispatcher.windowIndex,
                    eventDispatcher.mediaPeriodId,
                    exception
                )
            }
            3 -> {
                val eventDispatcher = b as MediaSourceEventListener.EventDispatcher
                val mediaSourceEventListener = c as MediaSourceEventListener
                val mediaLoadData = d as MediaLoadData
                // The listener receives the dispatcher's window index and period id together with
                // the load data.
                mediaSourceEventListener.f0(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, mediaLoadData)
            }
            4 -> {
                val eventDispatcher = b as VideoRendererEventListener.EventDispatcher
                val format = c as Format
                val decoderReuseEvaluation = d as DecoderReuseEvaluation
                eventDispatcher.listener!!.onVideoInputFormatChanged(format, decoderReuseEvaluation)
            }
            5 -> {
                val workDatabase = b as WorkDatabase
                val id = c as String
                val workManagerImpl = d as WorkManagerImpl
                // Each string returned by the lookup for this id is cancelled separately, and an
                // empty result cancels nothing.
                for (name in workDatabase.w().i(id)) {
                    CancelWorkRunnable.a(workManagerImpl, name)
                }
            }
            6 -> {
                val activity = b as ComponentActivity
                val pipModeChangedListener = c as com.brentvatne.exoplayer.b
                val userLeaveHintListener = d as com.brentvatne.exoplayer.c_2
                // Both listeners are removed together, so they must be the same instances that
                // were registered earlier for the removals to match.
                activity.removeOnPictureInPictureModeChangedListener(pipModeChangedListener)
                activity.removeOnUserLeaveHintListener(userLeaveHintListener)
            }
            7 -> {
                val playerView = b as ReactExoplayerView
                val source = c as Source
                val self = d as ReactExoplayerView
                // The player is (re)initialised unless the a1 flag is set and the source is the
                // very same object as A0, checked by reference. For example, a1 false always
                // initialises, while a1 true with an equal but distinct Source object still
                // initialises.
                if (!playerView.a1 || source !== playerView.A0) {
                    try {
                        playerView.x0(source)
                    } catch (e: Exception) {
                        // The flag is set on the third argument, which need not be the same
                        // instance as the first.
                        self.M = true
                        DebugLog.b("ReactExoplayerView", "Failed to initialize Player! 1")
                        DebugLog.b("ReactExoplayerView", e.toString())
                        e.printStackTrace()
                        // Failure is reported through the player's callback with the message, the
                        // exception itself and the fixed code "1001".
                        playerView.a.c.invoke(e.toString(), e, "1001")
                    }
                }
            }
            8 -> {
                val bufferedDiskCache = b as BufferedDiskCache
                val cacheKey = c as CacheKey
                val encodedImage = d as EncodedImage
                val stagingArea = bufferedDiskCache.g
                // The finally block runs the staging-area call and closes the image even when the
                // cache write throws, so the encoded image is released on every path.
                try {
                    bufferedDiskCache.f(cacheKey, encodedImage)
                } finally {
                    // The staging-area call comes before close, while the image is still open.
                    stagingArea.e(cacheKey, encodedImage)
                    encodedImage.close()
                }
            }
            9 -> {
                // Always ends in a NullPointerException
                b as DelayProducer
                c as Consumer<*>
                d as ProducerContext
                throw NullPointerException()
            }
            10 -> {
                val loginMethodHandler = b as CustomTabLoginMethodHandler
                val request = c as LoginClient.Request
                val result = d as Bundle
                // On success the handler gets the result bundle with a null error; if either call
                // throws FacebookException, the handler is called again with a null bundle and the
                // exception.
                try {
                    loginMethodHandler.i(request, result)
                    loginMethodHandler.p(request, result, null)
                } catch (e: FacebookException) {
                    loginMethodHandler.p(request, null, e)
                }
            }
            11 -> {
                val loginMethodHandler = b as NativeAppLoginMethodHandler
                val pendingRequest = c as LoginClient.Request
                val values = d as Bundle
                try {
                    loginMethodHandler.i(pendingRequest, values)
                    loginMethodHandler.q(pendingRequest, values)
                } catch (e: FacebookServiceException) {
                    val requestError = e.requestError
                    loginMethodHandler.p(
                        pendingRequest,
                        requestError.d,
                        requestError.a(),
                        requestError.b.toString()
                    )
                } catch (e: FacebookException) {
                    loginMethodHandler.p(pendingRequest, null, e.message, null)
                }
            }
            12 -> {
                // Forwards the core, the throwable and the map, in that order, to a static helper.
                CrashlyticsCore.i(
                    b as CrashlyticsCore,
                    c as Throwable,
                    d as Map<*, *>
                )
            }
            13 -> {
                val lock = b as ReentrantLock
                val signaled = c as Ref.BooleanRef
                val condition = d as Condition
                // Both the flag check and the signal happen under the lock, which signal requires.
                // The flag ensures at most one signal: a second run sees true and does nothing,
                // and a waiter that checks the flag cannot miss a signal sent before it waited.
                lock.lock()
                try {
                    if (!signaled.element) {
                        signaled.element = true
                        condition.signal()
                    }
                } finally {
                    lock.unlock()
                }
            }
            14 -> {
                val query = b as Ref.ObjectRef<*>
                val listener = c as InAppPurchaseUtils.BillingClientVersion
                val activity = d as Context
                // The query runs only when CrashShieldHandler.b returns false for this class, and
                // any throwable goes to CrashShieldHandler.a instead of escaping run.
                if (!CrashShieldHandler.b(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        (query.element as InAppPurchaseBillingClientWrapper).a(
                            InAppPurchaseUtils.IAPProductType.SUBS,
                            BillingQueryCallback(listener, activity, 1)
                        )
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseAutoLogger::class.java, e)
                    }
                }
            }
            15 -> {
                val wrapper = b as InAppPurchaseBillingClientWrapperV2V4
                val iapProductType = c as InAppPurchaseUtils.IAPProductType
                val listener = d as Runnable
                if (!CrashShieldHandler.b(InAppPurchaseBillingClientWrapperV2V4::class.java)) {
                    try {
                        // Builds a dynamic proxy that implements the listener interface held in f,
                        // with calls routed to a handler carrying the product type and the
                        // completion Runnable. If f is not an interface, Proxy throws and the
                        // outer catch handles it.
                        val proxy = Proxy.newProxyInstance(
                            wrapper.f.getClassLoader(),
                            arrayOf(wrapper.f),
                            wrapper.PurchaseHistoryResponseListenerWrapper(
                                iapProductType,
                                listener
                            )
                        )
                        // Calls the query method reflectively; the client argument becomes null
                        // when the per-instance check returns true, and the product type is passed
                        // as its type string.
                        InAppPurchaseUtils.d(
                            wrapper.j,
                            wrapper.b,
                            if (CrashShieldHandler.b(wrapper)) null else wrapper.a,
                            iapProductType.type,
                            proxy
                        )
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV2V4::class.java, e)
                    }
                }
            }
            16 -> {
                val wrapper = b as InAppPurchaseBillingClientWrapperV5V7
                val iapProductType = c as InAppPurchaseUtils.IAPProductType
                val listener = d as Runnable
                if (!CrashShieldHandler.b(InAppPurchaseBillingClientWrapperV5V7::class.java)) {
                    try {
                        // Same proxy approach as the V2V4 branch, but the handler is
                        // ListenerWrapper and the interface comes from o.
                        val proxy = Proxy.newProxyInstance(
                            wrapper.o.getClassLoader(),
                            arrayOf(wrapper.o),
                            wrapper.ListenerWrapper(iapProductType, listener)
                        )
                        val billingClientClass = wrapper.b
                        val queryMethod = wrapper.q
                        val billingClient = if (CrashShieldHandler.b(wrapper)) null else wrapper.a
                        val builderClass = wrapper.k
                        // Query parameters stay null when building them fails
                        var queryParams: Any? = null
                        // The parameters are built reflectively in three steps: create a builder
                        // through r, set the product type through t, and build through s. Each
                        // step's result feeds the next.
                        if (!CrashShieldHandler.b(wrapper)) {
                            try {
                                val paramsClass = wrapper.i
                                val builder = InAppPurchaseUtils.d(wrapper.r, paramsClass, null)
                                val typedBuilder =
                                    InAppPurchaseUtils.d(wrapper.t, builderClass, builder, iapProductType.type)
                                queryParams = InAppPurchaseUtils.d(wrapper.s, builderClass, typedBuilder)
                            } catch (e: Throwable) {
                                // A failure here is reported against the wrapper instance, while
                                // the outer catch reports against the class.
                                CrashShieldHandler.a(wrapper, e)
                            }
                        }
                        // The query is issued even when queryParams is null, so a failed parameter
                        // build still reaches the billing client.
                        InAppPurchaseUtils.d(
                            queryMethod,
                            billingClientClass,
                            billingClient,
                            queryParams,
                            proxy
                        )
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV5V7::class.java, e)
                    }
                }
            }
            17 -> {
                val eglRenderer = b as EglRenderer
                val latch = c as CountDownLatch
                val listener = d as EglRenderer.FrameListener
                // Forwards the renderer, latch and frame listener to a static helper on
                // EglRenderer.
                EglRenderer.e(eglRenderer, latch, listener)
            }
            18 -> {
                val videoFileRenderer = b as VideoFileRenderer
                val i420Buffer = c as VideoFrame.I420Buffer
                val frame = d as VideoFrame
                // Forwards the renderer, the I420 buffer and its frame to a static helper on
                // VideoFileRenderer.
                VideoFileRenderer.d(videoFileRenderer, i420Buffer, frame)
            }
            else -> {
                // Reached for any selector outside 0 to 18, negative values included, so those
                // values all take the pager path.
                val pager = b as ViewPager2
                val viewPagerImpl = c as PagerViewViewManager
                val childView = d as NestedScrollableHost
                PagerViewViewManager.a(pager, viewPagerImpl, childView)
            }
        }
    }
}
