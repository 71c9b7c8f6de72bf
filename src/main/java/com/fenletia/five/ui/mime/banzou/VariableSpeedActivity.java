/*
 * Changes the playback speed and pitch of the file in the "path" extra and saves the result with
 * FFmpeg. The screen previews only the unchanged original through MediaPlayerUtil, with a 200 ms
 * Handler loop updating the seek bar and elapsed time. The two sliders are read only once, when
 * saving, and turned into a single FFmpeg audio filter chain.
 */
package com.fenletia.five.ui.mime.banzou;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.fenletia.five.R;
import com.fenletia.five.common.VtbConstants;
import com.fenletia.five.databinding.ActivityVariableSpeedBinding;
import com.fenletia.five.utils.AudioToolSaver;
import com.fenletia.five.utils.MediaPlayerUtil;
import com.fenletia.five.utils.TimeUtils;
import com.fenletia.five.utils.VTBStringUtils;
import com.fenletia.five.widget.dialog.FileNameInputDialog;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import java.io.File;

public class VariableSpeedActivity extends BaseActivity<ActivityVariableSpeedBinding, BasePresenter> {

    private String path;
    private MediaPlayerUtil playerUtil;
    /**
     * Prepared player from the first start. Once it exists, iv_play resumes instead of preparing
     * again.
     */
    private MediaPlayer player;
    private FileNameInputDialog.Builder nameBuilder;
    private FileNameInputDialog nameDialog;
    private SingleSelectedPop popwindow;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Keeps polling only while playing. A pause ends it, and each resume re-posts it.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (playerUtil.isPlaying()) {
                binding.seekBar.setProgress(player.getCurrentPosition());
                binding.tvCurrentTotal.setText(TimeUtils.formatTimeIntervalHourMinSec2(player.getCurrentPosition()));
                handler.postDelayed(this, 200);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_variable_speed);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        playerUtil = new MediaPlayerUtil(null);
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);
        String name = new File(path).getName();
        binding.tvName02.setText(name);
        binding.tvSaveName.setText(name.replaceAll("\\.[^.]*$", ""));
        binding.tvSeType.setText("mp3");
        binding.tvCurrentTotal.setText(TimeUtils.formatTimeIntervalHourMinSec2(0));
        // The total length comes from the "duration" extra, which must be a numeric string; a
        // missing value makes Long.parseLong throw.
        binding.tvDurationTotal.setText(TimeUtils.formatTimeIntervalHourMinSec2(Long.parseLong(getIntent().getStringExtra("duration"))));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // 速度、音调均为十分之一倍: 0.5 ~ 2.0
        binding.seekSpeed.getConfigBuilder().min(5).max(20).progress(10).build();
        binding.seekBarTone.getConfigBuilder().min(5).max(20).progress(10).build();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play:
                // Each branch returns or breaks, so exactly one of pause, resume or first start
                // runs per tap.
                if (playerUtil.isPlaying()) {
                    playerUtil.pauseMusic();
                    return;
                }
                if (player != null) {
                    playerUtil.rePlayMusic();
                    handler.post(progressRunnable);
                    return;
                }
                // The seek bar range is set only here, from the prepared duration. The total label
                // keeps the value taken from the intent.
                playerUtil.startMusic(path, mp -> {
                    player = mp;
                    binding.seekBar.setMax(mp.getDuration());
                    playerUtil.rePlayMusic();
                    handler.post(progressRunnable);
                }, null);
                break;
            case R.id.tv_save_name:
                nameBuilder.setName(binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString())
                        .setOkListener((v, position, model) -> binding.tvSaveName.setText(model.toString()));
                nameDialog.show();
                break;
            case R.id.con_se_type:
                popwindow.showPop(view, VtbConstants.getFormatList(), null,
                        (v, position, model) -> binding.tvSeType.setText(((SingleSelectedEntity) model).getKey()));
                break;
            case R.id.tv_save:
                playerUtil.pauseMusic();
                float speed = binding.seekSpeed.getProgress() / 10f;
                // Worked through the chain with speed 15 and tone 12: asetrate=52920 makes the
                // 44100 Hz audio play 1.2 times faster and higher, and aresample brings it back to
                // 44100 Hz. atempo=0.8333333 (1/1.2) then restores the original length without
                // touching pitch, and atempo=1.5 shortens it. Since tone stays between 0.5 and
                // 2.0, 1/tone does too.
                float tone = binding.seekBarTone.getProgress() / 10f;
                // 变调: 采样率乘 tone 后重采样, atempo 还原时长; 变速: atempo
                String filter = "aresample=44100,asetrate=" + Math.round(44100 * tone) + ",aresample=44100,atempo="
                        + (1f / tone) + ",atempo=" + speed;
                String outputPath = AudioToolSaver.outputPath(mContext, binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString());
                // The filter is spliced straight into the template before getFFmpegCmd fills its
                // two %s slots with the input and output paths.
                AudioToolSaver.saveWithFFmpeg(this, VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -af " + filter + " %s", path, outputPath), outputPath);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Polling is stopped before the player is released.
        handler.removeCallbacks(progressRunnable);
        playerUtil.stopMusic();
        playerUtil.release();
    }
}
