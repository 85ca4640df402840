package nl.calbelix.core.datatype;

/**
 * Stand-in for the outside Json data type, which no registry serves. The model layer only names it
 * as a generated field type.
 */
public class Json {
}
