/*
 * Declares token checking, with the caller supplying the current instant explicitly.
 */
package dev.velletro.ether.jwt;

import java.time.Instant;

public interface TokenVerifier {
	VerificationResult verify(String token, Instant now);
}
