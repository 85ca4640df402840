/*
 * Holds one comparison of a named field against a value by a relational operator. It is an
 * immutable carrier that evaluates nothing itself, so whatever consumes the filter reads the three
 * parts through the getters.
 */
package nl.calbelix.model.management.query.filters;

import nl.calbelix.model.management.enums.RelationalOperator;

/**
 * Compares the value of a field with the given value, using the given operator.
 */
public class FieldComparisonFilter implements Filter {

    private final String fieldName;
    private final RelationalOperator operator;
    private final Object value;

    public FieldComparisonFilter(String fieldName, RelationalOperator operator, Object value) {
        this.fieldName = fieldName;
        this.operator = operator;
        this.value = value;
    }

    public String getFieldName() {
        return fieldName;
    }

    public RelationalOperator getOperator() {
        return operator;
    }

    public Object getValue() {
        return value;
    }
}
