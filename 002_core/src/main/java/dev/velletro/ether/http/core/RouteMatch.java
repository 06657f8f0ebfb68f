/*
 * Couples a matched route with its path parameter values, keyed by name.
 */
package dev.velletro.ether.http.core;

import java.util.Map;

public record RouteMatch(
        Route route,
        Map<String, String> pathParams) {
}
