/*
 * Opens the tool screens from the tools tab. Three tools open at once with skipAct. Four others
 * first store a tool number in startId, request storage permission and launch AudioListActivity
 * through launcherS. That activity's result carries an "audio" entity, whose URL and duration are
 * passed as "path" and "duration" to the screen that startId selects. startId must stay unchanged
 * between the launch and the result, because the callback reads it only then.
 */
package com.fenletia.five.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.fenletia.five.R;
import com.fenletia.five.databinding.FraMainTwoBinding;
import com.fenletia.five.ui.mime.audioList.AudioListActivity;
import com.fenletia.five.ui.mime.banzou.VariableSpeedActivity;
import com.fenletia.five.ui.mime.cropping.CroppingActivity;
import com.fenletia.five.ui.mime.functions.MoreDefActivity;
import com.fenletia.five.ui.mime.recorder.RecorderActivity;
import com.fenletia.five.ui.mime.splicing.SplicingActivity;
import com.fenletia.five.ui.mime.text.AudioToTextActivity;
import com.fenletia.five.ui.mime.text.TextToAudioActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

/**
 * Tools tab. Text-to-audio, the accompaniment recorder and the more-tools grid open directly. The
 * other tools first pick an audio file in AudioListActivity, then route the result by startId.
 */
public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        // Passes container5 to VTBEventMgr's express stat call when the view is set up.
        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Ids 1, 3, 4 and 5 start the audio pick. Tools 2, 6 and 7 return before the check
            // below and leave startId as it was. Any other view sets 0, which starts nothing.
            case R.id.iv_record_too1:
                startId = 1;
                break;

            case R.id.iv_record_too2:
                skipAct(TextToAudioActivity.class);
                return;

            case R.id.iv_record_too3:
                startId = 3;
                break;

            case R.id.iv_record_too4:
                startId = 4;
                break;

            case R.id.iv_record_too5:
                startId = 5;
                break;

            case R.id.iv_record_too6:
                skipAct(RecorderActivity.class);
                return;

            case R.id.iv_record_too7:
                skipAct(MoreDefActivity.class);
                return;
            default:
                startId = 0;
                break;

        }
        if (startId > 0) {
            funNext();
        }

    }

    /**
     * Tool number waiting for the picked audio; 0 means none.
     */
    private int startId;

    private void funNext() {

        // The picker opens only when every requested permission is granted; otherwise nothing
        // happens.
        XXPermissionManager.requestPermissions(this, false, isAllGranted -> {
            if (isAllGranted) {
                Intent intent = new Intent(mContext, AudioListActivity.class);
                // AudioListActivity gets 60000 under "maxtime".
                intent.putExtra("maxtime", 60000);
                launcherS.launch(intent);
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});

    }


    /**
     * Registered while the field initializes, which meets the Activity Result API's rule that a
     * fragment registers before it is created.
     */
    private ActivityResultLauncher launcherS = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) { // 处理返回的resultCode
            // A cancelled result, a result without data or a missing "audio" extra ends here and
            // opens nothing.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() == null) {
                    return;
                }
                AudioItemBaseEntity audio = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                if (audio != null) {
                    LogUtil.e("----------------", audio.getUrl() + "\t\t" + audio.getDuration());
                    Bundle bundle = new Bundle();
                    bundle.putString("path", audio.getUrl());
                    bundle.putString("duration", audio.getDuration());
                    switch (startId) {
                        case 1:
                            skipAct(CroppingActivity.class, bundle);
                            break;
                        case 3:
                            skipAct(SplicingActivity.class, bundle);
                            break;
                        case 4:
                            // The speech-to-text screen opens only after VTBEventMgr's
                            // statEventCommon calls eventFinish; the bundle is captured for that
                            // later call.
                            VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                                @Override
                                public void eventFinish() {
                                    skipAct(AudioToTextActivity.class, bundle);
                                }
                            });
                            break;
                        case 5:
                            skipAct(VariableSpeedActivity.class, bundle);
                            break;
                        // Shows startId in a toast when it matches none of the picker tools.
                        default:
                            ToastUtils.showShort("i:" + startId);
                    }
                }
            }
        }
    });

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }


}
