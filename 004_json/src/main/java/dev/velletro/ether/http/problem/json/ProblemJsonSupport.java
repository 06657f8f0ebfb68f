/*
 * Converts problem details to and from JSON by passing each call to the caller's codec, keeping no
 * codec of its own.
 */
package dev.velletro.ether.http.problem.json;

import dev.velletro.ether.http.problem.model.ProblemDetails;
import dev.velletro.ether.json.JsonCodec;

public final class ProblemJsonSupport {
    private ProblemJsonSupport() {}

    public static String toJson(JsonCodec jsonCodec, ProblemDetails problem) {
        return jsonCodec.toJson(problem);
    }

    public static ProblemDetails fromJson(JsonCodec jsonCodec, String json) {
        // The target type is fixed, so the codec alone decides how fields map onto ProblemDetails.
        return jsonCodec.readValue(json, ProblemDetails.class);
    }
}
