/*
 * Cuts parts of a 10 s mono tone in the cropping screen, where the seek bar's progress is in
 * milliseconds. First, a start set after the end is refused with a toast. Then 1–3 s is saved
 * under a typed name and checked for length, channel count and record name. In the second save
 * mode, which deletes the selected part, removing 2–5 s must leave 7 s.
 */
package com.fenletia.five.ui.mime.cropping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenletia.five.R;
import com.fenletia.five.TestAudio;
import com.fenletia.five.dao.DatabaseManager;
import com.fenletia.five.utils.AudioToolSaver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CroppingActivityTest {

    @Test
    public void savesTheChosenPartUnderTheTypedName() {
        Application app = RuntimeEnvironment.getApplication();
        String in = TestAudio.tone(10, 1, "wav");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(in), new ShadowMediaPlayer.MediaInfo(10000, 0));
        Intent intent = new Intent(app, CroppingActivity.class).putExtra("path", in).putExtra("duration", "10000");
        CroppingActivity activity = Robolectric.buildActivity(CroppingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The second name label shows the input's file name.
        assertEquals(new File(in).getName(), ((TextView) activity.findViewById(R.id.tv_name_02)).getText().toString());

        // Starts playback and lets the posted work run before the markers are set.
        activity.findViewById(R.id.iv_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // start at 3 s and end at 1 s: refused
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        seekBar.setProgress(3000);
        // Start and end each take the seek bar's current progress when their button is clicked.
        activity.findViewById(R.id.tv_set_start).performClick();
        seekBar.setProgress(1000);
        activity.findViewById(R.id.tv_set_end).performClick();
        activity.findViewById(R.id.tv_save).performClick();
        // Start 3000 > end 1000, so the save is refused.
        assertEquals("开始时间需早于结束时间", ShadowToast.getTextOfLatestToast());

        // Start now takes the progress left at 1000 and end takes 3000, so the cut is 1–3 s, or
        // 2000 ms.
        activity.findViewById(R.id.tv_set_start).performClick();
        seekBar.setProgress(3000);
        activity.findViewById(R.id.tv_set_end).performClick();

        activity.findViewById(R.id.tv_save_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_filename)).setText("裁剪片段" + new File(in).getName().replace(".wav", ""));
        dialog.findViewById(R.id.tv_yes).performClick();
        String name = ((TextView) activity.findViewById(R.id.tv_save_name)).getText().toString();
        assertTrue(name.startsWith("裁剪片段"));

        // The output path comes from the name now shown, as an mp3, so the test can wait for its
        // record.
        String out = AudioToolSaver.outputPath(app, name, "mp3");
        activity.findViewById(R.id.tv_save).performClick();
        TestAudio.waitFor(() -> TestAudio.record(out) != null, 60000);

        assertEquals(app.getString(R.string.toast_warn_success_save), ShadowToast.getTextOfLatestToast());
        // The record's name is the output's file name.
        assertEquals(new File(out).getName(), TestAudio.record(out).getName());
        assertEquals(2000, TestAudio.durationMs(out), 100);
        // A mono input stays mono.
        assertEquals(1, TestAudio.channels(out));

        // 删除选区 of 2-5 s keeps 0-2 s and 5-10 s
        assertTrue(activity.findViewById(R.id.rg_save).isShown() && ((RadioButton) activity.findViewById(R.id.rb_01)).isChecked());
        activity.findViewById(R.id.rb_02).performClick();
        // Here progress again sets the markers, now 2000 and 5000.
        seekBar.setProgress(2000);
        activity.findViewById(R.id.tv_set_start).performClick();
        seekBar.setProgress(5000);
        activity.findViewById(R.id.tv_set_end).performClick();
        activity.findViewById(R.id.tv_save).performClick();
        // The second save counts as done once the newest record's path differs from the first
        // output.
        TestAudio.waitFor(() -> !newest(app).equals(out), 60000);
        // Deleting 3000 ms from 10000 ms leaves 7000 ms.
        assertEquals(7000, TestAudio.durationMs(newest(app)), 100);
    }

    /**
     * Takes the first "type_establish" record as the newest one.
     */
    private static String newest(Application app) {
        return DatabaseManager.getInstance(app).getRecordDao().queryType("type_establish").get(0).getPath();
    }
}
