// Stand-in for ExoPlayer 2 (old API): com.google.android.exoplayer2.Timeline.
package com.google.android.exoplayer2;

public class Timeline {
}
