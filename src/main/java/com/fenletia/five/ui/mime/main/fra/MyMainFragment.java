/*
 * Settings page shown as the fourth main tab. Its switch state is stored in shared preferences
 * under gxhAd and reported to VTBEventMgr both on load and on each change. Its other rows open
 * further activities. initView reads the stored flag and sets the switch before attaching the
 * listener. onResume reports the tab view, and bindEvent sends the layout's clicks to
 * onClickCallback.
 */
package com.fenletia.five.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.fenletia.five.R;
import com.fenletia.five.common.App;
import com.fenletia.five.databinding.FraMainMyBinding;
import com.fenletia.five.ui.mime.vip.VipActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter>  {

    private String gxhAd = "gxhAd";

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {

        // For this channel the whole switch row is hidden, yet the stored value is still read and
        // reported below.
        if(App.viterbi_app_channel.equals("huawei")){
            binding.llGxh.setVisibility(View.GONE);
        }

        boolean status = SharedPreferencesUtil.getBoolean(getActivity(), gxhAd);
        // Because the listener is attached only afterwards, restoring the stored value is not
        // written back or reported a second time.
        binding.stGxh.setChecked(status);
        VTBEventMgr.getInstance().statEventPersonalType(getActivity(), status);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtil.putBoolean(getActivity(), gxhAd, isChecked);
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so coming back from an activity opened here
        // counts again.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB4);
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Shared by the two cases that open the agreement or privacy text.
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_vip:
                startActivity(new Intent(getActivity(), VipActivity.class));
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The "type" extra picks which text to show by enum name. Both cases pass the same
                // company and app names, and only the privacy case also passes the channel.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName","Example Studio");
                intent.putExtra("replayAppName","保密录音机");
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName","Example Studio");
                intent.putExtra("replayAppName","保密录音机");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
                break;
        }
    }

}
