/*
 * Creates plain threads that run the given runnable at the lowest Java thread priority. Name,
 * group and daemon status are left as the Thread constructor sets them.
 */
package app.animation;

import com.facebook.fresco.animation.bitmap.preparation.loadframe.AnimationLoaderExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AnimationLoaderThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        ExecutorService executorService = AnimationLoaderExecutor.a;
        Thread thread = new Thread(r);
        // 1 is Thread.MIN_PRIORITY, the lowest priority value the platform allows.
        thread.setPriority(1);
        return thread;
    }
}
