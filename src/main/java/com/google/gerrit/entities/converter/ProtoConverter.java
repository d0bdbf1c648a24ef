package com.google.gerrit.entities.converter;

import com.google.errorprone.annotations.Immutable;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

/**
 * Marked immutable, so implementations must keep no mutable state; each converter pairs one
 * message type with one entity type.
 */
@Immutable
public interface ProtoConverter<P extends MessageLite, C> {

  /**
   * Return a serialized version of the entity.
   *
   * @param entity entity to proto.
   * @return proto
   */
  P toProto(C entity);

  /**
   * Create an entity based on its serialized version.
   *
   * @param proto proto to create entity.
   * @return the entity based on proto.
   */
  C fromProto(P proto);

  /** Get a parser for the proto message type. */
  Parser<P> getParser();
}
