/*
 * Copies every entry of GiphyCore.headers onto a rebuilt copy of each outgoing request, then
 * passes that request down the OkHttp chain.
 */
package app.giphy.interceptor;

import com.giphy.sdk.core.GiphyCore;
import com.giphy.sdk.ui.Giphy;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class GiphyHeaderInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Chain chain) throws IOException {
        Giphy giphy = Giphy.INSTANCE;
        // newBuilder starts from the original request, so its URL, method, body and existing
        // headers carry over.
        Request.Builder builder = chain.request().newBuilder();
        // Each entry of GiphyCore.headers becomes a request header before the request goes on.
        for (Map.Entry entry : (Set<Map.Entry>) GiphyCore.headers.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // addHeader appends instead of replacing, so a name already on the request ends up
            // with two values.
            builder.addHeader(key, value);
        }
        return chain.proceed(builder.build());
    }
}
