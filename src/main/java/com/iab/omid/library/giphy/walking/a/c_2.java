/*
 * Runs queued b tasks one at a time: tasks wait in the deque, c marks the running one, and a()
 * polls the next and runs it on a one-thread pool. When a task finishes, b.a clears c and calls
 * a() again.
 */
package com.iab.omid.library.giphy.walking.a;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class c_2 implements b.a_2 {
    public final ArrayDeque<b> b = new ArrayDeque<>();
    public b c = null;
    public final ThreadPoolExecutor a;

    public c_2() {
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        a = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
    }

    // Takes the next queued task and runs it on the single-thread executor.
    public final void a() {
        b t = (b) this.b.poll();
        this.c = t;
        // An empty deque yields null, which leaves c null and starts nothing.
        if (t != null) {
            t.executeOnExecutor(this.a, new Object[0]);
        }
    }
}
