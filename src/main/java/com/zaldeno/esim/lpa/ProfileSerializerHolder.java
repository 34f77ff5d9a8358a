package com.zaldeno.esim.lpa;

import app.serial.Request;

public final class ProfileSerializerHolder {

  /**
   * Always returns the shared InputAddSimCardSerializer instance; it never builds a new
   * serializer.
   */
  public final Request serializer() {
    return InputAddSimCardSerializer.INSTANCE;
  }
}
