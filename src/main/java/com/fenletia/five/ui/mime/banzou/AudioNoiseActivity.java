package com.fenletia.five.ui.mime.banzou;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.gyf.immersionbar.ImmersionBar;
import com.fenletia.five.R;
import com.fenletia.five.common.VtbConstants;
import com.fenletia.five.databinding.ActivityAudioNoiseBinding;
import com.fenletia.five.utils.AudioToolSaver;
import com.fenletia.five.utils.FileUtils;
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * 音频降噪: the file and its noise-reduced copy (ffmpeg afftdn), each with its waveform; either plays,
 * save writes the reduced file.
 */
public class AudioNoiseActivity extends BaseActivity<ActivityAudioNoiseBinding, BasePresenter> {

    private static final String NOISE_CMD = "ffmpeg -i %s -af afftdn=nf=-25 %s";

    private String path;
    //降噪后的试听文件
    private String noisePath;
    private String playingPath;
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
                showProgress(player.getCurrentPosition());
                handler.postDelayed(this, 200);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_noise);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        noisePath = getCacheDir() + File.separator + "noise_" + System.currentTimeMillis() + ".wav";
        playerUtil = new MediaPlayerUtil(null);
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);

        String name = new File(path).getName();
        binding.tvName02.setText(name);
        binding.tvName03.setText("降噪后");
        binding.tvSaveName.setText(name.contains(".") ? name.substring(0, name.lastIndexOf(".")) : name);
        binding.tvSeType.setText("mp3");
        String duration = TimeUtils.formatTimeIntervalHourMinSec2(VTBStringUtils.getLocalVideoDuration(path));
        binding.tvCurrent.setText(TimeUtils.formatTimeIntervalHourMinSec2(0));
        binding.tvDuration.setText(duration);
        binding.tvCurrent02.setText(TimeUtils.formatTimeIntervalHourMinSec2(0));
        binding.tvDuration02.setText(duration);
        binding.tvCurrentTotal.setText(TimeUtils.formatTimeIntervalHourMinSec2(0));
        binding.tvDurationTotal.setText(duration);
        reduceNoise();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.info.setOnClickListener(this::onClickCallback);
        binding.info02.setOnClickListener(this::onClickCallback);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
     * 降噪到缓存文件, 再读出前后两段的波形
     */
    private void reduceNoise() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<short[][]>() {
                    @Override
                    public void subscribe(ObservableEmitter<short[][]> emitter) throws Exception {
                        short[] after = new short[0];
                        try {
                            new FFmpegHandler(null).executeSync(VTBStringUtils.getFFmpegCmd(NOISE_CMD, path, noisePath), new OnHandleListener() {
                                @Override
                                public void onBegin() {

                                }

                                @Override
                                public void onProgress(int progress, int total) {

                                }

                                @Override
                                public void onMsg(String message) {

                                }

                                @Override
                                public void onEnd(int result, String message) {

                                }
                            });
                            after = FileUtils.readSamples(noisePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                            noisePath = "";
                        }
                        emitter.onNext(new short[][]{FileUtils.readSamples(path), after});
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<short[][]>() {
                    @Override
                    public void accept(short[][] samples) throws Exception {
                        hideLoadingDialog();
                        binding.waveview.setSamples(samples[0]);
                        binding.waveview02.setSamples(samples[1]);
                        if (StringUtils.isEmpty(noisePath)) {
                            ToastUtils.showShort("降噪失败");
                        }
                    }
                });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.info:
                //播放原音频
                play(path);
                break;
            case R.id.info02:
                //播放降噪后音频
                if (StringUtils.isEmpty(noisePath) || !FileUtils.isPathExist(noisePath)) {
                    ToastUtils.showShort("降噪失败");
                    return;
                }
                play(noisePath);
                break;
            case R.id.iv_play:
                if (playerUtil.isPlaying()) {
                    playerUtil.pauseMusic();
                    binding.ivPlay.setImageResource(android.R.drawable.ic_media_play);
                } else if (player != null) {
                    playerUtil.rePlayMusic();
                    binding.ivPlay.setImageResource(android.R.drawable.ic_media_pause);
                    handler.post(progressRunnable);
                } else {
                    play(path);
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
                String outputPath = AudioToolSaver.outputPath(mContext, binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString());
                AudioToolSaver.saveWithFFmpeg(this, VTBStringUtils.getFFmpegCmd(NOISE_CMD, path, outputPath), outputPath);
                break;
            default:
                break;
        }
    }

    private void play(String playPath) {
        if (playerUtil.isPlaying()) {
            playerUtil.pauseMusic();
        }
        handler.removeCallbacks(progressRunnable);
        playingPath = playPath;
        playerUtil.startMusic(playPath, new MediaPlayer.OnPreparedListener() {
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
                showProgress(0);
            }
        });
    }

    private void showProgress(int position) {
        String time = TimeUtils.formatTimeIntervalHourMinSec2(position);
        binding.seekBar.setProgress(position);
        binding.tvCurrentTotal.setText(time);
        if (path.equals(playingPath)) {
            binding.tvCurrent.setText(time);
        } else {
            binding.tvCurrent02.setText(time);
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
        if (!StringUtils.isEmpty(noisePath)) {
            new File(noisePath).delete();
        }
    }
}
