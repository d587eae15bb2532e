/*
 * Runnable posted to the UI thread that shows the interstitial video slot with its matching
 * callback from the SDK.
 */
package com.torlavio.sdk.gg.t33ly;

import com.meta.android.mpg.cm.MetaAdApi;

class IntersVideoAdRunnable implements Runnable
{
    IntersVideoAdRunnable(T33LYAdSDK mSDK){
        sdk = mSDK;
    }

    final T33LYAdSDK sdk;

    @Override
    public void run() {
        MetaAdApi.get().showVideoAd(sdk.intersVideoAdID, sdk.intersVideoAdCallback);
    }
}
