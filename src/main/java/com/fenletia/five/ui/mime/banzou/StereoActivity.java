package com.fenletia.five.ui.mime.banzou;

import com.fenletia.five.R;
import com.fenletia.five.ui.mime.blend.BlendActivity;

/**
 * 立体合成：第一段为左声道，第二段为右声道
 */
public class StereoActivity extends BlendActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_stereo;
    }

    @Override
    protected String filter() {
        return "[0:a]aformat=channel_layouts=mono[l];[1:a]aformat=channel_layouts=mono[r];[l][r]join=inputs=2:channel_layout=stereo[a]";
    }
}
