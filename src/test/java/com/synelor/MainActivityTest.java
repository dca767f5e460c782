/*
 * Checks that the package's launcher intent opens MainActivity and that the launch screen shows
 * the splash drawable, theme and app label. It does this in one Robolectric test that builds the
 * activity from that same intent.
 */
package com.synelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void theLauncherIntentStartsMainActivityOnTheLaunchScreen() {
    Context context = RuntimeEnvironment.getApplication();
    // The package manager resolves the launcher intent from the manifest, so a wrong launcher
    // entry fails here.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.synelor");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

    // setup() runs the create, start and resume lifecycle steps, so the layout is inflated before
    // it is inspected.
    Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
    // The first child of the content frame is the root view of the inflated layout.
    LayerDrawable splash = (LayerDrawable) content.getChildAt(0).getBackground();
    assertEquals(2, splash.getNumberOfLayers());
    // The background's layer 0 must be a plain colour equal to the splash background colour; layer
    // 1 must be a bitmap.
    assertEquals(context.getResources().getColor(R.color.splashscreen_bg),
        ((ColorDrawable) splash.getDrawable(0)).getColor());
    assertTrue(splash.getDrawable(1) instanceof BitmapDrawable);

    TypedValue theme = new TypedValue();
    // Passing true follows references, so resourceId holds the final drawable rather than an
    // attribute reference.
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, theme, true);
    assertEquals(R.drawable.splash_screen, theme.resourceId);
    // The manifest theme of the resolved activity must be SplashTheme.
    assertEquals(R.style.SplashTheme, activity.getPackageManager()
        .resolveActivity(launch, 0).activityInfo.getThemeResource());
    assertEquals(context.getString(R.string.app_name),
        context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
  }
}
