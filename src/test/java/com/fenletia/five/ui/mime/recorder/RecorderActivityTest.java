package com.fenletia.five.ui.mime.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenletia.five.R;
import com.fenletia.five.TestAudio;
import com.fenletia.five.ui.mime.audioList.AudioListActivity;
import com.fenletia.five.utils.MediaPlayerUtil;
import com.viterbi.common.entitys.AudioItemBaseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RecorderActivityTest {

    @Test
    public void recordsOverAnAccompaniment() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String track = TestAudio.tone(3, 1, "mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track), new ShadowMediaPlayer.MediaInfo(3000, 0));
        RecorderActivity activity = Robolectric.buildActivity(RecorderActivity.class).setup().get();

        activity.findViewById(R.id.tv_add_banzou).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioListActivity.class.getName(), pick.getComponent().getClassName());
        AudioItemBaseEntity audio = new AudioItemBaseEntity();
        audio.setUrl(track);
        audio.setTitle("伴奏.mp3");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("audio", audio));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.con_banzou).getVisibility());

        MediaPlayerUtil player = ReflectionHelpers.getField(activity, "playerUtil");
        activity.findViewById(R.id.btn_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        activity.findViewById(R.id.btn_record).performClick();
        assertFalse(player.isPlaying());

        activity.findViewById(R.id.tv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        String saved = ReflectionHelpers.getField(activity, "savePath");
        assertTrue(saved.endsWith(".m4a"));
        assertNotNull(TestAudio.record(saved));
    }
}
