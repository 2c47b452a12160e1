// Stand-in for the Giphy core SDK's entry object (SDK not served): the headers added to its requests.
package com.giphy.sdk.core;

import java.util.HashMap;
import java.util.Map;

public final class GiphyCore {
    public static final Map headers = new HashMap();
}
