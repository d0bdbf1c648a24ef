/*
 * Tests MailMessage's builder. Required scalar properties are set directly, while list properties
 * are filled through their own sub-builders and collected into the built message. toBuilder starts
 * a new builder from a message, and later edits to that builder leave the message as it was.
 * message() is the shared starting point for most tests.
 */
package com.google.gerrit.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.common.collect.ImmutableList;
import com.google.gerrit.entities.Address;

import java.time.Instant;
import org.junit.Test;

public class MailMessageTest {
  private static final Address ALICE = Address.create("Alice", "alice@example.com");
  private static final Address BOB = Address.create("Bob", "bob@example.com");
  private static final Instant RECEIVED = Instant.parse("2026-12-17T10:00:00Z");

  /**
   * Sets the four required properties plus one recipient, one cc and one header. Each test adds
   * the body it needs.
   */
  private static MailMessage.Builder message() {
    MailMessage.Builder b =
        MailMessage.builder().id("m1").from(ALICE).dateReceived(RECEIVED).subject("Review");
    // On a Builder, toBuilder() returns the builder of the to list, so this appends BOB to the
    // recipients rather than copying the builder.
    b.toBuilder().add(BOB);
    b.ccBuilder().add(ALICE);
    b.additionalHeadersBuilder().add("X-Review: yes");
    return b;
  }

  @Test
  public void builderCollectsTheMessage() {
    MailMessage message =
        message().textContent("LGTM").rawContent(ImmutableList.of(76, 71)).build();
    assertEquals(ImmutableList.of(BOB), message.to());
    assertEquals(ImmutableList.of(ALICE), message.cc());
    assertEquals(ImmutableList.of("X-Review: yes"), message.additionalHeaders());
    assertEquals("LGTM", message.textContent());
    // htmlContent is never set, so it reads back as null instead of making build fail.
    assertNull(message.htmlContent());
    assertEquals(
        message, message().textContent("LGTM").rawContent(ImmutableList.of(76, 71)).build());
    // A list that is never touched builds as an empty list.
    assertEquals(
        ImmutableList.of(),
        MailMessage.builder()
            .id("m2")
            .from(ALICE)
            .dateReceived(RECEIVED)
            .subject("s")
            .build()
            .to());
  }

  @Test
  public void missingPropertiesAreNamedTogether() {
    IllegalStateException e =
        assertThrows(IllegalStateException.class, () -> MailMessage.builder().from(ALICE).build());
    // Every missing required property is named, in declaration order and separated by spaces; from
    // is set, so it is left out.
    assertEquals("Missing required properties: id dateReceived subject", e.getMessage());
  }

  @Test
  public void toBuilderStartsFromTheMessageAndLeavesItAlone() {
    MailMessage message = message().build();
    MailMessage.Builder copy = message.toBuilder();
    // Appends to the copied to list; ALICE ends up after the BOB taken from the message.
    copy.toBuilder().add(ALICE);
    copy.ccBuilder().add(BOB);
    copy.additionalHeadersBuilder().add("X-Other: 1");
    MailMessage changed = copy.subject("Re: Review").build();
    assertEquals(ImmutableList.of(BOB, ALICE), changed.to());
    assertEquals(ImmutableList.of(ALICE, BOB), changed.cc());
    assertEquals("m1", changed.id());
    // The original message keeps its lists as they were built.
    assertEquals(ImmutableList.of(BOB), message.to());
    assertEquals(ImmutableList.of(ALICE), message.cc());
    assertEquals(ImmutableList.of("X-Review: yes"), message.additionalHeaders());
    // A builder made from a message and built unchanged gives an equal message.
    assertEquals(message, message.toBuilder().build());
  }
}
