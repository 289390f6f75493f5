// Stand-in for ExoPlayer 2 (old API): com.google.android.exoplayer2.source.LoopingMediaSource.
package com.google.android.exoplayer2.source;

public class LoopingMediaSource implements MediaSource {
    private final MediaSource childSource;

    public LoopingMediaSource(MediaSource childSource) {
        this.childSource = childSource;
    }

    /** Not in the ExoPlayer API: the looped source, for tests. */
    public MediaSource getChildSource() {
        return childSource;
    }
}
