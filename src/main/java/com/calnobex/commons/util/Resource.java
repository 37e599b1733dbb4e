/*
 * Opens an input stream on a fixed URL, either through the connection's cache or bypassing it. Any
 * IOException while connecting or reading is rethrown as an UncheckedIOException.
 */
package com.calnobex.commons.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Resource of the application at a URL
 */
public class Resource {
	private final URL url;

	public Resource(URL url) {
		this.url = url;
	}

	public InputStream getInputStream() {
		return open(true);
	}

	public InputStream getInputStreamWithNoCache() {
		return open(false);
	}

	private InputStream open(boolean useCaches) {
		try {
			URLConnection connection = url.openConnection();
			// Must be set before getInputStream, which connects; URLConnection rejects this
			// setting once connected.
			connection.setUseCaches(useCaches);
			return connection.getInputStream();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
