package com.zaldeno.esim.lpa;

public final class SingletonComponentImpl implements
    AppComponent, managers.ApplicationEntry, components.ComponentMarker {
  public final modules.AppContextModule applicationModule;

  /**
   * Set by a field initializer before initialize runs, so every AppProvider receives a non-null
   * component.
   */
  public final SingletonComponentImpl self = this;

  public providers.ValueProvider databaseProvider;

  public providers.ValueProvider logWriterProvider;

  public providers.ValueProvider simSlotRepositoryProvider;

  public SingletonComponentImpl(modules.AppContextModule applicationModule) {
    this.applicationModule = applicationModule;
    initialize(applicationModule);
  }

  private void initialize(modules.AppContextModule applicationModule) {
    // The number picks the binding: 2 for database, 1 for log writer, 0 for SIM slot repository.
    // Swapping them swaps what each provider returns.
    this.databaseProvider = providers.ScopedProvider.wrap(new AppProvider(self, 2));
    this.logWriterProvider = providers.ScopedProvider.wrap(new AppProvider(self, 1));
    this.simSlotRepositoryProvider = providers.ScopedProvider.wrap(new AppProvider(self, 0));
  }
}
