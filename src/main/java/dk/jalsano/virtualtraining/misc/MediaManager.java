/*
 * Plays exercise videos and short sound effects. Both video methods build a fresh ExoPlayer,
 * attach it to the given view, load the URL and start as soon as enough is buffered, then return
 * the player for the caller to stop and release. playSound uses a one-shot Android MediaPlayer
 * over an asset file, and that player releases itself when playback ends or fails. The only shared
 * state is the Context given to the constructor.
 */
package dk.jalsano.virtualtraining.misc;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/**
 * Class for managing media player for exercises and mediaplayer for playing audio.
 */

public class MediaManager {
    /**
     * Supplies the renderers, the user agent string and the asset manager for every player built
     * here.
     */
    private Context context;
    public MediaManager(Context context){
    this.context=context;
    }

    /**
     * Builds a player for an exercise video that repeats without end; nothing here releases it, so
     * the caller must.
     */
    public ExoPlayer initMediaPlayer(SimpleExoPlayerView playerview,String videoURL){
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(context), trackSelector);
        playerview.requestFocus();
        playerview.setPlayer(player);
        DefaultBandwidthMeter bandwidthMeterA = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "video"), bandwidthMeterA);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // With a null event handler and listener, this source reports no load events or errors to
        // the app.
        MediaSource videoSource = new ExtractorMediaSource(Uri.parse(videoURL),dataSourceFactory, extractorsFactory,  null,  null);
        // The first prepare starts loading the plain source, and play-when-ready makes it start as
        // soon as it is buffered.
        player.prepare(videoSource);
        player.setPlayWhenReady(true);
        // Preparing again with the looping wrapper replaces the plain source, so the video
        // restarts from the beginning each time it ends.
        final LoopingMediaSource mediaSourceI = new LoopingMediaSource(videoSource);
        player.prepare(mediaSourceI);
        return player;
    }

    /**
     * Same setup as initMediaPlayer but without the looping wrapper, so an info video plays once
     * and stops.
     */
    public ExoPlayer initMediaPlayerForInfo(SimpleExoPlayerView playerview,String videoURL){
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(context), trackSelector);
        playerview.requestFocus();
        playerview.setPlayer(player);
        DefaultBandwidthMeter bandwidthMeterA = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "video"), bandwidthMeterA);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaSource videoSource = new ExtractorMediaSource(Uri.parse(videoURL), dataSourceFactory, extractorsFactory,  null,  null);
        player.prepare(videoSource);
        player.setPlayWhenReady(true);
        return player;
    }

    //mediaplayer play audio files from asset folders
    public void playSound(String fileName)
    {
        // A new player per call lets sounds overlap, and each one releases itself through the
        // listeners below.
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mp.release();
                return true;
            }
        });
        try
        {
            AssetFileDescriptor assetFileDescriptor = context.getAssets().openFd(fileName);
            long start = assetFileDescriptor.getStartOffset();
            long end = assetFileDescriptor.getLength();
            // Assets are packed inside the app package, so playback is limited to the asset's
            // start offset and length; despite its name, end holds a length.
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), start, end);
            // This prepare is synchronous and blocks the calling thread until the file is ready to
            // play.
            mediaPlayer.prepare();
            mediaPlayer.start();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // Neither listener fires when setup fails, so the player is released here instead.
            mediaPlayer.release();
        }
    }
}
