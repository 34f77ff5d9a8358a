package com.zaldeno.esim.lpa;

public final class ViewModelComponentImpl implements
    managers.RetainedScope, managers.RetainedEntry, components.ComponentMarker {
  public final SingletonComponentImpl singletonComponent;

  /**
   * Assigned by a field initializer, before the constructor body calls initialize.
   */
  public final ViewModelComponentImpl self = this;

  public providers.ValueProvider provider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    initialize();
  }

  private void initialize() {
    // The wrapped factory returns a new object on every call; any sharing rests on ScopedProvider.
    this.provider = providers.ScopedProvider.wrap(new ViewModelProviderFactory());
  }

}
