/*
 * Shows a two-column grid of nine audio tools and sends a tapped tool to its screen. The first
 * tool opens its screen directly. Every other tool first asks for storage read and write
 * permission, then opens the audio list for a result. The tapped position is kept in staId between
 * the tap and the result. The result callback uses it to pick the tool screen and passes the
 * chosen audio's path and duration in a Bundle.
 */
package com.fenletia.five.ui.mime.functions;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.fenletia.five.R;
import com.fenletia.five.databinding.ActivityMoreDefBinding;
import com.fenletia.five.ui.adapter.MoreDefAdapter;
import com.fenletia.five.ui.mime.audioList.AudioListActivity;
import com.fenletia.five.ui.mime.banzou.AudioNoiseActivity;
import com.fenletia.five.ui.mime.banzou.AudioShowActivity;
import com.fenletia.five.ui.mime.banzou.StereoActivity;
import com.fenletia.five.ui.mime.banzou.VariableSpeedActivity;
import com.fenletia.five.ui.mime.banzou.VolumeAdjustActivity;
import com.fenletia.five.ui.mime.cropping.CroppingActivity;
import com.fenletia.five.ui.mime.splicing.SplicingActivity;
import com.fenletia.five.ui.mime.text.AudioToTextActivity;
import com.fenletia.five.ui.mime.text.TextToAudioActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MoreDefActivity extends BaseActivity<ActivityMoreDefBinding, BasePresenter> {
    /**
     * Replaced in onCreate by a fixed-size list view of names, so adding to it later would throw
     * UnsupportedOperationException.
     */
    private List<String> listName=new ArrayList<>();
    /**
     * Icon resource ids, filled in onCreate in the same order as names, so position i pairs icon i
     * with label i.
     */
    private List<Integer> ivList=new ArrayList<>();
    /**
     * The label order fixes the click positions handled in onItemClick and the ids routed in
     * launcherS, so reordering labels changes which screen each tile opens.
     */
    private String[] names={"智能配音","语音转文字","立体合成","音频降噪","音量调节","变速变调","格式转换","音频编辑","截取"};

    /**
     * Must hold at least as many entries as names, because onCreate reads ivs[i] for every index
     * of names; both hold nine.
     */
    private int[] ivs={
            R.mipmap.iv_more_def01,R.mipmap.iv_more_def02,
            R.mipmap.iv_more_def03,R.mipmap.iv_more_def05,
            R.mipmap.iv_more_def06,R.mipmap.iv_more_def07,
            R.mipmap.iv_more_def08,R.mipmap.iv_more_def09,
            R.mipmap.iv_more_def10};
    /**
     * Left empty; the grid and the click routing are built in onCreate instead.
     */
    @Override
    public void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the adapter setup below, which reads binding.rvMoreDef.
        setDataBindingLayout(R.layout.activity_more_def);
        listName= Arrays.asList(names);
       // Boxes each int id into ivList because the adapter takes a List<Integer>; an ivs shorter
       // than names would throw ArrayIndexOutOfBoundsException here.
       for (int i=0;i<names.length;i++){
           ivList.add(ivs[i]);
       }
        MoreDefAdapter adapter=new MoreDefAdapter(mContext,R.layout.item_more_def, ivList, listName);
        // GridLayoutManager is a LinearLayoutManager, so two spans with vertical orientation fill
        // each row across, e.g. positions 0 and 1 share the first row.
        LinearLayoutManager manager=new GridLayoutManager(mContext,2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMoreDef.setLayoutManager(manager);
        binding.rvMoreDef.setAdapter(adapter);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                // Position 0 skips both the permission request and the audio picker; position 6
                // adds a type extra; the other positions take the plain funNext path.
                switch (i){
                    case 0:
                        skipAct(TextToAudioActivity.class);//文字转音频
                        break;
                    case 1:
                        funNext(i);
                        break;
                    case 2:
                        funNext(i);
                        break;
                    case 3:
                        funNext(i);
                        break;
                    case 4:
                        funNext(i);
                        break;
                    case 5:
                        funNext(i);
                        break;
                    case 6:
                        funNext(i,"type_transformation");//格式转换
                        break;
                    case 7:
                        funNext(i);//拼接
                        break;
                    case 8:
                        funNext(i);//裁剪
                        break;
                    default:
                        // Reached only for a position outside 0 to 8; it shows the position
                        // instead of opening anything.
                        ToastUtils.showShort("i:"+i);
                        break;
                }
            }
        });
    }
    /**
     * Written only after permission is granted and read in the launcherS callback, so it must be
     * set before launch; it holds the position of the last tool that opened the picker.
     */
    private int staId;
    /**
     * Requests storage permissions and, only when they are granted, records id and opens
     * AudioListActivity with a maxtime extra of 60000; a denial leaves staId unchanged and opens
     * nothing.
     */
    private void funNext(int id){
        XXPermissionManager.requestPermissions(MoreDefActivity.this, false, data -> {
            if (data) {
                staId = id;
                Intent intent=new Intent(mContext, AudioListActivity.class);
                intent.putExtra("maxtime",60000);
                launcherS.launch(intent);
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    }
    /**
     * Same flow as funNext(int), but it forwards type only when type is non-empty and sends no
     * maxtime extra; position 6 uses it.
     */
    private void funNext(int id,String type){
        XXPermissionManager.requestPermissions(MoreDefActivity.this, false, data -> {
            if (data) {
                staId = id;
                Intent intent=new Intent(mContext, AudioListActivity.class);
                if (!StringUtils.isEmpty(type)) {
                    //格式转换
                    intent.putExtra("type",type);
                }
                launcherS.launch(intent);
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    }
    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; registering after the activity is started throws IllegalStateException.
     */
    private ActivityResultLauncher launcherS = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled picker, a missing result Intent or a missing audio extra all end
                    // without opening any screen.
                    if (result.getResultCode()==RESULT_OK) {

                        if (result.getData()!=null) {
                            // The picker must return the chosen item as an AudioItemBaseEntity
                            // under "audio"; any other Serializable type here would throw
                            // ClassCastException.
                            AudioItemBaseEntity entity= (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                            if (null!=entity){
                                LogUtil.e("----------------",entity.getUrl());
                                Bundle bundle=new Bundle();
                                bundle.putString("path",entity.getUrl());
                                // The duration is stored as a string, so target screens must read
                                // it with getString.
                                bundle.putString("duration",entity.getDuration());
                                // Ids 1–5, 7 and 8 open a tool screen; 6 shows the converted
                                // file. Any other staId only shows its number in a toast.
                                switch (staId){
                                    case 1:
                                        skipAct(AudioToTextActivity.class, bundle);
                                        break;
                                    case 2:
                                        skipAct(StereoActivity.class, bundle);//立体合成
                                        break;
                                    case 3:
                                        skipAct(AudioNoiseActivity.class, bundle);//音频降噪
                                        break;
                                    case 4:
                                        skipAct(VolumeAdjustActivity.class, bundle);//音量调节
                                        break;
                                    case 5:
                                        skipAct(VariableSpeedActivity.class, bundle);//变速变调
                                        break;
                                    case 6:
                                        skipAct(AudioShowActivity.class, bundle);//格式转换
                                        break;
                                    case 7:
                                        skipAct(SplicingActivity.class, bundle);//拼接
                                        break;
                                    case 8:
                                        skipAct(CroppingActivity.class, bundle);//裁剪
                                        break;
                                    default:
                                        ToastUtils.showShort("i:"+staId);
                                        break;
                                }
                            }
                        }
                    }
                }
            });

    @Override
    public void bindEvent() {
        // Gives onClickCallback to the layout's binding variable, so views wired to it in the
        // layout send their clicks here.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Only iv_back is handled; clicks from other bound views are ignored.
        if (view.getId()== R.id.iv_back)finish();
    }


}
