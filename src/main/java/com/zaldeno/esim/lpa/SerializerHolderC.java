package com.zaldeno.esim.lpa;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderC {

  public final KSerializer serializer() {
    return SimCardDetail.Companion.serializer();
  }
}
