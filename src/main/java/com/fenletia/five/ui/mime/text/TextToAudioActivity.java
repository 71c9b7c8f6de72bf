/*
 * Screen that turns typed text into speech, plays a preview and saves the result under a chosen
 * name and format. The text, the speed slider value and the voice key go to the presenter, which
 * downloads a .wav file and calls back downloadAudioSuccess; the activity then either plays that
 * file or saves it. The last downloaded file is cached in playPath together with the voice and
 * speed it was made with, so a preview or save with unchanged settings reuses it instead of
 * fetching again. Editing the text clears that cache. Saving copies the file directly for wav, or
 * converts it with FFmpeg on an IO thread, and then passes the result to insert.
 */
package com.fenletia.five.ui.mime.text;

import android.Manifest;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.gyf.immersionbar.ImmersionBar;
import com.fenletia.five.R;
import com.fenletia.five.common.VtbConstants;
import com.fenletia.five.databinding.ActivityTextAudioBinding;
import com.fenletia.five.entitys.AnchorEntity;
import com.fenletia.five.utils.FileUtils;
import com.fenletia.five.utils.VTBStringUtils;
import com.fenletia.five.utils.VTBTimeUtils;
import com.fenletia.five.widget.dialog.FileNameInputDialog;
import com.fenletia.five.widget.pop.PopupWindowManager;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.pop.SingleSelectedPop;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class TextToAudioActivity extends BaseActivity<ActivityTextAudioBinding, TextToAudioContract.Presenter>
        implements TextToAudioContract.View {

    /**
     * Access token set by getTokenSuccess; it stays null until that asynchronous request succeeds,
     * and getAudio sends whatever value it holds at the time.
     */
    private String token;
    private FileNameInputDialog.Builder nameBuilder;
    private FileNameInputDialog nameDialog;
    private SingleSelectedPop popwindow;
    private PopupWindowManager pop;
    /**
     * Key of the selected voice, starting at "0"; the voice popup updates it, getAudio sends it as
     * per, and the reuse check compares it with playAnchor.
     */
    private String anchorKey = "0";
    private FFmpegHandler ffmpegHandler = null;
    /**
     * playPath, playAnchor and playSpeed describe the last downloaded file and the voice key and
     * slider value it was made with; downloadAudioSuccess sets all three together, and a text
     * change clears all three together.
     */
    private String playPath;
    private String playAnchor;
    private String playSpeed;
    /**
     * Holds at most one player: playPath releases the previous one before creating another, and
     * onDestroy releases the last one.
     */
    private MediaPlayer mMediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_text_audio);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    /**
     * Creates the dialogs, popups and FFmpeg handler once for the screen, then requests the access
     * token; createPresenter runs before getToken because that call goes through the presenter
     * field.
     */
    @Override
    public void initView() {
        pop = new PopupWindowManager(mContext);
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);
        // This single handler is reused for every format conversion in startTransformation.
        ffmpegHandler = new FFmpegHandler(null);
        createPresenter(new TextToAudioPresenter(this));

        presenter.getToken("YOUR_BAIDU_API_KEY", "YOUR_BAIDU_SECRET_KEY");
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.etContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //内容改变之后，重新播放
                if (!StringUtils.isEmpty(playPath)) {
                    playPath = "";
                    playAnchor = "";
                    playSpeed = "";
                }
                // The counter only displays the length against 60; for example, 12 characters show
                // as "12/60".
                binding.tvSize.setText(s.length() + "/60");
            }
        });
        // The slider runs from 1 to 15 and starts at 5. Its integer progress is shown as a label
        // such as "x5", sent to the presenter as spd, and stored as playSpeed for the reuse check.
        binding.seekSpeed.getConfigBuilder()
                .min(1)
                .max(15)
                .progress(5)
                .sectionCount(10)
                .secondTrackColor(ContextCompat.getColor(mContext, R.color.colorBlue007))
                .build();
        binding.seekSpeed.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {

            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                binding.tvSpeed.setText("x" + progress);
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
            case R.id.con_audio:
                // 选择音色
                pop.shoAudioAnchor(view, anchorKey, new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object model) {
                        AnchorEntity anchorEntity = (AnchorEntity) model;
                        binding.tvAudio.setText(anchorEntity.getValue());
                        anchorKey = anchorEntity.getKey();
                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                //清除输入框
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定清空输入框",
                        new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                binding.etContext.setText("");
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                break;
            case R.id.tv_name:
                // Passes the current name and format to the shared builder, then shows the dialog
                // that initView created from it; on OK the new name goes only into tvSaveName,
                // which save reads when it builds the file name.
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
            case R.id.tv_play:
                //试听
                if (StringUtils.isEmpty(binding.etContext.getText().toString().trim())) {
                    ToastUtils.showShort("内容不能为空");
                    return;
                }
                // Storage permission is requested first; a refusal does nothing, and a grant lets
                // startPlayAudio either replay the cached file or download a new one.
                XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isOk) {
                                if (isOk) {
                                    startPlayAudio();
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);


                break;
            case R.id.tv_save:
                //保存
                if (StringUtils.isEmpty(binding.etContext.getText().toString().trim())) {
                    ToastUtils.showShort("内容不能为空");
                    return;
                }
                XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isOk) {
                                if (isOk) {

                                    // After the permission and the confirm dialog, the cached file
                                    // is saved only when the voice and speed still match, and the
                                    // event callback wraps that save. A mismatch downloads with
                                    // isSave true, so downloadAudioSuccess saves the file instead
                                    // of playing it.
                                    DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.toast_warn_error_05),
                                            new ConfirmDialog.OnDialogClickListener() {
                                                @Override
                                                public void confirm() {
                                                    if (!StringUtils.isEmpty(playPath) && playAnchor.equals(anchorKey) && playSpeed.equals(String.valueOf(binding.seekSpeed.getProgress()))) {
                                                        VTBEventMgr.getInstance().statEventCommon(TextToAudioActivity.this, new VTBEventMgr.EventCallback() {
                                                            @Override
                                                            public void eventFinish() {
                                                                save(playPath);
                                                            }
                                                        });

                                                    } else {
                                                        getAudio(true);
                                                    }
                                                }

                                                @Override
                                                public void cancel() {

                                                }
                                            });
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);

                break;
            case R.id.con_se_type:
                // The format chosen here becomes the file extension in save and selects the FFmpeg
                // command template in startTransformation.
                popwindow.showPop(view, VtbConstants.getFormatList(), null, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int position, Object model) {
                        SingleSelectedEntity singleSelectedEntity = (SingleSelectedEntity) model;
                        binding.tvSeType.setText(singleSelectedEntity.getKey());
                    }
                });
                break;
            default:
                break;

        }
    }

    /**
     * Reuses the cached file only when it exists and was made with the current voice key and
     * slider value. For example, if the file was cached at speed 5 and the slider now reads 7, "5"
     * differs from "7" and a fresh download runs.
     */
    private void startPlayAudio() {
        //播放
        if (!StringUtils.isEmpty(playPath) && playAnchor.equals(anchorKey) && playSpeed.equals(String.valueOf(binding.seekSpeed.getProgress()))) {
            playPath(playPath);
        } else {
            getAudio(false);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Stores the token for later getAudio calls; the value is not checked here.
     */
    @Override
    public void getTokenSuccess(String newToken) {
        this.token = newToken;
    }

    /**
     * Records the file with the voice and speed current at callback time, not at request time,
     * then plays or saves it according to isSave. A null or empty path only shows the failure
     * toast and leaves the previous cache fields unchanged.
     */
    @Override
    public void downloadAudioSuccess(String path, boolean isSave) {
        if (!StringUtils.isEmpty(path)) {
            playPath = path;
            playAnchor = anchorKey;
            playSpeed = String.valueOf(binding.seekSpeed.getProgress());
            if (isSave) {
                save(playPath);
            } else {
                playPath(path);
            }
        } else {
            ToastUtils.showShort("文字转语音失败");
        }
    }

    /**
     * Builds <save dir>/<name>.<format>, using a timestamp from currentDateParserLong when no name
     * was given. If that path already exists, a second timestamp is appended to the name; for
     * example, name "memo" with format mp3 and an existing memo.mp3 becomes "memo" plus a
     * timestamp plus ".mp3".
     */
    private void save(String path) {
        String savePath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ?
                VTBTimeUtils.currentDateParserLong() : binding.tvSaveName.getText().toString()) + "." +
                binding.tvSeType.getText().toString();
        //判断是否存在
        if (FileUtils.isPathExist(savePath)) {
            savePath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ?
                    VTBTimeUtils.currentDateParserLong() : binding.tvSaveName.getText().toString())
                    + VTBTimeUtils.currentDateParserLong() + "."
                    + binding.tvSeType.getText().toString();
        }
        // The presenter stores every download under a .wav name, so wav is copied and recorded
        // without conversion; every other format goes through FFmpeg.
        if (binding.tvSeType.getText().toString().equals("wav")) {
            VtbFileUtil.copyFile(path, savePath);
            insert(savePath);
        } else {
            startTransformation(path, savePath, binding.tvSeType.getText().toString());
        }
    }

    /**
     * 播放音频
     *
     * @param path
     */
    private void playPath(String path) {
        // Each call builds a fresh player after releasing the old one. Playback starts from the
        // prepared callback once asynchronous preparation ends, and an exception while setting the
        // source shows the preview-failed toast.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(mContext, Uri.parse(path));
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("试听失败");
        }
    }

    /**
     * 播放、保存
     */
    private void getAudio(boolean isSave) {
        // Sends the trimmed text, the slider value as speed and anchorKey as voice; the presenter
        // returns the same isSave flag to downloadAudioSuccess, where it decides between playing
        // and saving.
        presenter.getAudio(mContext, token, binding.etContext.getText().toString().trim(),
                binding.seekSpeed.getProgress(), anchorKey, isSave);
    }

    @Override
    public void getTextSuccess(List<String> list) {

    }

    /**
     * An input path that already ends in the target extension is not converted; only a toast is
     * shown and no loading dialog opens.
     */
    private void startTransformation(String inputFilePath, String outputFilePath, String format) {

        if (inputFilePath.endsWith(format)) {
            ToastUtils.showShort(getString(R.string.toast_warn_error_08));
            return;
        }
        showLoadingDialog();
        // The FFmpeg command runs synchronously on an IO thread. onEnd writes its result code into
        // the one-element array, which is read right after executeSync returns. Code 0 emits the
        // output path, while any other code, an unlisted format or an exception emits an empty
        // string.
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {
                            int[] code = {0};
                            String cmd = "";
                            // Each supported extension maps to its own command template with two
                            // %s slots, input then output; an unlisted format leaves cmd empty.
                            if (format.equals("wav")) {
                                cmd = "ffmpeg -i %s -f wav %s";
                            } else if (format.equals("mp3")) {
                                cmd = "ffmpeg -i %s -f mp3 -acodec libmp3lame %s";
                            } else if (format.equals("aac")) {
                                cmd = "ffmpeg -i %s -acodec aac -strict experimental -y %s";
                            } else if (format.equals("m4a")) {
                                cmd = "ffmpeg -i %s %s";
                            } else if (format.equals("flac")) {
                                cmd = "ffmpeg -i %s -acodec flac -compression_level 12 %s";
                            }
                            if (!StringUtils.isEmpty(cmd)) {
                                ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd(cmd, inputFilePath, outputFilePath), new OnHandleListener() {
                                    @Override
                                    public void onBegin() {

                                    }

                                    @Override
                                    public void onProgress(int progress, int total) {
                                        LogUtil.e("--------------------", progress + "onProgress" + total);
                                    }

                                    @Override
                                    public void onMsg(String message) {

                                    }

                                    @Override
                                    public void onEnd(int result, String message) {
                                        code[0] = result;
                                    }
                                });
                                emitter.onNext(code[0] == 0 ? outputFilePath : "");
                            } else {
                                emitter.onNext("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onNext("");
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    // Back on the main thread the loading dialog closes; a non-empty result is
                    // recorded through insert, and an empty one shows the save-failed toast.
                    @Override
                    public void accept(String result) throws Exception {
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(result)) {
                            LogUtil.e("------------------", result);
                            insert(result);
                        } else {
                            ToastUtils.showShort(getString(R.string.toast_warn_error_save_02));
                        }
                    }
                });

    }

    /**
     * Shows the success toast and passes the path to VTBStringUtils.insert with the
     * type_text_to_audio tag; both the wav copy and the converted file end here.
     */
    private void insert(String outputPath) {
        ToastUtils.showShort(getString(R.string.toast_warn_success_save));
        VTBStringUtils.insert(mContext, outputPath, "type_text_to_audio");
    }

    /**
     * Releases the last player, so playback stops along with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }
}
