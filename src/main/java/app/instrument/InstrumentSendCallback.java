/*
 * Handles a request's response by passing the sent records to InstrumentUtility.a once the
 * response's c is null and its d JSON carries a true success field. Kind 0 treats payload as one
 * InstrumentData and passes its a. Any other kind treats payload as an ArrayList of
 * ErrorReportData and passes each element's a. A missing or non-boolean success field is
 * swallowed, and nothing is processed.
 */
package app.instrument;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstrumentSendCallback implements GraphRequest.Callback {

    /**
     * The type must match kind; a mismatch fails the cast at the top of the branch, outside the
     * try, and throws ClassCastException.
     */
    public final Object payload;
    public final int kind;

    public InstrumentSendCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        switch (kind) {
            case 0:
                InstrumentData instrumentData = (InstrumentData) payload;
                try {
                    if (graphResponse.c == null) {
                        JSONObject json = graphResponse.d;
                        if (json != null && json.getBoolean("success")) {
                            InstrumentUtility.a(instrumentData.a);
                        }
                    }
                } catch (JSONException ignored) {
                }
                return;
            default:
                ArrayList list = (ArrayList) payload;
                try {
                    if (graphResponse.c == null) {
                        JSONObject reportJson = graphResponse.d;
                        if (reportJson != null && reportJson.getBoolean("success")) {
                            for (Object obj : list) {
                                InstrumentUtility.a(((ErrorReportData) obj).a);
                            }
                        }
                    }
                } catch (JSONException ignored) {
                }
        }
    }
}
