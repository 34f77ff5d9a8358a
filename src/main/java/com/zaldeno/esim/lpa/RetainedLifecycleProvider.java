/*
 * A raw javax.inject Provider: get takes no input and returns a RetainedLifecycleImpl typed only
 * as Object, so the receiving code must cast it.
 */
package com.zaldeno.esim.lpa;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

/**
 * Each get builds a new RetainedLifecycleImpl; any reuse comes only from the DoubleCheck
 * wrapping in ViewModelComponentImpl.
 */
public final class RetainedLifecycleProvider implements Provider {
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
