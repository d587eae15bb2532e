package com.meta.android.mpg.cm.api;

/**
 * Stand-in for the ad SDK's show callback, with the members that the adapter overrides.
 */
public interface IAdCallback {
    void onAdShow();

    void onAdShowFailed(int code, String msg);

    void onAdClick();

    void onAdClose();

    interface IVideoIAdCallback extends IAdCallback {
        void onAdClose(Boolean finished);

        void onAdComplete();

        void onAdClickSkip();

        void onAdReward();
    }
}
