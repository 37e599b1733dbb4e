/*
 * Parses a URL string into a URI and can render it with its host turned from ASCII form into
 * Unicode. If rebuilding the URI fails, the plain URI text is returned instead.
 */
package com.calnobex.commons.util;

import java.net.IDN;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * URL that can be shown with its host and path in Unicode
 */
public class UnicodeURL {
	private final URI uri;

	public UnicodeURL(String url) {
		// Malformed input throws IllegalArgumentException here, at construction.
		this.uri = URI.create(url);
	}

	public URI toURI() {
		return uri;
	}

	public String toUnicodeString() {
		try {
			String host = uri.getHost() != null ? IDN.toUnicode(uri.getHost()) : null;
			return new URI(uri.getScheme(), uri.getUserInfo(), host, uri.getPort(), uri.getPath(), uri.getQuery(),
					uri.getFragment()).toString();
		} catch (URISyntaxException e) {
			return uri.toString();
		}
	}
}
