/*
 * Checks that exitApp posts a task to the main looper by reading the head of its message queue
 * through reflection and confirming that the callback's class is nested in ExitHelper.
 */
package com.zenbevio.exit;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ExitHelperTest {

	@Test
	public void exitAppPostsExitTask() {
		ExitHelper.exitApp(RuntimeEnvironment.getApplication());
		Message head = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
		assertEquals(ExitHelper.class, head.getCallback().getClass().getEnclosingClass());
	}
}
