// Stand-in for ExoPlayer 2 (old API): com.google.android.exoplayer2.source.ExtractorMediaSource.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class ExtractorMediaSource implements MediaSource {
    private final Uri uri;

    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
                                Handler eventHandler, Object eventListener) {
        // Keeps only uri; ExoPlayer uses all arguments.
        this.uri = uri;
    }

    /** Not in the ExoPlayer API: the media's address, for tests. */
    public Uri getUri() {
        return uri;
    }
}
