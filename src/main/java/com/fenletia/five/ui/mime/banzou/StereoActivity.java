/*
 * Blend variant that puts the two inputs on separate stereo channels.
 */
package com.fenletia.five.ui.mime.banzou;

import com.fenletia.five.R;
import com.fenletia.five.ui.mime.blend.BlendActivity;

/**
 * 立体合成：第一段为左声道，第二段为右声道，长度取较长的一段，较短的一侧结束后静音
 */
public class StereoActivity extends BlendActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_stereo;
    }

    @Override
    protected String filter() {
        // normalize=0 stops amix from scaling each input down by its share, so both channels keep
        // full level.
        return "[0:a]aformat=channel_layouts=mono,pan=stereo|c0=c0[l];[1:a]aformat=channel_layouts=mono,pan=stereo|c1=c0[r];"
                + "[l][r]amix=inputs=2:duration=longest:normalize=0[a]";
    }
}
