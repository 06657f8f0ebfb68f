package dev.velletro.ether.http.core.query;

import java.util.List;

/**
 * RSQL expression node.
 */
public sealed interface RsqlNode permits
        RsqlNode.And,
        RsqlNode.Or,
        RsqlNode.Comp {

    /**
     * Logical AND expression.
     *
     * @param nodes child nodes
     */
    public record And(List<RsqlNode> nodes) implements RsqlNode {
    }

    /**
     * Logical OR expression.
     *
     * @param nodes child nodes
     */
    public record Or(List<RsqlNode> nodes) implements RsqlNode {
    }

    /**
     * Comparison expression.
     *
     * @param selector field selector
     * @param operator operator
     * @param args     operator arguments
     */
    public record Comp(
            String selector,
            RsqlOperator operator,
            List<String> args) implements RsqlNode {
    }
}
