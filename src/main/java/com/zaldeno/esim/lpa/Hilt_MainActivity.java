package com.zaldeno.esim.lpa;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.mlkit_vision_barcode.o9;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Objects;

public abstract class Hilt_MainActivity extends ComponentActivity implements components.ComponentManager {

    public volatile managers.ActivityComponentHolder componentHolder;
    public final Object componentLock = new Object();
    public managers.ExtrasHolder extrasHolder;
    public boolean injected = false;

    /**
     * The listener runs when the context becomes available, which is before onCreate, so component
     * checks come first.
     */
    public Hilt_MainActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    /**
     * Double-checked locking: the volatile field publishes the holder to other threads, and the
     * lock makes only one holder get created.
     */
    public final managers.ActivityComponentHolder getComponentHolder() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new managers.ActivityComponentHolder(this);
                }
            }
        }
        return componentHolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained extras are set up only when the application implements ComponentManager;
        // otherwise extrasHolder stays null.
        if (getApplication() instanceof components.ComponentManager) {
            managers.RetainedComponentManager retainedManager = getComponentHolder().retainedManager;
            ComponentActivity extrasCreationContext = retainedManager.owner;
            ComponentActivity defaultCreationExtras = retainedManager.activity;
            // The view model is kept in the owner's store, so the same extras holder is reused
            // when the activity is recreated.
            managers.RetainedComponentViewModel viewModel = new ViewModelProvider(extrasCreationContext, new managers.RetainedViewModelFactory(defaultCreationExtras)).get(managers.RetainedComponentViewModel.class);
            extrasHolder = viewModel.holder;
            // Extras are set only once; a recreated activity keeps the first extras rather than
            // its own.
            if (extrasHolder.extras == null)
                extrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The cast throws ClassCastException if the entry point found for this activity is not a
        // ViewModelFactoryComponent.
        ViewModelFactoryComponent dagger = (ViewModelFactoryComponent) o9.a(this, entrypoints.ViewModelFactoryEntryPoint.class);
        providers.ClassKeyMap viewModelMap = dagger.buildViewModelMap();
        builders.ViewModelComponentBuilder keySet = new builders.ViewModelComponentBuilder(dagger.singletonComponent, dagger.activityRetainedComponent);
        // Wraps the default factory; requireNonNull throws at once if super returned null.
        return new HiltViewModelFactory(viewModelMap, Objects.requireNonNull(defaultViewModelProviderFactory), keySet);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the extras so the retained holder no longer references them; extrasHolder is null
        // when onCreate skipped the setup.
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
