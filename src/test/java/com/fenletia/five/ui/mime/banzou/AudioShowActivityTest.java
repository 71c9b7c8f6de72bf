/*
 * Opens the player screen on a 3 s mp3, with its length given to ShadowMediaPlayer. Play, then 1.2
 * s of simulated time, must show the duration, the elapsed time and the seek bar moving. A second
 * click pauses, after which the bar must stay still, and back finishes the activity.
 */
package com.fenletia.five.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenletia.five.R;
import com.fenletia.five.TestAudio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AudioShowActivityTest {

    @Test
    public void playsAndPausesTheFile() {
        String in = TestAudio.tone(3, 1, "mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(in), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioShowActivity.class).putExtra("path", in);
        AudioShowActivity activity = Robolectric.buildActivity(AudioShowActivity.class, intent).setup().get();
        // The title label shows the file name of the "path" extra.
        assertEquals(new File(in).getName(), ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        activity.findViewById(R.id.iv_play).performClick();
        // Advancing the looper clock by 1200 ms also moves the shadow player. The label shows
        // whole seconds, so 1200 ms reads "00:00:01".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals("00:00:03", ((TextView) activity.findViewById(R.id.tv_duration)).getText().toString());
        assertEquals("00:00:01", ((TextView) activity.findViewById(R.id.tv_current)).getText().toString());
        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        // The seek bar's maximum is the duration in milliseconds, 3000 for 3 s.
        assertEquals(3000, seekBar.getMax());
        // Only a lower bound is checked for the position after 1200 ms.
        assertTrue(seekBar.getProgress() >= 1000);

        // pause: the time stands
        activity.findViewById(R.id.iv_play).performClick();
        // Pause is proven by the progress staying the same after another 1000 ms of looper time.
        int paused = seekBar.getProgress();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(paused, seekBar.getProgress());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
