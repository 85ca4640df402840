/*
 * Shared naming helpers for converters that turn model definitions into JavaPoet types; subclasses
 * supply getTypeSpec. The helpers make kebab-case field names into legal Java identifiers,
 * accessor names and column names, and escape descriptions for Javadoc. Getter and setter names
 * are built on getSanitizedFieldName, so they share its underscore rule.
 */
package nl.calbelix.model.pojo.generator.converters;

import com.squareup.javapoet.TypeSpec;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import nl.calbelix.core.utils.CaseConverter;
import nl.calbelix.model.management.descriptor.ModelDescriptor;
import nl.calbelix.model.reader.models.FieldDefinition;
import nl.calbelix.model.reader.models.ModelDefinition;

import org.apache.commons.lang3.StringUtils;

public abstract class BaseConverter {
  /**
   * Java keywords plus the literals true, false and null; the lookup is exact and case-sensitive.
   */
  private static final List<String> reservedWords = Stream.of(
      ("abstract assert boolean break byte case catch char class const continue default double do else"
          + " enum extends false final finally float for goto if implements import instanceof int interface"
          + " long native new null package private protected public return short static strictfp super"
          + " switch synchronized this throw throws transient true try void volatile while").split(" ")
  ).collect(Collectors.toList());

  public abstract TypeSpec getTypeSpec(ModelDefinition model);

  protected boolean isReservedWord(String name) {
    return reservedWords.contains(name);
  }

  protected String getSanitizedFieldName(String fieldName) {
    var name = fieldName;

    // The check runs on the raw name before case conversion, so '2nd-line' or 'class' gets a
    // leading underscore, but 'do-it' does not, because only the whole name is compared.
    if (!name.matches("[A-Za-z].*") || isReservedWord(name)) {
      name = "_" + name;
    }

    return CaseConverter.KEBAB_CASE.toCamelCase(name);
  }

  protected String getColumnNameForFieldName(String fieldName, String columnCaseType) {
    // 'kebab' keeps the name as given, 'snake' converts it, and 'camel' or any other value falls
    // through to camel case; a null case type makes the string switch throw NullPointerException.
    switch (columnCaseType) {
      case "snake": return CaseConverter.KEBAB_CASE.toSnakeCase(fieldName);
      case "kebab": return fieldName;
      case "camel":
      default: return CaseConverter.KEBAB_CASE.toCamelCase(fieldName);
    }
  }

  protected String sanitizeJavadoc(String javadoc) {
    // JavaPoet reads $ as a format marker, so each one is doubled to print literally; null passes
    // through unchanged.
    return javadoc == null ? null : javadoc.replace("$", "$$");
  }

  protected String getJavadoc(String description) {
    return StringUtils.isBlank(description) ? "" : sanitizeJavadoc(description).trim();
  }

  protected String getGetterName(FieldDefinition field) {
    String pascalCasedName = CaseConverter.CAMEL_CASE.toPascalCase(
        getSanitizedFieldName(field.getName()));

    // Only the exact lowercase type 'boolean' takes this branch; any other spelling gets a 'get'
    // prefix.
    if ("boolean".equals(field.getType())) {
      // Names that already start with a boolean prefix are kept as they are, to avoid e.g. isIsPhD.

      List<String> startWords = ModelDescriptor.BOOLEAN_PREFIXES;
      String firstToken = CaseConverter.KEBAB_CASE.getTokens(field.getName()).get(0);

      if (startWords.contains(firstToken)) {
        return getSanitizedFieldName(field.getName());
      }

      return "is" + pascalCasedName;
    }

    return "get" + pascalCasedName;
  }

  protected String getSetterName(FieldDefinition field) {
    return "set" + CaseConverter.CAMEL_CASE.toPascalCase(getSanitizedFieldName(field.getName()));
  }
}
