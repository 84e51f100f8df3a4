/*
 * Finds the launcher screen through the package manager instead of naming it, opens it with the
 * launch intent, then checks its three labels and that each button starts its screen.
 */
package com.galvilor.ok.ahlequresh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Starts the app as its launcher does and prints what its first screen shows (the README's start). */
public class StartTest extends ScreenTest {
    @Test
    public void launcherOpensTheHub() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Whatever class the manifest marks as launcher is opened; asSubclass throws if it is not
        // an Activity.
        Activity ok = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        List<String> shown = texts(ok.findViewById(android.R.id.content));
        System.out.println(ok.getClass().getSimpleName() + " shows: " + shown);

        assertEquals(Arrays.asList("Home", "Business Ads", "Committee"), shown);
        click(ok, R.id.tohome);
        next(ok, Home.class);
        // The first click leaves ok open, so its other buttons can still be clicked.
        click(ok, R.id.tobusiness);
        next(ok, business_ads.class);
        click(ok, R.id.tocommittee);
        next(ok, committi.class);
    }
}
