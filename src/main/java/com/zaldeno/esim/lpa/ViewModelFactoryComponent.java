/*
 * Answers Hilt's default-factory entry points by combining the key map with a view model component
 * builder over the singleton and retained components; Hilt_MainActivity also reads the two fields
 * directly to build its own factory.
 */
package com.zaldeno.esim.lpa;

import java.util.Map;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

/**
 * Holds both components. getViewModelKeys lists the view model class names that the Hilt factory
 * may create.
 */
public final class ViewModelFactoryComponent implements ActivityComponent, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
  public final SingletonComponentImpl singletonComponent;

  public final ViewModelComponentImpl activityRetainedComponent;

  public ViewModelFactoryComponent(SingletonComponentImpl singletonComponent,
      ViewModelComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    // Capacity 6 matches the six puts; the names must stay in step with the map in
    // ViewModelImpl.getHiltViewModelMap.
    MapBuilder<String, Boolean> entries = MapBuilder.newMapBuilder(6);
    // Every key maps to the same TRUE value.
    Boolean value = Boolean.TRUE;
    entries.put("com.zaldeno.esim.lpa.ui.home.HomeViewModel", value);
    entries.put("com.zaldeno.esim.lpa.ui.input_add_sim_card.InputAddSimCardViewModel", value);
    entries.put("com.zaldeno.esim.lpa.ui.logs.LogsViewModel", value);
    entries.put("com.zaldeno.esim.lpa.ui.scan_qr_code.ScanAddSimCardViewModel", value);
    entries.put("com.zaldeno.esim.lpa.ui.sim_card_detail.SimCardDetailViewModel", value);
    entries.put("com.zaldeno.esim.lpa.ui.splash.SplashViewModel", value);
    // A new map is built on each call; LazyClassKeyMap lets it be looked up by Class while the
    // keys are stored as names.
    return LazyClassKeyMap.of(entries.build());
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Returns a new builder on each call.
    return new builders.ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Calls both methods above, so it gets a fresh key map and a fresh builder each time.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }
}
