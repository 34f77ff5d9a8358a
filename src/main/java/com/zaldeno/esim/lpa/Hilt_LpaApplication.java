/*
 * Application base that owns the app-wide component manager and fetches its component once in
 * onCreate, casting it to AppComponent and the application to LpaApplication; generatedComponent
 * hands out that same manager's component.
 */
package com.zaldeno.esim.lpa;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LpaApplication extends Application implements GeneratedComponentManager<Object> {

  public boolean injected = false;
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new support.ApplicationComponentSupplier(this, 5));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // injected makes a repeated onCreate skip the fetch.
    if (!injected) {
      injected = true;
      // Nothing is injected; the casts only check the component and application types.
      AppComponent component = (AppComponent) componentManager.generatedComponent();
      LpaApplication application = (LpaApplication) this;
    }
    // The component is fetched before the platform's onCreate runs.
    super.onCreate();
  }
}
