/*
 * Checks Field.ofString: the value type is String, the formatter returns the value unchanged, and
 * the description is Optional.empty unless set.
 */
package com.google.gerrit.metrics;

import static org.junit.Assert.assertEquals;

import com.google.gerrit.server.logging.Metadata;

import java.util.Optional;
import java.util.function.BiConsumer;
import org.junit.Test;

public class FieldTest {
  /**
   * A mapper that does nothing; the test only needs a non-null one to build a field.
   */
  private static final BiConsumer<Metadata.Builder, String> MAPPER = (metadata, value) -> {};

  @Test
  public void stringFieldWithOptionalDescription() {
    Field<String> field = Field.ofString("project", MAPPER).description("the project").build();
    assertEquals(String.class, field.valueType());
    assertEquals("p", field.formatter().apply("p"));
    assertEquals(Optional.of("the project"), field.description());
    assertEquals(Optional.empty(), Field.ofString("project", MAPPER).build().description());
  }
}
