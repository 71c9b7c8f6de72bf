/*
 * Checks the fourth page's fragment, tagged "f3". Each row must start its screen, with a "type"
 * extra only on the agreement and privacy rows. Toggling the st_gxh switch must survive finishing
 * MainActivity and building a new one, so the switch state is kept outside the activity.
 */
package com.fenletia.five.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import com.fenletia.five.R;
import com.fenletia.five.ui.mime.main.MainActivity;
import com.fenletia.five.ui.mime.vip.VipActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    @Test
    public void opensEachRowAndKeepsTheSwitchAcrossRestarts() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = tab(a);
        // Each row holds a clickable view id, the activity it must start, and the expected "type"
        // extra. A null entry asserts that getStringExtra returns null, meaning the intent carries
        // no type.
        Object[][] rows = {{R.id.ll_vip, VipActivity.class, null}, {R.id.ll_mine_message, FeedbackActivity.class, null},
                {R.id.ll_mine_about_us, AboutActivity.class, null},
                {R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class, "agreement"},
                {R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class, "privacy"}};
        for (Object[] r : rows) {
            v.findViewById((int) r[0]).performClick();
            // Each click's intent is taken off the started-activity queue, so the next row sees
            // only its own start.
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(((Class<?>) r[1]).getName(), i.getComponent().getClassName());
            assertEquals(r[2], i.getStringExtra("type"));
        }
        CompoundButton st = v.findViewById(R.id.st_gxh);
        // The switch is compared against the state it was found in, so the check holds whichever
        // way it starts.
        boolean was = st.isChecked();
        st.performClick();
        a.finish();
        // A fresh MainActivity instance has to restore the switch from stored state, not from the
        // finished activity's views.
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(!was, ((CompoundButton) tab(b).findViewById(R.id.st_gxh)).isChecked());
    }

    private static View tab(MainActivity a) {
        // Draining the main looper lets ViewPager2 create its page fragments before "f3" is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentByTag("f3").getView();
    }
}
