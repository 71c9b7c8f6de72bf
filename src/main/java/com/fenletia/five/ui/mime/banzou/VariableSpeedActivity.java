package com.fenletia.five.ui.mime.banzou;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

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
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import java.io.File;

/**
 * 变速变调: speed (seek_speed) and pitch (seekBar_tone) in tenths, 0.5 to 2.0, applied apart from
 * each other by ffmpeg on save.
 */
public class VariableSpeedActivity extends BaseActivity<ActivityVariableSpeedBinding, BasePresenter> {

    private String path;
    private MediaPlayerUtil playerUtil;
    private MediaPlayer player;
    private FileNameInputDialog.Builder nameBuilder;
    private FileNameInputDialog nameDialog;
    private SingleSelectedPop popwindow;
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (player != null && playerUtil.isPlaying()) {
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
        binding.tvSaveName.setText(name.contains(".") ? name.substring(0, name.lastIndexOf(".")) : name);
        binding.tvSeType.setText("mp3");
        long duration = 0;
        try {
            duration = Long.parseLong(getIntent().getStringExtra("duration"));
        } catch (Exception e) {
            duration = VTBStringUtils.getLocalVideoDuration(path);
        }
        binding.seekBar.setMax((int) duration);
        binding.tvCurrentTotal.setText(TimeUtils.formatTimeIntervalHourMinSec2(0));
        binding.tvDurationTotal.setText(TimeUtils.formatTimeIntervalHourMinSec2(duration));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekSpeed.getConfigBuilder()
                .min(5)
                .max(20)
                .progress(10)
                .sectionCount(15)
                .secondTrackColor(ContextCompat.getColor(mContext, R.color.colorBlue007))
                .build();
        binding.seekBarTone.getConfigBuilder()
                .min(5)
                .max(20)
                .progress(10)
                .sectionCount(15)
                .secondTrackColor(ContextCompat.getColor(mContext, R.color.colorBlue007))
                .build();
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && player != null) {
                    player.seekTo(progress);
                    binding.tvCurrentTotal.setText(TimeUtils.formatTimeIntervalHourMinSec2(progress));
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

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play:
                //试听
                if (playerUtil.isPlaying()) {
                    playerUtil.pauseMusic();
                    binding.ivPlay.setImageResource(android.R.drawable.ic_media_play);
                } else if (player != null) {
                    playerUtil.rePlayMusic();
                    binding.ivPlay.setImageResource(android.R.drawable.ic_media_pause);
                    handler.post(progressRunnable);
                } else {
                    playerUtil.startMusic(path, new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            player = mp;
                            binding.seekBar.setMax(mp.getDuration());
                            binding.tvDurationTotal.setText(TimeUtils.formatTimeIntervalHourMinSec2(mp.getDuration()));
                            playerUtil.rePlayMusic();
                            binding.ivPlay.setImageResource(android.R.drawable.ic_media_pause);
                            handler.post(progressRunnable);
                        }
                    }, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            binding.ivPlay.setImageResource(android.R.drawable.ic_media_play);
                            binding.seekBar.setProgress(0);
                            binding.tvCurrentTotal.setText(TimeUtils.formatTimeIntervalHourMinSec2(0));
                        }
                    });
                }
                break;
            case R.id.tv_save_name:
                nameBuilder.setName(binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString())
                        .setOkListener(new BaseAdapterOnClick() {
                            @Override
                            public void baseOnClick(View v, int position, Object model) {
                                binding.tvSaveName.setText(model.toString());
                                ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "重命名"));
                            }
                        });
                nameDialog.show();
                break;
            case R.id.con_se_type:
                popwindow.showPop(view, VtbConstants.getFormatList(), null, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int position, Object model) {
                        SingleSelectedEntity singleSelectedEntity = (SingleSelectedEntity) model;
                        binding.tvSeType.setText(singleSelectedEntity.getKey());
                    }
                });
                break;
            case R.id.tv_save:
                if (playerUtil.isPlaying()) {
                    playerUtil.pauseMusic();
                    binding.ivPlay.setImageResource(android.R.drawable.ic_media_play);
                }
                float speed = binding.seekSpeed.getProgress() / 10f;
                float tone = binding.seekBarTone.getProgress() / 10f;
                // 变调: 按 tone 倍提高采样率再重采样回 44100, 时长由 atempo 还原; 变速: atempo
                String filter = "aresample=44100,asetrate=" + Math.round(44100 * tone) + ",aresample=44100,atempo="
                        + (1f / tone) + ",atempo=" + speed;
                String outputPath = AudioToolSaver.outputPath(mContext, binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString());
                AudioToolSaver.saveWithFFmpeg(this, VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -af " + filter + " %s", path, outputPath), outputPath);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(progressRunnable);
        if (playerUtil != null) {
            playerUtil.stopMusic();
            playerUtil.release();
        }
    }
}
