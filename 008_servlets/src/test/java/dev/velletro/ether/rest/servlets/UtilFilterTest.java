/*
 * Checks how UtilFilter reads @WebFilter from a class: urlPatterns are used over value when both
 * are set, the single base path is the first pattern, and a blank filterName reads as null.
 */
package dev.velletro.ether.rest.servlets;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.servlet.Filter;
import javax.servlet.annotation.WebFilter;

import org.junit.jupiter.api.Test;

class UtilFilterTest {

    /**
     * Both value and urlPatterns are set here, so the test fixes which one wins.
     */
    @WebFilter(filterName = "auth", value = "/ignored/*", urlPatterns = { "/api/*", "/admin/*" })
    interface AuthFilter extends Filter {
    }

    /**
     * A name made of one space shows that blank, not only empty, counts as no name.
     */
    @WebFilter(filterName = " ", value = "/v/*")
    interface ValueFilter extends Filter {
    }

    @Test
    void urlPatternsWinOverValue() {
        assertArrayEquals(new String[] { "/api/*", "/admin/*" }, UtilFilter.getBasePaths(AuthFilter.class));
        assertEquals("/api/*", UtilFilter.getBasePath(AuthFilter.class));
        assertEquals("/v/*", UtilFilter.getBasePath(ValueFilter.class));
    }

    @Test
    void blankFilterNameIsNull() {
        assertEquals("auth", UtilFilter.getName(AuthFilter.class));
        assertNull(UtilFilter.getName(ValueFilter.class));
    }
}
