/*
 * Runs one job chosen by taskType, reading its inputs from untyped fields whose meaning depends on
 * that type. Types 0 to 2 work on the card channel held by a BackendRegistry. Type 0 sends a BF29
 * request carrying ICCID and nickname and maps the reply to a callback result. Type 1 passes a
 * download to CardNotifier, and type 2 binds the shared Es9PlusCallback.mainInstance to the
 * channel before a request by ICCID. Type 3 and every other value fill a new cd record with a
 * language value, a name and cached system locale tags, then hand it on. run casts each field by
 * type, so the constructor used must match the type, or a ClassCastException follows.
 */
package app.esim.task;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.internal.mlkit_vision_barcode.c0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.cd;
import apdu.HexUtils;
import com.google.android.gms.internal.mlkit_vision_barcode.dd;
import com.google.android.gms.internal.mlkit_vision_barcode.ee;
import tlv.TlvUtils;
import com.google.android.gms.internal.mlkit_vision_barcode.ge;
import com.google.android.gms.internal.mlkit_vision_barcode.na;
import com.google.android.gms.internal.mlkit_vision_barcode.r9;
import apdu.StringUtils;
import com.google.android.gms.internal.mlkit_vision_barcode.z_2;
import com.google.android.gms.internal.mlkit_vision_common.o7;
import com.google.android.gms.internal.mlkit_vision_common.q9;
import com.google.android.gms.internal.mlkit_vision_common.qa;
import com.google.android.gms.internal.mlkit_vision_common.u2_2;
import com.google.android.gms.internal.mlkit_vision_common.xa;
import com.zaldeno.esim.lpa.data.SlotResultCallback;
import com.zaldeno.esim.lpa.data.room.PrepareDownloadCallback;

import apdu.ApduUtils;
import apdu.StoreMetadata;
import bean.AuthClientBean;
import app.esim.MultiCallback;
import channel.ApduChannel;
import channel.ErrorHandler;
import channel.LocaleKey;
import app.esim2.Es9PlusCallback;
import logging.AppLogger;
import logs.Logs;
import app.notify.CardNotifier;
import app.notify.SqliteEventStoreTask;
import transaction.TransactionManager;
import util.LocaleConstants;

import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;

public final class EsimCommandTask implements Runnable {
    public final int taskType;
    public final Object context;
    /**
     * Holds an ICCID only for type 0. Type 1 passes it as the first downloadProfile argument, type
     * 2 stores the confirmation code here, and types 3 and up store the name that is copied into
     * the record's c field.
     */
    public final String iccid;
    public final Object argument;
    public final Object state;

    /**
     * Suits types 0 and 1, whose run code casts context to BackendRegistry. The error handler
     * lands in state, which neither of those cases reads.
     */
    public EsimCommandTask(BackendRegistry backendRegistry, String iccid, String argument, ErrorHandler errorHandler, int taskType) {
        this.taskType = taskType;
        this.context = backendRegistry;
        this.iccid = iccid;
        this.argument = argument;
        this.state = errorHandler;
    }

    /**
     * Used for the log cases: the enum goes to context.
     */
    public EsimCommandTask(Object argument, Object state, Enum context, String iccid, int taskType) {
        // Type 3 expects argument ee, state ge and context na. Types past 3 expect argument qa,
        // state BackendRegistry and context o7.
        this.taskType = taskType;
        this.argument = argument;
        this.state = state;
        this.context = context;
        this.iccid = iccid;
    }

    /**
     * Fixes taskType to 2 and reuses fields: the confirmation code goes into iccid and the
     * callback into state. run for type 2 reads only context, argument and iccid directly.
     */
    public EsimCommandTask(BackendRegistry backendRegistry, AuthClientBean authClientBean, String confirmCode, SlotResultCallback slotResultCallback) {
        this.taskType = 2;
        this.context = backendRegistry;
        this.argument = authClientBean;
        this.iccid = confirmCode;
        this.state = slotResultCallback;
    }

    @Override
    public final void run() {
        // Starts at 0 and serves as the locale loop counter in type 3 and the default case; types
        // 0 to 2 never read it.
        int index = 0;
        switch (this.taskType) {
            case 0: {
                CardNotifier cardNotifier = (CardNotifier) ((BackendRegistry) this.context).holder;
                MultiCallback callback = new MultiCallback(this, 2);
                ApduChannel channel = cardNotifier.channel;
                AppLogger.debug("--------------Es10 setNickName--------------");
                // The body holds at most two fields in order: 5A with the ICCID converted by
                // ApduUtils.getApduIccid, then 90 with the nickname.
                StringBuffer buffer = new StringBuffer();
                String iccid = this.iccid;
                if (!StringUtils.isEmpty(iccid)) {
                    buffer.append("5A".concat(TlvUtils.withLength(ApduUtils.getApduIccid(iccid))));
                }
                String nickname = (String) this.argument;
                // Unlike the 5A field, which is left out when StringUtils.isEmpty(iccid) is true,
                // a 90 field is always sent; it takes the zero-length form when
                // StringUtils.isEmpty(nickname) is true.
                if (!StringUtils.isEmpty(nickname)) {
                    // The nickname is turned into bytes with the platform default charset,
                    // hex-encoded, then sized by TlvUtils.withLength.
                    buffer.append("90".concat(TlvUtils.withLength(HexUtils.toHex(nickname.getBytes()))));
                } else {
                    // empty nickname tag
                    buffer.append("9000");
                }
                try {
                    // The whole body is wrapped under tag BF29 and sent in one transmit call. Any
                    // exception from sending or parsing, including a missing bundle key in
                    // getString, lands in the catch below as code -3 with the exception message.
                    String response = channel.transmit("BF29".concat(TlvUtils.withLength(buffer)));
                    // Parsing runs only when ApduChannel.checkResponse returns true; otherwise
                    // this case reports nothing more itself.
                    if (ApduChannel.checkResponse(response, callback)) {
                        // Drops the first 6 hex characters and the last 4. For a 16-character
                        // reply this is substring(6, 12); if that starts with 800100 the result is
                        // code 0, if it starts with 800101 it is -4 with iccid_not_found, and
                        // anything else is -4 with undefined_error.
                        String status = response.substring(6, response.length() - 4);
                        if (status.startsWith("800100")) {
                            callback.onResult(null, 0, null);
                        } else if (status.startsWith("800101")) {
                            callback.onResult(null, -4, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("iccid_not_found"));
                        } else {
                            callback.onResult(null, -4, ((ResourceBundle) Es9PlusCallback.getInstance().payload).getString("undefined_error"));
                        }
                    }
                } catch (Exception e) {
                    AppLogger.error("Es10xDefaultImpl", "setNickNamesetNickName:", e);
                    callback.onResult(null, -3, e.getMessage());
                }
                return;
            }
            case 1: {
                CardNotifier cardNotifier = (CardNotifier) ((BackendRegistry) this.context).holder;
                // No request is built here. CardNotifier.of wraps the holder's channel, and
                // downloadProfile gets the iccid field, the argument string and an Es9PlusCallback
                // tied to this task.
                Es9PlusCallback callback = new Es9PlusCallback(this, 2);
                CardNotifier.of(cardNotifier.channel).downloadProfile(this.iccid, (String) this.argument, callback);
                return;
            }
            case 2: {
                CardNotifier cardNotifier = (CardNotifier) ((BackendRegistry) this.context).holder;
                AuthClientBean authClientBean = (AuthClientBean) this.argument;
                String confirmCode = this.iccid;
                TransactionManager callback = new TransactionManager(this, 2);
                ApduChannel channel = cardNotifier.channel;
                // The shared channel holder (mainInstance, apart from the message holder instance) is
                // created once, on first use, and bound to this task's channel under its lock.
                if (Es9PlusCallback.mainInstance == null) {
                    synchronized (ApduChannel.class) {
                        if (Es9PlusCallback.mainInstance == null) {
                            Es9PlusCallback.mainInstance = new Es9PlusCallback(4, false);
                        }
                    }
                }
                Es9PlusCallback handler = Es9PlusCallback.mainInstance;
                // The lock on the shared instance is held from the payload write through
                // requestByIccid, so another type-2 task cannot swap payload to its own channel
                // between the write and the read.
                synchronized (handler) {
                    handler.payload = channel;
                    // A null bean, or a bean without store metadata, ends with code -5 through
                    // Es9PlusCallback.post and sends nothing to the card.
                    if (authClientBean == null) {
                        Es9PlusCallback.post(callback, -5, null, "AuthenticateClientBean is null");
                    } else {
                        StoreMetadata storeMetadata = authClientBean.getStoreMetadata();
                        if (storeMetadata == null) {
                            Es9PlusCallback.post(callback, -5, null, "StoreMetadata is null");
                        } else {
                            ((ApduChannel) handler.payload).requestByIccid(storeMetadata.getIccid(), new PrepareDownloadCallback(handler, callback, authClientBean, confirmCode));
                        }
                    }
                }
                return;
            }
            case 3: {
                // Fields are read back as EsimOperationTask type 4 passes them: argument, state,
                // context, then the name in iccid.
                ee logger = (ee) this.argument;
                ge logEvent = (ge) this.state;
                na eventName = (na) this.context;
                String name = this.iccid;
                r9 eventBuilder = (r9) logEvent.c;
                eventBuilder.c = eventName;
                dd details = (dd) eventBuilder.b;
                String language;
                // language comes from field d of eventBuilder.b. A null holder, or a null or empty
                // value, becomes NA, and only a real value is passed to Logs.log.
                if (details != null) {
                    language = details.d;
                    int ignored = com.google.android.gms.internal.mlkit_vision_barcode.b.a;
                    if (language != null && !language.isEmpty()) {
                        Logs.log(language);
                    } else {
                        language = "NA";
                    }
                } else {
                    language = "NA";
                }
                cd record = new cd();
                record.a = logger.a;
                record.b = logger.b_2;
                c0_2 languageTags;
                // system locales are collected once and cached
                synchronized (ee.class) {
                    // Locking on ee.class means concurrent first calls build the list once. After
                    // that, ee.k is reused and is never refreshed by this method, so later changes
                    // to system locales are not picked up.
                    languageTags = ee.k;
                    if (languageTags == null) {
                        // Resources.getSystem() gives the device-wide configuration, not an
                        // app-level override. Each locale is added as a language tag such as
                        // en-US.
                        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem()
                                .getConfiguration());
                        z_2 tagsBuilder = new z_2();
                        for (; index < locales.size(); index++) {
                            Locale locale = locales.get(index);
                            LocaleKey localeKey = LocaleConstants.DEFAULT;
                            tagsBuilder.a(locale.toLanguageTag());
                        }
                        languageTags = tagsBuilder.c();
                        ee.k = languageTags;
                    }
                }
                record.k = languageTags;
                record.g = Boolean.TRUE;
                record.d = language;
                record.c = name;
                record.e = logger.f.d() ? (String) logger.f.b() : logger.d.a();
                record.i = 10;
                record.j = logger.h;
                // The record is stored in logEvent.d before logEvent is handed to logger.c.a, so
                // the receiver gets it fully filled.
                logEvent.d = record;
                logger.c.a(logEvent);
                return;
            }
            default: {
                // Follows the same flow as type 3 with other types. The event name goes into the
                // SqliteEventStoreTask held by the registry, and the finished record goes into the
                // registry's state.
                qa logger = (qa) this.argument;
                BackendRegistry backendRegistry = (BackendRegistry) this.state;
                o7 eventName = (o7) this.context;
                String name = this.iccid;
                SqliteEventStoreTask sqliteEventStoreTask = (SqliteEventStoreTask) backendRegistry.holder;
                sqliteEventStoreTask.target = eventName;
                q9 details = (q9) sqliteEventStoreTask.source;
                String language;
                if (details != null) {
                    int ignored = u2_2.a;
                    // Unlike type 3, a non-empty language value is not passed to Logs.log.
                    language = details.d;
                    if (language == null || language.isEmpty()) {
                        language = "NA";
                    }
                } else {
                    language = "NA";
                }
                cd record = new cd();
                record.a = logger.a;
                record.b = logger.b;
                xa languageTags;
                synchronized (qa.class) {
                    languageTags = qa.j;
                    if (languageTags == null) {
                        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem()
                                .getConfiguration());
                        // A growable array starting at four slots collects the tags, and count
                        // tracks how many slots are filled.
                        Object[] tags = new Object[4];
                        int count = 0;
                        while (index < locales.size()) {
                            Locale locale = locales.get(index);
                            LocaleKey localeKey = LocaleConstants.DEFAULT;
                            String tag = locale.toLanguageTag();
                            int newCount = count + 1;
                            int length = tags.length;
                            // grow the array when it is full
                            if (length < newCount) {
                                // Grows by half plus one. With four slots full, the fifth tag
                                // gives 4 + 2 + 1 = 7 slots, and the eighth tag gives 7 + 3 + 1 =
                                // 11.
                                int capacity = length + (length >> 1) + 1;
                                if (capacity < newCount) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    capacity = highestOneBit + highestOneBit;
                                }
                                // If the sum overflows int it turns negative, and the capacity is
                                // clamped to Integer.MAX_VALUE.
                                if (capacity < 0) {
                                    capacity = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, capacity);
                            }
                            tags[count] = tag;
                            index++;
                            count = newCount;
                        }
                        // Only the first count slots hold tags, so count is passed together with
                        // the array.
                        languageTags = xa.zzh(tags, count);
                        qa.j = languageTags;
                    }
                }
                record.k = languageTags;
                record.g = Boolean.TRUE;
                record.d = language;
                record.c = name;
                record.e = logger.f.d() ? (String) logger.f.b() : logger.d.a();
                record.i = 10;
                record.j = logger.h;
                // The record is stored in backendRegistry.state before the registry is passed to
                // logger.c.a.
                backendRegistry.state = record;
                logger.c.a(backendRegistry);
                return;
            }
        }
    }
}
