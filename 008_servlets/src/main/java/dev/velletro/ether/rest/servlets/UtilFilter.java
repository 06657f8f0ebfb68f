package dev.velletro.ether.rest.servlets;

import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.annotation.WebFilter;

public final class UtilFilter {
    private static final Logger LOGGER = Logger.getLogger(UtilFilter.class.getName());

    private UtilFilter() {
    }

    public static String getBasePath(final Class<? extends Filter> filter) {

	final var path = (UtilFilter.getBasePaths(filter) != null && UtilFilter.getBasePaths(filter).length > 0)
		? UtilFilter.getBasePaths(filter)[0]
		: null;

	return path;

    }

    public static String[] getBasePaths(final Class<? extends Filter> filter) {

	final var webServlet = filter.getAnnotation(WebFilter.class);
	String[] paths = null;

	if (webServlet.value().length > 0)
	    paths = webServlet.value();

	// urlPatterns takes precedence over value when both are set
	if (webServlet.urlPatterns().length > 0)
	    paths = webServlet.urlPatterns();

	LOGGER.fine("Paths: " + paths);

	return paths;

    }

    public static String getName(final Class<? extends Filter> filter) {

	final var webServlet = filter.getAnnotation(WebFilter.class);
	if (!webServlet.filterName().isBlank())
	    return webServlet.filterName();

	return null;
    }

}
