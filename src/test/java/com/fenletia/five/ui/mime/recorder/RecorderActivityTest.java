/*
 * Tests recording over an accompaniment. The track is picked through AudioListActivity's result,
 * and con_banzou then shows. The first record tap asks for permissions, and refusing them leaves
 * the recorder idle. After the grant, btn_record starts, pauses and resumes recording, while the
 * accompaniment's player plays and pauses in step, keeping its position. Saving through the
 * confirm dialog writes a two-channel m4a and stops playback, and recording again restarts the
 * track from 0. The private fields playerUtil, mediaPlayer and savePath are read by reflection, so
 * the test depends on those field names.
 */
package com.fenletia.five.ui.mime.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.fenletia.five.R;
import com.fenletia.five.TestAudio;
import com.fenletia.five.ui.mime.audioList.AudioListActivity;
import com.fenletia.five.utils.AudioRecorder;
import com.fenletia.five.utils.MediaPlayerUtil;
import com.viterbi.common.entitys.AudioItemBaseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecorderActivityTest {

    @Test
    public void recordsOverAnAccompaniment() {
        String track = TestAudio.tone(3, 1, "mp3");
        // ShadowMediaPlayer only plays sources with registered media info. MediaInfo(3000, 0)
        // gives a 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ActivityController<RecorderActivity> c = Robolectric.buildActivity(RecorderActivity.class).setup();
        RecorderActivity activity = c.get();

        activity.findViewById(R.id.tv_add_banzou).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioListActivity.class.getName(), pick.getComponent().getClassName());
        AudioItemBaseEntity audio = new AudioItemBaseEntity();
        audio.setUrl(track);
        audio.setTitle("伴奏.mp3");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("audio", audio));
        // Once a track has been picked, the accompaniment panel must be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.con_banzou).getVisibility());

        activity.findViewById(R.id.btn_record).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Both requested permissions are answered with -1, PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        assertFalse(AudioRecorder.getInstance().isRecording());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);

        // The 2-channel microphone matches the two channels asserted on the saved file.
        new TestAudio.Microphone(44100, 2).feed(0.5);
        MediaPlayerUtil player = ReflectionHelpers.getField(activity, "playerUtil");
        activity.findViewById(R.id.btn_record).performClick();
        // Advancing the main looper's clock by 1000 ms also moves the shadow player's position
        // forward by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The wrapped MediaPlayer is read only after the first record tap has started playback.
        MediaPlayer backing = ReflectionHelpers.getField(player, "mediaPlayer");
        assertTrue(player.isPlaying());
        activity.findViewById(R.id.btn_record).performClick();
        assertFalse(player.isPlaying());
        int paused = backing.getCurrentPosition();
        // A pause after 1000 ms of advanced time should find the track near 1000, allowed to be
        // off by 100.
        assertEquals(1000, paused, 100);
        activity.findViewById(R.id.btn_record).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(player.isPlaying());
        // Resuming continues from the paused point, so 1000 + 500 = 1500 ms is expected, allowed
        // to be off by 100.
        assertEquals(paused + 500, backing.getCurrentPosition(), 100);

        activity.findViewById(R.id.tv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        // Confirming the save must also stop the accompaniment.
        assertFalse(player.isPlaying());
        String saved = ReflectionHelpers.getField(activity, "savePath");
        assertTrue(saved.endsWith(".m4a"));
        assertNotNull(TestAudio.record(saved));
        assertEquals(2, TestAudio.channels(saved));

        activity.findViewById(R.id.btn_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        // A new recording after a save restarts the track from 0 instead of from where it stopped.
        assertEquals(0, backing.getCurrentPosition(), 100);
        // Ending the activity's lifecycle must leave the shared recorder stopped.
        c.pause().stop().destroy();
        assertFalse(AudioRecorder.getInstance().isRecording());
    }
}
