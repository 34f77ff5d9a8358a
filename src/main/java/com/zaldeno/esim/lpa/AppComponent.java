/*
 * Empty marker interface; SingletonComponentImpl implements it and Hilt_LpaApplication casts to
 * it.
 */
package com.zaldeno.esim.lpa;

public interface AppComponent {
}
