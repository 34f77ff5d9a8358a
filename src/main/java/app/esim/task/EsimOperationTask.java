/*
 * Runs one job chosen by taskType from untyped fields set by one of two constructors. Types 0 to 2
 * build a TLV request for the card channel held by a BackendRegistry, under tags BF31, BF32 and
 * BF33 with the ICCID. Each sends its request and turns the reply code into a callback result.
 * Type 3 passes an ActivationCode's values to downloadProfile. Type 4 turns the values collected
 * per key for one event into summary figures and queues one EsimCommandTask of type 3 per key. Any
 * other type looks up a transport backend by name, decorates the event and schedules its storage
 * inside a critical section.
 */
package app.esim.task;

import com.google.android.gms.internal.mlkit_vision_barcode.ee;
import com.google.android.gms.internal.mlkit_vision_barcode.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.g1_2;
import tlv.TlvUtils;
import com.google.android.gms.internal.mlkit_vision_barcode.ge;
import com.google.android.gms.internal.mlkit_vision_barcode.la;
import com.google.android.gms.internal.mlkit_vision_barcode.na;
import com.google.android.gms.internal.mlkit_vision_barcode.r9;
import com.google.android.gms.internal.mlkit_vision_barcode.s9;
import apdu.StringUtils;

import activation.ActivationCode;
import apdu.ApduUtils;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import app.esim.AppHolder;
import channel.ApduChannel;
import channel.ErrorHandler;
import app.esim2.Es9PlusCallback;
import logging.AppLogger;
import app.notify.CardNotifier;
import app.notify.SqliteEventStoreTask;
import scheduling.ExecutionContext;
import settings.Settings;
import transaction.TransactionManager;
import util.TaskExecutor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.logging.Logger;

public final class EsimOperationTask implements Runnable {
    public final int taskType;
    public final Object context;
    public final Object payload;
    public final Object extra;

    /**
     * Suits types 0 to 3, whose run code casts context to BackendRegistry. The error handler goes
     * into extra, which none of those cases reads.
     */
    public EsimOperationTask(BackendRegistry backendRegistry, Serializable payload, ErrorHandler errorHandler, int taskType) {
        this.taskType = taskType;
        this.context = backendRegistry;
        this.payload = payload;
        this.extra = errorHandler;
    }

    /**
     * Form used by the other cases: payload comes first and context last.
     */
    public EsimOperationTask(Object payload, Object extra, Object context, int taskType) {
        // Type 4 expects payload ee, extra na and context TransactionManager. Types past 4 expect
        // ExecutionContext, TransportContext and EventInternal, in that order.
        this.taskType = taskType;
        this.payload = payload;
        this.extra = extra;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                CardNotifier cardNotifier = (CardNotifier) ((BackendRegistry) this.context).holder;
                AppHolder callback = new AppHolder(this, 1);
                ApduChannel channel = cardNotifier.channel;
                AppLogger.debug("--------------Es10 enableProfile--------------");
                StringBuffer buffer = new StringBuffer();
                String iccid = (String) this.payload;
                if (!StringUtils.isEmpty(iccid)) {
                    buffer.append("5A".concat(TlvUtils.withLength(ApduUtils.getApduIccid(iccid))));
                }
                // The A0 wrapper is computed over what the buffer holds at this point, which is
                // the ICCID field alone, and is put in front of it. Appending 810101 before this
                // line would pull that field inside the wrapper. When StringUtils.isEmpty(iccid) is true, no
                // ICCID field is added, the wrapper encloses nothing, and the request is still
                // sent.
                buffer.insert(0, "A0".concat(TlvUtils.encodeLength(buffer)));
                // append returns the same buffer, so request and buffer are one object. The fixed
                // field 810101 follows the A0 field.
                StringBuffer request = buffer.append("810101");
                try {
                    // The body is wrapped under tag BF31. An exception from sending or parsing,
                    // including a missing bundle key, reports -3 with the localized
                    // excute_apdu_error text instead of the exception message.
                    String response = channel.transmit("BF31".concat(TlvUtils.withLength(request)));
                    if (ApduChannel.checkResponse(response, callback)) {
                        // result code follows the response header
                        String status = response.substring(10);
                        // Everything after the first 10 hex characters is kept, trailing
                        // characters included, but only the first two are compared. Codes 00 to 05
                        // are reported as 0 to 5 with their message, so a tail starting 02 yields
                        // code 2 with profile_not_in_disabled_state; anything else gives -1.
                        if (status.startsWith("00")) {
                            callback.onResult(null, 0, null);
                        } else if (status.startsWith("01")) {
                            callback.onResult(null, 1, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("iccid_or_aid_not_found"));
                        } else if (status.startsWith("02")) {
                            callback.onResult(null, 2,
                                    ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("profile_not_in_disabled_state"));
                        } else if (status.startsWith("03")) {
                            callback.onResult(null, 3, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("disallowed_by_policy"));
                        } else if (status.startsWith("04")) {
                            callback.onResult(null, 4, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("wrong_profile_reenabling"));
                        } else if (status.startsWith("05")) {
                            callback.onResult(null, 5, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("cat_busy"));
                        } else {
                            callback.onResult(null, -1, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("undefined_error"));
                        }
                    }
                } catch (Exception e) {
                    AppLogger.error("Es10xDefaultImpl", "enableProfile: ", e);
                    callback.onResult(null, -3, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("excute_apdu_error"));
                }
                return;
            }
            case 1: {
                CardNotifier cardNotifier = (CardNotifier) ((BackendRegistry) this.context).holder;
                Es9PlusCallback callback = new Es9PlusCallback(this, 1);
                ApduChannel channel = cardNotifier.channel;
                AppLogger.debug("--------------Es10 disableProfile--------------");
                StringBuffer buffer = new StringBuffer();
                String iccid = (String) this.payload;
                if (!StringUtils.isEmpty(iccid)) {
                    buffer.append("5A".concat(TlvUtils.withLength(ApduUtils.getApduIccid(iccid))));
                }
                // Uses the same layout as type 0: the A0 wrapper covers only the ICCID field, and
                // 810101 is appended after it.
                buffer.insert(0, "A0".concat(TlvUtils.encodeLength(buffer)));
                StringBuffer request = buffer.append("810101");
                try {
                    String response = channel.transmit("BF32".concat(TlvUtils.withLength(request)));
                    if (ApduChannel.checkResponse(response, callback)) {
                        String status = response.substring(10);
                        // The mapping differs from type 0. There is no 04 branch, so a tail
                        // starting 04 falls to -1 with undefined_error, and 02 reports
                        // profile_not_in_enabled_state.
                        if (status.startsWith("00")) {
                            callback.onResult(null, 0, null);
                        } else if (status.startsWith("01")) {
                            callback.onResult(null, 1, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("iccid_or_aid_not_found"));
                        } else if (status.startsWith("02")) {
                            callback.onResult(null, 2,
                                    ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("profile_not_in_enabled_state"));
                        } else if (status.startsWith("03")) {
                            callback.onResult(null, 3, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("disallowed_by_policy"));
                        } else if (status.startsWith("05")) {
                            callback.onResult(null, 5, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("cat_busy"));
                        } else {
                            callback.onResult(null, -1, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("undefined_error"));
                        }
                    }
                } catch (Exception e) {
                    AppLogger.error("Es10xDefaultImpl", "disableProfile: ", e);
                    callback.onResult(null, -3, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("excute_apdu_error"));
                }
                return;
            }
            case 2: {
                CardNotifier cardNotifier = (CardNotifier) ((BackendRegistry) this.context).holder;
                TransactionManager callback = new TransactionManager(this, 1);
                ApduChannel channel = cardNotifier.channel;
                String iccid = (String) this.payload;
                // When StringUtils.isEmpty(iccid) is true, the request is refused with -5 before anything is
                // sent.
                if (!StringUtils.isEmpty(iccid)) {
                    AppLogger.debug("--------------Es10 deleteProfile--------------");
                    // No A0 wrapper and no 810101 field are added: the body is just the 5A field
                    // under tag BF33.
                    StringBuffer buffer = new StringBuffer();
                    if (!StringUtils.isEmpty(iccid)) {
                        buffer.append("5A".concat(TlvUtils.withLength(ApduUtils.getApduIccid(iccid))));
                    }
                    try {
                        String response = channel.transmit("BF33".concat(TlvUtils.withLength(buffer)));
                        if (ApduChannel.checkResponse(response, callback)) {
                            String status = response.substring(10);
                            // Every failure code maps to -4, and only the message tells them
                            // apart. A tail starting 03 gives -4 with disallowed_by_policy, where
                            // enable and disable would report 3.
                            if (status.startsWith("00")) {
                                callback.onResult(null, 0, null);
                            } else if (status.startsWith("01")) {
                                callback.onResult(null, -4, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("iccid_or_aid_not_found"));
                            } else if (status.startsWith("02")) {
                                callback.onResult(null, -4,
                                        ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("profile_not_in_disabled_state"));
                            } else if (status.startsWith("03")) {
                                callback.onResult(null, -4, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("disallowed_by_policy"));
                            } else if (status.startsWith("05")) {
                                callback.onResult(null, -4, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("cat_busy"));
                            } else {
                                callback.onResult(null, -4, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("undefined_error"));
                            }
                        }
                    } catch (Exception e) {
                        AppLogger.error("Es10xDefaultImpl", "deleteProfile: ", e);
                        callback.onResult(null, -3, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("excute_apdu_error"));
                    }
                } else {
                    callback.onResult(null, -5, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("isdp_aid_or_iccid_cannot_be_null"));
                }
                return;
            }
            case 3: {
                CardNotifier cardNotifier = (CardNotifier) ((BackendRegistry) this.context).holder;
                AppHolder callback = new AppHolder(this, 2);
                CardNotifier notifier = CardNotifier.of(cardNotifier.channel);
                ActivationCode activationCode = (ActivationCode) this.payload;
                // The values of getSMDPAddress and getACToken are passed to downloadProfile on a
                // CardNotifier built from the holder's channel. The result goes to the AppHolder
                // callback.
                notifier.downloadProfile(activationCode.getSMDPAddress(), activationCode.getACToken(), callback);
                return;
            }
            case 4: {
                ee logger = (ee) this.payload;
                // logger.j maps events to their collected samples. Nothing happens for an event
                // with no entry.
                HashMap pending = logger.j;
                na event = (na) this.extra;
                com.google.android.gms.internal.mlkit_vision_barcode.c_2 samples = (com.google.android.gms.internal.mlkit_vision_barcode.c_2) pending.get(event);
                if (samples != null) {
                    for (Object key : samples.zzw()) {
                        // Sorting a copy leaves the stored collection in its original order. The
                        // values are summed as Long.
                        ArrayList list = new ArrayList<>(samples.zze(key));
                        Collections.sort(list);
                        r9 statsBuilder = new r9(0);
                        long sum = 0L;
                        for (Long value : (ArrayList<Long>) list) {
                            sum += value;
                        }
                        // mean and percentiles of the collected values
                        statsBuilder.d = sum / list.size() & Long.MAX_VALUE;
                        // ee.a is called on the sorted copy with 100, 75, 50, 25 and 0, and the
                        // results are stored in b, g, f, e and c.
                        statsBuilder.b = ee.a(list, 100.0d) & Long.MAX_VALUE;
                        statsBuilder.g = ee.a(list, 75.0d) & Long.MAX_VALUE;
                        statsBuilder.f = ee.a(list, 50.0d) & Long.MAX_VALUE;
                        statsBuilder.e = ee.a(list, 25.0d) & Long.MAX_VALUE;
                        statsBuilder.c = ee.a(list, 0.0d) & Long.MAX_VALUE;
                        s9 stats = new s9(statsBuilder);
                        // The sample count is masked with Integer.MAX_VALUE and stored as target,
                        // beside the key as source and the stats as context.
                        int size = list.size();
                        TransactionManager transactionManager = (TransactionManager) this.context;
                        f1_2 option = (f1_2) key;
                        r9 eventBuilder = new r9(1);
                        // la.TYPE_THICK is chosen when the Settings held by the TransactionManager
                        // in context has enabled set, and la.TYPE_THIN otherwise.
                        eventBuilder.d = ((Settings) transactionManager.holder).enabled ? la.TYPE_THICK : la.TYPE_THIN;
                        SqliteEventStoreTask sqliteEventStoreTask = new SqliteEventStoreTask(2);
                        sqliteEventStoreTask.target = size & Integer.MAX_VALUE;
                        sqliteEventStoreTask.source = option;
                        sqliteEventStoreTask.context = stats;
                        eventBuilder.g = new g1_2(sqliteEventStoreTask);
                        ge logEvent = new ge(eventBuilder, 0);
                        String name = logger.c();
                        // Each key gets its own EsimCommandTask of type 3 on
                        // TaskExecutor.INSTANCE, with the logger, the event record, the event and
                        // logger.c() in the order that task reads them.
                        TaskExecutor.INSTANCE.execute(new EsimCommandTask(logger, logEvent, event, name, 3));
                    }
                    // Removal follows the loop, so every key of this event is queued before the
                    // entry is dropped. A later call for the same event finds nothing unless new
                    // samples are added.
                    pending.remove(event);
                }
                return;
            }
            default: {
                ExecutionContext executionContext = (ExecutionContext) this.payload;
                TransportContext transportContext = (TransportContext) this.extra;
                // The backend name from the transport context is the key used to find the backend.
                String str = transportContext.getBackendName();
                EventInternal eventInternal = (EventInternal) this.context;
                Logger logger = ExecutionContext.LOGGER;
                try {
                    TransportBackend backend = executionContext.detector.get(str);
                    // An unregistered name only logs a warning. The event is neither decorated nor
                    // scheduled here.
                    if (backend == null) {
                        String str2 = "Transport backend '" + str + "' is not registered";
                        logger.warning(str2);
                        new IllegalArgumentException(str2);
                    } else {
                        // decorate runs before scheduling, so storage gets the decorated event.
                        // Storage runs as SqliteEventStoreTask type 6 inside runCriticalSection of
                        // the guard held in executionContext.clock.
                        EventInternal prepared = backend.decorate(eventInternal);
                        SynchronizationGuard scheduler = executionContext.clock;
                        SqliteEventStoreTask sqliteEventStoreTask = new SqliteEventStoreTask(executionContext, transportContext, prepared, 6);
                        scheduler.runCriticalSection(sqliteEventStoreTask);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                return;
            }
        }
    }
}
