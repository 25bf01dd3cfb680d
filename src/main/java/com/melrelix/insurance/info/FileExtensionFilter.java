/*
 * A FilenameFilter for File.list calls that matches by name suffix.
 */
package com.melrelix.insurance.info;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts file names ending in the given extension, in any case. */
public class FileExtensionFilter implements FilenameFilter {
	private final String extension;

	public FileExtensionFilter(String extension) {
		this.extension = extension.toLowerCase();
	}

	public boolean accept(File dir, String name) {
		// Both sides are lowercased, so "A.PDF" passes a ".pdf" filter. A plain suffix such as
		// "pdf" would also accept "xpdf".
		return name.toLowerCase().endsWith(extension);
	}
}
