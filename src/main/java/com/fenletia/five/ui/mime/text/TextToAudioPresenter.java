/*
 * Presenter that calls a remote speech service over HTTP through the base class's mApiWrapper and
 * mGson. It obtains an access token, downloads synthesized audio to a timestamped .wav file, and
 * uploads a recorded file for recognition. Each call shows the loading dialog first and reports
 * back through the View callbacks; several failure paths pass null to the View.
 */
package com.fenletia.five.ui.mime.text;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.StringUtils;
import com.fenletia.five.entitys.BaiDuAudioEntity;
import com.fenletia.five.entitys.BaiDuTokenResponeEntity;
import com.fenletia.five.entitys.BaiduRespone;
import com.fenletia.five.utils.Base64Util;
import com.fenletia.five.utils.FileUtils;
import com.fenletia.five.utils.VTBTimeUtils;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import okhttp3.ResponseBody;

public class TextToAudioPresenter extends BaseCommonPresenter<TextToAudioContract.View> implements TextToAudioContract.Presenter{
    public TextToAudioPresenter(TextToAudioContract.View view) {
        super(view);
    }

    @Override
    public void getToken(String ak, String sk) {
        view.showLoadingDialog();
        String authHost = "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id="
                + ak + "&client_secret=" + sk;
        newMyConsumer(mApiWrapper.commonRequest_get_object(authHost), new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                BaiDuTokenResponeEntity tokenResponeEntity = mGson.fromJson(mGson.toJson(o), BaiDuTokenResponeEntity.class);
                if(!StringUtils.isEmpty(tokenResponeEntity.getAccess_token())){
                    view.getTokenSuccess(tokenResponeEntity.getAccess_token());
                }
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void getAudio(Context context,String token, String text, int spd, String per,boolean isSave) {
        view.showLoadingDialog();
        String authHost = "https://tsn.baidu.com/text2audio?tex="+Uri.encode(Uri.encode(text))+"&tok="+token+"&aue=6&lan=zh&ctp=1&cuid="+ UUID.randomUUID()+"&spd="+spd+"&per="+per;
        newMyConsumer(mApiWrapper.commonRequest_get_responseBody(authHost), new SimpleMyCallBack<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                InputStream is = null;
                byte[] buf = new byte[8192];
                int len = 0;
                FileOutputStream fos = null;
                // Each download gets a new timestamped name under the save directory, so names
                // differ between downloads as long as their timestamps differ.
                String savePath = FileUtils.getSavePath(context) + "/文字转音频" + VTBTimeUtils.currentDateParserLong()+".wav";
                File file = new File(savePath);
                try {
                    is = body.byteStream();
                    fos = new FileOutputStream(file);
                    // Copies the body in 8 KB chunks until read returns -1.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    // 下载完成
                    view.downloadAudioSuccess(file.getPath() , isSave);
                } catch (IOException e) {
                    e.printStackTrace();
                    view.downloadAudioSuccess(null,isSave);
                }
                finally {
                    // Both streams are closed here whether or not the copy succeeded.
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.downloadAudioSuccess(null,isSave);
                    }
                }
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void getText(Context context, String token, String path) {
        view.showLoadingDialog();
        BaiDuAudioEntity baiDuAudioEntity = new BaiDuAudioEntity();
        baiDuAudioEntity.setFormat("pcm");
        baiDuAudioEntity.setRate(16000);
        baiDuAudioEntity.setChannel(1);
        baiDuAudioEntity.setCuid(UUID.randomUUID().toString());
        baiDuAudioEntity.setToken(token);
        baiDuAudioEntity.setDev_pid(1537);
        try {
            File file = new File(path);
            byte[] data = FileUtils.readFileByBytes(file);
            baiDuAudioEntity.setSpeech(Base64Util.encode(data));
            baiDuAudioEntity.setLen(data.length);
        } catch (IOException e) {
            e.printStackTrace();
            view.hideLoading();
            view.getTextSuccess(null);
            return;
        }
        newMyConsumer(mApiWrapper.commonRequest_post_object("http://vop.baidu.com/server_api", baiDuAudioEntity), new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                // As in getToken, the generic response is re-parsed through JSON, and getResult is
                // passed on unchanged.
                BaiduRespone baiduRespone = mGson.fromJson(mGson.toJson(o), BaiduRespone.class);
                view.getTextSuccess(baiduRespone.getResult());
            }

            @Override
            public void onError(APIException e) {
                // A failed request reports null as well.
                super.onError(e);
                view.getTextSuccess(null);
            }
        });
    }
}
