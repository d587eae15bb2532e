/*
 * Tests T33LYAdSDK under Robolectric with the MetaAdApi from stubs. Before each test, setUp resets
 * the adapter's singleton, registers a fresh Activity with MARSDK and records every result as a
 * "code msg" string. Each test inits with chosen config, then checks flags or the recorded results
 * and toast.
 */
package com.torlavio.sdk.gg.t33ly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.SDKParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class T33LYAdSDKTest {
    private final List<String> results = new ArrayList<>();
    private Activity activity;
    private T33LYAdSDK sdk;

    @Before
    public void setUp() throws Exception {
        // Nulls the adapter's private static instance field before each test; set takes null as
        // its target because the field is static.
        Field instance = T33LYAdSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MARSDK.getInstance().init(activity);
        // Joining code and msg with a space lets assertions compare plain strings such as "100 1".
        MARSDK.getInstance().setResultListener((code, msg) -> results.add(code + " " + msg));
        sdk = T33LYAdSDK.getInstance();
    }

    /** Inits with key "k" and ad ids 1, 2, 3, then the given key=value pairs. */
    private void init(String... pairs) {
        Properties config = new Properties();
        config.setProperty("T33_APPKEY", "k");
        config.setProperty("T33_VIDEO_ID", "1");
        config.setProperty("T33_INTER_ID", "2");
        config.setProperty("T33_INTER_VIDEO_ID", "3");
        // Pairs are read two at a time as key then value and override the defaults above; an odd
        // count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            config.setProperty(pairs[i], pairs[i + 1]);
        }
        sdk.initSDK(new SDKParams(config));
    }

    @Test
    public void initWithKeyTurnsFlagsTrue() {
        init();
        assertTrue(sdk.getIntersFlag(activity));
        assertTrue(sdk.getIntersVideoFlag(activity));
        assertTrue(sdk.getVideoFlag(activity));
    }

    @Test
    public void flagsStayFalseWithEmptyKeyOrBadId() {
        init("T33_APPKEY", "");
        assertFalse(sdk.getIntersFlag(activity));
        // Each init builds config from scratch with key "k" again, so only the non-numeric video
        // id differs, and the test still expects all three flags false.
        init("T33_VIDEO_ID", "abc");
        assertFalse(sdk.getIntersFlag(activity));
        assertFalse(sdk.getIntersVideoFlag(activity));
        assertFalse(sdk.getVideoFlag(activity));
    }

    @Test
    public void showIntersReportsClose() {
        init();
        sdk.showInters(activity);
        // Exactly one entry is expected, so a single show must report once and only once.
        assertEquals(Arrays.asList("101 0"), results);
    }

    @Test
    public void showIntersVideoReportsClose() {
        init();
        sdk.showIntersVideo(activity);
        assertEquals(Arrays.asList("101 0"), results);
    }

    @Test
    public void showIntersVideoWithoutIdFailsWithToast() {
        Properties config = new Properties();
        config.setProperty("T33_APPKEY", "k");
        // Only the app key is set, with no ad ids at all.
        sdk.initSDK(new SDKParams(config));
        sdk.showIntersVideo(activity);
        assertEquals(Arrays.asList("100 0"), results);
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showVideoRewardsOnlyWhenItPlays() {
        init();
        sdk.showVideo(activity);
        // MetaAdApi fails any id of 0 or less, so the first show plays through and gives "100 1",
        // while the second fails and gives "100 0".
        init("T33_VIDEO_ID", "0");
        sdk.showVideo(activity);
        assertEquals(Arrays.asList("100 1", "100 0"), results);
    }

    @Test
    public void videoRewardRules() {
        // Drives the video callback directly, without init. Reward, skip and close must give "100
        // 1". Complete, skip and close, with no reward, must give "100 0". A show failure must
        // also give "100 0".
        sdk.videoAdCallback.onAdReward();
        sdk.videoAdCallback.onAdClickSkip();
        sdk.videoAdCallback.onAdClose();
        sdk.videoAdCallback.onAdComplete();
        sdk.videoAdCallback.onAdClickSkip();
        sdk.videoAdCallback.onAdClose();
        sdk.videoAdCallback.onAdShowFailed(-1, "no ad");
        assertEquals(Arrays.asList("100 1", "100 0", "100 0"), results);
    }

    @Test
    public void dip2pxRoundsToNearest() {
        // 10 dip at density 2.75 is 27.5 px, and the expected 28 shows the result is rounded
        // rather than truncated to 27.
        activity.getResources().getDisplayMetrics().density = 2.75f;
        assertEquals(28, sdk.dip2px(activity, 10));
    }
}
