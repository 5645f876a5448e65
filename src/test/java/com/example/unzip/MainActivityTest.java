/*
 * These Robolectric tests launch MainActivity and check two outcomes: a first run unpacks into
 * external storage without overwriting existing files, sets the isUnzip preference and starts the
 * next activity, while a failed unpack leaves the flag false.
 */
package com.example.unzip;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private boolean launch() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Polls up to 500 times at 10 ms, about five seconds, for the activity to finish.
		for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
		boolean isUnzip = activity.getSharedPreferences("sp_demo", Activity.MODE_PRIVATE).getBoolean("isUnzip", false);
		// The dialog must still be showing exactly when the flag is false: dismissed on success,
		// left open on failure.
		assertEquals(isUnzip, !ShadowDialog.getLatestDialog().isShowing());
		if (isUnzip) {
			assertTrue(activity.isFinishing());
			assertEquals("com.unity3d.player.UnityPlayerActivity",
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		return isUnzip;
	}

	@Test
	public void firstLaunchUnpacksKeepingFilesThenLaterLaunchStartsAtOnce() throws Exception {
		File out = new File(Environment.getExternalStorageDirectory(), "Android/data/com.overblast.smash");
		out.mkdirs();
		Files.write(new File(out, "readme.txt").toPath(), "kept".getBytes());
		assertTrue(launch());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertFalse(shadowOf(dialog).isCancelable());
		assertTrue(new File(out, "level/2.txt").exists());
		assertEquals("kept", new String(Files.readAllBytes(new File(out, "readme.txt").toPath())));
		assertTrue(launch());
		// A later launch shows no new dialog.
		assertSame(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void failedUnpackingKeepsFlagFalseAndTellsUser() throws Exception {
		// A plain file named Android blocks creating the output directories, so unpacking fails.
		new File(Environment.getExternalStorageDirectory(), "Android").createNewFile();
		assertFalse(launch());
		assertEquals("解压失败", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
	}
}
