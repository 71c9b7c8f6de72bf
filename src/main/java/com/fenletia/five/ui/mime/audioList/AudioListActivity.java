/*
 * Both pages report the current pick by calling setAudio, which stores it and shows its title.
 * Pressing tv_save checks that something is picked and that its duration fits the optional
 * "maxtime" limit. It then returns the pick at once or, when the "type" extra is
 * "type_transformation", first lets the user choose a target format and converts the file with
 * FFmpeg.
 */
package com.fenletia.five.ui.mime.audioList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenletia.five.R;
import com.fenletia.five.common.VtbConstants;
import com.fenletia.five.databinding.ActivityAudioListBinding;
import com.fenletia.five.ui.adapter.MainPager2Adapter;
import com.fenletia.five.utils.AudioToolSaver;
import com.fenletia.five.utils.VTBStringUtils;
import com.fenletia.five.utils.VTBTimeUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择音频：本地音频与我的作品两页，选中一项后返回 "audio"
 */
public class AudioListActivity extends BaseActivity<ActivityAudioListBinding, BasePresenter> {

    /**
     * The order must match the fragments added in initView: index 0 is local audio and index 1 is
     * saved works.
     */
    private String[] titles = {"本地音频", "我的作品"};
    private AudioItemBaseEntity audio;
    private int maxTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_list);
    }

    @Override
    public void initView() {
        binding.include2.tvTitle.setText("选择音频");
        // A missing extra yields 0, which turns the length check in onClickCallback off.
        maxTime = getIntent().getIntExtra("maxtime", 0);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AudioListFragment.newInstance());
        fragments.add(RecordListFragment.newInstance());
        binding.viewPager.setAdapter(new MainPager2Adapter(this, fragments));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_save) {
            if (audio == null) {
                ToastUtils.showShort("请选择音频");
                return;
            }
            // Durations are in milliseconds. With maxTime 30000, a duration of "45000" is rejected
            // and the toast asks for 30 seconds. Long.parseLong throws if the duration text is not
            // a whole number.
            if (maxTime > 0 && Long.parseLong(audio.getDuration()) > maxTime) {
                ToastUtils.showShort("请选择" + maxTime / 1000 + "秒以内的音频");
                return;
            }
            if ("type_transformation".equals(getIntent().getStringExtra("type"))) {
                // The key of the chosen entry is passed to transform as the target format.
                new SingleSelectedPop(mContext).showPop(view, VtbConstants.getFormatList(), null, (v, position, o) -> transform(((SingleSelectedEntity) o).getKey()));
                return;
            }
            returnAudio();
        }
    }

    private void returnAudio() {
        Intent intent = new Intent();
        // This putExtra call compiles only because AudioItemBaseEntity is Serializable or
        // Parcelable.
        intent.putExtra("audio", audio);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 格式转换：转换后的文件登记为 "type_transformation" 并作为 "audio" 返回
     */
    private void transform(String format) {
        // Skips the conversion when the file name already ends with the chosen key, since input
        // and output would share a format.
        if (audio.getUrl().endsWith(format)) {
            ToastUtils.showShort(getString(R.string.toast_warn_error_08));
            return;
        }
        String out = AudioToolSaver.outputPath(mContext, getString(R.string.text_format_conversion) + VTBTimeUtils.currentDateParserLong(), format);
        // The two %s slots take the input path and the output path. When AudioToolSaver runs the
        // callback, it rewrites url, title and type on the same entity, keeps the original
        // duration, and returns it.
        AudioToolSaver.saveWithFFmpeg(this, VTBStringUtils.getFFmpegCmd("ffmpeg -i %s %s", audio.getUrl(), out), out, "type_transformation", () -> {
            audio.setUrl(out);
            audio.setTitle(new File(out).getName());
            audio.setType(format);
            returnAudio();
        });
    }

    public void setAudio(AudioItemBaseEntity audio) {
        this.audio = audio;
        // audio must be non-null here, since its title is read at once.
        binding.tvSeName.setText(audio.getTitle());
    }
}
