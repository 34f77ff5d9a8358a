package com.zaldeno.esim.lpa;

/**
 * Color resource IDs. They must match the packaged resource table, so change them only together
 * with the resources.
 */
public final class R$color {
  private R$color() {}

  public static int black = 2131034144;
  public static int purple_200 = 2131034198;
  public static int purple_500 = 2131034199;
  public static int purple_700 = 2131034200;
  public static int teal_200 = 2131034213;
  public static int teal_700 = 2131034214;
  public static int white = 2131034219;
}
