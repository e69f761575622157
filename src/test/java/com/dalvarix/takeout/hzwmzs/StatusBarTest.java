/*
 * Checks the StatusBarUtils helpers under Robolectric. Some grow views by the status bar height.
 * One scales a colour's alpha. One adds a single reusable background view to a container, and the
 * rest write the bar colour and icon flags to an activity's window. The expected heights are all
 * expressed through DensityUtils.dp, so they hold at any screen density.
 */
package com.dalvarix.takeout.hzwmzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DensityUtils;
import unnamed.StatusBarUtils;

@RunWith(RobolectricTestRunner.class)
public class StatusBarTest {
    private final StatusBarUtils bar = StatusBarUtils.INSTANCE;

    @Test
    public void paddingTopAddsTheStatusBarHeightToAFixedHeightView() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, 100));
        view.setPadding(0, 5, 0, 0);
        // A fixed height of 100 grows by the bar height, and the existing top padding of 5 grows
        // by the same amount, so the content sits below the bar.
        bar.adjustViewPaddingTop(view.getContext(), view);
        // the system's dimen is looked up by hidden names, so the 24dp fallback applies
        assertEquals(DensityUtils.dp(24), bar.getStatusBarHeight(view.getContext()));
        assertEquals(100 + DensityUtils.dp(24), view.getLayoutParams().height);
        assertEquals(5 + DensityUtils.dp(24), view.getPaddingTop());
    }

    @Test
    public void adjustKeepsSizeSentinelsAndCopesWithoutLayoutParams() {
        View matchParent = new View(RuntimeEnvironment.getApplication());
        matchParent.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // A height of -1 (MATCH_PARENT) is a sentinel, not a size, so it must stay -1 and only the
        // top padding takes the bar height.
        bar.adjustViewForStatusBar(matchParent.getContext(), matchParent);
        assertEquals(-1, matchParent.getLayoutParams().height);
        assertEquals(DensityUtils.dp(24), matchParent.getPaddingTop());
        View bare = new View(RuntimeEnvironment.getApplication());
        // A view with no layout params: the adjust call still pads it, and the margin call must
        // neither throw nor add padding, so the padding ends at one bar height.
        bar.adjustViewForStatusBar(bare.getContext(), bare);
        bar.addMarginTopForStatusBar(bare.getContext(), bare);
        assertEquals(DensityUtils.dp(24), bare.getPaddingTop());
    }

    @Test
    public void blendKeepsTheColourAndScalesItsAlpha() {
        // The expected values show a zero alpha scaled as if it were 0xFF, so 255 × 0.5 = 127.5
        // truncates to 0x7F, while 0x80 (128) × 0.5 gives 0x40. The RGB bits pass through
        // unchanged.
        assertEquals(0x7F123456, bar.blendColorAlpha(0x00123456, 0.5f));
        assertEquals(0x40123456, bar.blendColorAlpha(0x80123456, 0.5f));
        assertEquals(0xFF123456, bar.blendColorAlpha(0xFF123456, 1f));
    }

    @Test
    public void statusBarBackgroundIsAddedOnceAndReused() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        // A zero alpha adds no view. The first visible colour creates the child, and later calls
        // recolour that same view instead of stacking another.
        bar.addStatusBarBackground(container, Color.BLACK, 0f);
        assertEquals(0, container.getChildCount());
        bar.addStatusBarBackground(container, Color.RED, 1f);
        View background = container.getChildAt(0);
        bar.addStatusBarBackground(container, Color.BLUE, 1f);
        assertEquals(1, container.getChildCount());
        assertSame(background, container.getChildAt(0));
        assertEquals(Color.BLUE, ((ColorDrawable) background.getBackground()).getColor());
    }

    @Test
    public void settersReachTheWindow() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        bar.setActivityStatusBarColor(activity, Color.RED);
        assertEquals(Color.RED, activity.getWindow().getStatusBarColor());
        // Passing true sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark icons on a light
        // bar; passing false clears it again.
        bar.setStatusBarDarkMode(activity, true);
        assertNotEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        bar.setStatusBarDarkMode(activity, false);
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Blue has alpha 0xFF, which is scaled by 0.5 to 0x7F. The call also turns the
        // light-status-bar flag back on after it was cleared above.
        bar.setTranslucentStatusBar(activity, Color.BLUE, 0.5f);
        assertEquals(0x7F0000FF, activity.getWindow().getStatusBarColor());
        assertNotEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
