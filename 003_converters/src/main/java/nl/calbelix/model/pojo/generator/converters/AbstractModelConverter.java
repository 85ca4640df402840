/*
 * Turns a model definition into a public JavaPoet interface named after the model's singular name.
 * The interface carries the model's description as Javadoc, one abstract getter and setter pair
 * per field, and a superinterface for each mixin. Field types resolve through a DataTypeConverter
 * built with an empty model-name list. So a field typed with another model's name is not mapped to
 * a generated class, and it throws UnknownTypeException unless it matches a built-in or container
 * type.
 */
package nl.calbelix.model.pojo.generator.converters;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeSpec;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.lang.model.element.Modifier;

import nl.calbelix.model.reader.models.FieldDefinition;
import nl.calbelix.model.reader.models.ModelDefinition;

public class AbstractModelConverter extends BaseConverter {
  private final String packageName;
  private final DataTypeConverter dataTypeConverter;

  public AbstractModelConverter(String packageName) {
    this.packageName = packageName;
    this.dataTypeConverter = new DataTypeConverter(packageName, Collections.emptyList());
  }

  @Override
  public TypeSpec getTypeSpec(ModelDefinition model) {
    var builder = TypeSpec.interfaceBuilder(model.getSingularName())
        .addModifiers(Modifier.PUBLIC)
        .addJavadoc(getModelJavadoc(model))
        .addMethods(getMethodSpecs(model));

    // Each mixin name becomes a superinterface looked up as a simple name in this converter's
    // package.
    model.getMixins().forEach(mixin ->
        builder.addSuperinterface(ClassName.get(packageName, mixin)));

    return builder.build();
  }

  private String getModelJavadoc(ModelDefinition model) {
    return getJavadoc(model.getDescription());
  }

  private List<MethodSpec> getMethodSpecs(ModelDefinition model) {
    return model.getFields().stream()
        .map(this::fieldToMethodSpec)
        .flatMap(Collection::stream)
        .filter(Objects::nonNull)
        .collect(Collectors.toList());
  }

  private List<MethodSpec> fieldToMethodSpec(FieldDefinition field) {
    var getterName = getGetterName(field);
    var setterName = getSetterName(field);
    var varName = getSanitizedFieldName(field.getName());
    var javadoc = sanitizeJavadoc(field.getDescription());
    // The same TypeName serves as both the getter's return type and the setter's parameter type,
    // so a 'boolean' field yields the Boolean wrapper rather than the primitive.
    var fieldType = dataTypeConverter.typeToTypeName(field.getType());

    var getter =
        MethodSpec.methodBuilder(getterName)
            .returns(fieldType)
            .addModifiers(Modifier.ABSTRACT, Modifier.PUBLIC)
            .addJavadoc(String.format("Return %s: %s", varName, javadoc))
            .build();

    var setter =
        MethodSpec.methodBuilder(setterName)
            .addParameter(fieldType, varName)
            .addModifiers(Modifier.ABSTRACT, Modifier.PUBLIC)
            .addJavadoc(String.format("Set %s: %s", varName, javadoc))
            .build();

    return Arrays.asList(getter, setter);
  }
}
