package com.zaldeno.esim.lpa.data;

import android.util.Log;

import channel.ErrorHandler;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Turns a result callback into a coroutine resume. Each instance must fire once, because
 * a coroutine's continuation throws on a second resume.
 */
public final class SlotResultCallback implements ErrorHandler {
    public final int kind;
    public final Continuation continuation;

    public SlotResultCallback(Continuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    // Resumes the waiting coroutine with true on result code 0, otherwise with a ResultCodeException
    @Override
    public final void onResult(Object resultObject, int resultCode, String message) {
        switch (this.kind) {
            // Kind 0 casts resultObject to String before resuming, so a non-String value throws
            // ClassCastException and the coroutine is not resumed.
            case 0:
                String result = (String) resultObject;
                Log.i("SimSlotRepository", "resultCode:" + resultCode);
                if (resultCode == 0) {
                    continuation.resumeWith(Boolean.TRUE);
                    return;
                }
                // Any nonzero code, negatives included, resumes with a failure that holds the code
                // and message.
                continuation.resumeWith(ResultKt.createFailure(new ResultCodeException(resultCode, message)));
                return;
            default:
                if (resultCode == 0) {
                    continuation.resumeWith(Boolean.TRUE);
                    return;
                }
                continuation.resumeWith(ResultKt.createFailure(new ResultCodeException(resultCode, message)));
                return;
        }
    }
}
