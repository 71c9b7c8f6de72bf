/*
 * Screen that turns one audio file into recognised text. On start it reads the file path and
 * duration from the intent, sets up a list of result fragments and asks the presenter for a token.
 * Pressing start runs ffmpeg on an IO thread to convert the file into raw 16 kHz mono 16-bit PCM
 * in the cache directory. The PCM path and the token then go to the presenter on the main thread.
 * Each successful result is appended to the list as a new fragment, and tapping a fragment removes
 * it.
 */
package com.fenletia.five.ui.mime.text;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.fenletia.five.R;
import com.fenletia.five.databinding.ActivityAudioToTextBinding;
import com.fenletia.five.entitys.AudioFragmentEntity;
import com.fenletia.five.ui.adapter.AudioFragmentAdapter;
import com.fenletia.five.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioToTextActivity extends BaseActivity<ActivityAudioToTextBinding, TextToAudioContract.Presenter>
        implements TextToAudioContract.View {

    /**
     * Set by getTokenSuccess; it is still null if recognition starts before the token arrives, and
     * it is passed to the presenter as it stands.
     */
    private String token;
    private String path;
    /**
     * Duration text shown with each recognised fragment; the same value is reused for every
     * fragment added.
     */
    private String duration;
    private FFmpegHandler ffmpegHandler = null;
    /**
     * Backing list for the adapter; the adapter is refilled from this list after every add or
     * remove.
     */
    private List<AudioFragmentEntity> list = new ArrayList<>();
    private AudioFragmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_to_text);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        duration = getIntent().getStringExtra("duration");
        // When the caller passes no duration, it is read from the file itself and turned into a
        // string.
        if (StringUtils.isEmpty(duration)) {
            duration = VTBStringUtils.getLocalVideoDuration(path) + "";
        }
        binding.tvName02.setText(new File(path).getName());
        ffmpegHandler = new FFmpegHandler(null);
        adapter = new AudioFragmentAdapter(mContext, list, R.layout.item_audio_fragment, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View v, int position, Object model) {
                // Removing by position and then refilling the whole adapter keeps the adapter and
                // the list in step.
                list.remove(position);
                adapter.addAllAndClear(list);
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.setAdapter(adapter);
        createPresenter(new TextToAudioPresenter(this));

        // The token request starts as soon as the view is built; its result arrives through
        // getTokenSuccess.
        presenter.getToken("YOUR_API_KEY", "YOUR_SECRET_KEY");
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
            case R.id.tv_start:
                startRecognize();
                break;
            default:
                break;
        }
    }

    /**
     * 转成16k单声道16位PCM后识别
     */
    private void startRecognize() {
        // The same cache path is used on every run.
        String pcmPath = getCacheDir().getPath() + File.separator + "audio_to_text.pcm";
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {
                            // Array holder so the anonymous listener can write the exit code; the
                            // code reads it after executeSync returns.
                            int[] code = {0};
                            // Writes headerless signed 16-bit little-endian samples at 16000 Hz on
                            // one channel, the input format given to recognition.
                            ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -f s16le -ar 16000 -ac 1 %s", path, pcmPath), new OnHandleListener() {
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
                                    code[0] = result;
                                }
                            });
                            // Exit code 0 emits the PCM path; any other code, or an exception,
                            // emits an empty string, which the subscriber treats as failure.
                            emitter.onNext(code[0] == 0 ? pcmPath : "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onNext("");
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(result)) {
                            // Runs on the main thread; the recognised text comes back through
                            // getTextSuccess.
                            presenter.getText(mContext, token, result);
                        } else {
                            ToastUtils.showShort("语音识别失败");
                        }
                    }
                });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getTokenSuccess(String newToken) {
        this.token = newToken;
    }

    @Override
    public void getTextSuccess(List<String> result) {
        // Only the first string is used; a null list, an empty list or an empty first entry all
        // count as failure.
        if (result == null || result.isEmpty() || StringUtils.isEmpty(result.get(0))) {
            ToastUtils.showShort("语音识别失败");
            return;
        }
        list.add(new AudioFragmentEntity(duration, result.get(0)));
        adapter.addAllAndClear(list);
    }

    /**
     * Required by the shared view contract; this screen does not download audio.
     */
    @Override
    public void downloadAudioSuccess(String path, boolean isSave) {

    }
}
