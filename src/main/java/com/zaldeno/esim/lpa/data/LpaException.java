/*
 * Checked exception with no fields or constructors of its own.
 */
package com.zaldeno.esim.lpa.data;

public final class LpaException extends Exception {
    public static final int $stable = 0;
}
