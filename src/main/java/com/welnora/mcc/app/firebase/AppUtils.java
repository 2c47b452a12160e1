/*
 * Static helpers with no shared state for small repeated steps: logging before opening a
 * preferences editor, inflating layouts, reading settings and the user profile from the app's safe
 * store, moving a filled list into a map, building log lines and error toasts, and releasing a
 * resource by its runtime type. No method here calls another, so each can be changed on its own.
 * Both release methods test types in the same order and act on the first match.
 */
package com.welnora.mcc.app.firebase;

import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnora.mcc.app.core.App;
import com.welnora.mcc.app.helper.LoggerKt;
import com.welnora.mcc.data.remote.domain.AppSettingModel;
import com.welnora.mcc.data.remote.domain.UserProfileModel;
import com.welnora.mcc.ui.feature.home.base.HomeActivity;
import com.pelveno.core.data.local.sharedpref.SharedPrefsManager;
import com.pelveno.core.util.Logger;

import io.agora.base.internal.Logging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Flow;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowKt;

public abstract class AppUtils {
    /**
     * Logs the call first, then returns a new Editor on the manager's preferences; nothing is
     * saved until the caller calls apply() or commit() on it.
     */
    public static SharedPreferences.Editor logAndEditPrefs(String tag, String methodName, Object[] args, SharedPrefsManager prefsManager) {
        Logger.log(tag, methodName, args);
        return prefsManager.getPreferences().edit();
    }

    /**
     * The context comes from the first group, while the second group is the parent given to
     * inflate. When z is true and that parent is non-null, LayoutInflater attaches the view and
     * returns the parent, not the new view.
     */
    public static final View inflateView(ViewGroup viewGroup, int i, ViewGroup viewGroup2, boolean z) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup2, z);
        return inflate;
    }

    /**
     * Read through the app singleton on every call with no caching here, so later changes in the
     * store are seen.
     */
    public static final AppSettingModel getAppSettingModel() {
        return App.Companion.getApp().getSafeStore().getAppSettings();
    }

    public static final UserProfileModel getUserProfileModel() {
        return App.Companion.getApp().getSafeStore().getUserProfile();
    }

    /**
     * Stores the given list under the boxed key, replacing any earlier entry, then starts a list
     * presized to capacity that holds only firstItem. Example: key 2, capacity 8 and "x" put the
     * old list at 2 and return ["x"]. A negative capacity makes ArrayList throw
     * IllegalArgumentException.
     */
    public static ArrayList putListAndCreateNext(int key, HashMap map, ArrayList list, int capacity, String firstItem) {
        map.put(key, list);
        ArrayList next = new ArrayList<>(capacity);
        next.add(firstItem);
        return next;
    }

    /**
     * The exception is created and returned, not thrown, after FlowKt.noImpl() runs.
     */
    public static KotlinNothingValueException flowNoImpl() {
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }

    /**
     * Appends to the caller's builder, so the value stays in it afterwards. Example: a builder
     * holding "count=" and value 5 logs "count=5" at info level.
     */
    public static void appendAndLogInfo(int value, String tag, StringBuilder builder) {
        builder.append(value);
        Logging.i(tag, builder.toString());
    }

    public static void closeResource(AutoCloseable closeable) throws Exception {
        // The parameter is typed AutoCloseable, so every non-null argument matches here and is
        // closed, with any exception from close() passed to the caller. A null argument fails
        // every instanceof test and ends at the IllegalArgumentException.
        if (closeable instanceof AutoCloseable) {
            closeable.close();
            return;
        }
        if (closeable instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) closeable;
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    int interrupted = 0;
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (interrupted == 0) {
                                service.shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
        }
        if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
            return;
        }
        if (!(closeable instanceof MediaDrm)) {
            throw new IllegalArgumentException();
        }
        ((MediaDrm) closeable).release();
    }

    /**
     * Prints the stack trace, then shows str for duration i, which should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG. A Toast needs a thread with a Looper, so call this from the UI thread.
     */
    public static final void showErrorToast(Exception exc, HomeActivity homeActivity, String str, int i) {
        exc.printStackTrace();
        Toast.makeText(homeActivity, str, i).show();
    }

    /**
     * The tag is the last argument. Prefix and message are joined with no separator, so "Error:"
     * and "timeout" log as "Error:timeout".
     */
    public static final void logMessage(String prefix, String message, String tag) {
        LoggerKt.log(tag, new StringBuilder(prefix).append(message).toString());
    }

    /**
     * The subscriber is not used. throw null raises a NullPointerException, so this never returns
     * normally.
     */
    public static void rejectSubscriber(Flow.Subscriber subscriber) {
        throw null;
    }

    public static void closeStream(Stream stream) throws Exception {
        // Stream extends AutoCloseable, so any non-null stream is closed here, which runs its
        // onClose handlers. A null stream skips every branch and ends at the
        // IllegalArgumentException.
        if (stream instanceof AutoCloseable) {
            stream.close();
            return;
        }
        if (stream instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) stream;
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    int interrupted = 0;
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (interrupted == 0) {
                                service.shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (stream instanceof TypedArray) {
            ((TypedArray) stream).recycle();
            return;
        }
        if (stream instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) stream).release();
            return;
        }
        if (!((Object) stream instanceof MediaDrm)) {
            throw new IllegalArgumentException();
        }
        ((MediaDrm) (Object) stream).release();
    }
}
