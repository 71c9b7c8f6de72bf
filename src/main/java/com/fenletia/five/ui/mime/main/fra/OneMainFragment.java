/*
 * Runs a single audio-recording screen. The start button starts, pauses or resumes a take on a
 * shared AudioRecorder, and the delete and save buttons, visible only while paused, either discard
 * the file or rename and register it. Four quality presets set the channel count, bit rate and
 * sampling rate, which are read only when a new recording begins, so the menu is locked while
 * isStart is true. The isStart flag, the savePath and nameSavePath strings and the recorder's own
 * paused or recording state together decide what each tap does, and recordNull returns the screen
 * to idle. Stopping the fragment discards any unsaved take.
 */
package com.fenletia.five.ui.mime.main.fra;

import android.Manifest;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.gyf.immersionbar.ImmersionBar;
import com.fenletia.five.R;
import com.fenletia.five.databinding.FraMainOneBinding;
import com.fenletia.five.ui.mime.main.MainActivity;
import com.fenletia.five.utils.AppException;
import com.fenletia.five.utils.AudioRecorder;
import com.fenletia.five.utils.MediaPlayerUtil;
import com.fenletia.five.utils.RecorderContract;
import com.fenletia.five.utils.TimeUtils;
import com.fenletia.five.utils.VTBStringUtils;
import com.fenletia.five.widget.dialog.FileNameInputDialog;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    /**
     * Shared instance from AudioRecorder.getInstance(); its isPaused and isRecording answers, not
     * a field here, decide whether a tap on the start button pauses or resumes.
     */
    private AudioRecorder audioRecorder;
    /**
     * Empty list given to the waveform view in initView; recordNull later hands the view a fresh
     * empty list instead.
     */
    private List<Integer> drawY;
    private FileNameInputDialog nameDialog;
    private FileNameInputDialog.Builder nameBuilder;
    private MediaPlayerUtil playerUtil;
    private final int SLEEP_TIME = 20;
    private boolean threadFlag = false;
    private float angle = 0;

    /**
     * Preset values kept as strings and parsed with Integer.valueOf in startRecording; the
     * defaults of 256000 bit/s, 44100 Hz and mono are what menu 1 uses.
     */
    private String mBitRate = String.valueOf(256000);
    private String mSamplingRate = String.valueOf(44100);
    private boolean isBinaural = false;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Builds the idle screen with save and delete hidden and menu 1 applied; classMenu starts at
     * 0, so setMenuItem(1) is not skipped by its same-item check.
     */
    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        playerUtil = new MediaPlayerUtil(null);
        //初始化录音器
        audioRecorder = AudioRecorder.getInstance();
        //初始化名称弹窗
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        binding.imageView.setVisibility(View.GONE);
        binding.ivRecordDeleter.setVisibility(View.INVISIBLE);
        binding.ivRecordSave.setVisibility(View.INVISIBLE);
        setMenuItem(1);

        audioRecorder.pauseRecording();
        drawY = new ArrayList<>();
        binding.wfvShow.measure(binding.wfvShow.getWidth(), binding.wfvShow.getHeight());
        binding.wfvShow.setSoundWave(drawY);
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);

    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);


    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_start_record:
                //开始录制
                XXPermissionManager.requestPermissions(this, false, aBoolean -> {
                    if (!aBoolean) {
                        return;
                    }
                    Log.i("audioRecorder.isPaused()", audioRecorder.isPaused() + "");
                    // isStart stays true from the first start until recordNull, so later taps only
                    // pause or resume; if the recorder is neither paused nor recording, the tap
                    // changes nothing.
                    if (isStart) {
                        //暂停或继续录音
                        if (audioRecorder.isPaused()) {
                            LogUtil.e("---------------------", "audioRecorder.isPaused()");
                            audioRecorder.resumeRecording();
                            recordStart();
                        } else if (audioRecorder.isRecording()) {
                            LogUtil.e("---------------------", "audioRecorder.isRecording()");
                            audioRecorder.pauseRecording();
                            recordPause();
                        }
                    } else {
                        LogUtil.e("---------------------", "audioRecorder 开始录音");
                        // createFileStart makes the timestamped file and starts the recorder with
                        // the current preset before the UI switches; the drawer intercept turned
                        // off here is set back to true only in recordNull.
                        createFileStart();
                        ((MainActivity) mContext).showSound(false);
                        binding.swipeDrawer.closeDrawer(true);
                        binding.swipeDrawer.setIntercept(false);
                        isStart = true;
                        recordStart();
                    }
                }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO});

                break;
            case R.id.iv_record_deleter:
                //取消录制 删除文件
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否取消录制项目?", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // A paused recorder is stopped and a running one paused; either way
                        // showRecordingResume then stops it, deletes the file and resets the
                        // screen.
                        if (audioRecorder.isPaused()) {
                            audioRecorder.stopRecording();
                        } else {
                            audioRecorder.pauseRecording();
                        }
                        showRecordingResume();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.iv_record_save:
                //保存录音
                if(!isStart){
                    ToastUtils.showShort("请先录音再进行保存");
                    return;
                }
                // The dialog is prefilled with the current file name, such as Record-<formatted
                // time>.m4a. The chosen name arrives as item, and saving happens only when the
                // recorder reports isRecording and after the event-stat callback finishes.
                nameBuilder.setName(nameSavePath, "m4a").setOkListener(new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int position, Object item) {
                        if (audioRecorder.isRecording()) {
                            VTBEventMgr.getInstance().statEventCommon(getActivity(),new VTBEventMgr.EventCallback(){
                                @Override
                                public void eventFinish() {
                                    saveRecordAudio(item.toString());
                                    ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "重命名"));
                                }
                            });
                        }
                    }
                });
                nameDialog.show();
                break;
            // Each menu button applies its preset through setMenuItem, which refuses changes
            // during a recording.
            case R.id.iv_menu1:

                setMenuItem(1);
                break;
            case R.id.iv_menu2:
                setMenuItem(2);
                break;
            case R.id.iv_menu3:
                setMenuItem(3);
                break;
            case R.id.iv_menu4:
                setMenuItem(4);
                break;
        }
    }

    /**
     * Returns to idle. It clears isStart so the next start tap creates a new file, re-enables the
     * drawer intercept, replaces the player and waveform data and hides save and delete. savePath
     * and nameSavePath are left for the caller to clear or delete.
     */
    private void recordNull() {
        isStart = false;
        threadFlag = false;
        ((MainActivity) mContext).showSound(true);
        binding.swipeDrawer.setIntercept(true);
        playerUtil = new MediaPlayerUtil(null);
        binding.wfvShow.setSoundWave(new ArrayList<>());
        binding.ivRecordSave.setVisibility(View.INVISIBLE);
        binding.tvTxtProgress.setText(R.string._00_00_00);
        binding.tvStartRecord.setText("开始录音");
        binding.ivStartRecord.setImageResource(R.mipmap.iv_one_start);
        binding.ivRecordDeleter.setVisibility(View.INVISIBLE);
        stopAni();
    }


    /**
     * Save and delete stay hidden while audio is captured; only recordPause shows them.
     */
    private void recordStart() {
        threadFlag = true;
        binding.tvStartRecord.setText("正在录音");
        binding.ivStartRecord.setImageResource(R.mipmap.iv_one_start_2);
        binding.ivRecordSave.setVisibility(View.INVISIBLE);
        binding.ivRecordDeleter.setVisibility(View.INVISIBLE);
        startAni();
    }

    /**
     * Date pattern used both to name new files (Record-<formatted time>.m4a) and to make a
     * clashing saved name unique.
     */
    private SimpleDateFormat Sdf = new SimpleDateFormat("yyyy年MM月dd日_HH:mm:ss");
    private void recordPause() {
        threadFlag = false;
        binding.tvStartRecord.setText("暂停录音");
        binding.ivStartRecord.setImageResource(R.mipmap.iv_one_suspend);
        binding.ivRecordSave.setVisibility(View.VISIBLE);
        binding.ivRecordDeleter.setVisibility(View.VISIBLE);
        stopAni();
    }

    boolean isStart = false;
    private String savePath = "";
    private String nameSavePath = "";

    /**
     * Creates the record folder and an empty file first. It then stores the folder with a trailing
     * slash apart from the bare file name, so that save can rename within the same folder and
     * delete can rebuild the full path.
     */
    private void createFileStart() {
        String basePath = VtbFileUtil.getBaseFilePath(mContext, "record", false);
        String fileNamePath = "Record-" + Sdf.format(System.currentTimeMillis()) + ".m4a";
        createFile(new File(basePath), fileNamePath);
        savePath = basePath + "/";
        nameSavePath = fileNamePath;
        startRecording(savePath + nameSavePath);
    }


    /**
     * Discards the current take. It stops the recorder, deletes the file at savePath +
     * nameSavePath when that string is not empty, and resets the UI. After a save both strings are
     * cleared, so a later call from onStop deletes nothing.
     */
    public void showRecordingResume() {
        audioRecorder.stopRecording();
        if (playerUtil.isPlaying()) {
            playerUtil.pauseMusic();
        }
        // 删除原文件
        if (!(savePath + nameSavePath).isEmpty()) {
            VtbFileUtil.delete(savePath + nameSavePath);
        }
        recordNull();
    }

    private int classMenu = 0;//当前选择的选项

    /**
     * Menu 1 keeps the defaults, 2 uses two channels, 3 uses 320000 bit/s and 4 uses 48000 Hz.
     * Each call first resets to 256000 bit/s, 44100 Hz and mono, so one setting at most differs
     * from the defaults. A value outside 1 to 4 hides every highlight but still stores the
     * defaults.
     */
    public void setMenuItem(int menuItem) {

        if (isStart) {
            ToastUtils.showShort("录音中,请结束录音后调整");
            return;
        }
        // Tapping the already selected menu keeps its settings and skips the redraw.
        if (menuItem == classMenu) return;
        classMenu = menuItem;
        mBitRate = String.valueOf(256000);
        mSamplingRate = String.valueOf(44100);
        isBinaural = false;

        binding.ivSelectBg1.setVisibility(View.INVISIBLE);
        binding.ivSelectBg2.setVisibility(View.INVISIBLE);
        binding.ivSelectBg3.setVisibility(View.INVISIBLE);
        binding.ivSelectBg4.setVisibility(View.INVISIBLE);

        binding.ivMenuCon1.setVisibility(View.INVISIBLE);
        binding.ivMenuCon2.setVisibility(View.INVISIBLE);
        binding.ivMenuCon3.setVisibility(View.INVISIBLE);
        binding.ivMenuCon4.setVisibility(View.INVISIBLE);
        switch (menuItem) {
            case 1:
                binding.tvSetShow.setText("标准");
                binding.ivSelectBg1.setVisibility(View.VISIBLE);
                binding.ivMenuCon1.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvSetShow.setText("采证");
                binding.ivSelectBg2.setVisibility(View.VISIBLE);
                binding.ivMenuCon2.setVisibility(View.VISIBLE);
                isBinaural = true;
                break;
            case 3:
                binding.tvSetShow.setText("会议");
                binding.ivSelectBg3.setVisibility(View.VISIBLE);
                binding.ivMenuCon3.setVisibility(View.VISIBLE);
                mBitRate = String.valueOf(320000);
                break;
            case 4:
                binding.tvSetShow.setText("音乐");
                binding.ivSelectBg4.setVisibility(View.VISIBLE);
                binding.ivMenuCon4.setVisibility(View.VISIBLE);
                mSamplingRate = String.valueOf(48000);
                break;
        }
    }


    /**
     * One rotation animation drives both side images, so they spin together until stopAni clears
     * them.
     */
    private void startAni() {
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.img_rotate_animation);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        binding.ivShowLeft.startAnimation(operatingAnim);
        binding.ivShowRight.startAnimation(operatingAnim);
    }


    private void stopAni() {
        binding.ivShowLeft.clearAnimation();
        binding.ivShowRight.clearAnimation();
    }

    //创建文件夹及文件
    public static File createFile(File file, String fileName) {

        // Returns an existing file unchanged or a newly created empty one, and null when the
        // folder is null or createNewFile throws IOException; a false result from createNewFile is
        // only logged, and the File is still returned.
        if (file != null) {
            createDir(file);//创建文件夹
            File newFile = new File(file, fileName);
            if (!newFile.exists()) {
                try {
                    if (newFile.createNewFile()) {
                        Log.i("createNewFile", "创建成功->" + newFile.getPath());
                    } else {
                        Log.i("createNewFile", "创建失败-（文件已存在)");
                    }
                } catch (IOException e) {
                    Log.i("createNewFile", "创建异常");
                    return null;
                }
            }
            return newFile;
        }
        return null;
    }


    /**
     * Returns dir when it already exists or mkdirs succeeds; a null dir, a false mkdirs or an
     * exception all end in null.
     */
    public static File createDir(File dir) {
        if (dir != null) {
            if (dir.exists()) {
                return dir;
            }
            try {
                if (dir.mkdirs()) {
                    return dir;
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        Log.e("createNewFile", "文件为空或无法创建");
        return null;
    }


    /**
     * Nothing happens if the recorder already reports recording. Otherwise it starts with 2
     * channels for preset 2 and 1 for the rest; menu 4, for example, gives 1 channel, 256000 bit/s
     * and 48000 Hz. The callback is attached after startRecording returns.
     */
    private void startRecording(String outputFile) {
        try {

                if (audioRecorder.isRecording()) {
                } else {
                    audioRecorder.startRecording(outputFile,isBinaural?2:1, Integer.valueOf(mBitRate), Integer.valueOf(mSamplingRate));
                    audioRecorder.setRecorderCallback(new RecorderContract.RecorderCallback() {
                        @Override
                        public void onStartRecord(File outputFile) {
                            LogUtil.e("-------------------", "onStartRecord" + outputFile.getPath());

                        }

                        @Override
                        public void onPauseRecord() {
                            LogUtil.e("-------------------", "onPauseRecord");
                        }

                        @Override
                        public void onResumeRecord() {
                            LogUtil.e("-------------------", "onResumeRecord");
                        }

                        @Override
                        public void onRecordProgress(long mills, int amp) {
                            LogUtil.e("-------------------", "onRecordProgress" + mills + "amp" + amp);

                            ((MainActivity) mContext).runOnUiThread(() -> {
                                binding.tvTxtProgress.setText(TimeUtils.formatTimeIntervalHourMinSec2(mills));
                                binding.wfvShow.addSoundWave(amp);
                            });


                        }

                        @Override
                        public void onStopRecord(File outputFile) {
                            LogUtil.e("-------------------", "onStopRecord:" + outputFile.getPath());
                            binding.wfvShow.requestLayout();
                        }

                        @Override
                        public void onError(AppException throwable) {
                            LogUtil.e("-------------------", "onError");
                        }
                    });
                }


        } catch (IllegalArgumentException e) {
            ToastUtils.showShort(R.string.error_failed_access_to_storage);
        }
    }

    //重命名并保存录音
    private void saveRecordAudio(String newName) {
        // The recorder is stopped and playback paused before renameTo moves the output file.
        audioRecorder.stopRecording();
        if (playerUtil.isPlaying()) {
            playerUtil.pauseMusic();
        }

        File oldFile = new File(savePath + nameSavePath);
        File newFile = new File(savePath + newName + ".m4a");
        // A taken name gets the formatted time appended before the extension; if meeting.m4a
        // exists, the file becomes meeting<formatted time>.m4a.
        if (newFile.exists()) {
            newFile = new File(savePath + newName + Sdf.format(System.currentTimeMillis()) + ".m4a");
        }

        // When the rename fails, the recording is registered under its original path.
        boolean renamed = oldFile.renameTo(newFile);
        Log.i("saveRecordAudio", "重命名:" + renamed);
        // nameSavePath takes the typed name even when a timestamp was added or the rename failed,
        // but showRecordingStop registers the actual file. Both strings are cleared afterwards, so
        // onStop's showRecordingResume finds nothing to delete.
        nameSavePath = newName + ".m4a";
        recordNull();
        showRecordingStop(renamed ? newFile : oldFile, nameSavePath);
        nameSavePath = "";
        savePath = "";

    }


    /**
     * Pauses any playback, then records the saved path through VTBStringUtils.insert under the
     * type_establish tag.
     */
    public void showRecordingStop(File file, String newName) {
        if (playerUtil.isPlaying()) {
            playerUtil.pauseMusic();
        }
        VTBStringUtils.insert(mContext, file.getPath(), "type_establish");
    }

    /**
     * Stops the shared recorder and stops and releases the player; onStop, which runs before
     * onDestroy, has already discarded any unsaved take.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioRecorder != null) {
            audioRecorder.stopRecording();
        }
        if (playerUtil != null) {
            playerUtil.stopMusic();
            playerUtil.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        showRecordingResume();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
