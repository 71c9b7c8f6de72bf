/*
 * Wraps one MediaPlayer that is created on first use and reused across tracks. startMusic either
 * reuses a prepared, paused player for the same path, or resets the player and prepares the new
 * path asynchronously. The prepared flag holds off start, stop and play-state queries until
 * preparation finishes, and it is cleared by stop and release.
 */
package com.fenletia.five.utils;

import android.media.MediaPlayer;

/**
 * 播放音乐：startMusic准备好后由调用方在onPrepared里调用rePlayMusic开始播放；
 * 同一路径已准备好且暂停时不重新准备，直接回调onPrepared，从暂停处继续
 */
public class MediaPlayerUtil {
    private MediaPlayer mediaPlayer;
    /**
     * Set only in the onPrepared callback and cleared on reset, stop and release; it gates
     * rePlayMusic, stopMusic and isPlaying.
     */
    private boolean prepared = false;
    private String path;
    /**
     * Fallback completion listener, used whenever startMusic gets none.
     */
    private final MediaPlayer.OnCompletionListener completionListener;

    public MediaPlayerUtil(MediaPlayer.OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public void startMusic(String path, MediaPlayer.OnPreparedListener onPreparedListener,
                           MediaPlayer.OnCompletionListener onCompletionListener) {
        // Same path, prepared and not playing: the position is kept and onPrepared is called
        // directly; if that track is already playing, it falls through and is prepared again from
        // the start.
        if (prepared && path.equals(this.path) && !mediaPlayer.isPlaying()) {
            mediaPlayer.setOnCompletionListener(onCompletionListener != null ? onCompletionListener : completionListener);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mediaPlayer);
            }
            return;
        }
        this.path = path;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            // reset returns the player to idle so setDataSource can be called again.
            mediaPlayer.reset();
        }
        prepared = false;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
        });
        mediaPlayer.setOnCompletionListener(onCompletionListener != null ? onCompletionListener : completionListener);
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failed setDataSource or prepare only logs; prepared stays false, so later play
            // calls do nothing.
            e.printStackTrace();
        }
    }

    public void rePlayMusic() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    public void pauseMusic() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stopMusic() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
            // A stopped MediaPlayer must be prepared again before start, so the flag is cleared
            // and the next startMusic prepares afresh.
            prepared = false;
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field lets the next startMusic create a new player.
            mediaPlayer = null;
            prepared = false;
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void setVolume(float volume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }
}
