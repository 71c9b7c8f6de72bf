/*
 * Lowers the volume of a 2 s tone to half with the minus and plus buttons, plays and stops it,
 * then saves. After save the test polls for a new "type_establish" record and checks the success
 * toast. It also checks the record's name, the output's length, and that its level is about 6 dB
 * below the input.
 */
package com.fenletia.five.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VolumeAdjustActivityTest {

    @Test
    public void halfVolumeIsSavedAndRecorded() {
        String in = TestAudio.tone(2, 1, "wav");
        // ShadowMediaPlayer needs the 2000 ms length to prepare the file when play is pressed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(in), new ShadowMediaPlayer.MediaInfo(2000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolumeAdjustActivity.class)
                .putExtra("path", in).putExtra("duration", "2000");
        VolumeAdjustActivity activity = Robolectric.buildActivity(VolumeAdjustActivity.class, intent).setup().get();
        TextView tvSize = activity.findViewById(R.id.tv_size);
        assertEquals("100%", tvSize.getText().toString());
        for (int i = 0; i < 6; i++) {
            activity.findViewById(R.id.iv_start_reduce).performClick();
        }
        activity.findViewById(R.id.iv_start_add).performClick();
        // The label must read 50% after the minus and plus taps.
        assertEquals("50%", tvSize.getText().toString());
        activity.findViewById(R.id.tv_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_stop).performClick();

        RecordDao dao = DatabaseManager.getInstance(activity).getRecordDao();
        // Counting first means the wait below ends only on a record made by this save.
        int before = dao.queryType("type_establish").size();
        activity.findViewById(R.id.tv_save).performClick();
        TestAudio.waitFor(() -> dao.queryType("type_establish").size() > before, 60000);
        assertEquals(activity.getString(R.string.toast_warn_success_save), ShadowToast.getTextOfLatestToast());
        RecordEntity record = dao.queryType("type_establish").get(0);
        // The regex strips the directory and the ".wav" ending, then ".mp3" is added. For example,
        // "/x/t.wav" gives "t.mp3".
        assertEquals(in.replaceAll(".*/|\\.wav$", "") + ".mp3", record.getName());
        assertEquals(2000, TestAudio.durationMs(record.getPath()), 150);
        // Half the amplitude is 20·log10(0.5) ≈ −6.02 dB, and the tolerance is 0.7 dB.
        assertEquals(-6.0, TestAudio.meanVolumeDb(record.getPath(), "") - TestAudio.meanVolumeDb(in, ""), 0.7);
    }
}
