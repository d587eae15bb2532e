/*
 * Wraps MetaAdApi ads behind one lazily created instance. initSDK reads an app key and three ad
 * slot IDs from SDKParams and starts MetaAdApi init, whose callback sets the ready flag that the
 * get...Flag methods return. Each show method posts a small Runnable to the activity's UI thread,
 * and that Runnable reads the slot ID and callback from package-visible fields here. Results go
 * back through MARSDK.onResult: closing either interstitial kind sends code 101, while rewarded
 * outcomes go through callBackPlayVideo with code 100. isReward and hasOnAdReward are shared by
 * the rewarded callbacks and callBackPlayVideo, so the order of events within one play decides the
 * result.
 */
package com.torlavio.sdk.gg.t33ly;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torlavio.sdk.ActivityCallbackAdapter;
import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.SDKParams;
import com.torlavio.sdk.gg.IAdListener;
import com.torlavio.sdk.log.Log;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

public class T33LYAdSDK {
    /**
     * The three callback objects are built once here and reused for every show call, so flag
     * changes made in one play persist until something resets them.
     */
    private T33LYAdSDK() {
        this.isInitSuccess = false;
        this.isReward = false;
        this.hasOnAdReward = false;
        this.iAdCallback = new IAdCallback() {
            @Override
            public void onAdShow() {
                Log.e("MARSDK", " 233 inters ad show");
            }

            @Override
            public void onAdShowFailed(int i, String s) {
                Log.e("MARSDK", " 233 inters ad show fail");
            }

            @Override
            public void onAdClick() {
                Log.e("MARSDK", " 233 inters ad onclik");
            }

            @Override
            public void onAdClose() {
                Log.e("MARSDK", " 233 inters ad onclose");
                // A close reports code 101 with "0" whether or not the ad was clicked, and a show
                // failure reports nothing at all.
                MARSDK.getInstance().onResult(101, "0");
            }
        };
        this.intersVideoAdCallback = new IAdCallback.IVideoIAdCallback() {
            @Override
            public void onAdShow() {
                Log.e("MARSDK", " 233 intersVideo onVideoShow");
            }

            @Override
            public void onAdShowFailed(int i, String msg) {
                // A failed interstitial video is reported as an unrewarded play with code 100, not
                // with the 101 its close sends.
                isReward = false;
                callBackPlayVideo(isReward);
                Log.e("MARSDK", " 233  reward onVideoShowFail" + msg);
                try {
                    // The toast is posted through MARSDK's main-thread helper. A
                    // NullPointerException thrown by that posting call is swallowed, so the result
                    // already sent still stands.
                    MARSDK.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {

                            Toast.makeText(MARSDK.getInstance().getContext(), "暂无广告", Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (NullPointerException ex) {
                }
            }

            @Override
            public void onAdClick() {
                Log.e("MARSDK", " 233 intersVideo onVideoClick");
            }

            @Override
            public void onAdClose() {
                Log.e("MARSDK", " 233 intersVideo  onVideoClose");
                // Close sends code 101, and the complete and reward events here change no flags,
                // so this slot never produces a reward result.
                MARSDK.getInstance().onResult(101, "0");
            }

            @Override
            public void onAdClose(Boolean vfinish) {

            }

            @Override
            public void onAdComplete() {

            }

            @Override
            public void onAdClickSkip() {
                Log.e("MARSDK", " 233 intersVideo  onVideoShowSkip");
            }

            @Override
            public void onAdReward() {
                Log.e("MARSDK", " 233 intersVideo  onVideoReward");
            }
        };
        this.videoAdCallback = new IAdCallback.IVideoIAdCallback() {
            @Override
            public void onAdShow() {
                Log.e("MARSDK", " 233 reward onVideoShow");
            }

            @Override
            public void onAdShowFailed(int i, String msg) {
                // A failure still yields "1" if onAdReward already set hasOnAdReward during this
                // play, because only isReward is cleared here.
                isReward = false;
                callBackPlayVideo(isReward);
                Log.e("MARSDK", " 233  reward onVideoShowFail" + msg);
                try {
                    MARSDK.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {

                            Toast.makeText(MARSDK.getInstance().getContext(), "暂无广告", Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (NullPointerException ex) {
                }
            }

            @Override
            public void onAdClick() {
                Log.e("MARSDK", " 233 reward onVideoClick");
            }

            @Override
            public void onAdClose() {
                // For a normal play the result is decided here: isReward holds whatever the
                // complete, skip and reward events left in it.
                callBackPlayVideo(isReward);

                Log.e("MARSDK", " 233 reward  onVideoClose");
            }

            @Override
            public void onAdClose(Boolean vfinish) {

            }


            @Override
            public void onAdComplete() {
                // Completion alone marks the play as rewarded, but a later skip clears that again.
                // Only onAdReward sets the flag that a skip does not clear.
                isReward = true;
                Log.e("MARSDK", " 233 reward  onAdComplete");
            }

            @Override
            public void onAdClickSkip() {
                // Clears isReward but leaves hasOnAdReward set, so a skip after a reward event
                // still pays out at close.
                isReward = false;
                Log.e("MARSDK", " 233 reward  onVideoShowSkip");
            }

            @Override
            public void onAdReward() {
                isReward = true;
                hasOnAdReward = true;
                Log.e("MARSDK", " 233 reward  onVideoReward");
            }
        };
    }

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static T33LYAdSDK getInstance() {
        if (instance == null) {
            instance = new T33LYAdSDK();
        }
        return instance;
    }

    private static T33LYAdSDK instance = null;

    /**
     * Set only by the MetaAdApi init callback. It stays false when the app key is empty, so every
     * availability flag then reports false.
     */
    private boolean isInitSuccess;
    private boolean isReward;
    private String t33AppKey;

    private boolean hasOnAdReward;

    private IAdListener allListener;

    /**
     * Each slot ID is 0 when its key is absent from SDKParams. The Runnables read these fields
     * when they run, not when they are created.
     */
    int videoAdID;
    int intersAdID;
    int intersVideoAdID;

    public void initSDK(SDKParams params) {
        try {
            // A missing key becomes an empty string, which makes the init step below be skipped.
            t33AppKey = params.contains("T33_APPKEY") ? params.getString("T33_APPKEY") : "";

            videoAdID = params.contains("T33_VIDEO_ID") ? params.getInt("T33_VIDEO_ID") : 0;
            intersAdID = params.contains("T33_INTER_ID") ? params.getInt("T33_INTER_ID") : 0;
            intersVideoAdID = params.contains("T33_INTER_VIDEO_ID") ? params.getInt("T33_INTER_VIDEO_ID") : 0;

            if (!TextUtils.isEmpty(t33AppKey)) {
                MetaAdApi.get().init(MARSDK.getInstance().getApplication(), t33AppKey, new InitCallback() {
                    @Override
                    public void onInitSuccess() {
                        isInitSuccess = true;
                    }

                    @Override
                    public void onInitFailed(int i, String s) {
                        isInitSuccess = false;
                    }
                });
            }

            // Registers an activity callback whose handlers add no behaviour beyond the adapter's
            // defaults.
            MARSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
                @Override
                public void onResume() {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onDestroy() {
                    super.onDestroy();
                }
            });

        } catch (Exception e) {
            // Any exception from reading params or starting init is printed and swallowed, and
            // fields assigned before it keep their values.
            e.printStackTrace();
        }
    }

    public void setListener(IAdListener allListener) {
        this.allListener = allListener;
    }

    IAdCallback iAdCallback;

    public void showBanner(Activity mActivity, int bannerType) {
    }

    public void showBannerAd(Activity mActivity, ViewGroup bannerLayout) {
    }

    public void hideBanner() {

    }

    public void showInters(Activity mActivity) {
        // isInitSuccess is not checked here. The Runnable shows intersAdID with iAdCallback once
        // the UI thread runs it.
        mActivity.runOnUiThread(new InterstitialAdRunnable(this));
    }

    public boolean getIntersFlag(Activity mActivity) {
        // Returns exactly isInitSuccess, so the result is false before init finishes or after it
        // fails. The Activity argument is not used.
        if(!isInitSuccess) {
            return  isInitSuccess ;
        } else {
             return true ;
        }
    }

    IAdCallback.IVideoIAdCallback intersVideoAdCallback ;

    public boolean getIntersVideoFlag(Activity mActivity) {
        if(!isInitSuccess) {
            return  isInitSuccess ;
        } else {
            return true;
        }
    }

    public void showIntersVideo(Activity mActivity) {
        mActivity.runOnUiThread(new IntersVideoAdRunnable(this));
    }


    IAdCallback.IVideoIAdCallback videoAdCallback;

    // 播放激励视频广告
    public void showVideo(Activity mActivity) {
        // A reward flag left over from an earlier play is discarded. videoAdCallback reports the
        // result once the video closes or fails.
        hasOnAdReward = false;
        mActivity.runOnUiThread(new VideoAdRunnable(this));
    }

    // 获取视频广告状态
    public boolean getVideoFlag(Activity mActivity) {
        // Same rule as the other flags: true only after MetaAdApi init has reported success.
        if(!isInitSuccess) {
            return  isInitSuccess ;
        } else {
            return true ;
        }
    }

    public boolean getNativeIntersFlag() {
        return false;
    }

    public void showNativeInters() {

    }

    // 接口回调方法
    public void callBackPlayVideo(boolean rewarded) {
        Log.d("MARSDK", "showVideoFlag ================= ");

        // isReward is reset so the next play starts from false. This is safe because the decision
        // below uses the rewarded value passed in before the reset.
        isReward = false;
        String appResult = "0";

        // Example: reward, then skip, then close gives rewarded false and hasOnAdReward true,
        // so the result is "1".
        if (rewarded || hasOnAdReward) {
            appResult = "1";
            hasOnAdReward = false;
        }
        // Reports code 100 with "1" for a rewarded play and "0" otherwise. This is the only place
        // code 100 is sent.
        MARSDK.getInstance().onResult(100, appResult);
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

}
