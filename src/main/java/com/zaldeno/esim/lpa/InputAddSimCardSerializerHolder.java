/*
 * Gives Java callers the InputAddSimCard serializer through its companion object and keeps no
 * state of its own.
 */
package com.zaldeno.esim.lpa;

import kotlinx.serialization.KSerializer;

public final class InputAddSimCardSerializerHolder {

  /**
   * Always returns the shared InputAddSimCard serializer instance; it never builds a new
   * serializer.
   */
  public final KSerializer serializer() {
    return InputAddSimCard.Companion.serializer();
  }
}
