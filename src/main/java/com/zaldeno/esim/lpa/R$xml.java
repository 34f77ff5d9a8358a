package com.zaldeno.esim.lpa;

/**
 * XML resource IDs, consecutive from 2131755008. They must match the packaged resource table.
 */
public final class R$xml {
  private R$xml() {}

  public static int backup_rules = 2131755008;
  public static int data_extraction_rules = 2131755009;
  public static int file_paths = 2131755010;
}
