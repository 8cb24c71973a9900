// Stand-in for the video-cache proxy library, which no registry here serves: the app asks it for a
// URL to play; this one hands back the original URL, so videos play straight from the network, uncached.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {}

    public String getProxyUrl(String url) {
        return url;
    }
}
