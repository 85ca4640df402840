/*
 * Maps a field's type string to a JavaPoet TypeName, recursing into container types. The checks
 * run in a fixed order. Blank types become String, exact model names become classes in the given
 * package, types with a space are split into a container and its element type, and single words
 * are matched case-insensitively against built-in types. Malformed types raise
 * MissingTypeException or UnknownTypeException.
 */
package nl.calbelix.model.pojo.generator.converters;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.ParameterizedTypeName;
import com.squareup.javapoet.TypeName;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Map;

import nl.calbelix.core.datatype.Id;
import nl.calbelix.core.datatype.Json;
import nl.calbelix.model.core.references.Reference;
import nl.calbelix.model.reader.exceptions.MissingTypeException;
import nl.calbelix.model.reader.exceptions.UnknownTypeException;

import org.apache.commons.lang3.StringUtils;

public final class DataTypeConverter {
  private String packageName;
  private List<String> modelNames;

  public DataTypeConverter(String packageName, List<String> modelNames) {
    this.packageName = packageName;
    this.modelNames = modelNames;
  }

  public TypeName typeToTypeName(String type) {
    if (StringUtils.isBlank(type)) {
      return ClassName.get(String.class);
    }

    type = type.trim();

    // The exact model-name match comes first, so a model named like a built-in type wins over it.
    if (modelNames.contains(type)) {
      return ClassName.get(packageName, type);
    }

    if (type.contains(" ")) {
      // The limit of 2 splits only at the first joining word, so 'list of list of string' gives
      // 'list' and 'list of string', and the inner part recurses; any of the three words works
      // with any container.
      var parts = type.split("\\s+(of|on|to)\\s+", 2);
      // A spaced type without of, on or to leaves one part, and is an unknown type.
      if (parts.length < 2) {
        throw new UnknownTypeException(type);
      }
      var containerType = parts[0];
      var specificType = parts[1];

      // Container names are compared case-sensitively, unlike the single-word types below.
      switch (containerType) {
        case "list": {
          var listTypeName = ClassName.get(List.class);
          var listValueTypeName = typeToTypeName(specificType);

          return ParameterizedTypeName.get(listTypeName, listValueTypeName);
        }
        case "map": {
          // The key and value are split at the first comma, with or without whitespace, so
          // "string, integer" and "string,integer" both split; without a comma the value is missing.
          var keyValueTypes = specificType.split("\\s*,\\s*", 2);
          if (keyValueTypes.length < 2) {
            throw new MissingTypeException(type);
          }
          var mapTypeName = ClassName.get(Map.class);
          // With the comma limit, 'map of string, map of string, integer' gives key 'string' and
          // value 'map of string, integer', which recurses.
          var mapKeyTypeName = typeToTypeName(keyValueTypes[0]);
          var mapValueTypeName = typeToTypeName(keyValueTypes[1]);

          return ParameterizedTypeName.get(mapTypeName, mapKeyTypeName, mapValueTypeName);
        }
        case "reference": {
          // The referenced type after the joining word is not used; every reference becomes the
          // raw Reference class.
          return ClassName.get(Reference.class);
        }
        default: {
          throw new UnknownTypeException(type);
        }
      }
    }

    switch (type.toLowerCase()) {
      case "boolean": return ClassName.get(Boolean.class);
      case "date": return ClassName.get(LocalDate.class);
      case "datetime": return ClassName.get(LocalDateTime.class);
      // 'float' maps to BigDecimal rather than a floating-point type.
      case "float": return ClassName.get(BigDecimal.class);
      case "id": return ClassName.get(Id.class);
      case "integer": return ClassName.get(Integer.class);
      case "json": return ClassName.get(Json.class);
      case "long": return ClassName.get(Long.class);
      case "string": return ClassName.get(String.class);
      case "text": return ClassName.get(String.class);
      case "time": return ClassName.get(LocalTime.class);
      case "timestamp": return ClassName.get(Instant.class);
      case "list":
      case "map":
      case "reference":
        // A bare container name has no element type after it.
        throw new MissingTypeException(type);
      default: {
        throw new UnknownTypeException(type);
      }
    }
  }
}
