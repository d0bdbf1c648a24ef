package com.google.gerrit.metrics;

import com.google.auto.value.AutoValue;
import com.google.gerrit.server.logging.Metadata;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;

/** A field of a metric, and how its value is recorded in the metadata of an operation. */
@AutoValue
public abstract class Field<T> {
  public abstract String name();

  public abstract Class<T> valueType();

  public abstract BiConsumer<Metadata.Builder, T> metadataMapper();

  public abstract Optional<String> description();

  public abstract Function<T, String> formatter();

  /** A field whose values are strings, printed as they are. */
  public static Field.Builder<String> ofString(
      String name, BiConsumer<Metadata.Builder, String> metadataMapper) {
    return new AutoValue_Field.Builder<String>()
        .valueType(String.class)
        .formatter(Function.identity())
        .name(name)
        .metadataMapper(metadataMapper);
  }

  @AutoValue.Builder
  public abstract static class Builder<T> {
    abstract Builder<T> name(String name);

    abstract Builder<T> valueType(Class<T> type);

    abstract Builder<T> metadataMapper(BiConsumer<Metadata.Builder, T> metadataMapper);

    public abstract Builder<T> description(String description);

    abstract Builder<T> formatter(Function<T, String> formatter);

    abstract Field<T> autoBuild();

    public Field<T> build() {
      return autoBuild();
    }
  }
}
