/*
 * Reads the @WebFilter annotation of a filter class to expose its URL patterns and name, returning
 * null where the annotation leaves them unset.
 */
package dev.velletro.ether.rest.servlets;

import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.annotation.WebFilter;

public final class UtilFilter {
    private static final Logger LOGGER = Logger.getLogger(UtilFilter.class.getName());

    private UtilFilter() {
    }

    public static String getBasePath(final Class<? extends Filter> filter) {

	// Yields the first pattern, e.g. "/a" for urlPatterns {"/a","/b"}, or null when neither
	// attribute lists any.
	return (UtilFilter.getBasePaths(filter) != null && UtilFilter.getBasePaths(filter).length > 0)
		? UtilFilter.getBasePaths(filter)[0]
		: null;

    }

    public static String[] getBasePaths(final Class<? extends Filter> filter) {

	// The class must carry @WebFilter, because both lookups use the annotation without a null
	// check.
	final var webFilter = filter.getAnnotation(WebFilter.class);
	String[] paths = null;

	if (webFilter.value().length > 0)
	    paths = webFilter.value();

	// urlPatterns takes precedence over value when both are set
	if (webFilter.urlPatterns().length > 0)
	    paths = webFilter.urlPatterns();

	LOGGER.fine("Paths: " + paths);

	return paths;

    }

    public static String getName(final Class<? extends Filter> filter) {

	final var webFilter = filter.getAnnotation(WebFilter.class);
	// A blank filterName maps to null.
	if (!webFilter.filterName().isBlank())
	    return webFilter.filterName();

	return null;
    }

}
