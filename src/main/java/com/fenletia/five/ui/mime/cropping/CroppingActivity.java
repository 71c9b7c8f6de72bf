/*
 * Trims the audio in "path" using a start and end picked on a seek bar. The seek bar, waveform
 * view and player share one millisecond timeline, whose length comes from the "duration" extra or
 * a probe of the file. Two buttons copy the bar's position into start and end, which are drawn as
 * marks on the waveform and checked only when saving. Saving either keeps the range with -ss/-to
 * or, when rb02 is checked, removes it and joins the parts before and after. Playback is a
 * three-state toggle, and setPlaying alone starts and stops its polling loop.
 */
package com.fenletia.five.ui.mime.cropping;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.StringUtils;
import com.fenletia.five.R;
import com.fenletia.five.common.VtbConstants;
import com.fenletia.five.databinding.ActivityCroppingBinding;
import com.fenletia.five.databinding.DialogCroppingBinding;
import com.fenletia.five.utils.AudioToolSaver;
import com.fenletia.five.utils.FileUtils;
import com.fenletia.five.utils.MediaPlayerUtil;
import com.fenletia.five.utils.TimeUtils;
import com.fenletia.five.utils.VTBStringUtils;
import com.fenletia.five.widget.dialog.FileNameInputDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import java.io.File;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 音频裁剪：在播放位置设定开始与结束，保留选区或删除选区后保存
 */
public class CroppingActivity extends BaseActivity<ActivityCroppingBinding, BasePresenter> {

    private DialogCroppingBinding cropBinding;
    private String path;
    /**
     * Total length in milliseconds. It is also the seek bar maximum and the divisor for waveform
     * fractions.
     */
    private int duration;
    /**
     * Selection bounds in milliseconds, initially 0 and duration. Nothing orders them until save
     * rejects start >= end.
     */
    private int start;
    private int end;
    private MediaPlayerUtil playerUtil;
    private MediaPlayer player;
    private FileNameInputDialog.Builder nameBuilder;
    private FileNameInputDialog nameDialog;
    private SingleSelectedPop popwindow;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Polls every 100 ms and stops itself when playback ends. Only setPlaying posts it.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (player != null && playerUtil.isPlaying()) {
                cropBinding.seekBar.setProgress(player.getCurrentPosition());
                handler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_cropping);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        String d = getIntent().getStringExtra("duration");
        // A numeric "duration" extra takes priority over probing. The value is cast to int because
        // SeekBar works in ints.
        duration = (int) (StringUtils.isEmpty(d) ? VTBStringUtils.getLocalVideoDuration(path) : Long.parseLong(d));
        playerUtil = new MediaPlayerUtil(null);
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);

        String name = new File(path).getName();
        binding.tvName02.setText(name);
        binding.tvSaveName.setText(name.contains(".") ? name.substring(0, name.lastIndexOf(".")) : name);
        binding.tvSeType.setText("mp3");

        // The cropping panel is inflated straight into flCropping, so its views live in this
        // activity. Its clicks are wired separately in bindEvent.
        cropBinding = DialogCroppingBinding.inflate(getLayoutInflater(), binding.flCropping, true);
        cropBinding.rgPosition.setVisibility(View.GONE);
        cropBinding.seekBar.setMax(duration);
        cropBinding.tvCurrent.setText(TimeUtils.formatTimeIntervalHourMinSec2(0));
        cropBinding.tvDuration.setText(TimeUtils.formatTimeIntervalHourMinSec2(duration));
        start = 0;
        // The default selection is the whole file, so saving right away keeps everything.
        end = duration;
        showRange();

        // Waveform samples are decoded on an IO thread and handed to the view on the main thread.
        Observable.create(e -> {
            e.onNext(FileUtils.readSamples(path));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obj -> {
            cropBinding.audioView.setSamples((short[]) obj);
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The panel's views are outside the activity binding, so each needs its own listener
        // routed to onClickCallback.
        cropBinding.ivPlay.setOnClickListener(this::onClickCallback);
        cropBinding.tvSetStart.setOnClickListener(this::onClickCallback);
        cropBinding.tvSetEnd.setOnClickListener(this::onClickCallback);
        cropBinding.tvSave.setOnClickListener(this::onClickCallback);
        cropBinding.tvCancle.setOnClickListener(this::onClickCallback);
        cropBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                cropBinding.tvCurrent.setText(TimeUtils.formatTimeIntervalHourMinSec2(progress));
                // Math.max(duration, 1) keeps the fraction finite when duration is 0. For example,
                // 45000 of 180000 draws the cursor at 0.25.
                cropBinding.audioView.setProgress(progress / (float) Math.max(duration, 1));
                // fromUser excludes the polling loop's own updates, so only drags seek the player.
                if (fromUser && player != null) {
                    player.seekTo(progress);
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
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.iv_play:
                play();
                break;
            case R.id.tv_set_start:
                // Bounds are taken from the bar's position whether or not audio is playing; a
                // thumb at 30000 sets start to 30 s.
                start = cropBinding.seekBar.getProgress();
                showRange();
                break;
            case R.id.tv_set_end:
                end = cropBinding.seekBar.getProgress();
                showRange();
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
                // Equal bounds are rejected too, since they select nothing.
                if (start >= end) {
                    ToastUtils.showShort("开始时间需早于结束时间");
                    return;
                }
                if (playerUtil.isPlaying()) {
                    playerUtil.pauseMusic();
                    setPlaying(false);
                }
                String outputPath = AudioToolSaver.outputPath(mContext, binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString());
                //删除选区：保留选区前后两段
                String cmd = cropBinding.rb02.isChecked()
                        ? "ffmpeg -i %s -af aselect='not(between(t," + seconds(start) + "," + seconds(end) + "))',asetpts=N/SR/TB -vn %s"
                        : "ffmpeg -i %s -ss " + seconds(start) + " -to " + seconds(end) + " -vn %s";
                // Both forms use seconds(). With start 1500 and end 4000, keep mode becomes -ss
                // 1.500 -to 4.000. Delete mode keeps samples outside 1.5 to 4.0 s (between is
                // inclusive at both ends), and asetpts=N/SR/TB rebuilds timestamps from the sample
                // count so the remaining parts play back to back. -vn drops any video or cover-art
                // stream.
                AudioToolSaver.saveWithFFmpeg(this, VTBStringUtils.getFFmpegCmd(cmd, path, outputPath), outputPath);
                break;
            default:
                break;
        }
    }

    private void play() {
        if (player == null) {
            // The first tap prepares the file. onPrepared keeps the player and starts from the
            // bar's current position instead of zero.
            playerUtil.startMusic(path, new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player = mp;
                    mp.seekTo(cropBinding.seekBar.getProgress());
                    playerUtil.rePlayMusic();
                    setPlaying(true);
                }
            }, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    setPlaying(false);
                    // After completion the bar returns to 0 while the player remains, so the next
                    // tap takes the resume branch from the start.
                    cropBinding.seekBar.setProgress(0);
                }
            });
        } else if (playerUtil.isPlaying()) {
            playerUtil.pauseMusic();
            setPlaying(false);
        } else {
            // Resuming seeks to the bar first, so playback matches the bar even after completion
            // reset it to 0.
            player.seekTo(cropBinding.seekBar.getProgress());
            playerUtil.rePlayMusic();
            setPlaying(true);
        }
    }

    private void setPlaying(boolean playing) {
        cropBinding.ivPlay.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // Removing before posting guarantees a single polling loop even if setPlaying(true) runs
        // twice.
        handler.removeCallbacks(progressRunnable);
        if (playing) {
            handler.post(progressRunnable);
        }
    }

    private void showRange() {
        cropBinding.tvContent.setText("开始 " + TimeUtils.formatTimeIntervalHourMinSec2(start)
                + "  结束 " + TimeUtils.formatTimeIntervalHourMinSec2(end));
        // Marks are fractions of the total: start 30000 and end 90000 of 180000 draw at about
        // 0.167 and 0.5.
        cropBinding.audioView.setMarks(start / (float) Math.max(duration, 1), end / (float) Math.max(duration, 1));
    }

    private String seconds(int ms) {
        // Locale.US forces a dot as the decimal separator, so the value stays FFmpeg-readable on
        // any device locale. 1500 ms gives "1.500".
        return String.format(Locale.US, "%.3f", ms / 1000f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Polling is cancelled before the player is stopped and released.
        handler.removeCallbacks(progressRunnable);
        if (playerUtil != null) {
            playerUtil.stopMusic();
            playerUtil.release();
        }
    }
}
