// Stand-in for the video cache library's HttpProxyCacheServer (com.danikula.videocache, not served):
// caches nothing, so the proxy URL of a resource is its own URL.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        // The URL comes back unchanged here; the real library returns a local proxy address.
        return url;
    }
}
