// Stand-in for ExoPlayer 2.x before 2.12 (not served at that version): file, asset and content
// URIs (what MediaPlayer opens); the user agent would only matter for http.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
