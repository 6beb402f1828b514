/*
 * Holds a single MediaPlayer behind a lazy singleton and remembers which MyNewExclu it was given
 * last. init sets the data source and prepares asynchronously, starting playback when preparation
 * completes; the other methods pass straight through to the player. A MediaPlayer accepts a data
 * source only in its idle state, so playing another item calls for resetInstance first. That
 * releases the player and lets the next getInstance build a new one.
 */
package obvino.fr.app.gr.aum.composants.exclu.service;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

import obvino.fr.app.gr.aum.composants.exclu.model.MyNewExclu;

public class MediaService {

    private static final String TAG = "MediaService";
    public final static int KEY_READYTOPLAY = 777;

    private MediaPlayer mMediaPlayer;
    private MyNewExclu mExcluRunning;
    private static MediaService mInstance;

    private MediaService() {
        mMediaPlayer = new MediaPlayer();
        // The stream type is set here, before any data source or prepare call.
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    public MyNewExclu getExcluRunning() {
        return mExcluRunning;
    }

    public static MediaService getInstance() {
        if (mInstance == null) {
            mInstance = new MediaService();
        }
        return mInstance;
    }

    public void init(Activity activity, Uri myUri, MyNewExclu pExclu) {
        try {
            mExcluRunning = pExclu;
            mMediaPlayer.setDataSource(activity, myUri);
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            // Returns at once; the listener above starts playback once the player is prepared.
            // Setup errors are only logged, and mExcluRunning stays set to pExclu even if nothing
            // plays.
            mMediaPlayer.prepareAsync();
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "init: ", e);
        } catch (SecurityException e) {
            Log.e(TAG, "init: ", e);
        } catch (IllegalStateException e) {
            Log.e(TAG, "init: ", e);
        } catch (IOException e) {
            Log.e(TAG, "init: ", e);
        }
    }

    public void onStart() {
        Log.e(TAG, "- Resume activate -");
        mMediaPlayer.start();
    }

    public void onPause() {
        Log.d(TAG, "- Pause activate -");
        mMediaPlayer.pause();
    }

    /**
     * True only while the player is playing and pExclu has the same title as the item last passed
     * to init; two items with equal titles count as the same.
     */
    public boolean isPlaying(MyNewExclu pExclu) {
        boolean bool = false;
        Log.i(TAG, "isPlaying: ");
        if (mExcluRunning != null) {
            Log.i(TAG, "isPlaying: mMediaPlayer.isPlaying() : " + mMediaPlayer.isPlaying());
            Log.i(TAG, "isPlaying: pExclu : " + pExclu);
            Log.i(TAG, "isPlaying: mExcluRunning : " + mExcluRunning);
            Log.i(TAG, "isPlaying: pExclu.getmTitle().equals(mExcluRunning.getmTitle() : " + pExclu.getmTitle().equals(mExcluRunning.getmTitle()));
            if (mMediaPlayer.isPlaying() && pExclu.getmTitle().equals(mExcluRunning.getmTitle())) {
                bool = true;
            }
            Log.i(TAG, "isPlaying returns bool : " + bool);
        } else {
            Log.i(TAG, "isPlaying else returns false");
        }
        return bool;
    }

    public int getCurrentPosition() {
        return mMediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mMediaPlayer.getDuration();
    }

    public void seekTo(int time) {
        mMediaPlayer.seekTo(time);
    }

    /**
     * Afterwards the player held by any earlier reference is null, so such references must not be
     * used again; the next getInstance returns a fresh service.
     */
    public void resetInstance() {
        destroy();
        mInstance = null;
    }

    private void destroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public MediaPlayer getMediaPlayer(){
        return mMediaPlayer;
    }

}
