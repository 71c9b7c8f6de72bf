/*
 * Records one audio take into an m4a file under the app's record folder. While it records, it can
 * also play a backing track through MediaPlayerUtil. A single record button runs a small state
 * machine over isStart and isRecording. The first tap creates the file and starts AudioRecorder,
 * and later taps toggle between pause and resume; the backing track is started, paused and
 * restarted in step with the recorder. Saving stops the recorder and resets both flags, so the
 * next tap begins a new file, then passes savePath (filled by the recorder's onStopRecord
 * callback) to VTBStringUtils.insert.
 */
package com.fenletia.five.ui.mime.recorder;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.fenletia.five.R;
import com.fenletia.five.databinding.ActivityRecorderBinding;
import com.fenletia.five.ui.mime.audioList.AudioListActivity;
import com.fenletia.five.utils.AppException;
import com.fenletia.five.utils.AudioRecorder;
import com.fenletia.five.utils.MediaPlayerUtil;
import com.fenletia.five.utils.RecorderContract;
import com.fenletia.five.utils.TimeUtils;
import com.fenletia.five.utils.VTBStringUtils;
import com.fenletia.five.widget.dialog.FileNameInputDialog;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class RecorderActivity extends BaseActivity<ActivityRecorderBinding, BasePresenter> {

    private TextView txtName, txtProgress;
    /**
     * Set on the first record tap of a take and cleared only by saveRecordAudio; while it is true,
     * later record taps pause or resume instead of creating a new file.
     */
    boolean isStart = false;
    /**
     * Becomes true just after a take starts and false when it is saved; the save and audition
     * buttons only show a toast while it is false.
     */
    boolean isRecording = false;
    private ImageButton btnRecord, btnDelete;

    /**
     * Path of the chosen backing track; an empty or null value makes setPlayMusic return at once,
     * so the take is recorded with no track playing.
     */
    private String banzouPath;
    //保存地址
    private String savePath;
    private FileNameInputDialog.Builder nameBuilder;
    /**
     * Disposed in onDestroy only when it is non-null.
     */
    private Disposable observableScl;
    //音频录制类
    private AudioRecorder audioRecorder;
    //播放音乐工具
    private MediaPlayerUtil playerUtil;
    private FileNameInputDialog nameDialog;
    //录音信息
    private String mBitRate = String.valueOf(256 * 1000);
    /**
     * Both values are kept as strings and parsed with Integer.valueOf when recording starts; the
     * bit rate above works out to 256 * 1000 = 256000.
     */
    private String mSamplingRate = String.valueOf(44100);
    private boolean isAudition, isNoiseReduction;

    /**
     * Gives 2 channels when true and 1 when false in startRecording.
     */
    private boolean isBinaural = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_recorder);
        // The status bar is set to a light, non-dark icon font.
        ImmersionBar.with(this).statusBarDarkFont(false).init();

    }

    @Override
    public void initView() {
        // The player is created without a source; setPlayMusic hands it a path later.
        playerUtil = new MediaPlayerUtil(null);
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        audioRecorder = AudioRecorder.getInstance();
        txtProgress = findViewById(R.id.txt_progress);
        txtName = findViewById(R.id.txt_name);
        btnRecord = findViewById(R.id.btn_record);
        btnDelete = findViewById(R.id.btn_record_delete);
        // The timer starts at a formatted zero; the delete button stays hidden and disabled until
        // a take starts.
        txtProgress.setText(TimeUtils.formatTimeIntervalHourMinSec2(0));
        btnDelete.setVisibility(View.INVISIBLE);
        btnDelete.setEnabled(false);
        btnRecord.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void bindEvent() {
        // Every view wired through the layout's click handler is routed to onClickCallback.
        binding.setOnClickListener(v -> onClickCallback(v));
        //拖动条监听
        binding.seekBar01.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Bar progress becomes a volume fraction, so 60 gives 60.0f / 100 = 0.6. It is
                // applied live only while the track plays, and setPlayMusic reapplies the bar
                // value at the next prepare.
                if (playerUtil.isPlaying()) {
                    float f = Float.valueOf(binding.seekBar01.getProgress()) / 100;
                    playerUtil.setVolume(f);
                }
                binding.tvBanzouVolume.setText("音量 " + binding.seekBar01.getProgress() + "%");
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
    protected void onStop() {
        super.onStop();
        // On leaving the foreground, the interruption filter is set back to allow all
        // notifications. This happens only if the app holds Do Not Disturb policy access, because
        // the system refuses the change without it.
        NotificationManager n = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 当前应用是否有访问免打扰模式的权限
        if (n.isNotificationPolicyAccessGranted()) {
            n.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
        }

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // The audition button falls through to the save case, so both show the same save
            // confirmation.
            case R.id.btn_audition://试听
            case R.id.tv_save:
                if (!isRecording){
                    ToastUtils.showShort("请先录音再进行保存");
                    return;
                }
                //保存提示框
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定保存此次录音",
                        new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                // The take is only saved if the recorder still reports recording
                                // when the dialog is confirmed.
                                if (audioRecorder.isRecording()) {
                                    saveRecordAudio();
                                }
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                break;
            case R.id.iv_back://返回
                finish();
                break;
            // Write-storage and microphone permissions are requested on every tap; a denial
            // returns before any state changes.
            case R.id.btn_record://点击录制
                //权限
                XXPermissionManager.requestPermissions(RecorderActivity.this, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (!granted) {
                            return;
                        }
                        if (!isRecording) {
                            binding.tvRecorder.setText("停止录音");
                        }
                        Log.i("audioRecorder.isPaused()", "" + audioRecorder.isPaused());
                        //暂停或继续录制
                        if (isRecording) {
                            // With a take running, a paused recorder is resumed and the track
                            // restarted; otherwise a running recorder is paused along with the
                            // track. On the first tap isRecording is still false, so this block is
                            // skipped and only the start block below runs.
                            if (audioRecorder.isPaused()) {
                                binding.tvRecorder.setText("停止录音");
                                audioRecorder.resumeRecording();
                                showRecordingResume();
                            } else {
                                binding.tvRecorder.setText("点击录音");
                                if (audioRecorder.isRecording()) {
                                    audioRecorder.pauseRecording();
                                    showRecordingPause();
                                }
                            }
                        }
                        //录制开始
                        if (!isStart) {
                            // The start block runs once per take, because isStart stays true until
                            // saveRecordAudio clears it.
                            isStart = true;
                            // The file goes in a "record" subfolder of the base path. Its name
                            // comes from the current time in milliseconds, giving
                            // Record-<millis>.m4a.
                            String filePath = VtbFileUtil.getBaseFilePath(mContext, "record", false);
                            File file = new File(filePath + "/" + "record");
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            String fileName = "Record-" + System.currentTimeMillis() + ".m4a";
                            // Creates the empty file before the recorder opens the path built from
                            // the same folder and name.
                            createFile(file, fileName);
                            //开始录音
                            startRecording(file + "/" + fileName);
                            showRecordingStart();
                            isRecording = true;
                            // This runs after showRecordingStart, which hides the audition button,
                            // so the button ends up visible.
                            binding.btnAudition.setVisibility(View.VISIBLE);
                        }

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
                break;
            case R.id.btn_record_delete://删除
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定删除此次录音", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // A paused recording is stopped, otherwise it is paused and then stopped;
                        // the stopped file (savePath, set in onStopRecord) is deleted.
                        if (audioRecorder.isPaused()) {
                            audioRecorder.stopRecording();
                        } else {
                            audioRecorder.pauseRecording();
                        }
                        audioRecorder.stopRecording();
                        // savePath holds whatever onStopRecord last stored; the screen closes
                        // right after the delete.
                        VtbFileUtil.delete(savePath);
                        finish();
                    }

                    @Override
                    public void cancel() {
                    }
                });

                break;
            case R.id.tv_add_banzou://添加伴奏
                // The picked track returns through launcher, which fills banzouPath.
                launcher.launch(new Intent(mContext, AudioListActivity.class));
                break;
            case R.id.iv_banzou_delete://删除伴奏音乐
                binding.conBanzou.setVisibility(View.GONE);
                // Clearing the path makes later start and resume calls skip playback.
                banzouPath = "";
                if (playerUtil.isPlaying()) {
                    playerUtil.pauseMusic();
                }
                break;
            case R.id.tv_save_name://重命名弹框
                // The dialog is prefilled with the current label and the m4a extension; OK writes
                // the new name back into the label.
                nameBuilder.setName(binding.tvSaveName.getText().toString(), "m4a").setOkListener(new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int position, Object item) {
                        binding.tvSaveName.setText(item.toString());
                        ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "重命名"));
                    }
                });
                nameDialog.show();
                break;
        }
    }


    /**
     * Clearing both flags means the next record tap starts a new file instead of toggling pause.
     */
    private void saveRecordAudio() {
        isStart = false;
        isRecording = false;
        audioRecorder.stopRecording();
        showRecordingStop();
        binding.btnRecordDelete.setVisibility(View.INVISIBLE);
        binding.btnAudition.setVisibility(View.INVISIBLE);
        binding.tvRecorder.setText("点击录音");

    }



    /**
     * 显示录制开始
     */
    public void showRecordingStart() {
        txtName.setVisibility(View.VISIBLE);
        txtName.setText(R.string.recording_progress);

        btnDelete.setVisibility(View.VISIBLE);
        btnDelete.setEnabled(true);
        binding.btnAudition.setVisibility(View.INVISIBLE);

        // Cleared so that a path from an earlier take is not reused before onStopRecord sets the
        // new one.
        savePath = "";
        // Starts the backing track with the bar volume once it is prepared; with no track chosen
        // this does nothing.
        setPlayMusic(banzouPath, false);
    }

    //录音停止
    public void showRecordingStop() {
        btnDelete.setVisibility(View.INVISIBLE);
        btnDelete.setEnabled(false);
        txtName.setText("未开始");
        txtProgress.setText(TimeUtils.formatTimeIntervalHourMinSec2(0));
        //伴奏随录音结束，下次录音从头播放
        playerUtil.stopMusic();
        // After this, the take is recorded through VTBStringUtils.insert with whatever savePath
        // holds at that moment, tagged type_establish.
        binding.btnAudition.setVisibility(View.VISIBLE);

        /*
          保存信息到数据库
         */
        VTBStringUtils.insert(mContext, savePath, "type_establish");
    }

    //录制暂停
    public void showRecordingPause() {
        txtName.setText(R.string.recording_paused);
        txtName.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.VISIBLE);
        btnDelete.setEnabled(true);

        //检测背景音乐播放状态
        if (playerUtil.isPlaying()) {
            // Only a track that is actually playing is paused, so an idle player is left
            // untouched.
            playerUtil.pauseMusic();
        }

    }

    //录制继续
    public void showRecordingResume() {
        txtName.setVisibility(View.VISIBLE);
        txtName.setText(R.string.recording_progress);
        btnDelete.setVisibility(View.VISIBLE);
        btnDelete.setEnabled(true);
        //继续播放伴奏
        setPlayMusic(banzouPath, false);
    }

    /**
     * 开始录制
     *
     * @param filePath 文件路径
     */
    private void startRecording(String filePath) {
        try {
            // Start is skipped if the recorder is already running, so a repeated call does not
            // restart it.
            if (!audioRecorder.isRecording()) {
                // For example, with isBinaural true this passes 2 channels, 256000 for the bit
                // rate and 44100 for the sample rate.
                audioRecorder.startRecording(filePath, isBinaural ? 2 : 1, Integer.valueOf(mBitRate), Integer.valueOf(mSamplingRate));
                // The callback is registered right after the start call, on the same recorder
                // instance.
                audioRecorder.setRecorderCallback(new RecorderContract.RecorderCallback() {
                    @Override
                    public void onStartRecord(File outputFile) {
                        LogUtil.e("-------------------", "onStartRecord" + outputFile.getPath());
                    }

                    @Override
                    public void onPauseRecord() {

                    }

                    @Override
                    public void onResumeRecord() {

                    }

                    @Override
                    public void onRecordProgress(long mills, int amp) {
                        // Progress updates the timer label through runOnUiThread, because views
                        // must be changed on the main thread.
                        runOnUiThread(() -> txtProgress.setText(TimeUtils.formatTimeIntervalHourMinSec2(mills)));
                    }

                    @Override
                    public void onStopRecord(File outputFile) {
                        LogUtil.e("-------------------", "onStopRecord" + outputFile.getPath());
                        // This is the only place that gives savePath a real path; save and delete
                        // both read it.
                        savePath = outputFile.getPath();
                    }

                    @Override
                    public void onError(AppException throwable) {
                        LogUtil.e("-------------------", "onError");
                    }
                });
            }

        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the recorder is reported as a storage access
            // failure.
            ToastUtils.showShort(R.string.error_failed_access_to_storage);
        }
    }

    /**
     * 创建文件
     *
     * @param path     文件路径
     * @param fileName 文件名称
     * @return 文件
     */
    public static File createFile(File path, String fileName) {
        // Returns the created file, or null when path is null or createNewFile throws an
        // IOException.
        File file = null;
        if (path != null) {
            //路径
            createDir(path);
            //路径+名称
            file = new File(path, fileName);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                    file.canWrite();
                } catch (IOException e) {
                    file = null;
                }
            } else {
                //文件已存在时在名称前加 "1" 重新创建
                fileName = "1" + fileName;
                // Each collision adds another prefix: if Record-5.m4a exists, 1Record-5.m4a is
                // tried, then 11Record-5.m4a, and so on until a free name is found.
                file = createFile(path, fileName);
            }

        } else {
            file = null;
        }
        return file;
    }

    /**
     * 创建文件路径
     *
     * @param dir 文件夹
     * @return 创建好的文件夹，为空表示创建失败
     */
    public static File createDir(File dir) {
        // A null folder gives null straight away, and an existing folder is returned as is.
        if (dir == null) {
            return null;
        } else if (dir.exists()) {
            return dir;
        } else {
            try {
                // If mkdirs returns false, control falls through to the final null; a thrown
                // exception is logged through Timber and also ends in null.
                if (dir.mkdirs()) {
                    return dir;
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown stops the recorder, stops and releases the player and disposes the
        // subscription, each step guarded against null.
        if (audioRecorder != null) {
            audioRecorder.stopRecording();
        }
        if (playerUtil != null) {
            playerUtil.stopMusic();
            playerUtil.release();
        }
        if (observableScl != null) {
            observableScl.dispose();
        }
    }

    /**
     * Does nothing when path is empty. audition marks audition playback, which skips the bar volume
     * and clears isAudition when done. Otherwise the track loops only while switchBanzou is
     * checked.
     */
    private void setPlayMusic(String path, boolean audition) {
        if (StringUtils.isEmpty(path)) {
            return;
        }
        // Any current playback is paused before a new source is started.
        if (playerUtil.isPlaying()) {
            playerUtil.pauseMusic();
        }
        LogUtil.e("---------------------", "播放");
        playerUtil.startMusic(path, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // rePlayMusic starts playback once the source is prepared; for normal playback the
                // bar volume is applied right after.
                playerUtil.rePlayMusic();
                if (!audition) {
                    float f = Float.valueOf(binding.seekBar01.getProgress()) / 100;
                    LogUtil.e("----------------------", "音量" + binding.seekBar01.getProgress() + "--" + f);
                    playerUtil.setVolume(f);
                }
            }
        }, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (audition) {
                    isAudition = false;
                } else {
                    if (binding.switchBanzou.isChecked()) {
                        playerUtil.rePlayMusic();
                    }
                }
            }
        });
    }


    //选择音乐返回信息
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // The launcher is registered as a field initializer, so registration happens before
            // the activity starts, as the Activity Result API requires. Only an OK result carrying
            // a non-null "audio" extra is used.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                AudioItemBaseEntity audioEntity = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                if (audioEntity != null) {
                    binding.conBanzou.setVisibility(View.VISIBLE);
                    binding.tvBanzouName.setText(audioEntity.getTitle());
                    // Picking a track resets the volume to 60% and turns looping off. The track is
                    // only stored here; it starts playing at the next recording start or resume.
                    binding.tvBanzouVolume.setText("音量 " + 60 + "%");
                    binding.switchBanzou.setChecked(false);
                    binding.seekBar01.setProgress(60);
                    banzouPath = audioEntity.getUrl();
                }
            }
        }
    });

}
