/*
 * Checks that DiffSide acts as a value: sides are equal when file info, name and type match, even
 * if the file info was created separately. create refuses a null type.
 */
package com.google.gerrit.server.diff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.gerrit.common.data.PatchScript;

import org.junit.Test;

public class DiffSideTest {
  private static final PatchScript.PatchScriptFileInfo INFO =
      PatchScript.PatchScriptFileInfo.create("a.txt");

  @Test
  public void diffSideIsAValue() {
    DiffSide a = DiffSide.create(INFO, "a.txt", DiffSide.Type.SIDE_A);
    // A separately created PatchScriptFileInfo with the same name counts as equal, so file info is
    // compared by value too.
    assertEquals(
        a,
        DiffSide.create(
            PatchScript.PatchScriptFileInfo.create("a.txt"), "a.txt", DiffSide.Type.SIDE_A));
    assertNotEquals(a, DiffSide.create(INFO, "a.txt", DiffSide.Type.SIDE_B));
    // The type is required; a null is refused when the side is created.
    assertThrows(NullPointerException.class, () -> DiffSide.create(INFO, "a.txt", null));
  }
}
