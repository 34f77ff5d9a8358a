package com.zaldeno.esim.lpa;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Adds no members; ViewModelImpl takes its contracts from the two interfaces.
 */
public abstract class HiltViewModelBase implements HiltViewModelFactory.b, components.ComponentMarker {
}
