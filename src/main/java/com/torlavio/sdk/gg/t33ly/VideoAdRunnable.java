/*
 * Runnable posted to the UI thread that shows the rewarded video slot, reporting through the SDK's
 * videoAdCallback.
 */
package com.torlavio.sdk.gg.t33ly;

import com.meta.android.mpg.cm.MetaAdApi;

class VideoAdRunnable implements Runnable
{
    VideoAdRunnable(T33LYAdSDK mSDK){
        sdk = mSDK;
    }

    final T33LYAdSDK sdk;

    @Override
    public void run() {
        MetaAdApi.get().showVideoAd(sdk.videoAdID,
                sdk.videoAdCallback);
    }
}
