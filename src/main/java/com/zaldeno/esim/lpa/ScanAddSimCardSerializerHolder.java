/*
 * Delegates serializer() to ScanAddSimCard's companion on every call and stores nothing itself.
 */
package com.zaldeno.esim.lpa;

import kotlinx.serialization.KSerializer;

public final class ScanAddSimCardSerializerHolder {

  public final KSerializer serializer() {
    return ScanAddSimCard.Companion.serializer();
  }
}
