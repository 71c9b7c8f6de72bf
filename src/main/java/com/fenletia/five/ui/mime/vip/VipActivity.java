/*
 * Membership purchase screen. The buy button starts a payment for the monthly membership item
 * through the billing client, then shows the outcome in the state text and a toast. The back
 * button closes the screen.
 */
package com.fenletia.five.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.fenletia.billing.BillingClient;
import com.fenletia.five.R;
import com.fenletia.five.databinding.ActivityVipBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {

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
            case R.id.tv_buy:
                // Only the callback's boolean decides the text shown; nothing is stored here, so
                // the state text is not kept once the screen closes.
                BillingClient.pay("vip_month", new BillingClient.PayCallback() {
                    @Override
                    public void onResult(boolean paid) {
                        if (paid) {
                            binding.tvState.setText("已开通会员");
                            ToastUtils.showShort("开通成功");
                        } else {
                            binding.tvState.setText("购买未成功，未开通会员");
                            ToastUtils.showShort("购买未成功");
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
}
