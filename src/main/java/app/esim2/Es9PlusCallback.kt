/*
 * Several callback and factory interfaces share this one class: the integer kind picks the branch,
 * and the untyped payload holds the state that each method casts to the type it expects. Task
 * listeners count down a latch. The JSON success path turns a response into an AuthClientBean for
 * a MultiCallback, and onResult posts results to a Handler as CallbackRunnable objects. execute
 * prunes old rows from an SQLite event store. The constructor chosen must match the methods called
 * later, because a payload of the wrong type fails at the cast with ClassCastException.
 */
package app.esim2

import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import app.esim.task.BackendRegistry
import app.esim.task.CallbackRunnable
import app.esim.task.EsimCommandTask
import app.esim.task.EsimOperationTask
import bean.AuthClientBean
import channel.ErrorHandler
import com.alibaba.fastjson.JSONObject
import com.google.android.gms.internal.mlkit_vision_barcode.de
import app.es9.Es9Status
import com.google.android.gms.internal.mlkit_vision_barcode.ge
import app.codec.Es9FieldDecoder
import com.google.android.gms.internal.mlkit_vision_barcode.la
import com.google.android.gms.internal.mlkit_vision_barcode.ma
import com.google.android.gms.internal.mlkit_vision_barcode.r9
import apdu.StringUtils
import com.google.android.gms.internal.mlkit_vision_barcode.za
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import app.esim.AppHolder
import esim.EsimException
import app.esim.MultiCallback
import app.esim.ProfileCallback
import features.FeatureFlags
import logging.AppLogger
import persistence.SqliteEventStore
import transaction.TransactionManager
import java.io.Serializable
import java.util.LinkedHashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class Es9PlusCallback : ErrorHandler, ProfileCallback, de, SynchronizationGuard.CriticalSection<Any>, OnFailureListener, OnCanceledListener, OnSuccessListener<Any?>, ComponentFactory<Any?> {

    /**
     * Holds the object the selected kind works on; it is public and mutable so callers can set it
     * after using a constructor that leaves it null.
     */
    @JvmField
    var payload: Any? = null
    /**
     * Selects the branch taken in the when blocks; every constructor sets it once.
     */
    val kind: Int

    /**
     * Stores only kind and leaves payload null, as in the shared instance built with kind 0.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Kind 11 gets a latch of count 1, so a single countDown from any task listener releases the
     * waiter; every other kind gets an empty insertion-ordered string set.
     */
    constructor(kind: Int) {
        this.kind = kind
        payload =
            if (kind == 11) CountDownLatch(1) else LinkedHashSet<String>()
    }

    /**
     * The pool has no core threads and no practical upper bound: the SynchronousQueue holds no
     * tasks, so each submission goes to an idle thread or starts a new one, and idle threads end
     * after 60 seconds.
     */
    constructor(threadFactory: ThreadFactory) {
        kind = 7
        payload = ThreadPoolExecutor(
            0, Int.MAX_VALUE,
            60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    /**
     * Hands out the payload itself, so each create call returns the same object.
     */
    override fun create(context: ComponentContainer): Any? {
        return payload
    }

    /**
     * Whatever the kind, cancellation, failure and plain success all count down the payload, so a
     * waiter is released on any outcome; the payload must be a CountDownLatch for these three
     * listeners.
     */
    override fun onCanceled() {
        when (kind) {
            else -> (payload as CountDownLatch).countDown()
        }
    }

    override fun onFailure(e: Exception) {
        when (kind) {
            else -> (payload as CountDownLatch).countDown()
        }
    }

    /**
     * Handles a response that arrives as a Serializable, which is cast to a fastjson JSONObject
     * for every kind except 3.
     */
    override fun onSuccess(serializable: Serializable?) {
        when (kind) {
            // Kind 3 only logs the session cancel; nothing is forwarded.
            3 -> {
                AppLogger.debug("CancelSessionProcedurs", "cancelSession success")
                ((payload as BackendRegistry).state as TransactionManager).javaClass
            }

            else -> {
                val json = serializable as JSONObject?
                val multiCallback = payload as MultiCallback
                // Only EsimException is caught here and sent to onError; any other exception
                // thrown while reading or decoding leaves this method.
                try {
                    // If the Es9Status.isExecuted check fails, onError is called with an empty message.
                    if (Es9Status.isExecuted(json)) {
                        // The transaction id is copied as it is, while the four other fields go
                        // through Es9FieldDecoder.toHex before they are stored.
                        val authClientBean = AuthClientBean()
                        authClientBean.transactionId = json!!.getString("transactionId")
                        val profileMetadata = json.getString("profileMetadata")
                        // A field whose raw string StringUtils.isEmpty accepts is left unset on the bean.
                        if (!StringUtils.isEmpty(profileMetadata)) {
                            val decodedMetadata = Es9FieldDecoder.toHex(profileMetadata)
                            authClientBean.profileMetadata = decodedMetadata
                        }
                        val smdpSigned2 = json.getString("smdpSigned2")
                        if (!StringUtils.isEmpty(smdpSigned2)) {
                            val decodedSigned2 = Es9FieldDecoder.toHex(smdpSigned2)
                            authClientBean.smdpSigned2 = decodedSigned2
                        }
                        val smdpSignature2 = json.getString("smdpSignature2")
                        if (!StringUtils.isEmpty(smdpSignature2)) {
                            val decodedSignature2 = Es9FieldDecoder.toHex(smdpSignature2)
                            authClientBean.smdpSignature2 = decodedSignature2
                        }
                        val smdpCertificate = json.getString("smdpCertificate")
                        if (!StringUtils.isEmpty(smdpCertificate)) {
                            val decodedCertificate = Es9FieldDecoder.toHex(smdpCertificate)
                            authClientBean.smdpCertificate = decodedCertificate
                        }
                        // The bean reaches the callback even when some of the four decoded fields
                        // were left unset.
                        multiCallback.onSuccess(authClientBean)
                    } else {
                        multiCallback.onError(Exception(""))
                    }
                } catch (e: EsimException) {
                    AppLogger.error("Es9PlusFunctionImpl", "authenticateClient onSuccess: ", e)
                    multiCallback.onError(e)
                }
            }
        }


    }

    /**
     * Delivers results on the Handler held in the task's BackendRegistry state, not on the calling
     * thread; kind 1 expects no value and passes 2 to the runnable, while any other kind expects
     * an AuthClientBean and passes 6.
     */
    override fun onResult(result: Any?, code: Int, message: String?) {
        when (kind) {
            1 -> {
                val value = result as Void?
                ((((payload as EsimOperationTask).context as BackendRegistry).state) as Handler).post(
                    CallbackRunnable(this, code, value, message, 2)
                )
            }

            else -> ((((payload as EsimCommandTask).context as BackendRegistry).state) as Handler).post(
                CallbackRunnable(this, code, (result as AuthClientBean?), message, 6)
            )
        }
    }

    override fun execute(): Any {
        // Removes events older than the store's configured maximum age.
        val store = payload as SqliteEventStore
        // Example: with now at 10,000 ms and a maximum age of 3,000 ms, the cutoff is 7,000, so a
        // row stamped 6,999 is removed and one stamped 7,000 stays.
        val cutoff = store.clock.now() - store.config.maxEventAgeMs
        val database: SQLiteDatabase = store.getDb()
        // If the delete throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the change back.
        database.beginTransaction()
        try {
            val deleted = database.delete("events", "timestamp_ms < ?", arrayOf(cutoff.toString()))
            database.setTransactionSuccessful()
            // Returns the number of rows the delete removed.
            return deleted
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Kind 3 logs the failed session cancel; every other kind forwards the exception unchanged to
     * the MultiCallback payload.
     */
    override fun onError(e: Exception) {
        when (kind) {
            3 -> {
                AppLogger.error("CancelSessionProcedurs", "cancelSession", e)
                val manager = ((payload as BackendRegistry).state) as TransactionManager
                e.message
                manager.javaClass
            }

            else -> (payload as MultiCallback).onError(e)
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            else -> (payload as CountDownLatch).countDown()
        }
    }

    /**
     * Builds the result from a fresh r9 whose d field follows the thick-client flag, and wraps the
     * payload, which must be an ma, in an AppHolder of kind 3 passed through za.
     */
    override fun zza(): ge {
        val options = r9(1)
        options.d = if (FeatureFlags.isThickClient()) la.TYPE_THICK else la.TYPE_THIN
        val holder = AppHolder(3, false)
        holder.payload = payload as ma
        options.f = za(holder)
        return ge(options, 0)
    }

    companion object {
        @JvmField
        @Volatile
        var instance: Es9PlusCallback? = null

        @JvmField
        @Volatile
        var mainInstance: Es9PlusCallback? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside the lock stops two threads from each creating one.
         */
        @JvmStatic
        fun getInstance(): Es9PlusCallback {
            if (instance == null) {
                synchronized(Es9PlusCallback::class.java) {
                    if (instance == null) {
                        instance = Es9PlusCallback(0, false)
                    }
                }
            }
            return instance!!
        }

        /**
         * Does nothing when the handler is null; otherwise it passes the arguments on in the order
         * result, code, message.
         */
        @JvmStatic
        fun post(handler: ErrorHandler?, code: Int, result: Any?, message: String?) {
            handler?.onResult(result, code, message)
        }
    }
}
