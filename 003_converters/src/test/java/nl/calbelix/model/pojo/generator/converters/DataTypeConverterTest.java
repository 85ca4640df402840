/*
 * Checks how DataTypeConverter turns type names from a model definition into JavaPoet type names.
 * Scalar names match regardless of case and surrounding spaces, a known model name becomes a class
 * in the converter's package, and "list of" and "map of" nest to any depth. A container without an
 * inner type raises MissingTypeException. A name that is neither a data type nor a model raises
 * UnknownTypeException.
 */
package nl.calbelix.model.pojo.generator.converters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.ParameterizedTypeName;
import com.squareup.javapoet.TypeName;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import nl.calbelix.core.datatype.Id;
import nl.calbelix.model.core.references.Reference;
import nl.calbelix.model.reader.exceptions.MissingTypeException;
import nl.calbelix.model.reader.exceptions.UnknownTypeException;

import org.junit.jupiter.api.Test;

class DataTypeConverterTest {

  /**
   * Only "User" resolves as a model here; names such as "colour" are unknown.
   */
  private final DataTypeConverter converter = new DataTypeConverter("com.example", List.of("User"));

  private static TypeName typeName(Class<?> type) {
    return ClassName.get(type);
  }

  @Test
  void typeNamesAreConverted() {
    // A blank type falls back to String.
    assertEquals(typeName(String.class), converter.typeToTypeName(" "));
    assertEquals(typeName(Id.class), converter.typeToTypeName("ID"));
    // " Float " shows that spaces are trimmed and case is ignored; float maps to BigDecimal.
    assertEquals(typeName(BigDecimal.class), converter.typeToTypeName(" Float "));
    assertEquals(typeName(LocalDate.class), converter.typeToTypeName("date"));
    assertEquals(ClassName.get("com.example", "User"), converter.typeToTypeName("User"));
    // A reference keeps no type argument, so the raw Reference class is expected.
    assertEquals(typeName(Reference.class), converter.typeToTypeName("reference to User"));
  }

  @Test
  void containersNest() {
    var user = ClassName.get("com.example", "User");
    assertEquals(ParameterizedTypeName.get(ClassName.get(List.class), user), converter.typeToTypeName("list of User"));
    // "list of map of string, list of integer" gives List<Map<String, List<Integer>>>; the comma
    // splits the map's key type from its value type.
    assertEquals(
        ParameterizedTypeName.get(ClassName.get(List.class),
            ParameterizedTypeName.get(ClassName.get(Map.class), typeName(String.class),
                ParameterizedTypeName.get(ClassName.get(List.class), typeName(Integer.class)))),
        converter.typeToTypeName("list of map of string, list of integer"));
  }

  @Test
  void missingAndUnknownTypesAreRejected() {
    // "list" and "Map" have no "of" part, so the held type is missing, in either case of the
    // keyword.
    assertThrows(MissingTypeException.class, () -> converter.typeToTypeName("list"));
    assertThrows(MissingTypeException.class, () -> converter.typeToTypeName("Map"));
    assertThrows(UnknownTypeException.class, () -> converter.typeToTypeName("colour"));
    // "set" is no container the converter knows, so the whole name is unknown.
    assertThrows(UnknownTypeException.class, () -> converter.typeToTypeName("set of string"));
    // An unknown inner type is reported even inside a known container.
    assertThrows(UnknownTypeException.class, () -> converter.typeToTypeName("list of colour"));
  }
}
