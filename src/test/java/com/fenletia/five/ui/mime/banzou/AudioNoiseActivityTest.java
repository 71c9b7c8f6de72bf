/*
 * Runs noise reduction on a generated 3 s noisy tone and checks the saved result by measuring it.
 * The input's length is given to ShadowMediaPlayer, the test waits for both waveforms, then clicks
 * info and save. It polls the records table until a new "type_establish" record appears and
 * measures that record's file with TestAudio. The check is that the level above 3 kHz falls while
 * the full-band level barely moves.
 */
package com.fenletia.five.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenletia.five.R;
import com.fenletia.five.TestAudio;
import com.fenletia.five.dao.DatabaseManager;
import com.fenletia.five.dao.RecordDao;
import com.fenletia.five.entitys.RecordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioNoiseActivityTest {

    @Test
    public void noiseIsReducedAndSaved() {
        String in = TestAudio.noisyTone(3, "wav");
        // ShadowMediaPlayer needs media info for a data source before it can prepare it. Here that
        // is 3000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(in), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioNoiseActivity.class).putExtra("path", in);
        AudioNoiseActivity activity = Robolectric.buildActivity(AudioNoiseActivity.class, intent).setup().get();
        // both waveforms drawn: 3 s at 8000 Hz, 80 samples a pixel
        View before = activity.findViewById(R.id.waveview);
        View after = activity.findViewById(R.id.waveview02);
        // 3 s × 8000 Hz = 24000 samples, which at 80 per pixel is 300 px. Waiting for 290 leaves
        // some slack for each view.
        TestAudio.waitFor(() -> before.getWidth() >= 290 && after.getWidth() >= 290, 60000);
        activity.findViewById(R.id.info).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecordDao dao = DatabaseManager.getInstance(activity).getRecordDao();
        // The count is taken before saving, so the wait ends on a new record rather than one left
        // over from earlier.
        int count = dao.queryType("type_establish").size();
        activity.findViewById(R.id.tv_save).performClick();
        TestAudio.waitFor(() -> dao.queryType("type_establish").size() > count, 60000);
        // The test relies on the query listing the new record first.
        RecordEntity record = dao.queryType("type_establish").get(0);
        String out = record.getPath();
        assertTrue(out.endsWith(".mp3"));
        assertEquals(3000, TestAudio.durationMs(out), 150);
        // the hiss above 3 kHz drops, the tone stays
        double hissDrop = TestAudio.meanVolumeDb(in, "highpass=f=3000,") - TestAudio.meanVolumeDb(out, "highpass=f=3000,");
        // High-passing both files at 3 kHz isolates the hiss, whose mean level must fall by more
        // than 6 dB.
        assertTrue("hiss drop " + hissDrop, hissDrop > 6);
        // The full-band means stay within 2 dB, so the tone, which dominates the mix, is kept.
        assertEquals(TestAudio.meanVolumeDb(in, ""), TestAudio.meanVolumeDb(out, ""), 2);
    }
}
