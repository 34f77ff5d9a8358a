package com.zaldeno.esim.lpa;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderB {

  public final KSerializer serializer() {
    return ScanAddSimCard.Companion.serializer();
  }
}
