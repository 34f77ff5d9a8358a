/*
 * Bundles many unrelated callbacks in one class: the kind number given to a constructor decides
 * what target holds and which branch each callback method takes. For HTTP, a kind-12 instance
 * wraps a ProfileCallback, and OkHttp's onResponse or onFailure ends in that callback's onSuccess
 * or onError. Authentication and ES9+ results arrive through onSuccess and onError, while card
 * results arrive through onResult, which either posts to a Handler or sends pending notifications
 * one by one. The class also serves as a BarcodeValueSource over its target and as a RemoteCall
 * that writes a status callback and an ApiFeatureRequest into a parcel for a Play services client.
 */
package app.esim

import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Parcel
import android.util.Log
import bean.AuthClientBean
import app.barcode.BarcodeValueSource
import app.codec.DataDecoder
import app.esim.task.BackendRegistry
import app.esim.task.CallbackRunnable
import app.esim.task.ConnectTask
import app.esim.task.EsimCommandTask
import app.esim2.Es9PlusCallback
import logging.AppLogger
import app.moduleinstall.InstallCallbackStub
import app.notification.NotificationItem
import app.notify.AuthProcedure
import app.notify.CardNotifier
import app.notify.NotificationNode
import app.parcel.ParcelHelper
import com.google.android.gms.common.api.internal.RemoteCall
import app.transport.HttpSender
import channel.ErrorHandler as ResultCallback
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
import com.google.android.gms.common.moduleinstall.internal.zaf
import com.google.android.gms.internal.base.zaa
import error.ErrorReporter
import app.es9.Es9Status
import com.google.android.gms.internal.mlkit_vision_barcode.zzvj
import com.google.android.gms.tasks.TaskCompletionSource
import com.zaldeno.esim.lpa.data.SimSlotRepository as LogsRepository
import com.zaldeno.esim.lpa.data.room.LogWriter
import java.io.IOException
import java.io.Serializable
import java.net.UnknownHostException
import java.util.ArrayDeque
import java.util.ResourceBundle
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool

class MultiCallback : ResultCallback, ProfileCallback, BarcodeValueSource, RemoteCall<Any?, Any?>, Callback {
    companion object {
        @Volatile
        @JvmField
        var instance: MultiCallback? = null
        /**
         * Read by enqueue; reading it before any assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var pendingRequest: Request
    }

    /**
     * Picks the branch in onSuccess, onResult and onError and fixes which type target must be; a
     * mismatch fails at the cast with ClassCastException.
     */
    @JvmField
    val kind: Int
    /**
     * Holds the client, callback, task or request for this kind and is cast back to the expected
     * type in every method that uses it.
     */
    @JvmField
    val target: Any?

    override fun onResponse(call: Call, response: Response) = handleResponse(response)

    override fun onFailure(call: Call, e: IOException) = onConnectionError(e)

    /**
     * Needs a kind whose target is a ProfileCallback, such as the kind-12 instance that enqueue
     * creates; each path ends in exactly one onSuccess or onError call on that callback.
     */
    fun handleResponse(response: Response) {
        val code = response.code
        val successful = 200 <= code && code < 300
        val callback = this.target as ProfileCallback
        // Only exactly 200 is parsed; a 204 counts as successful but falls to the else branch and
        // reaches onError as ResponseCodeException(204, "204").
        if (successful && 200 == code) {
            try {
                // string() reads the whole body and closes it, so only the else branch has to
                // close the response itself.
                val jobject: JSONObject? = try { JSON.parseObject(response.body!!.string()) } catch (e: JSONException) { throw IOException(e.message, e) }
                // A body that is not JSON or a null parse result is turned into an IOException so it
                // reaches onError like a read failure.
                if (jobject == null) {
                    throw IOException("The response data is empty")
                }
                callback.onSuccess(jobject)
            } catch (e: IOException) {
                // The writer's payload must be a LogsRepository, and nothing is logged when
                // AppLogger.writer is null; onError below runs either way.
                val logger = AppLogger.writer
                if (logger != null) {
                    val logsDataSource = (logger.payload as LogsRepository).logsDataSource
                    logsDataSource.write(e, "D", "HttpManager", "run: ")
                    Log.d("HttpManager", "run: ", e)
                }
                callback.onError(e)
            }
        } else {
            response.close()
            callback.onError(ResponseCodeException(code, "" + code))
        }
    }

    /**
     * Works only on an instance whose target is an OkHttpClient; the response goes to a fresh
     * kind-12 wrapper around the callback, which sends it to handleResponse or onConnectionError.
     */
    fun enqueue(callback: ProfileCallback) {
        val client = this.target as OkHttpClient
        val request = MultiCallback.pendingRequest
        val responseCallback = MultiCallback(callback, 12)
        // A call runs at most once; the dispatcher queues it and shares the per-host count.
        client.newCall(request).enqueue(responseCallback)
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 8 creates a connection pool and kind 9 a TaskCompletionSource, while every other kind
     * gets a newly built OkHttpClient, so each such instance has its own client.
     */
    constructor(kind: Int) {
        val target = when (kind) {
            8 -> {
                // The pool keeps at most 5 idle connections and evicts each one after 5 minutes
                // idle.
                RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES)
            }
            9 -> TaskCompletionSource<Any?>()
            else -> {
                OkHttpClient.Builder().apply {
                    // 15 s to connect, 20 s to read and to write.
                    this.connectTimeout(15L, TimeUnit.SECONDS)
                    this.readTimeout(20L, TimeUnit.SECONDS)
                    this.writeTimeout(20L, TimeUnit.SECONDS)
                    this.retryOnConnectionFailure(true)
                    // Every call made through this client uses the TLS settings from SslConfig,
                    // the HostVerifier and the RequestInterceptor added below.
                    this.sslSocketFactory(SslConfig.socketFactory(), SslConfig.trustManager)
                    this.hostnameVerifier(HostVerifier())
                    this.interceptors().add(RequestInterceptor())
                }.build()
            }
        }
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 5 keeps only the request, which accept later writes into the parcel.
     */
    constructor(
        owner: ModuleInstallClient,
        apiFeatureRequest: ApiFeatureRequest
    ) {
        this.kind = 5
        this.target = apiFeatureRequest
    }

    /**
     * Kind 6 wraps the log writer as its target.
     */
    constructor(logsDataSource: LogWriter) {
        this.kind = 6
        this.target = logsDataSource
    }

    /**
     * Target must be the TaskCompletionSource from kind 9; setResult throws IllegalStateException
     * if that task was already completed.
     */
    fun cancel() {
        (this.target as TaskCompletionSource<Any?>).setResult(null)
    }

    /**
     * Localizes known resolver messages using strings from the ResourceBundle in Es9PlusCallback's
     * payload. For example, "Unable to resolve host "h": No address associated with hostname" has
     * both phrases replaced and is wrapped in an UnknownHostException.
     */
    fun onConnectionError(exception: IOException) {
        val error = exception.message
        val callback = this.target as ProfileCallback
        if (error != null && error.contains("No address associated with hostname")) {
            var message =
                error.replace(
                    "No address associated with hostname",
                    (Es9PlusCallback.getInstance().payload as ResourceBundle).getString("noAddressAssociatedWithHostname")
                )
            // This check runs only when the first phrase was found; a message that has only
            // "Unable to resolve host" is passed through unchanged as the original exception.
            if (message.contains("Unable to resolve host")) {
                message = message.replace(
                    "Unable to resolve host",
                    (Es9PlusCallback.getInstance().payload as ResourceBundle).getString("unableToResolveHost")
                )
            }
            callback.onError(UnknownHostException(message))
            return
        }
        callback.onError(exception)
    }

    /**
     * These getters and getCornerPoints read fields of the wrapped target without copying, so
     * target must be a zzvj.
     */
    override fun getFormat(): Int {
        return (this.target as zzvj).a
    }

    override fun getValueType(): Int {
        return (this.target as zzvj).f
    }

    override fun getRawValue(): String {
        return (this.target as zzvj).c
    }

    override fun getBoundingBox(): Rect? {
        // The bounding box is the minimum axis-aligned rectangle that contains all the points
        val cornerPoints = (this.target as zzvj).e
        if (cornerPoints == null) {
            return null
        }
        // Corners (10,20), (30,5) and (25,40) give left 10, top 5, right 30 and bottom 40. An
        // empty array leaves the start values, giving Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE,
        // MIN_VALUE).
        var top = Int.MAX_VALUE
        var bottom = Int.MIN_VALUE
        var left = Int.MAX_VALUE
        var right = Int.MIN_VALUE
        for (point in cornerPoints) {
            left = Math.min(left, point.x)
            right = Math.max(right, point.x)
            top = Math.min(top, point.y)
            bottom = Math.max(bottom, point.y)
        }
        return Rect(left, top, right, bottom)
    }

    override fun getCornerPoints(): Array<Point?>? {
        return (this.target as zzvj).e
    }

    /**
     * Wraps the task in an InstallCallbackStub and writes the binder before the ApiFeatureRequest,
     * so the parcel holds the callback first and the request second.
     */
    override fun accept(client: Any, callback: Any) {
        val serviceClient = client as BaseGmsClient<*>
        val completion = callback as TaskCompletionSource<*>
        val statusCallback = InstallCallbackStub(completion, 0)
        val service: zaa = serviceClient.service as zaf
        val parcel: Parcel = service.A()
        ParcelHelper.writeBinder(parcel, statusCallback)
        ParcelHelper.writeParcelable(parcel, this.target as ApiFeatureRequest)
        service.E(parcel, 1)
    }

    /**
     * Kind 3 expects an AuthClientBean and every other kind expects a JSONObject with an
     * Es9PlusCallback target; a different result type throws ClassCastException.
     */
    override fun onSuccess(result: Serializable?) {
        when (this.kind) {
            3 -> run {
                val authClientBean = result as AuthClientBean
                AppLogger.debug("AuthProcedurs", "Es9+ authenticateClient success response: " + authClientBean.toString())
                val procedure = this.target as AuthProcedure
                val resultCallback = procedure.resultCallback as ResultCallback
                // An error code of 0 with a null message marks the authentication as successful
                // for the result callback.
                resultCallback.onResult(authClientBean, 0, null)
            }
            else -> {
                val jobject = result as JSONObject
                val es9PlusCallback = this.target as Es9PlusCallback
                try {
                    // onResult is called only when Es9Status.isExecuted returns true; otherwise no callback runs.
                    // Anything thrown in this block goes to onError.
                    if (Es9Status.isExecuted(jobject)) es9PlusCallback.onSuccess(null)
                } catch (e: Exception) {
                    AppLogger.error("Es9PlusFunctionImpl", "cancelSession onSuccess error: ", e)
                    es9PlusCallback.onError(e)
                }
            }
        }
    }

    override fun onResult(result: Any?, errCode: Int, errMsg: String?) {
        when (this.kind) {
            // Kinds 1 and 2 post a CallbackRunnable to the Handler held by the registry, so the
            // result is handled on that Handler's thread; they differ only in the target type and
            // the last argument, 0 or 4.
            1 -> {
                val list = result as List<*>?
                (((this.target as ConnectTask).registry as BackendRegistry).state as Handler)
                    .post(CallbackRunnable(this, errCode, list, errMsg, 0))
            }
            2 -> {
                val value = result as Void?
                (((this.target as EsimCommandTask).context as BackendRegistry).state as Handler)
                    .post(CallbackRunnable(this, errCode, value, errMsg, 4))
            }
            else -> {
                val notificationList = result as List<*>?
                val notifier = this.target as CardNotifier
                // Any nonzero error code is reported with position 0 of 0, and no notification is
                // sent.
                if (errCode != 0) {
                    CardNotifier.reportError(
                        notifier,
                        "retrieveNotificationsList", 0, 0, errMsg
                    )
                } else if (notificationList != null && notificationList.size > 0) {
                    val pendingNotificationList = ArrayList<NotificationNode>()
                    val notificationSize = notificationList.size
                    if (notificationSize <= 0) {
                        CardNotifier.reportError(
                            notifier, "retrieveNotificationsList", 0, 0, errMsg
                        )
                    } else {
                        // Items are sent in list order with a 1-based position: for three items
                        // where the second fails, the error is reported as 2 of 3 and the third is
                        // still sent.
                        notificationList.forEachIndexed { index, t ->
                            val finalI = index + 1
                            AppLogger.message("finalI=$finalI")
                            val notificationItem = t as NotificationItem
                            val seqNumber = notificationItem.seqNumber
                            AppLogger.info(
                                "NotificationProcedurs",
                                "sendNotification seqNumber:$seqNumber"
                            )
                            val address = notificationItem.notificationAddress
                            val packageData = notificationItem.data
                            try {
                                val sender = HttpSender.getInstance()
                                // The sender is a shared instance, so the address must be set
                                // before each send; handleNotification runs only if send returned
                                // without throwing.
                                sender.setAddress(address)
                                sender.send(DataDecoder.decode(packageData))
                                notifier.cardClient
                                    .handleNotification(seqNumber, NotificationNode(this, finalI, notificationSize))
                            } catch (e: ResponseCodeException) {
                                AppLogger.error("NotificationProcedurs", "sendNotificationsListToDp", e)
                                CardNotifier.reportError(
                                    notifier,
                                    "handleNotification:",
                                    finalI, notificationSize, e.message
                                )
                            } catch (e: IOException) {
                                AppLogger.error("NotificationProcedurs", "sendNotificationsListToDp", e)
                                CardNotifier.reportError(
                                    notifier,
                                    "handleNotification:",
                                    finalI, notificationSize, e.message
                                )
                            }
                        }
                    }
                } else {
                    // A null or empty list is reported like a retrieval error.
                    CardNotifier.reportError(
                        notifier, "retrieveNotificationsList", 0, 0, errMsg
                    )
                }
            }
        }
    }

    /**
     * Kind 3 logs the failure and hands it to the procedure's result callback, while every other
     * kind forwards it unchanged to the Es9PlusCallback target.
     */
    override fun onError(exception: Exception) {
        when (this.kind) {
            3 -> run {
                AppLogger.error("AuthProcedurs", "authenticateClient error", exception)
                ErrorReporter.reportException((this.target as AuthProcedure).resultCallback as ResultCallback, exception)
            }
            else -> (this.target as Es9PlusCallback).onError(exception)
        }
    }
}
