package com.zaldeno.esim.lpa;

import app.serial.Request;

public final class SerializerHolderC {

  public final Request serializer() {
    return SimCardDetailSerializer.INSTANCE;
  }
}
