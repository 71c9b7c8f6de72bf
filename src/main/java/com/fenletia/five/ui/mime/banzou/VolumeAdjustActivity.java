package com.fenletia.five.ui.mime.banzou;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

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
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.pop.SingleSelectedPop;
import com.xw.repo.BubbleSeekBar;

import java.io.File;

/**
 * 音量调节: the volume in percent, previewed through the player and applied by ffmpeg on save.
 */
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
        binding.tvSaveName.setText(name.contains(".") ? name.substring(0, name.lastIndexOf(".")) : name);
        binding.tvSeType.setText("mp3");
        binding.tvSize.setText("100%");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekVolume.getConfigBuilder()
                .min(0)
                .max(200)
                .progress(100)
                .sectionCount(10)
                .secondTrackColor(ContextCompat.getColor(mContext, R.color.colorBlue007))
                .build();
        binding.seekVolume.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {

            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                showVolume(progress);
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
                setVolume(binding.seekVolume.getProgress() + 10);
                break;
            case R.id.iv_start_reduce:
                setVolume(binding.seekVolume.getProgress() - 10);
                break;
            case R.id.tv_play:
                //试听
                if (playerUtil.isPlaying()) {
                    playerUtil.pauseMusic();
                }
                playerUtil.startMusic(path, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        playerUtil.rePlayMusic();
                        playerUtil.setVolume(Math.min(1f, binding.seekVolume.getProgress() / 100f));
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                    }
                });
                break;
            case R.id.tv_stop:
                if (playerUtil.isPlaying()) {
                    playerUtil.pauseMusic();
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
                }
                String outputPath = AudioToolSaver.outputPath(mContext, binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString());
                String cmd = "ffmpeg -i %s -af volume=" + (binding.seekVolume.getProgress() / 100f) + " %s";
                AudioToolSaver.saveWithFFmpeg(this, VTBStringUtils.getFFmpegCmd(cmd, path, outputPath), outputPath);
                break;
            default:
                break;
        }
    }

    private void setVolume(int volume) {
        volume = Math.max(0, Math.min(200, volume));
        binding.seekVolume.setProgress(volume);
        showVolume(volume);
    }

    private void showVolume(int volume) {
        binding.tvSize.setText(volume + "%");
        if (playerUtil.isPlaying()) {
            playerUtil.setVolume(Math.min(1f, volume / 100f));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerUtil != null) {
            playerUtil.stopMusic();
            playerUtil.release();
        }
    }
}
