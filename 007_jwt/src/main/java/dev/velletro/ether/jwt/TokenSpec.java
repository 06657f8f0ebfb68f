package dev.velletro.ether.jwt;

import java.time.Duration;
import java.util.Map;

/** What a token is issued for: its subject, claims and time to live. */
public record TokenSpec(String subject, Map<String, Object> claims, Duration timeToLive) {
}
