/*
 * Empty marker interface; ViewModelFactoryComponent implements it and ContextAvailableListener
 * casts to it.
 */
package com.zaldeno.esim.lpa;

public interface ActivityComponent {
}
