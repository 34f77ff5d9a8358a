/*
 * Hilt's factory calls savedStateHandle and viewModelLifecycle on this builder. build then creates
 * a ViewModelImpl from the two components given at construction and the stored handle.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import com.zaldeno.esim.lpa.SingletonComponentImpl;
import com.zaldeno.esim.lpa.ViewModelComponentImpl;
import com.zaldeno.esim.lpa.ViewModelImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Builds the per-view-model component with the SavedStateHandle the Hilt factory hands in.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ViewModelComponentImpl retainedComponent;
    /**
     * Null until savedStateHandle is called; build passes whatever it holds at that time.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent, ViewModelComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelImpl(singletonComponent, retainedComponent, savedStateHandle);
    }
}
