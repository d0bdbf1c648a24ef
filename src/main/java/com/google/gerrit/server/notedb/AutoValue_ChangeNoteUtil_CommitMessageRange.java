/*
 * Immutable set of four int offsets: the start and end of a subject and the start and end of a
 * change message. The constructor is private, so values are made only through the nested Builder.
 * The Builder records each setter call in a bit mask, and build refuses to create the value until
 * all four setters have run. equals and hashCode then cover all four ints.
 */
package com.google.gerrit.server.notedb;

import org.jspecify.annotations.Nullable;

final class AutoValue_ChangeNoteUtil_CommitMessageRange extends ChangeNoteUtil.CommitMessageRange {

  private final int subjectStart;
  private final int subjectEnd;
  private final int changeMessageStart;
  private final int changeMessageEnd;

  /**
   * No range checks are made here, so any int values, including negative or reversed starts and
   * ends, are stored as given.
   */
  private AutoValue_ChangeNoteUtil_CommitMessageRange(
      int subjectStart,
      int subjectEnd,
      int changeMessageStart,
      int changeMessageEnd) {
    this.subjectStart = subjectStart;
    this.subjectEnd = subjectEnd;
    this.changeMessageStart = changeMessageStart;
    this.changeMessageEnd = changeMessageEnd;
  }

  @Override
  public int subjectStart() {
    return subjectStart;
  }

  @Override
  public int subjectEnd() {
    return subjectEnd;
  }

  @Override
  public int changeMessageStart() {
    return changeMessageStart;
  }

  @Override
  public int changeMessageEnd() {
    return changeMessageEnd;
  }

  @Override
  public String toString() {
    return "CommitMessageRange{"
        + "subjectStart=" + subjectStart + ", "
        + "subjectEnd=" + subjectEnd + ", "
        + "changeMessageStart=" + changeMessageStart + ", "
        + "changeMessageEnd=" + changeMessageEnd
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChangeNoteUtil.CommitMessageRange) {
      ChangeNoteUtil.CommitMessageRange that = (ChangeNoteUtil.CommitMessageRange) o;
      return this.subjectStart == that.subjectStart()
          && this.subjectEnd == that.subjectEnd()
          && this.changeMessageStart == that.changeMessageStart()
          && this.changeMessageEnd == that.changeMessageEnd();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and xors in the next field, with int overflow wrapping
    // silently. For example, with subjectStart 5 the second step gives 1000003 ^ 5 = 1000006
    // before the next multiply.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.subjectStart;
    h$ *= 1000003;
    h$ ^= this.subjectEnd;
    h$ *= 1000003;
    h$ ^= this.changeMessageStart;
    h$ *= 1000003;
    h$ ^= this.changeMessageEnd;
    return h$;
  }

  static final class Builder extends ChangeNoteUtil.CommitMessageRange.Builder {
    private int subjectStart;
    private int subjectEnd;
    private int changeMessageStart;
    private int changeMessageEnd;
    /**
     * Bit mask of setters called: 1 for subjectStart, 2 for subjectEnd, 4 for changeMessageStart
     * and 8 for changeMessageEnd. A primitive int field has no null to mark it as unset, so this
     * mask is the only record.
     */
    private byte set$0;

    @Override
    ChangeNoteUtil.CommitMessageRange.Builder subjectStart(int subjectStart) {
      this.subjectStart = subjectStart;
      set$0 |= (byte) 1;
      return this;
    }

    @Override
    ChangeNoteUtil.CommitMessageRange.Builder subjectEnd(int subjectEnd) {
      this.subjectEnd = subjectEnd;
      set$0 |= (byte) 2;
      return this;
    }

    @Override
    ChangeNoteUtil.CommitMessageRange.Builder changeMessageStart(int changeMessageStart) {
      this.changeMessageStart = changeMessageStart;
      set$0 |= (byte) 4;
      return this;
    }

    @Override
    ChangeNoteUtil.CommitMessageRange.Builder changeMessageEnd(int changeMessageEnd) {
      this.changeMessageEnd = changeMessageEnd;
      set$0 |= (byte) 8;
      return this;
    }

    @Override
    ChangeNoteUtil.CommitMessageRange build() {
      // 15 means all four bits are set. If only subjectStart and subjectEnd were called, the mask
      // is 3 and the message reads "Missing required properties: changeMessageStart
      // changeMessageEnd".
      if (set$0 != 15) {
        StringBuilder missing = new StringBuilder();
        if ((set$0 & 1) == 0) {
          missing.append(" subjectStart");
        }
        if ((set$0 & 2) == 0) {
          missing.append(" subjectEnd");
        }
        if ((set$0 & 4) == 0) {
          missing.append(" changeMessageStart");
        }
        if ((set$0 & 8) == 0) {
          missing.append(" changeMessageEnd");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChangeNoteUtil_CommitMessageRange(
          this.subjectStart,
          this.subjectEnd,
          this.changeMessageStart,
          this.changeMessageEnd);
    }
  }

}
