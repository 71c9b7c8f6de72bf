/*
 * Two tests: one for the tile grid of MoreDefActivity, one for the picker's conversion mode. The
 * grid test clicks every tile in order. The first tile opens its screen straight away, and the
 * others open AudioListActivity, whose faked result leads to the screen with the picked url as
 * "path". The conversion test sets a selection on the picker directly and picks "flac" from the
 * format popup. It waits for the picker to finish, then checks the returned file and its
 * "type_transformation" record.
 */
package com.fenletia.five.ui.mime.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletia.five.R;
import com.fenletia.five.TestAudio;
import com.fenletia.five.dao.DatabaseManager;
import com.fenletia.five.entitys.RecordEntity;
import com.fenletia.five.ui.mime.audioList.AudioListActivity;
import com.viterbi.common.entitys.AudioItemBaseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreDefActivityTest {
    /**
     * Target screens in grid order, relative to the package com.fenletia.five.ui.mime.
     */
    private static final String[] SCREENS = {"text.TextToAudioActivity", "text.AudioToTextActivity",
            "banzou.StereoActivity", "banzou.AudioNoiseActivity", "banzou.VolumeAdjustActivity",
            "banzou.VariableSpeedActivity", "banzou.AudioShowActivity", "splicing.SplicingActivity",
            "cropping.CroppingActivity"};

    @Test
    public void eachTileReachesItsScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MoreDefActivity activity = Robolectric.buildActivity(MoreDefActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_more_def);
        // Measuring and laying out at 1080×20000 gives every tile a view holder. Without that,
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 20000);
        AudioItemBaseEntity audio = new AudioItemBaseEntity();
        // Robolectric only records started activities without launching them, so this path is only
        // forwarded and compared, never opened.
        audio.setUrl("/a.m4a");
        audio.setDuration("1000");
        for (int i = 0; i < SCREENS.length; i++) {
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Only tile 0 skips the picker.
            if (i > 0) {
                assertEquals(AudioListActivity.class.getName(), next.getComponent().getClassName());
                // Only position 6 asks the picker for "type_transformation", and the rest pass no
                // type.
                assertEquals(i == 6 ? "type_transformation" : null, next.getStringExtra("type"));
                // Feeding a result back to the grid is what makes it start the target screen, with
                // the picked url as "path".
                shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("audio", audio));
                next = shadowOf(activity).getNextStartedActivity();
                assertEquals("/a.m4a", next.getStringExtra("path"));
            }
            assertEquals("com.fenletia.five.ui.mime." + SCREENS[i], next.getComponent().getClassName());
        }
    }

    @Test
    public void conversionTileYieldsAConvertedFile() {
        String in = TestAudio.tone(2, 1, "wav");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioListActivity.class)
                .putExtra("type", "type_transformation");
        AudioListActivity picker = Robolectric.buildActivity(AudioListActivity.class, intent).setup().get();
        AudioItemBaseEntity audio = new AudioItemBaseEntity();
        audio.setUrl(in);
        audio.setTitle("in.wav");
        audio.setDuration("2000");
        // Sets the choice directly, so no list rows need to load.
        picker.setAudio(audio);
        // In "type_transformation" mode, save opens a format popup rather than finishing.
        picker.findViewById(R.id.tv_save).performClick();
        ViewGroup list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_single_selected);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Clicks the entry whose text is "flac", so the order of the entries does not matter.
            if ("flac".equals(((TextView) list.getChildAt(i)).getText().toString())) {
                list.getChildAt(i).performClick();
            }
        }
        // Conversion ends when the picker finishes, so the test waits for that before reading the
        // result.
        TestAudio.waitFor(picker::isFinishing, 60000);
        AudioItemBaseEntity result = (AudioItemBaseEntity) shadowOf(picker).getResultIntent().getSerializableExtra("audio");
        assertTrue(result.getUrl().endsWith(".flac"));
        // Checks the container format reported for the file, not just its extension.
        assertEquals("flac", TestAudio.formatName(result.getUrl()));
        assertEquals(2000, TestAudio.durationMs(result.getUrl()), 100);
        boolean recorded = false;
        // The converted file must also be stored as a "type_transformation" record under the same
        // path.
        for (RecordEntity r : DatabaseManager.getInstance(picker).getRecordDao().queryType("type_transformation")) {
            recorded |= r.getPath().equals(result.getUrl());
        }
        assertTrue(recorded);
    }
}
