/*
 * Delegates serializer() to SimCardDetail's companion on every call and stores nothing itself.
 */
package com.zaldeno.esim.lpa;

import kotlinx.serialization.KSerializer;

public final class SimCardDetailSerializerHolder {

  public final KSerializer serializer() {
    return SimCardDetail.Companion.serializer();
  }
}
