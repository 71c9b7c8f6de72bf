/*
 * Checks that MainActivity keeps its four radio-button tabs and its ViewPager2 pages in step in
 * both directions. It also checks that starting a recording from page 0's fragment turns off
 * swiping and shows the cl_sounding bar, and that clicking that bar toasts R.string.sounding.
 */
package com.fenletia.five.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.fenletia.five.R;
import com.fenletia.five.TestAudio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsAndPagesMoveInStepAndRecordingLocksThem() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        ViewPager2 pager = a.findViewById(R.id.main_page);
        // Tab ids in page order, so tabs[i] belongs to page i.
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // The loop runs from the last tab to the first. The pager starts on page 0, so every click
        // here has to move the page.
        for (int i = 3; i >= 0; i--) {
            a.findViewById(tabs[i]).performClick();
            // Page changes and their listeners run on posted main-looper work, so the looper is
            // drained before each check.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
        }
        // The previous loop ended on page 0, so paging forward from 1 lets each step check that
        // the new tab is checked and the one it left is not.
        for (int i = 1; i < 4; i++) {
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((RadioButton) a.findViewById(tabs[i])).isChecked());
            assertFalse(((RadioButton) a.findViewById(tabs[i - 1])).isChecked());
        }

        a.findViewById(R.id.rb_one).performClick();
        // Both permissions are granted up front, so the record click starts recording instead of
        // stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new TestAudio.Microphone(44100, 1);
        // FragmentStateAdapter tags its fragments "f" plus the item id, so "f0" is page 0's
        // recording fragment.
        a.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.iv_start_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // While recording is in progress the pager must refuse swipes.
        assertFalse(pager.isUserInputEnabled());
        View sounding = a.findViewById(R.id.cl_sounding);
        assertEquals(View.VISIBLE, sounding.getVisibility());
        sounding.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast is read through its view's android.R.id.message text, and it must match the
        // string resource.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(a.getString(R.string.sounding), toast.getText().toString());
        // Driving the activity through pause, stop and destroy ends it while the recording started
        // above is still running.
        c.pause().stop().destroy();
    }
}
