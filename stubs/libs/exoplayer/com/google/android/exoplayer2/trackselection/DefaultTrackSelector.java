// Stand-in for ExoPlayer 2.x before 2.12 (not served at that version): the stand-in player plays
// each clip's single audio stream, so there is nothing to select.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
}
