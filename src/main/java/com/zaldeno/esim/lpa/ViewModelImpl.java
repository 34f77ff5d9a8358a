/*
 * Per-view-model component: it holds one saved state handle and six SwitchingProviders, and maps
 * each view model's class name to its provider for Hilt's factory. The providers read the handle
 * and the singleton component from this object, so both fields are assigned before initialize
 * creates them.
 */
package com.zaldeno.esim.lpa;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import javax.inject.Provider;

public final class ViewModelImpl extends HiltViewModelBase {
  public final SingletonComponentImpl singletonComponent;

  public final SavedStateHandle savedStateHandle;

  public SwitchingProvider homeProvider;

  public SwitchingProvider inputAddProvider;

  public SwitchingProvider logsProvider;

  public SwitchingProvider scanProvider;

  public SwitchingProvider simCardDetailProvider;

  public SwitchingProvider splashProvider;

  public ViewModelImpl(SingletonComponentImpl singletonComponent,
      ViewModelComponentImpl viewModelComponentImpl, SavedStateHandle savedStateHandleParam) {
    this.singletonComponent = singletonComponent;
    this.savedStateHandle = savedStateHandleParam;
    initialize(savedStateHandleParam);
  }

  private void initialize(final SavedStateHandle savedStateHandleParam) {
    // Ids 0 to 5 must match the cases in SwitchingProvider.get; a wrong id builds another view
    // model or throws AssertionError.
    this.homeProvider = new SwitchingProvider(singletonComponent, this, 0);
    this.inputAddProvider = new SwitchingProvider(singletonComponent, this, 1);
    this.logsProvider = new SwitchingProvider(singletonComponent, this, 2);
    this.scanProvider = new SwitchingProvider(singletonComponent, this, 3);
    this.simCardDetailProvider = new SwitchingProvider(singletonComponent, this, 4);
    this.splashProvider = new SwitchingProvider(singletonComponent, this, 5);
  }

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // A fresh map on each call; the six names match those in
    // ViewModelFactoryComponent.getViewModelKeys, and a name listed there without an entry here
    // has no provider.
    return LazyClassKeyMap.of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(6)
        .put("com.zaldeno.esim.lpa.ui.home.HomeViewModel", homeProvider)
        .put("com.zaldeno.esim.lpa.ui.input_add_sim_card.InputAddSimCardViewModel", inputAddProvider)
        .put("com.zaldeno.esim.lpa.ui.logs.LogsViewModel", logsProvider)
        .put("com.zaldeno.esim.lpa.ui.scan_qr_code.ScanAddSimCardViewModel", scanProvider)
        .put("com.zaldeno.esim.lpa.ui.sim_card_detail.SimCardDetailViewModel", simCardDetailProvider)
        .put("com.zaldeno.esim.lpa.ui.splash.SplashViewModel", splashProvider)
        .build());
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // The assisted map is always empty.
    return Collections.emptyMap();
  }

}
