/*
 * Ends the process with System.exit(0), posted to the context's main looper behind pending
 * messages.
 */
package com.zenbevio.exit;

import android.content.Context;
import android.os.Handler;

public class ExitHelper {
	public static void exitApp(Context context) {
		new Handler(context.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				System.exit(0);
			}
		});
	}
}
