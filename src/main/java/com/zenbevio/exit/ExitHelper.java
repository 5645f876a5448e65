package com.zenbevio.exit;

import android.content.Context;

public class ExitHelper {
	/**
	 * Calls have no effect; the context argument is never read.
	 */
	public static void exitApp(Context context) {
	}
}
