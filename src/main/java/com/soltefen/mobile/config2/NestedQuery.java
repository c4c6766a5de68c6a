/*
 * Combines child queries with and or or, evaluating them in order and stopping once the outcome is
 * settled. FilterParser builds trees of these with FieldFilter leaves.
 */
package com.soltefen.mobile.config2;

import com.soltefen.mobile.config2.FilterUtils.LogicalOperator;
import com.soltefen.mobile.event2.DeviceInfo;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Collection;
import java.util.Locale;

public class NestedQuery implements Query {

    public static final Logger LOGGER = LogFactory.getLogger(NestedQuery.class);

    public LogicalOperator operator;
    public Collection<Query> operands;

    /**
     * Instance state shared across calls: it holds the latest child's result and is returned when
     * no child short-circuits, so an empty operand list returns whatever the previous call left,
     * or false on a fresh instance.
     */
    public boolean lastResult = false;

    public NestedQuery(LogicalOperator filterOperand, Collection<Query> queryOperands) {
        if (filterOperand == null || queryOperands == null) {
            throw new NullPointerException("filterOperand and queryOperands can't be null");
        }
        this.operator = filterOperand;
        this.operands = queryOperands;
    }


    @Override
    public boolean matches(DeviceInfo info, Collection<String> exclusions) {

        // Example: "or" over [false, false] runs both children and returns false from lastResult;
        // "and" over [true, true] returns true the same way.
        for (Query query : operands) {
            lastResult = query.matches(info, exclusions);
            LOGGER.log('d', "Executed query %s. result %b, number of operans=%d, filterOperand=%s",
                    query, lastResult, operands.size(), operator);
            switch (operator) {
                // "and" stops at the first false result, "or" at the first true one
                case and:
                    if (!lastResult) {
                        return false;
                    }
                    break;

                case or:
                    if (lastResult) {
                        return true;
                    }
                    break;

                default:
                    // xor, though a valid LogicalOperator, lands here and throws after its first
                    // child has already been evaluated.
                    throw new UnsupportedOperationException(String.format("Operation %s not supported", operator));
            }
        }
        LOGGER.log('d', "return %b", lastResult);
        return lastResult;
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "Nested query with %d operands", operands.size());
    }
}
