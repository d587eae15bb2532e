package com.meta.android.mpg.cm;

import android.app.Application;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

/**
 * Stand-in for the ad SDK, not the SDK itself: init succeeds and is remembered; a show before
 * init, or for an ad id of 0 or less, fails; otherwise the ad plays through at once.
 */
public class MetaAdApi {
    private static final MetaAdApi INSTANCE = new MetaAdApi();

    private boolean initialized;

    public static MetaAdApi get() {
        return INSTANCE;
    }

    public void init(Application application, String appKey, InitCallback callback) {
        initialized = true;
        callback.onInitSuccess();
    }

    public void showInterstitialAd(int adId, IAdCallback callback) {
        if (canShow(adId, callback)) {
            callback.onAdShow();
            callback.onAdClose();
        }
    }

    public void showVideoAd(int adId, IAdCallback.IVideoIAdCallback callback) {
        if (canShow(adId, callback)) {
            callback.onAdShow();
            callback.onAdComplete();
            callback.onAdReward();
            callback.onAdClose();
        }
    }

    private boolean canShow(int adId, IAdCallback callback) {
        if (!initialized || adId <= 0) {
            callback.onAdShowFailed(-1, initialized ? "no ad for id " + adId : "not initialized");
            return false;
        }
        return true;
    }
}
