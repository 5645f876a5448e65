/*
 * Extracts a bundled archive to external storage once, then opens another activity. onCreate
 * passes a target activity class name and a path to StartToUnzip, which reads a boolean from
 * private shared preferences. If it is set, the target opens at once; otherwise a non-cancelable
 * progress dialog is shown while a worker thread unzips. The flag is saved only after unZip
 * returns without an IOException, so a failed extraction runs again on the next launch.
 */
package com.example.unzip;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import java.io.IOException;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String classname = "com.unity3d.player.UnityPlayerActivity";
		final String temp = "/Android/data/com.overblast.smash";
		StartToUnzip(classname,temp);
		return;
	}

	public void StartToUnzip(final String classname, String temp) {
		// temp is appended directly to the absolute external storage root, so it must begin with a
		// path separator.
		final String OUTPUT_DIRECTORY = new StringBuilder(String.valueOf(Environment
				.getExternalStorageDirectory().getAbsolutePath())).append(temp).toString();
		
		final SharedPreferences sp = getSharedPreferences("sp_demo", MODE_PRIVATE);

		final ProgressDialog dialog = new ProgressDialog(this);

		Boolean isUnzip = sp.getBoolean("isUnzip", false);

		if (isUnzip) {
			Log.e("已经解压", "isUnzip");

			Intent localIntent = new Intent();
			localIntent.setClassName(this, classname);
			startActivity(localIntent);
			// finish() removes this activity so that going back from the target does not return
			// here.
			finish();
		} else {

			dialog.setTitle("提示");
			dialog.setMessage("正在解压文件，请稍后！");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show(); // 使用show()显示出来

			new Thread() { // 开启一个线程
				@Override
				public void run() {

					try {
						UnzipAssets.unZip(MainActivity.this, "data.zip",
								OUTPUT_DIRECTORY, false);

						SharedPreferences.Editor editor = sp.edit();

						editor.putBoolean("isUnzip", true);
						editor.commit();
					} catch (IOException e) {
						e.printStackTrace();
						// The dialog is updated on the UI thread; returning here skips both the
						// flag and the launch, so the dialog stays shown.
						runOnUiThread(() -> dialog.setMessage("解压失败"));
						return;
					} // 执行解压资源

					dialog.cancel();// 耗时操作后使用cancel()解除对话框

					Log.e("MainActivity",
							"当前线程" + Thread.currentThread().getName().toString());

					Intent localIntent = new Intent();
					localIntent.setClassName(MainActivity.this, classname);
					startActivity(localIntent);
					finish();
				}
			}.start(); // 这里是使用start()启动线程

		}
	}

}
