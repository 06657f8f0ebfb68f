package dev.velletro.ether.http.core;

/** One HTTP request and its response, as a resource answers it. */
public interface HttpExchange {
    /** Answers {@code status} with {@code body} written as JSON. */
    void json(int status, Object body);

    /** Answers 405 with an Allow header of the resource's supported methods. */
    void methodNotAllowed();

    /** Answers 204 with an Allow header of the resource's supported methods. */
    void options();
}
