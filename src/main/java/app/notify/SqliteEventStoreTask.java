/*
 * A single class that serves several callback roles: which role runs depends on which interface
 * method is called, and for apply() also on the mode field. The untyped fields source, target and
 * context are cast to different types in each role. As a database function, mode 7 reads event
 * rows from a cursor into a list, and any other mode stores one event with its transport context,
 * chunked payload and metadata; execute() logs the event, runs that store step through the event
 * store, then schedules the backend. onSuccess loads a bound profile package over an APDU channel
 * one step at a time and reports every outcome through a second instance built with mode 1. That
 * instance's onResult updates transaction state or posts the result, and onError reports a failed
 * package fetch.
 */
package app.notify;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import error.ErrorReporter;
import tlv.TlvUtils;
import apdu.HexUtils;
import apdu.StringUtils;

import app.esim.MultiCallback;
import app.esim.ProfileCallback;
import app.esim2.Es9PlusCallback;

import channel.ApduChannel;
import channel.ErrorHandler;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import persistence.PayloadBytesReader;
import persistence.SqliteEventStore;
import persistence.SqliteFunction;

import runtime.EncoderConfig;
import runtime.EventEncoder;

import scheduling.ExecutionContext;

import logging.AppLogger;
import transaction.TransactionManager;
import tlv.Tlv;
import bean.AuthClientBean;
import model.EsResponse;
import error.ErrorCodeMapper;
import error.ErrorResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

public final class SqliteEventStoreTask implements ProfileCallback, ErrorHandler, SynchronizationGuard.CriticalSection<Object>, SqliteFunction {
    /**
     * Only apply() reads this: 7 selects the cursor-reading branch and every other value selects
     * the store branch. The other methods ignore it, so instances built with mode 1 or 8 differ
     * only in which method is invoked.
     */
    public final int mode;
    /**
     * Holds the encoding Set, the SqliteEventStore, the TransactionManager or the
     * ExecutionContext, depending on the role the instance is used for.
     */
    public Object source;
    /**
     * Holds the TransportContext, the result ArrayList, the EsResponse or the AuthClientBean,
     * depending on the role.
     */
    public Object target;
    /**
     * Holds the EncoderConfig, the TransportContext, the EventInternal or the Es9PlusCallback,
     * depending on the role.
     */
    public Object context;

    /**
     * Leaves source, target and context null, so every method that casts them needs them assigned
     * first through the public fields.
     */
    public SqliteEventStoreTask(final int mode) {
        this.mode = mode;
    }

    public SqliteEventStoreTask(final Object source, final Object target, final Object context, final int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.context = context;
    }

    /**
     * Takes its arguments in a different order from the Object constructor (context first), and
     * the parameter types choose this overload.
     */
    public SqliteEventStoreTask(final Es9PlusCallback context, TransactionManager source, final EsResponse target, int mode) {
        this.mode = mode;
        this.context = context;
        this.source = source;
        this.target = target;
    }

    /**
     * Casts source to the supported encodings, target to the TransportContext and context to the
     * EncoderConfig that the new encoder shares.
     */
    public EventEncoder createEncoder(final Encoding encoding, final Transformer transformer) {
        final Set set = (Set)this.source;
        if (set.contains(encoding)) {
            return new EventEncoder((TransportContext)this.target, encoding, transformer, (EncoderConfig)this.context);
        }
        // An encoding outside the set is rejected here, and the message lists the whole supported
        // set.
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, set));
    }

    @Override
    public Object apply(final Object o) {
        switch (this.mode){
            case 7:
                // Reads stored events from the cursor into the target list
                final Cursor cursor = (Cursor) o;
                final Encoding defaultEncoding = SqliteEventStore.DEFAULT_ENCODING;
                // The caller's query must return columns in this order: 0 id, 1 transport name, 2
                // event time, 3 uptime, 4 encoding name, 5 inline blob, 6 code, 7 inline flag.
                while (cursor.moveToNext()) {
                    final long eventId = cursor.getLong(0);
                    // Any nonzero value in column 7 means the bytes sit in column 5 and not in
                    // event_payloads.
                    final boolean inline = cursor.getInt(7) != 0;
                    // builder() starts with empty metadata.
                    final EventInternal.Builder builder = EventInternal.builder();
                    final String transportName = cursor.getString(1);
                    // A null transport name throws and ends the loop; events already added to the
                    // target list stay there.
                    if (transportName != null) {
                        builder.setTransportName(transportName);
                        builder.setEventMillis(cursor.getLong(2));
                        builder.setUptimeMillis(cursor.getLong(3));
                        if (inline) {
                            final String encodingName = cursor.getString(4);
                            // A null encoding name falls back to
                            // SqliteEventStore.DEFAULT_ENCODING, the same fallback the chunked
                            // branch uses.
                            builder.setEncodedPayload(new EncodedPayload((encodingName == null) ? SqliteEventStore.DEFAULT_ENCODING : Encoding.of(encodingName), cursor.getBlob(5)));
                        } else {
                            // Payload is stored in chunks in a separate table
                            final String encodingName = cursor.getString(4);
                            // Chunk rows for this event id are read in sequence_num order, which
                            // matches the numbering from 1 upward written by the store branch, and
                            // readCursor hands them to PayloadBytesReader.INSTANCE to build the
                            // byte array.
                            builder.setEncodedPayload(new EncodedPayload(((encodingName == null) ? SqliteEventStore.DEFAULT_ENCODING : Encoding.of(encodingName)), (byte[]) SqliteEventStore.readCursor(((SqliteEventStore)this.source).getDb().query("event_payloads", new String[] { "bytes" }, "event_id = ?", new String[] { String.valueOf(eventId) }, (String)null, (String)null, "sequence_num"), PayloadBytesReader.INSTANCE)));
                        }
                        // The code column may be null, and the builder receives a code only when
                        // one was stored.
                        if (!cursor.isNull(6)) {
                            builder.setCode(cursor.getInt(6));
                        }
                        final EventInternal event = builder.build();
                        // Every row is paired with the one TransportContext held in context, so
                        // the query must already be limited to that context.
                        PersistedEvent persistedEvent = PersistedEvent.create(eventId, (TransportContext)this.context, event);
                        ((ArrayList)this.target).add(persistedEvent);
                    } else {
                        throw new NullPointerException("Null transportName");
                    }
                }
                // The result is delivered only through the target list; the return value is always
                // null.
                return null;

            default:
                // Stores an event; returns -1 when the database is full
                final SQLiteDatabase db = (SQLiteDatabase)o;
                final Encoding fallbackEncoding = SqliteEventStore.DEFAULT_ENCODING;
                final SqliteEventStore sqliteEventStore = (SqliteEventStore) this.source;
                long result;
                // page_count times page_size gives the database size in bytes, for example 1000
                // pages of 4096 bytes is 4,096,000. At or above maxStorageSizeBytes the branch
                // returns -1 and writes nothing.
                if (sqliteEventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong() * sqliteEventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() >= sqliteEventStore.config.maxStorageSizeBytes) {
                    result = -1L;
                } else {
                    final TransportContext transportContext = (TransportContext) this.target;
                    // Reuses the row id of an existing transport context; otherwise a new row is
                    // inserted with next_request_ms 0.
                    final Long contextId = SqliteEventStore.getTransportContextId(db, transportContext);
                    long longValue;
                    if (contextId != null) {
                        longValue = contextId;
                    } else {
                        final ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext.getBackendName());
                        contentValues.put("priority", PriorityMapping.toInt(transportContext.getPriority()));
                        contentValues.put("next_request_ms", 0);
                        if (transportContext.getExtras() != null) {
                            // Extras are stored as Base64 text with flag 0 (DEFAULT) and only when
                            // present, so rows without extras leave the column unset.
                            contentValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
                        }
                        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails,
                        // and that value becomes the event's context_id.
                        longValue = db.insert("transport_contexts", (String) null, contentValues);
                    }
                    final EventInternal eventInternal = (EventInternal) this.context;
                    final EncodedPayload payload = eventInternal.getEncodedPayload();
                    final byte[] bytes = payload.getBytes();
                    final int length = bytes.length;
                    final int blobSize = sqliteEventStore.config.maxBlobSize;
                    // A payload exactly maxBlobSize long still counts as inline; only a longer one
                    // is split.
                    final boolean isInline = length <= blobSize;
                    final ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id", longValue);
                    contentValues2.put("transport_name", eventInternal.getTransportName());
                    contentValues2.put("timestamp_ms", eventInternal.getEventMillis());
                    contentValues2.put("uptime_ms", eventInternal.getUptimeMillis());
                    contentValues2.put("payload_encoding", payload.getEncoding().getName());
                    contentValues2.put("code", eventInternal.getCode());
                    contentValues2.put("num_attempts", 0);
                    contentValues2.put("inline", isInline);
                    // Non-inline events keep an empty blob here, and their bytes go to
                    // event_payloads under the new event id.
                    contentValues2.put("payload", isInline ? bytes : new byte[0]);
                    final long insert = db.insert("events", null, contentValues2);
                    if (!isInline) {
                        // Split large payloads into chunks of at most blobSize bytes
                        for (int chunkCount = (int)Math.ceil((double) bytes.length / blobSize), i = 1; i <= chunkCount; ++i) {
                            final byte[] chunk = Arrays.copyOfRange(bytes, (i - 1) * blobSize, Math.min(i * blobSize, bytes.length));
                            final ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", insert);
                            contentValues3.put("sequence_num", i);
                            contentValues3.put("bytes", chunk);
                            db.insert("event_payloads", (String)null, contentValues3);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row keyed by the new
                    // event id.
                    for (final Map.Entry<String, String> entry : Collections.unmodifiableMap(eventInternal.getMetadata()).entrySet()) {
                        final ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id", insert);
                        contentValues4.put("name", entry.getKey());
                        contentValues4.put("value", (String)entry.getValue());
                        db.insert("event_metadata", (String)null, contentValues4);
                    }
                    // On success the branch returns the new events row id, which callers can tell
                    // apart from the -1 for a full store.
                    result = insert;
                }
                return result;
        }
    }

    @Override
    public void onSuccess(Serializable input) {
        EsResponse esResponse = (EsResponse) input;
        AppLogger.info("ProfileDownloadAndInstallProcedures","Es9+ authenticateClient success response: " +esResponse.toString());
        Es9PlusCallback callback = (Es9PlusCallback) context;
        AppLogger.info("ProfileDownloadAndInstallProcedures", "--------------Es10 loadBoundProfilePackage-----------------");
        ApduChannel apduChannel = (ApduChannel) callback.payload;
        byte[] boundProfilePackage = esResponse.getBoundProfilePackage();
        // Uses mode 1 and the same callback and transaction manager, with the response as target
        // so that onResult can read its transaction id. Every outcome below, success or failure,
        // goes through this instance's onResult.
        SqliteEventStoreTask installCallback = new SqliteEventStoreTask(callback, (TransactionManager) source, esResponse, 1);
        AppLogger.print("--------------Es10 loadBoundProfilePackage--------------");
        String linearContent = HexUtils.toHex(boundProfilePackage);
        AppLogger.debug("Es10xDefaultImpl", linearContent);
        // Validation failures use code -5, APDU failures use -4 and thrown exceptions use -3, and
        // onResult treats any nonzero code as failure.
        if (StringUtils.isEmpty(linearContent)) {
            installCallback.onResult(null, -5, "BoundProfilePackage is null");
        } else if (!linearContent.startsWith("BF36")) {
            installCallback.onResult(null, -5, ((ResourceBundle)Es9PlusCallback.getInstance().payload).getString("boundprofilepackage_tag_is_not_bf36"));
        } else {
            // The top level must parse to exactly one TLV: none reuses the BF36 message, and more
            // than one reports an incorrect format.
            ArrayList<Tlv> parsedData = TlvUtils.parse(linearContent);
            if (parsedData.size() == 0) {
                installCallback.onResult(null, -5, ((ResourceBundle)Es9PlusCallback.getInstance().payload).getString("boundprofilepackage_tag_is_not_bf36"));
            } else if (parsedData.size() != 1) {
                installCallback.onResult(null, -5, ((ResourceBundle)Es9PlusCallback.getInstance().payload).getString("incorrect_bpp_format"));
            } else {
                Tlv bpp = parsedData.get(0);
                ArrayList<Tlv> parsedBppData = TlvUtils.parse(bpp.getSvalue());
                int size = parsedBppData.size();
                // Indexes 0 to 3 and size-1 are read below, so fewer than four inner elements are
                // rejected before anything is sent.
                if (size < 4) {
                    installCallback.onResult(null, -5, ((ResourceBundle)Es9PlusCallback.getInstance().payload).getString("incorrect_bpp_format"));
                } else {
                    try {
                        AppLogger.info("Es10xDefaultImpl", "===InitialiseSecureChannel===");
                        // The outer TLV's tag, length tag and length are prefixed to the first
                        // element's APDU, so the card receives the package header with the first
                        // command.
                        String initialiseResponse = apduChannel.transmit(bpp.getStag() + bpp.getSlengthTag() + bpp.getSlength() + parsedBppData.get(0).getApdu());
                        // Each step needs a non-empty reply ending in 9000; otherwise it reports
                        // -4 and no later step runs.
                        if (StringUtils.isEmpty(initialiseResponse) || !initialiseResponse.endsWith("9000")) {
                            installCallback.onResult(null, -4, ((ResourceBundle)Es9PlusCallback.getInstance().payload).getString("excute_initialisesecurechannel_(bf23)_apdu_error"));
                        } else {
                            AppLogger.info("Es10xDefaultImpl", "===ConfigureISDP===");
                            String configResponse = apduChannel.transmit(parsedBppData.get(1).getApdu());
                            if (StringUtils.isEmpty(configResponse) || !configResponse.endsWith("9000")) {
                                installCallback.onResult(null, -4, ((ResourceBundle)Es9PlusCallback.getInstance().payload).getString("excute_configureisdp_(a0_87)_apdu_error"));
                            } else {
                                AppLogger.info("Es10xDefaultImpl", "===Storeletadata 1===");
                                Tlv storeMetadataTlv = parsedBppData.get(2);
                                // Only the header of element 2 (tag, length tag, length) is sent
                                // here; its children follow one by one.
                                String storeMetadata1Response = apduChannel.transmit(storeMetadataTlv.getStag() + storeMetadataTlv.getSlengthTag() + storeMetadataTlv.getSlength());
                                if (StringUtils.isEmpty(storeMetadata1Response) || !storeMetadata1Response.endsWith("9000")) {
                                    installCallback.onResult(null, -4, ((ResourceBundle)Es9PlusCallback.getInstance().payload).getString("excute_storeletadata(a1)_apdu_error"));
                                } else {
                                    AppLogger.info("Es10xDefaultImpl", "===Storeletadata 2===");
                                    ArrayList<Tlv> metadataList = TlvUtils.parse(storeMetadataTlv.getSvalue());
                                    // Children are sent in parse order, and the first failing
                                    // reply returns at once, skipping the rest.
                                    for (int i = 0; i < metadataList.size(); i++) {
                                        String apduA1 = metadataList.get(i).getApdu();
                                        AppLogger.info("Es10xDefaultImpl", "===Storeletadata 第" + i + "条apdu===");
                                        String storeMetadata2Response = apduChannel.transmit(apduA1);
                                        if (StringUtils.isEmpty(storeMetadata2Response) || !storeMetadata2Response.endsWith("9000")) {
                                            installCallback.onResult(null, -4, ((ResourceBundle)Es9PlusCallback.getInstance().payload).getString("excute_loadprofileelements(a1_88)_apdu_error"));
                                            return;
                                        }
                                    }
                                    AppLogger.info("Es10xDefaultImpl", "===ppk===");
                                    Tlv replaceKeysTlv = parsedBppData.get(3);
                                    // Element 3 is sent only when its tag is A2, compared without
                                    // regard to case; any other tag skips this step.
                                    if (replaceKeysTlv.getStag().toUpperCase().equals("A2")) {
                                        String replaceResponse = apduChannel.transmit(replaceKeysTlv.getApdu());
                                        if (StringUtils.isEmpty(replaceResponse) || !replaceResponse.endsWith("9000")) {
                                            installCallback.onResult(null, -4, "excute ReplaceSessionKeys(A2 87) apdu error");
                                            return;
                                        }
                                    }
                                    AppLogger.info("Es10xDefaultImpl", "===ppk1===");
                                    // Takes the last element, so with exactly four elements this
                                    // is the same TLV as index 3.
                                    Tlv profileElementsTlv = parsedBppData.get(size - 1);
                                    // As with element 2, only the header is sent first, then each
                                    // parsed child below.
                                    String ppkResponse = apduChannel.transmit(profileElementsTlv.getStag() + profileElementsTlv.getSlengthTag() + profileElementsTlv.getSlength());
                                    if (StringUtils.isEmpty(ppkResponse) || !ppkResponse.endsWith("9000")) {
                                        installCallback.onResult(null, -4, ((ResourceBundle)Es9PlusCallback.getInstance().payload).getString("excute_loadprofileelements(a3)_apdu_error"));
                                    } else {
                                        AppLogger.info("Es10xDefaultImpl", "===ppk2===");
                                        ArrayList<Tlv> a3Data = TlvUtils.parse(profileElementsTlv.getSvalue());
                                        for (int i = 0; i < a3Data.size(); i++) {
                                            String apduA3 = a3Data.get(i).getApdu();
                                            AppLogger.info("Es10xDefaultImpl", "===ppk2 第" + i + "条apdu===");
                                            String ppkInnerResponse = apduChannel.transmit(apduA3);
                                            if (StringUtils.isEmpty(ppkInnerResponse) || !ppkInnerResponse.endsWith("9000")) {
                                                installCallback.onResult(null, -4, ((ResourceBundle)Es9PlusCallback.getInstance().payload).getString("excute_loadprofileelements(a3_86)_apdu_error"));
                                                return;
                                            }
                                            // Last response carries the result without the status word
                                            if (i == a3Data.size() - 1) {
                                                // For example, a reply "ABCD9000" yields "ABCD",
                                                // which onResult searches for A0 TLVs.
                                                installCallback.onResult(ppkInnerResponse.substring(0, ppkInnerResponse.length() - 4), 0, null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Any exception, whether from transmit or from parsing, is logged and
                        // reported with code -3 and its message.
                        AppLogger.error("Es10xDefaultImpl", "loadBoundProfilePackage", ex);
                        installCallback.onResult(null, -3, ex.getMessage());
                    }
                }
            }
        }
    }

    @Override
    public void onResult(Object response, int code, String msg) {
        String boundProfilePackage = (String) response;
        System.out.println("loadBoundProfilePackage result" + code);
        AppLogger.info("ProfileDownloadAndInstallProcedures", "Es10 loadBoundProfilePackage code:" + code + "   response:" + boundProfilePackage);
        TransactionManager transactionManager = (TransactionManager) source;
        Es9PlusCallback callback = (Es9PlusCallback) context;
        // On failure the transaction is set to status 5 under the response's transaction id, the
        // error is reported with type 15, and a mode 4 MultiCallback is queued on the channel's
        // notifier.
        if (code != 0) {
            TransactionManager.forChannel((ApduChannel) callback.payload).setStatus(5, ((EsResponse) target).getTransactionId());
            ErrorReporter.reportError(15, transactionManager, new ErrorResult(code, msg));
            CardNotifier instance = CardNotifier.of((ApduChannel) callback.payload);
            synchronized (instance) {
                // Adding is synchronized on the notifier; the notification sender waits in its
                // callbacks.
                instance.callbacks.add(new MultiCallback(instance, 4));
            }
            return;
        }
        // A zero code counts as installed only when the result holds an A0 TLV with children; then
        // the full result is posted with code 0.
        ArrayList<Tlv> list = TlvUtils.findAll("A0", boundProfilePackage, true);
        if (list.size() > 0 && list.get(0).getChildrenTLV() != null) {
            Es9PlusCallback.post(transactionManager, 0, boundProfilePackage, msg);
            return;
        } else {
            // Otherwise an error code from ErrorCodeMapper is posted, with a message that ends
            // with the raw result text.
            int errorType = ErrorCodeMapper.toCode(8, 0);
            String errorMsg = ((ResourceBundle)Es9PlusCallback.getInstance().payload).getString("profileInstallFailedWithApdu") + boundProfilePackage;
            Es9PlusCallback.post(transactionManager, errorType, null, errorMsg);
        }
    }

    @Override
    public Object execute() {
        // Here source is the ExecutionContext whose transport field holds the event store.
        ExecutionContext executionContext = (ExecutionContext) this.source;
        SqliteEventStore sqliteEventStore = (SqliteEventStore)executionContext.transport;
        final TransportContext transportContext = (TransportContext) this.target;
        final EventInternal eventInternal = (EventInternal) this.context;
        final StringBuilder sb = new StringBuilder("Storing event with priority=");
        sb.append(transportContext.getPriority());
        sb.append(", name=");
        sb.append(eventInternal.getTransportName());
        sb.append(" for destination ");
        sb.append(transportContext.getBackendName());
        Log.d("TransportRuntime.".concat("SQLiteEventStore"), sb.toString());
        ((Long) sqliteEventStore.runWithDatabase(new SqliteEventStoreTask(sqliteEventStore, transportContext, eventInternal, 8))).longValue();
        executionContext.backend.schedule(transportContext, 1, false);
        return null;
    }

    @Override
    public void onError(Exception ex) {
        // Here target is the AuthClientBean, whose transaction id gets status 3 before the
        // exception is reported to the transaction manager.
        AppLogger.error("ProfileDownloadAndInstallProcedures","getBoundProfilePackage error", ex);
        Es9PlusCallback callback = (Es9PlusCallback) context;
        TransactionManager.forChannel((ApduChannel) callback.payload).setStatus(3, ((AuthClientBean)target).getTransactionId());
        ErrorReporter.reportException((TransactionManager) source, ex);
    }
}
