/*
 * Pairs a policy kind with an HTTP method and a path spec; the factories set the kind, and
 * protected-prefix policies carry a null method.
 */
package dev.velletro.ether.http.core;

public record AuthPolicy(
        Type type,
        String method,
        String pathSpec) {

    public enum Type {
        PUBLIC_PATH,
        PROTECTED_PREFIX
    }

    public static AuthPolicy publicPath(final String method, final String pathSpec) {
        return new AuthPolicy(Type.PUBLIC_PATH, method, pathSpec);
    }

    public static AuthPolicy protectedPrefix(final String pathSpec) {
        return new AuthPolicy(Type.PROTECTED_PREFIX, null, pathSpec);
    }
}
