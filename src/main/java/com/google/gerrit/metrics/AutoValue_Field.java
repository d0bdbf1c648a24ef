/*
 * An immutable value type holding a metric field's name, value class, metadata mapper, optional
 * description and formatter, together with a builder that creates it. Each builder setter except
 * description rejects null at once, and autoBuild checks that all four required properties were
 * set before creating the value. Equality and hashing cover all five properties, so two fields
 * match only when every one of them is equal.
 */
package com.google.gerrit.metrics;

import com.google.gerrit.server.logging.Metadata;

import java.util.Optional;
import java.util.function.BiConsumer;

final class AutoValue_Field<T> extends Field<T> {
  private final String name;
  private final Class<T> valueType;
  private final BiConsumer<Metadata.Builder, T> metadataMapper;
  /**
   * Empty unless the builder's description setter was called, because the builder starts this
   * property as Optional.empty().
   */
  private final Optional<String> description;

  private final java.util.function.Function<T,String> formatter;

  private AutoValue_Field(
      String name,
      Class<T> valueType,
      BiConsumer<Metadata.Builder, T> metadataMapper,
      Optional<String> description,
      java.util.function.Function<T,String> formatter) {
    this.name = name;
    this.valueType = valueType;
    this.metadataMapper = metadataMapper;
    this.description = description;
    this.formatter = formatter;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Class<T> valueType() {
    return valueType;
  }

  @Override
  public BiConsumer<Metadata.Builder, T> metadataMapper() {
    return metadataMapper;
  }

  @Override
  public Optional<String> description() {
    return description;
  }

  @Override
   public java.util.function.Function<T,String> formatter() {
    return formatter;
  }

  @Override
  public String toString() {
    return "Field{"
        + "name=" + name + ", "
        + "valueType=" + valueType + ", "
        + "metadataMapper=" + metadataMapper + ", "
        + "description=" + description + ", "
        + "formatter=" + formatter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Field implementation can compare equal, since the other side is read through its
    // accessors rather than its fields.
    if (o instanceof Field<?>) {
      Field<?> that = (Field<?>) o;
      // The mapper and formatter are compared with their own equals; function objects that do not
      // override it, such as lambdas, compare by identity, so two fields built from separate but
      // identical lambdas are not equal.
      return name.equals(that.name())
          && valueType.equals(that.valueType())
          && metadataMapper.equals(that.metadataMapper())
          && description.equals(that.description())
          && formatter.equals(that.formatter());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in its hash, in the same
    // order as equals, so equal fields yield equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= valueType.hashCode();
    h$ *= 1000003;
    h$ ^= metadataMapper.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= formatter.hashCode();

    return h$;
  }

  static final class Builder<T> extends Field.Builder<T> {
    private String name;
    private Class<T> valueType;
    private BiConsumer<Metadata.Builder, T> metadataMapper;
    private Optional<String> description = Optional.empty();
    private java.util.function.Function<T,String> formatter;

    Builder() {
    }

    @Override
    Field.Builder<T> name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    Field.Builder<T> valueType(Class<T> valueType) {
      if (valueType == null) {
        throw new NullPointerException("Null valueType");
      }
      this.valueType = valueType;
      return this;
    }

    @Override
    Field.Builder<T> metadataMapper(BiConsumer<Metadata.Builder, T> metadataMapper) {
      if (metadataMapper == null) {
        throw new NullPointerException("Null metadataMapper");
      }
      this.metadataMapper = metadataMapper;
      return this;
    }

    @Override
    public Field.Builder<T> description(String description) {
      // Optional.of throws NullPointerException for a null description, so null is rejected here
      // too, without the custom message; a second call replaces the first value.
      this.description = Optional.of(description);
      return this;
    }

    @Override
    Field.Builder<T> formatter(java.util.function.Function<T,String> formatter) {
      if (formatter == null) {
        throw new NullPointerException("Null formatter");
      }
      this.formatter = formatter;
      return this;
    }

    @Override
    Field<T> autoBuild() {
      // Collects every unset required property, each with a leading space; for example, missing
      // name and formatter gives "Missing required properties: name formatter".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.valueType == null) {
        missing += " valueType";
      }
      if (this.metadataMapper == null) {
        missing += " metadataMapper";
      }
      if (this.formatter == null) {
        missing += " formatter";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each call creates a new instance from the builder's current values, so one builder can
      // produce several fields.
      return new AutoValue_Field<>(
          this.name,
          this.valueType,
          this.metadataMapper,
          this.description,
          this.formatter);
    }
  }
}
