package dev.velletro.ether.http.problem.model;

/** Problem details for HTTP APIs (RFC 9457). */
public record ProblemDetails(
        String type,
        String title,
        int status,
        String detail,
        String instance) {
}
