/*
 * Checks generated build constants against the packaged app: every R field's name and value must
 * appear in the linked id listing, and the aapt2 badging dump must begin with BuildConfig's
 * package name and version.
 */
package com.torrenex.foodgame;

import java.nio.file.*;
import org.junit.*;

public class RTest {
  @Test
  public void everyIdInRIsTheLinkedId() throws Exception {
    // Dots become underscores here and in the application id, so both sides of the contains check
    // match.
    String ids = Files.readString(Paths.get("target/ids.txt")).replace('.', '_');
    for (var type : R.class.getClasses())
      for (var field : type.getFields()) {
        String line = BuildConfig.APPLICATION_ID.replace('.', '_') + ":" + type.getSimpleName() + "/" + field.getName() + " = 0x" + Integer.toHexString(field.getInt(null));
        Assert.assertTrue(line, ids.contains(line));
      }
  }

  @Test
  public void manifestCarriesBuildConfig() throws Exception {
    String badging = new String(new ProcessBuilder("aapt2", "dump", "badging", "target/foodgame.apk").start().getInputStream().readAllBytes());
    Assert.assertTrue(badging.startsWith("package: name='" + BuildConfig.APPLICATION_ID + "' versionCode='" + BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
  }
}
