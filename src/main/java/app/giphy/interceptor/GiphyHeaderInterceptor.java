package app.giphy.interceptor;

import com.giphy.sdk.core.GiphyCore;
import com.giphy.sdk.ui.Giphy;

import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class GiphyHeaderInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response a(RealInterceptorChain chain) {
        Giphy giphy = Giphy.a;
        Request.Builder builder = chain.e.a();
        // Each entry of GiphyCore.b becomes a request header before the request goes on.
        for (Map.Entry entry : (Set<Map.Entry>) GiphyCore.b.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            builder.d(key, value);
        }
        // A rebuilt request is passed down the chain; the incoming one is left unchanged.
        return chain.a(new Request(builder));
    }
}
