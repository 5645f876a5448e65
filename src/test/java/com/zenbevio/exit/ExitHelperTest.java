package com.zenbevio.exit;

import static org.junit.Assert.assertTrue;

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
		assertTrue(head.getCallback() instanceof ExitHelper$1);
	}
}
