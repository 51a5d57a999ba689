/*
 * Replaces ViewSwitcher.getNextView for Robolectric so that TextSwitcher.setText and
 * ImageSwitcher.setImageResource write into the hidden child before showNext swaps it in.
 */
package com.drasavia.nflquarterbacks;

import android.view.View;
import android.widget.ViewSwitcher;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewAnimator;

/**
 * Robolectric's ShadowViewAnimator keeps its own count of the shown child, so the framework's
 * ViewSwitcher.getNextView, which reads the framework's count, always gives the second child.
 * This gives the child after the shown one, as a device does. robolectric.properties names it.
 */
@Implements(ViewSwitcher.class)
public class ShadowViewSwitcher extends ShadowViewAnimator {

	@RealObject
	ViewSwitcher realSwitcher;

	@Implementation
	protected View getNextView() {
		// With the usual two children, a shown child of 0 gives child 1 and a shown child of 1
		// gives child 0.
		return realSwitcher.getChildAt(realSwitcher.getDisplayedChild() == 0 ? 1 : 0);
	}
}
