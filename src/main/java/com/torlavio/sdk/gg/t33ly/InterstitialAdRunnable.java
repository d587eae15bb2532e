/*
 * Runnable posted to the UI thread that shows the interstitial slot using the SDK's intersAdID and
 * iAdCallback.
 */
package com.torlavio.sdk.gg.t33ly;

import com.meta.android.mpg.cm.MetaAdApi;

class InterstitialAdRunnable implements Runnable
{
    InterstitialAdRunnable(T33LYAdSDK mSDK){
        sdk = mSDK;
    }

    final T33LYAdSDK sdk;

    @Override
    public void run() {
        MetaAdApi.get().showInterstitialAd(sdk.intersAdID, sdk.iAdCallback);
    }
}
