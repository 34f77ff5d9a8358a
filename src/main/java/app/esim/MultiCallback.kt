package app.esim

import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Parcel
import android.util.Log
import app.auth.AuthClientBean
import app.barcode.BarcodeValueSource
import app.codec.DataDecoder
import app.concurrent.TaskScheduler
import app.esim.task.BackendRegistry
import app.esim.task.CallbackRunnable
import app.esim.task.ConnectTask
import app.esim.task.EsimCommandTask
import app.esim2.Es9PlusCallback
import app.log.Logger2
import app.moduleinstall.InstallCallbackStub
import app.moduleinstall.InstallClient
import app.moduleinstall.InstallServiceClient
import app.notification.NotificationItem
import app.notify.AuthProcedure
import app.notify.CardNotifier
import app.notify.NotificationNode
import app.parcel.ParcelHelper
import app.platform.RuntimePlatform
import app.remote.RemoteTransaction
import app.tasks.TaskCompletion
import app.tasks.TaskResult
import app.transaction.TransactionManager
import app.transport.HttpSender
import app.transport.ResultCallback
import app.util.Durations
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
import com.google.android.gms.common.moduleinstall.internal.zaf
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.internal.mlkit_vision_barcode.f2_2
import com.google.android.gms.internal.mlkit_vision_barcode.fa
import com.google.android.gms.internal.mlkit_vision_barcode.r9
import com.google.android.gms.internal.mlkit_vision_barcode.zzvj
import com.zaldeno.esim.lpa.data.LogsRepository
import com.zaldeno.esim.lpa.data.room.LogWriter
import java.io.IOException
import java.io.Serializable
import java.net.UnknownHostException
import java.util.ArrayDeque
import java.util.ResourceBundle
import java.util.concurrent.TimeUnit
import okhttp3.a0
import okhttp3.internal.connection.m_2
import okhttp3.r_2
import okhttp3.u_2
import okhttp3.v_2

/**
 * One class serves many roles, chosen by kind; target holds a different type per kind, and each
 * method casts it, so calling a method that doesn't match the kind fails with ClassCastException.
 */
class MultiCallback : ResultCallback, ProfileCallback, BarcodeValueSource, RemoteTransaction {
    companion object {
        @Volatile
        @JvmField
        var instance: MultiCallback? = null
        /**
         * Must be assigned before enqueue runs, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var pendingRequest: r9
    }

    @JvmField
    val kind: Int
    @JvmField
    val target: Any?

    fun handleResponse(response: a0) {
        val code = response.d
        val successful = 200 <= code && code < 300
        val callback = this.target as ProfileCallback
        // Only exactly 200 is parsed; any other 2xx, such as 204, goes to the else branch as a
        // ResponseCodeException.
        if (successful && 200 == code) {
            try {
                val jobject: JSONObject? = JSON.parseObject(response.g.t())
                // A null parse result is turned into an IOException so it reaches onError like a
                // read failure.
                if (jobject == null) {
                    throw IOException("The response data is empty")
                }
                callback.onSuccess(jobject)
            } catch (e: IOException) {
                val logger = Logger2.writer
                // Logging is skipped when no writer is set, but onError below is still called.
                if (logger != null) {
                    val logsDataSource = (logger.payload as LogsRepository).logsDataSource
                    logsDataSource.write(e, "D", "HttpManager", "run: ")
                    Log.d("HttpManager", "run: ", e)
                }
                callback.onError(e)
            }
        } else {
            callback.onError(ResponseCodeException(code, "" + code))
        }
    }

    fun enqueue(callback: ProfileCallback) {
        val client = this.target as v_2
        val request = MultiCallback.pendingRequest
        val call = okhttp3.internal.connection.h(client, request)
        // Kind 12 makes handleResponse and onConnectionError treat target as the caller's
        // ProfileCallback.
        val responseCallback = MultiCallback(callback, 12)

        // A call runs at most once; a second enqueue of the same call throws.
        if (!call.e.compareAndSet(false, true)) {
            throw IllegalStateException("Already Executed")
        }
        call.f = RuntimePlatform.current.captureStackTrace()

        val dispatcher = client.a
        val asyncCall = okhttp3.internal.connection.f_2(call, responseCallback)
        // Both deques are read and changed under the dispatcher lock, so the add and the host
        // search see one consistent state.
        synchronized(dispatcher) {
            (dispatcher.readyCalls as ArrayDeque<Any?>).add(asyncCall)
            val host = (request.b as r_2).d
            // Look for a call to the same host, running calls first, then ready ones
            val existingCall = (dispatcher.runningCalls as ArrayDeque<*>).find {
                ((it as okhttp3.internal.connection.f_2).c.b_2.b as r_2).d == host
            } ?: (dispatcher.readyCalls as ArrayDeque<*>).find {
                ((it as okhttp3.internal.connection.f_2).c.b_2.b as r_2).d == host
            }
            if (existingCall != null) {
                // Copies b from an existing call to the same host, so all calls to one host share
                // that object.
                asyncCall.b = (existingCall as okhttp3.internal.connection.f_2).b
            }
        }
        // Called outside the synchronized block, after the new call is queued.
        dispatcher.runReadyCalls()
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int) {
        // Any kind other than 8 or 9 builds a new v_2 client.
        val target = when (kind) {
            8 -> {
                m_2(TaskScheduler.instance, TimeUnit.MINUTES)
            }
            9 -> TransactionManager(9)
            else -> {
                u_2().apply {
                    // For example, 15 seconds becomes 15000 ms and 20 seconds becomes 20000 ms.
                    this.u = Durations.toMillis(15L, TimeUnit.SECONDS)
                    this.v = Durations.toMillis(20L, TimeUnit.SECONDS)
                    this.w = Durations.toMillis(20L, TimeUnit.SECONDS)
                    this.f = true
                    this.a(SslConfig.socketFactory(), SslConfig.trustManager)
                    this.r = HostVerifier()
                    this.c.add(RequestInterceptor())
                }.let { v_2(it) }
            }
        }
        this.kind = kind
        this.target = target
    }

    constructor(
        owner: InstallClient,
        apiFeatureRequest: ApiFeatureRequest
    ) {
        this.kind = 5
        this.target = apiFeatureRequest
    }

    constructor(logsDataSource: LogWriter) {
        this.kind = 6
        this.target = logsDataSource
    }

    fun cancel() {
        ((this.target as TransactionManager).task as TaskResult).setResult(null)
    }

    fun onConnectionError(exception: IOException) {
        val error = exception.message
        val callback = this.target as ProfileCallback
        // Rewriting happens only when the hostname phrase is present; any other message is passed
        // on unchanged.
        if (error != null && error.contains("No address associated with hostname")) {
            var replace1 =
                error.replace(
                    "No address associated with hostname",
                    (Es9PlusCallback.getInstance().payload as ResourceBundle).getString("noAddressAssociatedWithHostname")
                )
            // For example, "Unable to resolve host ...: No address associated with hostname" gets
            // both phrases replaced with localized text from the bundle.
            if (replace1.contains("Unable to resolve host")) {
                replace1 = replace1.replace(
                    "Unable to resolve host",
                    (Es9PlusCallback.getInstance().payload as ResourceBundle).getString("unableToResolveHost")
                )
            }
            callback.onError(UnknownHostException(replace1))
            return
        }
        callback.onError(exception)
    }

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
        // Starts from opposite extremes so the first point sets all four edges; for (1,5) and
        // (4,2) the result is Rect(1, 2, 4, 5).
        var top = Int.MAX_VALUE
        var bottom = Int.MIN_VALUE
        var left = Int.MAX_VALUE
        var right = Int.MIN_VALUE
        // An empty array leaves the start values, giving left Int.MAX_VALUE and right
        // Int.MIN_VALUE.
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

    override fun transactRequest(client: Any?, callback: Any?) {
        val serviceClient: com.google.android.gms.common.internal.a_2 = client as InstallServiceClient
        val completion = callback as TaskCompletion
        val statusCallback = InstallCallbackStub(completion, 0)
        val service: zaa = serviceClient.q() as zaf
        val parcel: Parcel = service.A()
        // The binder goes in first and the request second; the receiving side reads the parcel in
        // this same order.
        ParcelHelper.writeBinder(parcel, statusCallback)
        ParcelHelper.writeParcelable(parcel, this.target as ApiFeatureRequest)
        service.E(parcel, 1)
    }

    override fun onSuccess(result: Serializable?) {
        when (this.kind) {
            3 -> run {
                val authClientBean = result as AuthClientBean
                Logger2.debug("AuthProcedurs", "Es9+ authenticateClient success response: " + authClientBean.toString())
                val procedure = this.target as AuthProcedure
                val resultCallback = procedure.resultCallback as ResultCallback
                resultCallback.onResult(authClientBean, 0, null)
            }
            else -> {
                val jobject = result as JSONObject
                val es9PlusCallback = this.target as Es9PlusCallback
                try {
                    // onResult is called only when fa.a returns true; otherwise no callback runs.
                    // Anything thrown in this block goes to onError.
                    if (fa.a(jobject)) es9PlusCallback.onResult(null)
                } catch (e: Exception) {
                    Logger2.error("Es9PlusFunctionImpl", "cancelSession onSuccess error: ", e)
                    es9PlusCallback.onError(e)
                }
            }
        }
    }

    override fun onResult(result: Any?, errCode: Int, errMsg: String?) {
        when (this.kind) {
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
                // A nonzero errCode, a null list and an empty list are all reported as
                // retrieveNotificationsList errors with position 0 of 0.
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
                        // Items are sent in list order. finalI is the 1-based position out of
                        // notificationSize, so 3 items report 1/3, 2/3 and 3/3.
                        notificationList.forEachIndexed { index, t ->
                            val finalI = index + 1
                            Logger2.message("finalI=$finalI")
                            val notificationItem = t as NotificationItem
                            val seqNumber = notificationItem.seqNumber
                            Logger2.info(
                                "NotificationProcedurs",
                                "sendNotification seqNumber:$seqNumber"
                            )
                            val address = notificationItem.notificationAddress
                            val packageData = notificationItem.data
                            try {
                                val sender = HttpSender.getInstance()
                                sender.setAddress(address)
                                sender.send(DataDecoder.decode(packageData))
                                notifier.cardClient
                                    .handleNotification(seqNumber, NotificationNode(this, finalI, notificationSize))
                            } catch (e: ResponseCodeException) {
                                Logger2.error("NotificationProcedurs", "sendNotificationsListToDp", e)
                                CardNotifier.reportError(
                                    notifier,
                                    "handleNotification:",
                                    finalI, notificationSize, e.message
                                )
                            } catch (e: IOException) {
                                Logger2.error("NotificationProcedurs", "sendNotificationsListToDp", e)
                                CardNotifier.reportError(
                                    notifier,
                                    "handleNotification:",
                                    finalI, notificationSize, e.message
                                )
                            }
                        }
                    }
                } else {
                    CardNotifier.reportError(
                        notifier, "retrieveNotificationsList", 0, 0, errMsg
                    )
                }
            }
        }
    }

    override fun onError(exception: Exception) {
        when (this.kind) {
            // Kind 3 reports to the AuthProcedure's result callback; every other kind reports to
            // the Es9PlusCallback held in target.
            3 -> run {
                Logger2.error("AuthProcedurs", "authenticateClient error", exception)
                f2_2.b((this.target as AuthProcedure).resultCallback as ResultCallback, exception)
            }
            else -> (this.target as Es9PlusCallback).onError(exception)
        }
    }
}
