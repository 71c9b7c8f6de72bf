/*
 * Previews and saves a noise-reduced copy of the audio file passed in the "path" extra. On start
 * it runs FFmpeg's afftdn denoiser synchronously on an IO thread, writing a WAV into the cache
 * directory, then draws the original and the denoised waveforms side by side. Both info views play
 * through one shared MediaPlayerUtil. A main-thread Handler polls whichever player was prepared
 * last to drive the seek bar and the elapsed-time label. Saving runs the same filter again on the
 * original, writing to the name and format the user chose.
 */
package com.fenletia.five.ui.mime.banzou;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.frank.ffmpeg.handler.FFmpegHandler;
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
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class AudioNoiseActivity extends BaseActivity<ActivityAudioNoiseBinding, BasePresenter> {

    /**
     * FFmpeg template filled with the input path and then the output path. afftdn is the FFT-based
     * denoiser, and nf=-25 sets its noise floor at -25 dB. The same template serves both the
     * cached preview and the saved file.
     */
    private static final String NOISE_CMD = "ffmpeg -i %s -af afftdn=nf=-25 %s";

    private String path;
    //降噪后的试听文件
    private String noisePath;
    /**
     * Set only after the preview command returns without throwing. It gates playback of the
     * denoised preview.
     */
    private boolean noiseOk;
    private MediaPlayerUtil playerUtil;
    /**
     * Player handed back by the last prepare callback. It stays null until something has been
     * played, which tells iv_play whether to resume or to start fresh.
     */
    private MediaPlayer player;
    private FileNameInputDialog.Builder nameBuilder;
    private FileNameInputDialog nameDialog;
    private SingleSelectedPop popwindow;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Refreshes the seek bar and elapsed time every 200 ms. It re-posts itself only while playing,
     * so a pause ends the loop and whatever resumes playback must post it again.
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
        setDataBindingLayout(R.layout.activity_audio_noise);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        // The cache name is fixed, so each visit overwrites the previous preview; onDestroy
        // deletes it.
        noisePath = getCacheDir() + File.separator + "noise.wav";
        playerUtil = new MediaPlayerUtil(null);
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);
        String name = new File(path).getName();
        binding.tvName02.setText(name);
        // Strips only the last extension: "a.live.mp3" becomes "a.live", and a name with no dot is
        // kept whole.
        binding.tvSaveName.setText(name.replaceAll("\\.[^.]*$", ""));
        binding.tvSeType.setText("mp3");
        String duration = TimeUtils.formatTimeIntervalHourMinSec2(VTBStringUtils.getLocalVideoDuration(path));
        binding.tvDuration.setText(duration);
        binding.tvDuration02.setText(duration);
        binding.tvDurationTotal.setText(duration);
        showLoadingDialog();
        // FFmpeg and sample decoding run off the main thread. The loading dialog stays up until
        // both waveforms are ready.
        Observable.create(e -> {
            // Stays empty if denoising throws. The second waveform is then drawn from zero samples
            // while the original still shows.
            short[] after = new short[0];
            try {
                new FFmpegHandler(null).executeSync(VTBStringUtils.getFFmpegCmd(NOISE_CMD, path, noisePath), null);
                noiseOk = true;
                after = FileUtils.readSamples(noisePath);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            e.onNext(new short[][]{FileUtils.readSamples(path), after});
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obj -> {
            hideLoadingDialog();
            short[][] samples = (short[][]) obj;
            binding.waveview.setSamples(samples[0]);
            binding.waveview02.setSamples(samples[1]);
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.info.setOnClickListener(v -> play(path));
        binding.info02.setOnClickListener(v -> {
            if (noiseOk) {
                play(noisePath);
            } else {
                ToastUtils.showShort("降噪失败");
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
                if (playerUtil.isPlaying()) {
                    playerUtil.pauseMusic();
                } else if (player != null) {
                    playerUtil.rePlayMusic();
                    handler.post(progressRunnable);
                } else {
                    play(path);
                }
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
                String outputPath = AudioToolSaver.outputPath(mContext, binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString());
                // Re-runs the denoiser on the original instead of copying the cached WAV, so the
                // output is encoded to the chosen format.
                AudioToolSaver.saveWithFFmpeg(this, VTBStringUtils.getFFmpegCmd(NOISE_CMD, path, outputPath), outputPath);
                break;
        }
    }

    private void play(String playPath) {
        playerUtil.startMusic(playPath, mp -> {
            player = mp;
            // The seek bar range and the total label switch to the prepared file's own duration,
            // which can differ between the original and the preview.
            binding.seekBar.setMax(mp.getDuration());
            binding.tvDurationTotal.setText(TimeUtils.formatTimeIntervalHourMinSec2(mp.getDuration()));
            playerUtil.rePlayMusic();
            handler.post(progressRunnable);
        }, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(progressRunnable);
        playerUtil.stopMusic();
        playerUtil.release();
        new File(noisePath).delete();
    }
}
