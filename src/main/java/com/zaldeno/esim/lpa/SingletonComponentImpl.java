/*
 * App-wide component: it builds three memoized providers from AppProvider indices and hands out
 * activity-retained builders that create ViewModelComponentImpl instances pointing back at it.
 * SwitchingProvider reads the repository and log writer providers from here, so those objects are
 * shared by every view model built under this component.
 */
package com.zaldeno.esim.lpa;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SingletonComponentImpl implements
    AppComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
  public final ApplicationContextModule applicationModule;

  /**
   * self is passed to each child so they all share this instance.
   */
  public final SingletonComponentImpl self = this;

  public Provider databaseProvider;

  public Provider logWriterProvider;

  public Provider simSlotRepositoryProvider;

  public SingletonComponentImpl(ApplicationContextModule applicationModule) {
    this.applicationModule = applicationModule;
    initialize(applicationModule);
  }

  private void initialize(ApplicationContextModule applicationModule) {
    // DoubleCheck caches the first result, so each provider yields one object per component; the
    // AppProvider index selects what it builds.
    this.databaseProvider = DoubleCheck.provider(new AppProvider(self, 2));
    this.logWriterProvider = DoubleCheck.provider(new AppProvider(self, 1));
    this.simSlotRepositoryProvider = DoubleCheck.provider(new AppProvider(self, 0));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder is dropped; build does not use it.
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        // Each build makes a new retained component, so state held there is not shared between
        // builds.
        return new ViewModelComponentImpl(self);
      }
    };
  }
}
