/*
 * Lets the user pick a gain from 0 to 200 percent for the file in "path", preview it and export
 * it. The BubbleSeekBar holds the percentage, and its listener updates the label and the preview
 * volume live. Saving turns the same value into an FFmpeg volume filter. Playback has only play
 * and pause buttons, with no progress polling.
 */
package com.fenletia.five.ui.mime.banzou;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.fenletia.five.R;
import com.fenletia.five.common.VtbConstants;
import com.fenletia.five.databinding.ActivityVolumeAdjustBinding;
import com.fenletia.five.utils.AudioToolSaver;
import com.fenletia.five.utils.MediaPlayerUtil;
import com.fenletia.five.utils.VTBStringUtils;
import com.fenletia.five.widget.dialog.FileNameInputDialog;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.widget.pop.SingleSelectedPop;
import com.xw.repo.BubbleSeekBar;

import java.io.File;

public class VolumeAdjustActivity extends BaseActivity<ActivityVolumeAdjustBinding, BasePresenter> {

    private String path;
    private MediaPlayerUtil playerUtil;
    private FileNameInputDialog.Builder nameBuilder;
    private FileNameInputDialog nameDialog;
    private SingleSelectedPop popwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_volume_adjust);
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
        // Matches the slider's default of 100, set in bindEvent.
        binding.tvSize.setText("100%");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Percent scale: 100 keeps the original level, 200 doubles the amplitude and 0 silences.
        binding.seekVolume.getConfigBuilder().min(0).max(200).progress(100).build();
        binding.seekVolume.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // The label shows the raw slider value, which can go above 100.
                binding.tvSize.setText(progress + "%");
                // Preview volume is capped at 1.0, so any setting above 100% previews at full
                // level while the export still applies the larger gain. For example, 150 previews
                // at 1.0 and saves with volume=1.5.
                playerUtil.setVolume(Math.min(1f, progress / 100f));
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_start_add:
                // These buttons step the slider by 10 percentage points.
                binding.seekVolume.setProgress(binding.seekVolume.getProgress() + 10);
                break;
            case R.id.iv_start_reduce:
                binding.seekVolume.setProgress(binding.seekVolume.getProgress() - 10);
                break;
            case R.id.tv_play:
                // Calls startMusic on every tap. Once the player is prepared, it starts and
                // receives the slider's current level, capped the same way as the live preview.
                playerUtil.startMusic(path, mp -> {
                    playerUtil.rePlayMusic();
                    playerUtil.setVolume(Math.min(1f, binding.seekVolume.getProgress() / 100f));
                }, null);
                break;
            case R.id.tv_stop:
                // Only pauses; the next tv_play goes through startMusic again rather than
                // resuming.
                playerUtil.pauseMusic();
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
                // Float concatenation gives strings such as volume=0.5 or volume=1.5. A value of 0
                // yields volume=0.0, which produces a silent file.
                String cmd = "ffmpeg -i %s -af volume=" + (binding.seekVolume.getProgress() / 100f) + " %s";
                AudioToolSaver.saveWithFFmpeg(this, VTBStringUtils.getFFmpegCmd(cmd, path, outputPath), outputPath);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerUtil.stopMusic();
        playerUtil.release();
    }
}
