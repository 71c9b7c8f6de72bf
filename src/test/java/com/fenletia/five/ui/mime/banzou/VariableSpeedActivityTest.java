/*
 * Saves a 4 s tone with its speed and pitch set on separate seek bars, then checks both in the
 * output. The file name is typed into the name dialog, and the second entry of the format popup is
 * chosen. After save the test polls for the new "type_establish" record and measures its length
 * and frequency.
 */
package com.fenletia.five.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VariableSpeedActivityTest {

    @Test
    public void speedAndPitchAreSavedApart() {
        String in = TestAudio.tone(4, 1, "wav");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(in), new ShadowMediaPlayer.MediaInfo(4000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VariableSpeedActivity.class)
                .putExtra("path", in).putExtra("duration", "4000");
        VariableSpeedActivity activity = Robolectric.buildActivity(VariableSpeedActivity.class, intent).setup().get();
        // Starts playback and lets the posted work run, so the later changes apply while playing.
        activity.findViewById(R.id.iv_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tv_save_name).performClick();
        // The latest dialog is the one opened by the click on the name label.
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.et_filename)).setText("变速结果");
        nameDialog.findViewById(R.id.tv_yes).performClick();
        activity.findViewById(R.id.con_se_type).performClick();
        ViewGroup formats = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.ll_single_selected);
        // The second format entry. The saved name ending in ".wav" below shows which format it is.
        formats.getChildAt(1).performClick();
        // 2.0x speed, pitch x1.5
        ((SeekBar) activity.findViewById(R.id.seek_speed)).setProgress(20);
        ((SeekBar) activity.findViewById(R.id.seekBar_tone)).setProgress(15);

        RecordDao dao = DatabaseManager.getInstance(activity).getRecordDao();
        // The count before saving lets the wait end on the new record only.
        int before = dao.queryType("type_establish").size();
        activity.findViewById(R.id.tv_save).performClick();
        TestAudio.waitFor(() -> dao.queryType("type_establish").size() > before, 60000);
        // The test relies on the query listing the new record first.
        RecordEntity record = dao.queryType("type_establish").get(0);
        // The name is the typed text plus the chosen format's extension.
        assertEquals("变速结果.wav", record.getName());
        // At 2.0x speed, 4000 ms becomes 2000 ms.
        assertEquals(2000, TestAudio.durationMs(record.getPath()), 150);
        // 660 Hz is 1.5 × 440 Hz. If speed also moved the pitch, 2.0 × 1.5 would give 1320 Hz, so
        // this shows the two are kept apart.
        assertEquals(660, TestAudio.frequencyHz(record.getPath()), 15);
    }
}
