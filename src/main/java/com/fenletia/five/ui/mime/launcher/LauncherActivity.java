/*
 * Runs the splash flow: a short countdown, a privacy consent gate, then SDK setup and a splash
 * event before MainActivity opens. When the countdown completes, a saved agreement goes straight
 * to the presenter's initWithPermissions. Without one, a dialog asks first, saving the agreement
 * on yes and exiting the app on no. toMain initializes VTBCore, and its finish callback runs
 * start, which opens MainActivity and closes this screen when the splash event ends.
 */
package com.fenletia.five.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenletia.five.R;
import com.fenletia.five.common.App;
import com.fenletia.five.databinding.ActivityLauncherBinding;
import com.fenletia.five.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBCore;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding,LauncherContract.Presenter>
        implements LauncherContract.View{

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_launcher);

        createPresenter(new LauncherPresenter(this));

        // interval emits 0, 1 and 2 at 0 s, 1 s and 2 s; map turns them into 2, 1 and 0, and
        // take(3) completes after the third, so permissionsCheck runs about two seconds after
        // onCreate, on the main thread because of observeOn.
        Observable.interval(0,1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>(){
                    @Override
                    public Integer apply(Long increaseTime)throws Exception {
                        return 2-increaseTime.intValue();
                    }
                }).take(3).subscribe(new Observer<Integer>(){
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                permissionsCheck();
            }
        });
    }

    private void start(){
        VTBEventMgr.getInstance().statEventSplash(LauncherActivity.this,
                binding.container, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        // Finishing removes the launcher from the back stack, so Back from
                        // MainActivity does not return here.
                        finish();
                    }
                });
    }

    private void permissionsCheck() {
        // The saved agreement flag decides on each launch whether the consent dialog appears.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    /**
     * 同意隐私权限
     */
    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDKs start only after consent, and the agreement flag is saved last,
                // after initWithPermissions has been called.
                App.getInstance().initThirdSdk(); //初始化第三方
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining consent exits the app instead of continuing without it.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                //隐私
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());

                //下面参数由各App自己添加
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "保密录音机");
                // Only the privacy page receives channelType; the agreement page below gets just
                // the two display names.
                intent.putExtra("channelType", App.viterbi_app_channel);

                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                //协议
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());

                //下面参数由各App自己添加
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "保密录音机");

                startActivity(intent);
            }
        });
        // Skips showing the dialog while the activity is finishing, because a dialog attached to a
        // finishing window can fail to show.
        if (!mContext.isFinishing())
            dialog.show();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * Contract callback that starts the VTBCore SDK; start is called only from initFinish, so the
     * splash event never begins before core init completes.
     */
    @Override
    public void toMain() {
        /**
         * 全局初始化处理
         * 初始化vtb业务核心SDK
         */

        VTBCore.init(this, App.viterbi_app_channel, new VTBCore.VTBCoreInitCallback(){
            @Override
            public void initFinish() {
                //引擎SDK初始化完成了-- 跳转到开启开屏广告界面
                start();
            }
        });

    }

    @Override
    public void hideLoading() {
        // Delegates to the base class's loading dialog.
        hideLoadingDialog();
    }
}
