/*
 * Minimal player screen for the file in the "path" extra, built from plain findViewById views. One
 * button cycles through first start, pause and resume via MediaPlayerUtil. A main-thread Handler
 * polls the prepared MediaPlayer every 200 ms to move the seek bar and the elapsed label, and user
 * drags on the bar seek the player directly.
 */
package com.fenletia.five.ui.mime.banzou;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenletia.five.R;
import com.fenletia.five.utils.MediaPlayerUtil;
import com.fenletia.five.utils.TimeUtils;
import com.fenletia.five.utils.VTBStringUtils;

import java.io.File;

public class AudioShowActivity extends AppCompatActivity {

    private String path;
    private MediaPlayerUtil playerUtil;
    /**
     * Set in the prepare callback. Once it is non-null, later taps resume instead of preparing
     * again.
     */
    private MediaPlayer player;
    private ImageView ivPlay;
    private SeekBar seekBar;
    private TextView tvCurrent, tvDuration;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Re-posts itself only while playing. Pausing or reaching the end stops the polling until the
     * next resume posts it again.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (playerUtil.isPlaying()) {
                showProgress(player.getCurrentPosition());
                handler.postDelayed(this, 200);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_show);
        path = getIntent().getStringExtra("path");
        playerUtil = new MediaPlayerUtil(null);
        ivPlay = findViewById(R.id.iv_play);
        seekBar = findViewById(R.id.seek_bar);
        tvCurrent = findViewById(R.id.tv_current);
        tvDuration = findViewById(R.id.tv_duration);
        ((TextView) findViewById(R.id.tv_name)).setText(new File(path).getName());
        // Shows the probed length before playback; it is replaced by the player's own duration
        // once prepared.
        tvDuration.setText(TimeUtils.formatTimeIntervalHourMinSec2(VTBStringUtils.getLocalVideoDuration(path)));
        showProgress(0);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ivPlay.setOnClickListener(v -> {
            if (playerUtil.isPlaying()) {
                playerUtil.pauseMusic();
                ivPlay.setImageResource(android.R.drawable.ic_media_play);
            } else if (player != null) {
                playerUtil.rePlayMusic();
                ivPlay.setImageResource(android.R.drawable.ic_media_pause);
                handler.post(progressRunnable);
            } else {
                playerUtil.startMusic(path, mp -> {
                    player = mp;
                    seekBar.setMax(mp.getDuration());
                    tvDuration.setText(TimeUtils.formatTimeIntervalHourMinSec2(mp.getDuration()));
                    playerUtil.rePlayMusic();
                    ivPlay.setImageResource(android.R.drawable.ic_media_pause);
                    handler.post(progressRunnable);
                }, mp -> {
                    ivPlay.setImageResource(android.R.drawable.ic_media_play);
                    showProgress(0);
                });
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out the polling loop's own setProgress calls, which would
                // otherwise seek the player onto itself every tick. Drags made before the first
                // prepare are ignored.
                if (fromUser && player != null) {
                    player.seekTo(progress);
                    showProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Takes positions from MediaPlayer.getCurrentPosition, in milliseconds, for both the bar and
     * the formatted label.
     */
    private void showProgress(int position) {
        seekBar.setProgress(position);
        tvCurrent.setText(TimeUtils.formatTimeIntervalHourMinSec2(position));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Polling is stopped first, so no queued tick reaches the released player.
        handler.removeCallbacks(progressRunnable);
        playerUtil.stopMusic();
        playerUtil.release();
    }
}
