package com.zaldeno.esim.lpa;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

/**
 * Each get builds a new RetainedLifecycleImpl; any reuse comes only from the ScopedProvider
 * wrapping in ViewModelComponentImpl.
 */
public final class ViewModelProviderFactory implements Provider {
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
