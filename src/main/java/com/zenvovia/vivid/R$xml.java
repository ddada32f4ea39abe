/*
 * IDs of two XML rule files, one for backup and one for data extraction.
 */
package com.zenvovia.vivid;

public final class R$xml {
  public static int backup_rules = 0x7f160003;

  public static int data_extraction_rules = 0x7f160004;

  private R$xml() {}
}
