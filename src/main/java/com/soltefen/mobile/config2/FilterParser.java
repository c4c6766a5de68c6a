/*
 * Turns a JSON or map filter definition into a tree of Query objects. The top-level "filter"
 * object carries a logicalOperator and an operands list. Each operand that has its own
 * logicalOperator becomes a NestedQuery, built recursively, and every other operand becomes a
 * FieldFilter built from its operation, field and value or values entries. Malformed leaves raise
 * IllegalArgumentException, while a missing filter or operands entry ends in a
 * NullPointerException.
 */
package com.soltefen.mobile.config2;

import android.text.TextUtils;

import com.soltefen.mobile.config2.FilterUtils.LogicalOperator;
import com.soltefen.mobile.config2.FilterUtils.Operation;
import com.soltefen.mobile.util.EnumUtils;
import com.soltefen.mobile.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FilterParser implements QueryParser {

    public static final String FILTER_KEY = "filter";
    public static final String VALUE_KEY = "value";
    public static final String VALUES_KEY = "values";
    public static final String LOGICAL_OPERATOR_KEY = "logicalOperator";
    public static final String OPERANDS_KEY = "operands";

    @Override
    public Query parse(String query) throws JSONException {
        // The string must parse as a JSON object; otherwise JSONException propagates to the
        // caller.
        return parse(new JSONObject(query));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Query parse(Map<String, Object> query) {
        // The whole definition sits under the "filter" key; any other entries of the outer map are
        // ignored.
        Map<String, Object> filter = (Map<String, Object>) query.get(FILTER_KEY);
        LogicalOperator logical = getLogicalOperator(filter);
        List<Object> operands = getOperands(filter);
        Collection<Query> queryOperands = parseOperands(operands);
        return new NestedQuery(logical, queryOperands);
    }

    @Override
    public Query parse(JSONObject jsonQuery) throws JSONException {
        // The JSON is converted to a map first, so both entry points share the map-based parser.
        Map<String, Object> query = JsonUtils.toMap(jsonQuery);
        return parse(query);
    }

    @SuppressWarnings("unchecked")
    public final Collection<Query> parseOperands(List<Object> operands) {
        Collection<Query> queryOperands = new ArrayList<>();
        FieldFilter fieldFilter = null;
        // The cast is unchecked, so an element that is not a map fails with ClassCastException
        // when the loop reads it.
        for (Map<String, Object> op : (List<Map<String, Object>>) (List<?>) operands) {
            // The presence of the logicalOperator key alone selects the nested branch.
            if (hasLogicalOperator(op)) {
                LogicalOperator currentLogical = getLogicalOperator(op);
                List<Object> operandsList = getOperands(op);
                Collection<Query> filterOperands = parseOperands(operandsList);
                queryOperands.add(new NestedQuery(currentLogical, filterOperands));
            } else {
                fieldFilter = buildFilter(op);
                queryOperands.add(fieldFilter);
            }
        }
        return queryOperands;
    }

    /**
     * A leading "!" marks negation: "!eq" splits on "!" into ["", "eq"], so ops[1] is "eq" and
     * isNegative is true.
     */
    public final FieldFilter buildFilter(Map<String, Object> operand) {
        String operation = (String) operand.get("operation");
        FieldFilter fieldFilter = null;
        if (TextUtils.isEmpty(operation)) {
            throw new IllegalArgumentException("Expecting operation value");
        } else {
            Operation op = null;
            boolean isNegative = false;
            if (isNegated(operation)) {
                String[] ops = operation.split("!");
                op = EnumUtils.enumByName(Operation.class, ops[1]);
                isNegative = true;
            } else {
                op = EnumUtils.enumByName(Operation.class, operation);
            }

            if (op == null) {
                throw new IllegalArgumentException(String.format("invalid operation, filter operation %s not recognized", operation));
            }
            // The field is read only after the operation is validated, so an operand missing both
            // reports the operation error first.
            String field = (String) operand.get("field");
            if (field == null) {
                throw new IllegalArgumentException("Expecting filter value");
            } else if (operand.containsKey(VALUES_KEY)) {
                fieldFilter = new FieldFilter(field, op, operand.get(VALUES_KEY), isNegative);
            } else if (operand.containsKey(VALUE_KEY)) {
                fieldFilter = new FieldFilter(field, op, operand.get(VALUE_KEY), isNegative);
            } else {
                throw new IllegalArgumentException("expecting operand to have either value or values fields");
            }
        }
        return fieldFilter;
    }

    @SuppressWarnings("unchecked")
    public final List<Object> getOperands(Map<String, Object> o) {
        // Returns null when the key is absent, which makes parseOperands fail as soon as it
        // iterates.
        return (List<Object>) o.get(OPERANDS_KEY);
    }

    public final LogicalOperator getLogicalOperator(Map<String, Object> o) {
        return EnumUtils.enumByName(LogicalOperator.class, (String) o.get(LOGICAL_OPERATOR_KEY));
    }

    public final boolean isNegated(String operation) {
        return operation.startsWith("!");
    }

    public final boolean hasLogicalOperator(Map<String, Object> o) {
        return o.containsKey(LOGICAL_OPERATOR_KEY);
    }
}
