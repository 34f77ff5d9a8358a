/*
 * One Provider type serving six view models: providerId picks which constructor get calls, pulling
 * the application context, repository and log writer from the singleton component and the saved
 * state handle from the owning ViewModelImpl. No result is cached, so each get builds a new view
 * model, while the objects from the DoubleCheck providers are shared.
 */
package com.zaldeno.esim.lpa;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.zaldeno.esim.lpa.data.SimSlotRepository;
import com.zaldeno.esim.lpa.data.room.LogWriter;
import com.zaldeno.esim.lpa.ui.home.HomeViewModel;
import com.zaldeno.esim.lpa.ui.input_add_sim_card.InputAddSimCardViewModel;
import com.zaldeno.esim.lpa.ui.logs.LogsViewModel;
import com.zaldeno.esim.lpa.ui.scan_qr_code.ScanAddSimCardViewModel;
import com.zaldeno.esim.lpa.ui.sim_card_detail.SimCardDetailViewModel;
import com.zaldeno.esim.lpa.ui.splash.SplashViewModel;

import app.esim.MultiCallback;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SwitchingProvider implements Provider {
  public final SingletonComponentImpl singletonComponent;

  public final ViewModelImpl viewModelImpl;

  public final int providerId;

  public SwitchingProvider(SingletonComponentImpl singletonComponent, ViewModelImpl viewModelImpl,
      int providerId) {
    this.singletonComponent = singletonComponent;
    this.viewModelImpl = viewModelImpl;
    this.providerId = providerId;
  }

  @Override
  public final Object get() {
    // Ids 0 to 5 match the order ViewModelImpl creates its providers in; any other id throws
    // AssertionError.
    switch (providerId) {
      case 0: { // HomeViewModel
        // The context comes from the application module and is checked non-null before use.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        SimSlotRepository repository = (SimSlotRepository) singletonComponent.simSlotRepositoryProvider.get();
        return new HomeViewModel(context, repository);
      }

      case 1: { // InputAddSimCardViewModel
        // The handle belongs to the ViewModelImpl, so view models built from one ViewModelImpl see
        // the same handle.
        SavedStateHandle savedStateHandle = viewModelImpl.savedStateHandle;
        SimSlotRepository repository = (SimSlotRepository) singletonComponent.simSlotRepositoryProvider.get();
        return new InputAddSimCardViewModel(savedStateHandle, repository);
      }

      case 2: { // LogsViewModel
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        // For providers built by ViewModelImpl, viewModelImpl.singletonComponent is the same
        // object as singletonComponent, so this is the shared log writer.
        LogWriter logWriter = (LogWriter) viewModelImpl.singletonComponent.logWriterProvider.get();
        // A new MultiCallback wraps the shared writer on each call.
        return new LogsViewModel(context, new MultiCallback(logWriter));
      }

      case 3: { // ScanAddSimCardViewModel
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        // Needs only the context; no repository or handle.
        return new ScanAddSimCardViewModel(context);
      }

      case 4: { // SimCardDetailViewModel
        SavedStateHandle savedStateHandle = viewModelImpl.savedStateHandle;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        SimSlotRepository repository = (SimSlotRepository) singletonComponent.simSlotRepositoryProvider.get();
        return new SimCardDetailViewModel(savedStateHandle, context, repository);
      }

      case 5: { // SplashViewModel
        LogWriter logWriter = (LogWriter) viewModelImpl.singletonComponent.logWriterProvider.get();
        return new SplashViewModel(new MultiCallback(logWriter));
      }

      default: throw new AssertionError(providerId);
    }
  }
}
