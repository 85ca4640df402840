/*
 * Checks the naming helpers of the converter base type through an AbstractModelConverter for
 * com.example. The helpers turn field names into Java identifiers, pick getter and setter names
 * from a field's type, map names to column styles and prepare Javadoc text. Each test asserts
 * input and output pairs only, with fields built from just a name and a type.
 */
package nl.calbelix.model.pojo.generator.converters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import nl.calbelix.model.reader.models.FieldDefinition;

import org.junit.jupiter.api.Test;

class BaseConverterTest {

  /**
   * Typed as BaseConverter, so the tests reach only the base type's methods.
   */
  private final BaseConverter converter = new AbstractModelConverter("com.example");

  /**
   * Sets only name and type, so each assertion depends on nothing else of the field.
   */
  private static FieldDefinition field(String name, String type) {
    var field = new FieldDefinition();
    field.setName(name);
    field.setType(type);
    return field;
  }

  @Test
  void namesThatAreNoIdentifiersGetAnUnderscore() {
    assertEquals("_class", converter.getSanitizedFieldName("class"));
    // The kebab name is camel-cased to "2ndLine" and then prefixed, since an identifier cannot
    // start with a digit; a reserved word gets the same prefix.
    assertEquals("_2ndLine", converter.getSanitizedFieldName("2nd-line"));
    assertEquals("createdAt", converter.getSanitizedFieldName("created-at"));
  }

  @Test
  void accessorNamesFollowTheType() {
    // Boolean fields get an "is" getter, and an existing is or has prefix is kept, not doubled.
    assertEquals("isActive", converter.getGetterName(field("active", "boolean")));
    assertEquals("isActive", converter.getGetterName(field("is-active", "boolean")));
    assertEquals("hasChildren", converter.getGetterName(field("has-children", "boolean")));
    // For a non-boolean type the prefix is just part of the name.
    assertEquals("getIsActive", converter.getGetterName(field("is-active", "string")));
    assertEquals("getCreatedAt", converter.getGetterName(field("created-at", "timestamp")));
    // The setter uses the whole name, so the boolean is-active gets setIsActive.
    assertEquals("setIsActive", converter.getSetterName(field("is-active", "boolean")));
  }

  @Test
  void columnNamesAndJavadoc() {
    // A "snake" style joins with underscores and "kebab" keeps the hyphens; "camel" and any
    // unrecognised style give camelCase.
    assertEquals("created_at", converter.getColumnNameForFieldName("created-at", "snake"));
    assertEquals("created-at", converter.getColumnNameForFieldName("created-at", "kebab"));
    assertEquals("createdAt", converter.getColumnNameForFieldName("created-at", "camel"));
    assertEquals("createdAt", converter.getColumnNameForFieldName("created-at", "other"));
    // A dollar sign is doubled because JavaPoet reads $ as a placeholder sign; a blank description
    // gives empty Javadoc.
    assertEquals("Costs $$5.", converter.sanitizeJavadoc("Costs $5."));
    assertEquals("", converter.getJavadoc("  "));
  }
}
