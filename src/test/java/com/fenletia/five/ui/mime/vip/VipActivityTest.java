/*
 * Checks the membership purchase screen against BillingClient, whose static paid flag decides the
 * outcome: a purchase fails by default and succeeds after setPaid(true).
 */
package com.fenletia.five.ui.mime.vip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.fenletia.billing.BillingClient;
import com.fenletia.five.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @After
    public void tearDown() {
        // The flag is static, so it is reset after each test to keep a paid state from reaching
        // the next one.
        BillingClient.setPaid(false);
    }

    private VipActivity buy() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        activity.findViewById(R.id.tv_buy).performClick();
        // Runs whatever the buy click queued on the main looper, so the state text and toast are
        // final before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void buyingEndsUnpaidAndSaysSo() {
        VipActivity activity = buy();
        assertEquals("购买未成功，未开通会员", ((TextView) activity.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("购买未成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyingPaidOnlyWhenTheTestSaysSo() {
        BillingClient.setPaid(true);
        VipActivity activity = buy();
        assertEquals("已开通会员", ((TextView) activity.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesThePage() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
