/*
 * Activity-retained component: it keeps the singleton component, memoizes a retained lifecycle,
 * and builds ViewModelFactoryComponent instances that reference both itself and the singleton.
 */
package com.zaldeno.esim.lpa;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ViewModelComponentImpl implements
    ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  public final SingletonComponentImpl singletonComponent;

  public final ViewModelComponentImpl self = this;

  public Provider retainedLifecycleProvider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    initialize();
  }

  private void initialize() {
    // The wrapped provider returns a new object on every call; any sharing rests on DoubleCheck.
    this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // The activity is ignored; every component it builds comes only from the two parents.
        return this;
      }

      @Override
      public ActivityComponent build() {
        // A new component per build, sharing this retained component and the singleton.
        return new ViewModelFactoryComponent(singletonComponent, self);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // Through DoubleCheck this returns the same lifecycle object on every call for this component.
    return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
  }

}
