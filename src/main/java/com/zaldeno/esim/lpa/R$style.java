package com.zaldeno.esim.lpa;

public final class R$style {
  private R$style() {}

  /**
   * The single theme ID. It must match the theme in the packaged resources.
   */
  public static int Theme_Lpa = 2131624204;
}
