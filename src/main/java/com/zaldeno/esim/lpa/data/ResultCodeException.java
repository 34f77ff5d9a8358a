/*
 * Checked exception that pairs a message with the integer result code given at construction, which
 * getCode returns.
 */
package com.zaldeno.esim.lpa.data;

public final class ResultCodeException extends Exception {
    public static final int $stable = 0;
    private final int code;

    public ResultCodeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
