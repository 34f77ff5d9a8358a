package com.zaldeno.esim.lpa;

import android.app.Application;

public abstract class Hilt_LpaApplication extends Application implements components.ComponentManager {

  public boolean injected = false;
  /**
   * Built with the field initializers, so the component manager exists before onCreate runs.
   */
  public final managers.AppComponentManager componentManager = new managers.AppComponentManager(new support.TransactionManager(this, 5));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag makes these checks run only once per instance, and always before super.onCreate.
    if (!injected) {
      injected = true;
      // Nothing is injected; the casts only check the component and application types.
      AppComponent c = (AppComponent) componentManager.generatedComponent();
      LpaApplication x = (LpaApplication) this;
    }
    super.onCreate();
  }
}
