/*
 * Handles the response to a request that sent a list of InstrumentData records. When the
 * response's c is null and its d JSON object holds a true success field, InstrumentUtility.a is
 * called with each record's a. The kind field picks the branch. Kind 0 runs these steps only when
 * CrashShieldHandler.b(ANRHandler.class) is false, and it hands any other throwable to
 * CrashShieldHandler.a. Every other kind runs the same steps without that guard.
 */
package app.anr;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnrReportCallback implements GraphRequest.Callback {
    /**
     * Records walked after a successful response; each element is cast to InstrumentData, so
     * another element type makes the cast fail.
     */
    public final List instruments;
    /**
     * 0 selects the guarded branch; any other value, negative ones included, takes the default
     * branch.
     */
    public final int kind;

    public AnrReportCallback(int kind, List instruments) {
        this.kind = kind;
        this.instruments = instruments;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        int kind = this.kind;
        Iterable iterable = instruments;
        switch (kind) {
            case 0:
                AtomicBoolean handlerState = ANRHandler.a;
                if (!CrashShieldHandler.b(ANRHandler.class)) {
                    try {
                        if (graphResponse.c == null) {
                            JSONObject json = graphResponse.d;
                            // getBoolean throws JSONException when success is missing or not a
                            // boolean; the empty catch then ends the branch with nothing
                            // processed.
                            if (json != null && json.getBoolean("success")) {
                                for (Object obj : iterable) {
                                    InstrumentUtility.a(((InstrumentData) obj).a);
                                }
                            }
                        }
                    } catch (JSONException ignored) {
                    } catch (Throwable throwable) {
                        // Other throwables, including a failed cast, go to CrashShieldHandler.a
                        // and do not escape the callback.
                        CrashShieldHandler.a(ANRHandler.class, throwable);
                    }
                }
                return;
            default:
                // Same check as case 0 but with no crash-shield guard, so anything other than
                // JSONException propagates to the caller.
                try {
                    if (graphResponse.c == null) {
                        JSONObject responseJson = graphResponse.d;
                        if (responseJson != null && responseJson.getBoolean("success")) {
                            for (Object obj : iterable) {
                                InstrumentUtility.a(((InstrumentData) obj).a);
                            }
                        }
                    }
                } catch (JSONException ignored) {
                }
        }
    }
}
