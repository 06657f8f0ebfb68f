package dev.velletro.ether.jwt;

import java.util.Map;

/** The outcome of verifying a token; {@code reason} tells why it is not valid. */
public record VerificationResult(boolean valid, String subject, Map<String, Object> claims, String reason) {
}
