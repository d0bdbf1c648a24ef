/*
 * Checks Preferences.Edit's builder: unset preferences read as Optional.empty, set values come
 * back wrapped, and a null clears a value set earlier.
 */
package com.google.gerrit.server.account;

import static org.junit.Assert.assertEquals;

import java.util.Optional;
import org.junit.Test;

public class PreferencesTest {
  @Test
  public void everyEditPreferenceIsOptionalAndNullResetsIt() {
    Preferences.Edit none = Preferences.Edit.builder().build();
    assertEquals(Optional.empty(), none.tabSize());
    assertEquals(Optional.empty(), none.showBase());
    Preferences.Edit edit = Preferences.Edit.builder().tabSize(8).showTabs(true).build();
    assertEquals(Optional.of(8), edit.tabSize());
    assertEquals(Optional.of(true), edit.showTabs());
    // Setting tabSize to 8 and then to null gives the same result as never setting it.
    assertEquals(none, Preferences.Edit.builder().tabSize(8).tabSize(null).build());
  }
}
