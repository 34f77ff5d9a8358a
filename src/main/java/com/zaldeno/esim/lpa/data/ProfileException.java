/*
 * Checked exception with only the implicit no-argument constructor.
 */
package com.zaldeno.esim.lpa.data;

public final class ProfileException extends Exception {
    public static final int $stable = 0;
}
