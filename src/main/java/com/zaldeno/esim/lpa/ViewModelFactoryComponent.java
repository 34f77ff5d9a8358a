package com.zaldeno.esim.lpa;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.esim.AppHolder;

/**
 * Holds both components. buildViewModelMap lists the view model class names that the Hilt factory
 * may create.
 */
public final class ViewModelFactoryComponent implements ActivityComponent, entrypoints.ViewModelFactoryEntryPoint, dagger.hilt.android.internal.lifecycle.b, components.ComponentMarker {
  public final SingletonComponentImpl singletonComponent;

  public final ViewModelComponentImpl activityRetainedComponent;

  public ViewModelFactoryComponent(SingletonComponentImpl singletonComponent,
      ViewModelComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  public final providers.ClassKeyMap buildViewModelMap() {
    AppHolder mapBuilder = new AppHolder(11);
    Boolean value = Boolean.TRUE;
    // The cast fails unless AppHolder stores a LinkedHashMap, which keeps keys in the insertion
    // order below.
    Map entries = (LinkedHashMap) mapBuilder.entries;
    // Keys are fully qualified class names as strings, so a renamed or moved view model must be
    // renamed here too.
    entries.put("com.zaldeno.esim.lpa.ui.home.HomeViewModel", value);
    entries.put("com.zaldeno.esim.lpa.ui.input_add_sim_card.InputAddSimCardViewModel", value);
    entries.put("com.zaldeno.esim.lpa.ui.logs.LogsViewModel", value);
    entries.put("com.zaldeno.esim.lpa.ui.scan_qr_code.ScanAddSimCardViewModel", value);
    entries.put("com.zaldeno.esim.lpa.ui.sim_card_detail.SimCardDetailViewModel", value);
    entries.put("com.zaldeno.esim.lpa.ui.splash.SplashViewModel", value);
    // Never empty here, because six keys are added. The result is read-only either way.
    Map map = entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
    return new providers.ClassKeyMap(map);
  }
}
