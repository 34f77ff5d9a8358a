package com.zaldeno.esim.lpa;

import app.serial.Request;

public final class SerializerHolderB {

  public final Request serializer() {
    return ScanAddSimCardSerializer.INSTANCE;
  }
}
