package com.zaldeno.esim.lpa.data;

public final class ResultCodeException extends Exception {
    public static final int $stable = 0;
    private final int code;

    /**
     * Keeps the numeric result code next to the message; SlotResultCallback throws it only for
     * nonzero codes.
     */
    public ResultCodeException(int i, String str) {
        super(str);
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }
}
