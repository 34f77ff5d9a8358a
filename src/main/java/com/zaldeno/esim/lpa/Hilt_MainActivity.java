/*
 * Activity base that lazily builds one ActivityComponentManager per instance and serves its
 * component through generatedComponent. A context listener added in the constructor fetches that
 * component once; onCreate then takes the saved-state holder and fills its extras when invalid,
 * and onDestroy clears it. getDefaultViewModelProviderFactory wraps the platform factory in a Hilt
 * factory built from the component's view model keys and both parent components.
 */
package com.zaldeno.esim.lpa;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile lets the unlocked null check in getComponentHolder see a fully built manager.
     */
    public volatile ActivityComponentManager componentHolder;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder extrasHolder;
    public boolean injected = false;

    public Hilt_MainActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    public final ActivityComponentManager getComponentHolder() {
        // Double-checked locking: only the first caller that still finds null under the lock
        // creates the manager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return componentHolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a component manager, extrasHolder stays null and onDestroy
        // skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            // The holder is kept in the retained view model's store, so the same extras holder is
            // reused when the activity is recreated.
            extrasHolder = getComponentHolder().getSavedStateHandleHolder();
            if (extrasHolder.isInvalid())
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The cast throws ClassCastException if the activity's component is anything but a
        // ViewModelFactoryComponent.
        ViewModelFactoryComponent entryPoint = (ViewModelFactoryComponent) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class);
        java.util.Map<Class<?>, Boolean> viewModelMap = entryPoint.getViewModelKeys();
        builders.ViewModelComponentBuilder componentBuilder = new builders.ViewModelComponentBuilder(entryPoint.singletonComponent, entryPoint.activityRetainedComponent);
        // requireNonNull throws at once if the platform default factory is null.
        return new HiltViewModelFactory(viewModelMap, Objects.requireNonNull(defaultViewModelProviderFactory), componentBuilder);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
