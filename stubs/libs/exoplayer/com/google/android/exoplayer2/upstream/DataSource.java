// Stand-in for ExoPlayer 2.x before 2.12 (not served at that version): the stand-in player reads
// media through android.media.MediaPlayer, so a data source only names where media comes from.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
