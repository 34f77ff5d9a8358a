package com.zaldeno.esim.lpa;

import androidx.lifecycle.SavedStateHandle;

/**
 * Created per view model: holds that view model's SavedStateHandle and one SwitchingProvider per
 * view model type.
 */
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

  /**
   * Each provider keeps this object and reads savedStateHandle only when get is called, not here.
   */
  private void initialize(final SavedStateHandle savedStateHandleParam) {
    // IDs 0 to 5 must match the cases in SwitchingProvider.get; a swapped ID builds the wrong view
    // model.
    this.homeProvider = new SwitchingProvider(singletonComponent, this, 0);
    this.inputAddProvider = new SwitchingProvider(singletonComponent, this, 1);
    this.logsProvider = new SwitchingProvider(singletonComponent, this, 2);
    this.scanProvider = new SwitchingProvider(singletonComponent, this, 3);
    this.simCardDetailProvider = new SwitchingProvider(singletonComponent, this, 4);
    this.splashProvider = new SwitchingProvider(singletonComponent, this, 5);
  }

}
