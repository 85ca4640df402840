/*
 * Range with no keys and a max size of Integer.MAX_VALUE, which passes the positive-size check.
 */
package nl.calbelix.model.management.query.subset;

public class NoSubsetRange extends SubsetRangeBetweenPrimaryKeys {

    protected NoSubsetRange() {
        super(null, null, Integer.MAX_VALUE);
    }

}
