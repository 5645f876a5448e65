/*
 * Extracts a zip archive from the app's assets into a directory, entry by entry: it creates
 * directories, and writes files only when overwriting is requested or the target is absent.
 */
package com.example.unzip;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipAssets {

	public static void unZip(Context context, String assetName,
			String outputDirectory, boolean isReWrite) throws IOException {
		try (ZipInputStream zip = new ZipInputStream(context.getAssets().open(assetName))) {
			ZipEntry entry;
			while ((entry = zip.getNextEntry()) != null) {
				File file = new File(outputDirectory, entry.getName());
				if (entry.isDirectory()) {
					file.mkdirs();
				} else if (isReWrite || !file.exists()) {
					file.getParentFile().mkdirs();
					// Copying stops at the current entry's end, leaving the stream ready for the
					// next getNextEntry.
					Files.copy(zip, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}
}
