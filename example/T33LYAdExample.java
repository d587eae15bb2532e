/*
 * Runs the adapter end to end inside a Robolectric test instead of a device. It registers a built
 * Activity and a printing listener with MARSDK before touching T33LYAdSDK, then loads config,
 * inits the adapter, prints its three ready flags and shows each ad kind in turn. Every result
 * reaches the console through the listener.
 */
import android.app.Activity;

import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.SDKParams;
import com.torlavio.sdk.gg.t33ly.T33LYAdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.io.Reader;
import java.util.Properties;

/**
 * The game's part, with Robolectric as the Android host:
 * mvn -q test -Dtest=T33LYAdExample [-Dparams=FILE]
 */
@RunWith(RobolectricTestRunner.class)
public class T33LYAdExample {
    @Test
    public void run() throws Exception {
        // Sends android.util.Log output, which the adapters' Log class writes to, to the console
        // so adapter logs appear beside the results.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MARSDK.getInstance().init(activity);
        MARSDK.getInstance().setResultListener((code, msg) -> System.out.println("onResult " + code + " " + msg));

        Properties config = new Properties();
        // The path comes from the params system property and defaults to example/t33ly.properties;
        // try-with-resources closes the reader even when load fails.
        try (Reader in = new FileReader(System.getProperty("params", "example/t33ly.properties"))) {
            config.load(in);
        }
        T33LYAdSDK sdk = T33LYAdSDK.getInstance();
        sdk.initSDK(new SDKParams(config));
        System.out.println("intersFlag " + sdk.getIntersFlag(activity) + ", intersVideoFlag "
                + sdk.getIntersVideoFlag(activity) + ", videoFlag " + sdk.getVideoFlag(activity));

        sdk.showInters(activity);
        sdk.showIntersVideo(activity);
        sdk.showVideo(activity);
        System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
    }
}
