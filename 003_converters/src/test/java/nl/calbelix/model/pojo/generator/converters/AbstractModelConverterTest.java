/*
 * Checks that AbstractModelConverter turns a model definition read from JSON into a public
 * JavaPoet interface named after the singular name. The description becomes the javadoc and each
 * mixin becomes a superinterface in the given package. Each field gives a getter followed by a
 * setter, named from the hyphenated field name in camel case.
 */
package nl.calbelix.model.pojo.generator.converters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeSpec;

import java.time.Instant;
import java.util.List;
import java.util.Set;

import javax.lang.model.element.Modifier;

import nl.calbelix.model.reader.models.ModelDefinition;

import org.junit.jupiter.api.Test;

class AbstractModelConverterTest {

  @Test
  void interfaceHasAGetterAndSetterPerFieldAndItsMixins() throws Exception {
    // The three fields cover the type mapping: a boolean, a timestamp, and a field with no type.
    var model = new ObjectMapper().readValue("{\"singular\": \"Task\", \"description\": \"A task to do.\","
        + " \"mixins\": [\"Owned\"], \"fields\": [{\"name\": \"is-done\", \"type\": \"boolean\"},"
        + " {\"name\": \"due-at\", \"type\": \"timestamp\", \"description\": \"Costs $5.\"}, {\"name\": \"note\"}]}",
        ModelDefinition.class);

    TypeSpec spec = new AbstractModelConverter("com.example").getTypeSpec(model);

    assertEquals("Task", spec.name);
    assertEquals(TypeSpec.Kind.INTERFACE, spec.kind);
    assertEquals(Set.of(Modifier.PUBLIC), spec.modifiers);
    assertEquals("A task to do.", spec.javadoc.toString());
    assertEquals(List.of(ClassName.get("com.example", "Owned")), spec.superinterfaces);
    // The boolean field is-done gives the getter isDone and the setter setIsDone, while the other
    // fields use get and set.
    assertEquals(List.of("isDone", "setIsDone", "getDueAt", "setDueAt", "getNote", "setNote"),
        spec.methodSpecs.stream().map(method -> method.name).toList());

    MethodSpec getter = spec.methodSpecs.get(2);
    MethodSpec setter = spec.methodSpecs.get(3);
    assertEquals(ClassName.get(Instant.class), getter.returnType);
    // The getter javadoc joins the camel-case name with the field description. The $ comes through
    // literally, even though JavaPoet uses $ as a marker in its templates.
    assertEquals("Return dueAt: Costs $5.", getter.javadoc.toString());
    assertEquals(ClassName.get(Instant.class), setter.parameters.get(0).type);
    assertEquals("dueAt", setter.parameters.get(0).name);
    assertEquals(TypeName.VOID, setter.returnType);
    // A field with no type becomes String.
    assertEquals(ClassName.get(String.class), spec.methodSpecs.get(4).returnType);
  }
}
