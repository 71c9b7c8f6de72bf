/*
 * Mixes the audio from the "path" extra with a second file the user picks from AudioListActivity,
 * previews either one, and exports the pair through FFmpeg. A single MediaPlayerUtil serves both
 * preview buttons. playingPath records which file is sounding, so a second tap on the same button
 * stops it. The export feeds both files to -filter_complex and maps the [a] label. Subclasses swap
 * the screen through layoutId() and the graph through filter(), which must therefore produce an
 * [a] output from inputs 0 and 1.
 */
package com.fenletia.five.ui.mime.blend;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.fenletia.five.R;
import com.fenletia.five.common.VtbConstants;
import com.fenletia.five.databinding.ActivityBlendBinding;
import com.fenletia.five.ui.mime.audioList.AudioListActivity;
import com.fenletia.five.utils.AudioToolSaver;
import com.fenletia.five.utils.MediaPlayerUtil;
import com.fenletia.five.utils.TimeUtils;
import com.fenletia.five.utils.VTBStringUtils;
import com.fenletia.five.widget.dialog.FileNameInputDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import java.io.File;

/**
 * 混音：两段音频叠在一起；拼接与立体合成只换布局和滤镜
 */
public class BlendActivity extends BaseActivity<ActivityBlendBinding, BasePresenter> {

    private String path;
    /**
     * Second input, null until a file is picked. The second preview and save both refuse to
     * proceed while it is empty.
     */
    private String path02;
    /**
     * File currently previewing, or null after stopPlay. play compares it to turn a repeated tap
     * into a stop.
     */
    private String playingPath;
    private MediaPlayerUtil playerUtil;
    private FileNameInputDialog.Builder nameBuilder;
    private FileNameInputDialog nameDialog;
    private SingleSelectedPop popwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the overridable layoutId(), so subclasses reuse this logic with
        // their own layout.
        setDataBindingLayout(layoutId());
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        String d = getIntent().getStringExtra("duration");
        playerUtil = new MediaPlayerUtil(null);
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);

        String name = new File(path).getName();
        binding.tvName02.setText(name);
        // Uses the "duration" extra when present and otherwise probes the file; a present extra
        // must parse as a long.
        binding.tvDuration.setText(TimeUtils.formatTimeIntervalHourMinSec2(StringUtils.isEmpty(d) ? VTBStringUtils.getLocalVideoDuration(path) : Long.parseLong(d)));
        // Drops everything after the last dot: "a.b.mp3" gives "a.b", and a name without a dot is
        // kept.
        binding.tvSaveName.setText(name.contains(".") ? name.substring(0, name.lastIndexOf(".")) : name);
        binding.tvSeType.setText("mp3");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play:
                play(path, binding.ivPlay);
                break;
            case R.id.iv_play_02:
                if (StringUtils.isEmpty(path02)) {
                    ToastUtils.showShort("请先选择音频");
                    return;
                }
                play(path02, binding.ivPlay02);
                break;
            case R.id.tv_add:
                // Storage permissions are requested before the picker opens. A denial does nothing
                // further.
                XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isOk) {
                        if (isOk) {
                            launcherS.launch(new Intent(mContext, AudioListActivity.class));
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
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
                if (StringUtils.isEmpty(path02)) {
                    ToastUtils.showShort("请先选择音频");
                    return;
                }
                stopPlay();
                String outputPath = AudioToolSaver.outputPath(mContext, binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString());
                // Paths are wrapped in double quotes by hand here rather than going through
                // getFFmpegCmd. With the base filter the command reads ffmpeg -i "A" -i "B"
                // -filter_complex [0:a][1:a]amix=inputs=2:duration=longest[a] -map [a] "OUT". -map
                // [a] writes only the graph's labelled output.
                String cmd = "ffmpeg -i \"" + path + "\" -i \"" + path02 + "\""
                        + " -filter_complex " + filter()
                        + " -map [a] \"" + outputPath + "\"";
                AudioToolSaver.saveWithFFmpeg(this, cmd, outputPath);
                break;
            default:
                break;
        }
    }

    private void play(String p, ImageView iv) {
        // same is read before stopPlay clears playingPath. Tapping iv_play while path is sounding
        // just stops it. Tapping iv_play_02 instead stops path and starts path02.
        boolean same = playerUtil.isPlaying() && p.equals(playingPath);
        stopPlay();
        if (same) {
            return;
        }
        playingPath = p;
        // The icon flips to pause right away, before prepare finishes.
        iv.setImageResource(android.R.drawable.ic_media_pause);
        playerUtil.startMusic(p, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                playerUtil.rePlayMusic();
            }
        }, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion resets both icons and clears playingPath, so the next tap starts the
                // file again.
                stopPlay();
            }
        });
    }

    /**
     * Resets both buttons, not just the active one, because only one file sounds at a time.
     */
    private void stopPlay() {
        if (playerUtil.isPlaying()) {
            playerUtil.pauseMusic();
        }
        playingPath = null;
        binding.ivPlay.setImageResource(android.R.drawable.ic_media_play);
        binding.ivPlay02.setImageResource(android.R.drawable.ic_media_play);
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as AndroidX requires for registerForActivityResult.
     */
    private ActivityResultLauncher<Intent> launcherS = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                // The picker returns an AudioItemBaseEntity under "audio". Its url becomes the
                // second input, and its duration string is parsed as a long for the label.
                AudioItemBaseEntity audio = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                if (audio != null) {
                    // Any preview is stopped first, because playingPath may refer to the file
                    // being replaced.
                    stopPlay();
                    path02 = audio.getUrl();
                    binding.tvName03.setText(audio.getTitle());
                    binding.tvDuration02.setText(TimeUtils.formatTimeIntervalHourMinSec2(Long.parseLong(audio.getDuration())));
                }
            }
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerUtil != null) {
            playerUtil.stopMusic();
            playerUtil.release();
        }
    }

    protected int layoutId() {
        return R.layout.activity_blend;
    }

    /**
     * Default graph: amix overlays inputs 0 and 1 into label [a]. duration=longest makes the
     * output last as long as the longer input, with silence after the shorter one ends.
     */
    protected String filter() {
        return "[0:a][1:a]amix=inputs=2:duration=longest[a]";
    }
}
