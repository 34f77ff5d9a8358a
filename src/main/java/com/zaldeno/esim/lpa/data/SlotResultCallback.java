package com.zaldeno.esim.lpa.data;

import android.util.Log;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

/**
 * Turns a result callback into a coroutine resume. Each instance must fire once, because
 * SafeContinuation throws on a second resume.
 */
public final class SlotResultCallback implements t.c_2 {
    public final int kind;
    public final SafeContinuation continuation;

    public SlotResultCallback(SafeContinuation continuation, int i) {
        this.kind = i;
        this.continuation = continuation;
    }

    // Resumes the waiting coroutine with true on result code 0, otherwise with a ResultCodeException
    @Override
    public final void e(Object obj, int i, String str) {
        Continuation safeContinuation = this.continuation;
        switch (this.kind) {
            // Kind 0 casts obj to String before resuming, so a non-String value throws
            // ClassCastException and the coroutine is not resumed.
            case 0:
                String str2 = (String) obj;
                Log.i("SimSlotRepository", "resultCode:" + i);
                if (i == 0) {
                    Result.Companion companion = Result.Companion;
                    safeContinuation.resumeWith(Result.constructor_impl(Boolean.TRUE));
                    return;
                }
                // Any nonzero code, negatives included, resumes with a failure that holds the code
                // and str.
                Result.Companion companion2 = Result.Companion;
                safeContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(new ResultCodeException(i, str))));
                return;
            default:
                if (i == 0) {
                    Result.Companion companion3 = Result.Companion;
                    safeContinuation.resumeWith(Result.constructor_impl(Boolean.TRUE));
                    return;
                }
                Result.Companion companion4 = Result.Companion;
                safeContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(new ResultCodeException(i, str))));
                return;
        }
    }
}
