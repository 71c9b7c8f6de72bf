/*
 * Reuses the blend screen with its own layout and an ffmpeg filter that joins two audio inputs end
 * to end.
 */
package com.fenletia.five.ui.mime.splicing;

import com.fenletia.five.R;
import com.fenletia.five.ui.mime.blend.BlendActivity;

/**
 * 音频拼接：第二段接在第一段之后
 */
public class SplicingActivity extends BlendActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_splicing;
    }

    @Override
    protected String filter() {
        return "[0:a][1:a]concat=n=2:v=0:a=1[a]";
    }
}
