// Stand-in for ExoPlayer 2.x before 2.12 (not served at that version).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
