package com.demo.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.demo.ads.n.NAd;
import com.demo.ads.v.VAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The ad module over the ad-service stand-ins: rewarded videos fill and reward, native ads never fill. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsTest {

    private final List<String> events = new ArrayList<>();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardedVideoLoadsThenOpensAndRewardsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VAd vad = new VAd(activity, 1, new VAd.AdCallBack() {
            @Override
            public void loadStatus(int status, int adNo) {
                events.add("load " + status + " " + adNo);
            }

            @Override
            public void showStatus(int status, int adNo) {
                events.add("show " + status + " " + adNo);
            }
        });

        vad.loadVAD(false);
        idle();
        assertEquals(Arrays.asList("load " + VAd.LOAD_START + " 3", "load " + VAd.LOAD_SUCCESS + " 3"), events);

        events.clear();
        vad.showVAD();
        idle();
        // REWARD stands in for CLOSE when the reward came before the close.
        assertEquals(Arrays.asList("show " + VAd.OPEN + " 3", "show " + VAd.REWARD + " 3"), events);

        // The shown ad is used up: a second show without a new load finds nothing.
        events.clear();
        vad.showVAD();
        idle();
        assertEquals(Arrays.asList("show " + VAd.NO_LOAD + " 0"), events);
        vad.destroy();
    }

    @Test
    public void nativeAdTriesEachSlotAndReportsNoFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout slot = new FrameLayout(activity);
        NAd nad = new NAd(activity, 1);

        nad.showAD(slot, (item, status, adNo) -> events.add(status + " " + adNo + " " + item));
        idle();

        assertEquals(Arrays.asList("1 3 null", "1 2 null", "1 1 null", NAd.LOAD_FAIL + " 1 null"), events);
        assertEquals(0, slot.getChildCount());
        nad.destroy();
    }
}
