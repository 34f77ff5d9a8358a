package com.zaldeno.esim.lpa;

/**
 * Each get builds a new RetainedLifecycleImpl; any reuse comes only from the ScopedProvider
 * wrapping in ViewModelComponentImpl.
 */
public final class ViewModelProviderFactory implements providers.ValueProvider {
  @Override
  public final Object get() {
    return new entrypoints.RetainedLifecycleImpl();
  }
}
