package nl.calbelix.model.management.query.filters;

/**
 * Has no fields, so all instances behave the same.
 */
public class NoFilter implements Filter {

    /* THIS CLASS SERVES SOLELY AS A NO-FILTER RETURN VALUE */

}
