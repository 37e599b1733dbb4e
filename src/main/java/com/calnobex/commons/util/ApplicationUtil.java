package com.calnobex.commons.util;

import java.net.URL;
import java.util.Arrays;
import java.util.stream.Collectors;

public final class ApplicationUtil {
	private ApplicationUtil() {
	}

	/**
	 * @param parts folders and name of a class path resource; empty parts are left out
	 * @return the resource, or null where there is none
	 */
	public static Resource getResource(String[] parts) {
		URL url = getResourceUrl(parts);
		return url != null ? new Resource(url) : null;
	}

	public static URL getResourceUrl(String[] parts) {
		String path = Arrays.stream(parts).filter(part -> !StringUtil.isEmpty(part)).collect(Collectors.joining("/"));
		return ApplicationUtil.class.getResource("/" + path);
	}
}
