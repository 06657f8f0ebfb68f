package dev.velletro.ether.http.core;

/** A resource registered at a path. */
public record Route(
        String path,
        HttpResource resource) {
}
