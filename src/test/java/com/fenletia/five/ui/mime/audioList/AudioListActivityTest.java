/*
 * Robolectric tests for the audio picker, whose ViewPager2 shows device audio from MediaStore on
 * page 0 and records from the app database on page 1. Each test puts its data in place before the
 * activity is built: records go into the database, or a fake provider takes the MediaStore
 * authority. The test then waits for the page's RecyclerView to hold rows and clicks a row by its
 * shown name. Pressing save either shows a toast or finishes with an AudioItemBaseEntity in the
 * result extra "audio", whose fields the test checks.
 */
package com.fenletia.five.ui.mime.audioList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenletia.five.R;
import com.fenletia.five.TestAudio;
import com.fenletia.five.dao.DatabaseManager;
import com.fenletia.five.entitys.RecordEntity;
import com.viterbi.common.entitys.AudioItemBaseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AudioListActivityTest {

    @Test
    public void returnsAChosenRecordAndRefusesNoneOrTooLong() {
        Application app = RuntimeEnvironment.getApplication();
        // Durations are stored as millisecond strings, and the result later hands back the same
        // string "1000".
        String shortFile = addRecord(app, TestAudio.tone(1, 1, "m4a"), "1000");
        String longFile = addRecord(app, TestAudio.tone(3, 1, "wav"), "3000");
        AudioListActivity activity = start(app, new Intent().putExtra("maxtime", 2000));

        // Nothing is picked yet, so save only shows a toast and does not finish.
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择音频", ShadowToast.getTextOfLatestToast());

        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // Waits for page 1, the records page, to lay out at least one row before any row is looked
        // up.
        RecyclerView records = list(activity, 1);
        row(records, new File(longFile).getName()).performClick();
        // Advancing the main looper by 100 ms lets the work posted by the click run before the
        // chosen name is read back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(new File(longFile).getName(), ((TextView) activity.findViewById(R.id.tv_se_name)).getText().toString());
        activity.findViewById(R.id.tv_save).performClick();
        // 3000 ms is over the 2000 ms limit. The toast gives the limit in whole seconds, 2000 ms →
        // "2秒", and the activity stays open.
        assertEquals("请选择2秒以内的音频", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Clicking another row replaces the earlier choice, so save now sees the 1000 ms record.
        row(records, new File(shortFile).getName()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AudioItemBaseEntity audio = (AudioItemBaseEntity) shadowOf(activity).getResultIntent().getSerializableExtra("audio");
        // Url comes from the record's path, title from its name and duration from its stored
        // string. The type "m4a" matches the file's extension, not the record type
        // "type_establish".
        assertEquals(shortFile, audio.getUrl());
        assertEquals(new File(shortFile).getName(), audio.getTitle());
        assertEquals("1000", audio.getDuration());
        assertEquals("m4a", audio.getType());
    }

    @Test
    public void returnsADeviceAudioFromMediaStore() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers FakeMediaStore under MediaStore's authority, so the picker's query for device
        // audio returns the single fake row.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        AudioListActivity activity = start(app, new Intent());

        RecyclerView audios = list(activity, 0);
        // The warning view next to the list is hidden once the list has a row.
        assertEquals(View.GONE, ((View) audios.getParent()).findViewById(R.id.tv_warn).getVisibility());
        row(audios, "设备音频").performClick();
        activity.findViewById(R.id.tv_save).performClick();

        AudioItemBaseEntity audio = (AudioItemBaseEntity) shadowOf(activity).getResultIntent().getSerializableExtra("audio");
        assertEquals("/sdcard/Music/device.ogg", audio.getUrl());
        assertEquals("设备音频", audio.getTitle());
        assertEquals("90000", audio.getDuration());
        // The provider gives 1700000000 and the result holds 1700000000000, so the date goes from
        // seconds to milliseconds (×1000).
        assertEquals(1700000000000L, audio.getLastModified());
        // "ogg" matches the extension of the provider's path.
        assertEquals("ogg", audio.getType());
    }

    /**
     * Sets the class on the caller's intent so its extras, such as "maxtime", reach the activity.
     * visible() attaches the window so the lists lay out rows, and idle() runs the tasks posted
     * during startup.
     */
    private static AudioListActivity start(Application app, Intent intent) {
        intent.setClass(app, AudioListActivity.class);
        AudioListActivity activity = Robolectric.buildActivity(AudioListActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Inserts a record of type "type_establish" whose name is the file name. It returns the path
     * so that a test can seed and keep the path in one line.
     */
    private static String addRecord(Application app, String path, String duration) {
        RecordEntity record = new RecordEntity();
        record.setName(new File(path).getName());
        record.setPath(path);
        record.setDuration(duration);
        record.setCreateTime(System.currentTimeMillis());
        record.setType("type_establish");
        DatabaseManager.getInstance(app).getRecordDao().insert(record);
        return path;
    }

    /** The list of page n, once the page has loaded its rows. */
    private static RecyclerView list(AudioListActivity activity, int page) {
        // The one-slot array lets the polling lambda hand the found list back out, since a lambda
        // cannot assign a local.
        RecyclerView[] list = new RecyclerView[1];
        TestAudio.waitFor(() -> {
            // FragmentStateAdapter tags each page fragment "f" plus its item id, which by default
            // is the position. So "f1" is the records page.
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + page);
            if (f == null || f.getView() == null) {
                return false;
            }
            list[0] = f.getView().findViewById(R.id.recycler);
            // The wait ends only once the page's view exists and its list has at least one child,
            // or when the 10000 limit runs out.
            return list[0].getChildCount() > 0;
        }, 10000);
        return list[0];
    }

    private static View row(RecyclerView list, String name) {
        // Only children that are laid out are searched. If no row shows the name, the method
        // throws an AssertionError that names it.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.ad_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Stands in for the MediaStore provider. Only query returns data, and the other operations
     * return null or 0.
     */
    public static class FakeMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor takes the caller's projection and fills it by position. The four values
            // (path, title, duration in ms, date in seconds) land in whatever columns the caller
            // asked for, in that order.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/Music/device.ogg", "设备音频", 90000L, 1700000000L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
