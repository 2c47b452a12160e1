package com.iab.omid.library.giphy.walking.a;

import android.os.AsyncTask;

import org.json.JSONObject;

public abstract class b extends AsyncTask {
    /**
     * When this is null, finishing this task starts no further queued task.
     */
    public c_2 a;
    public final b_2 b_3;

    public b(b_2 b_3) {
        this.b_3 = b_3;
    }

    // Clears the running task of the owning queue and starts the next one.
    public void a(String result) {
        c_2 taskQueue = this.a;
        if (taskQueue != null) {
            taskQueue.c = null;
            taskQueue.a();
        }
    }

    /**
     * AsyncTask runs this on the main thread; the result must be a String or the cast throws.
     */
    @Override // android.os.AsyncTask
    public void onPostExecute(Object result) {
        a((String) result);
    }

    public interface b_2 {
        void a(JSONObject json);

        JSONObject b();
    }

    public interface a_2 {
    }
}
