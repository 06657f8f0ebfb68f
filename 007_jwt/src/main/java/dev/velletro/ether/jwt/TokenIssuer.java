/*
 * Declares the contract for producing a token string from a TokenSpec.
 */
package dev.velletro.ether.jwt;

public interface TokenIssuer {
	String issue(TokenSpec spec);
}
