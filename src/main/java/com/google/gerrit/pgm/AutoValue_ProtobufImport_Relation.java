/*
 * Immutable value pairing a gwtorm Access with its ProtobufCodec; it rejects nulls at construction
 * and compares by both fields.
 */
package com.google.gerrit.pgm;

import com.google.gwtorm.protobuf.ProtobufCodec;
import com.google.gwtorm.server.Access;

final class AutoValue_ProtobufImport_Relation extends ProtobufImport.Relation {

  private final Access<?, ?> access;
  private final ProtobufCodec<?> codec;

  AutoValue_ProtobufImport_Relation(
      Access<?, ?> access,
      ProtobufCodec<?> codec) {
    // These null checks let equals and hashCode dereference both fields without guarding.
    if (access == null) {
      throw new NullPointerException("Null access");
    }
    this.access = access;
    if (codec == null) {
      throw new NullPointerException("Null codec");
    }
    this.codec = codec;
  }

  @Override
  Access<?, ?> access() {
    return access;
  }

  @Override
  ProtobufCodec<?> codec() {
    return codec;
  }

  @Override
  public String toString() {
    return "Relation{"
        + "access=" + access + ", "
        + "codec=" + codec
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Relation, not only this class, by comparing through its accessors.
    if (o instanceof ProtobufImport.Relation) {
      ProtobufImport.Relation that = (ProtobufImport.Relation) o;
      return (this.access.equals(that.access()))
          && (this.codec.equals(that.codec()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field's hash in turn with the multiplier 1000003, so field order affects the
    // result.
    int h = 1;
    h *= 1000003;
    h ^= this.access.hashCode();
    h *= 1000003;
    h ^= this.codec.hashCode();
    return h;
  }

}
