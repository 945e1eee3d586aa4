/*
 * Smoke test that takes GameActivity through setup and pause, passing if nothing throws.
 */
package com.kx.hockey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() {
		Robolectric.buildActivity(GameActivity.class).setup().pause();
	}
}
