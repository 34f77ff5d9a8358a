/*
 * Packs several roles into one class whose untyped fields, state and holder, are cast differently
 * by each method, so a method works only on an instance built with the matching contents. Built
 * from a Context, getBackend lazily turns service metadata into a provider-to-class map kept in
 * state, then creates a backend factory by reflection on each call. Built from a compute function,
 * get serves as a two-level serializer cache keyed by Java class and then by type arguments. Built
 * from an owner, appendKeyValue and toString collect and print key-value entries. onResult,
 * onEvent and checkAndNotify read fields that the public primary constructor or the public fields
 * must have set, and getInstance keeps one lazily created registry holding a Handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.esim.task

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.Handler
import android.util.Log
import app.codec.Es9Codec
import channel.ErrorHandler
import app.es9.Es9PlusFunction
import app.esim.HeaderMap
import app.esim.MultiCallback
import app.esim2.Es9PlusCallback
import app.events.Event
import app.events.Key
import app.events.ResultCallback
import app.http.HttpRequestBuilder
import app.http.SessionCache
import logging.AppLogger
import app.notify.CardNotifier
import app.notify.SqliteEventStoreTask
import transaction.TransactionManager
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.mlkit_vision_barcode.cd
import com.google.android.gms.internal.mlkit_vision_common.ua
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ParametrizedCacheEntry
import kotlinx.serialization.internal.ParametrizedSerializerCache
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * kind records which constructor built this object, and state and holder change meaning with it.
 * Kind 4 keeps a Context in holder, kind 6 keeps an owner and a list of "key=value" strings, and
 * kind 2 keeps a per-class cache and a compute function.
 */
class BackendRegistry(
    val kind: Int,
    @JvmField var state: Any?,
    @JvmField var holder: Any?
) : ErrorHandler, ParametrizedSerializerCache<Any?>, ResultCallback {

    /**
     * Kind 0 leaves both fields null. getInstance builds its shared instance this way and then
     * puts a Handler in state.
     */
    constructor() : this(0, null, null)

    constructor(context: Context) : this(4, null, context)

    /**
     * Kind 3 keeps the task in holder and stores the cd() result in state before ua.b() runs.
     */
    constructor(depTaskWithCallback: SqliteEventStoreTask) : this(3, cd(), depTaskWithCallback) {
        ua.b()
    }

    constructor(owner: Any?) : this(6, owner, ArrayList<String>())

    /**
     * Kind 2 keeps the per-class map in state and the compute function in holder, the two things
     * get relies on.
     */
    constructor(computeFunction: (KClass<*>, List<KType>) -> Any?) : this(2, ConcurrentHashMap<Class<*>, ParametrizedCacheEntry<Any?>>(), computeFunction)

    /**
     * When holder is null, the callback is told -2 and false is returned. A null callback is
     * skipped.
     */
    fun checkAndNotify( callback: ErrorHandler?): Boolean {
        // A null holder passes this nullable cast. A non-null holder of another type makes it
        // throw ClassCastException.
        val notifier = this.holder as CardNotifier?
        if (notifier == null) {
            callback?.onResult( null, -2, null)
            return false
        }
        return true
    }


    /**
     * holder must be the list created by the owner constructor. The entry is stored as
     * "key=value".
     */
    fun appendKeyValue(value: Any?, key: String) {
        val holder = this.holder as ArrayList<String>
        // For key "a" and value 1 the entry is "a=1", and a null value gives "a=null".
        val kv = "${key}=${value}"
        holder.add(kv)
    }


    override fun onResult(

        result: Any?,
        errCode: Int,
        message: String?) {
        // On a nonzero errCode, state is only cast and no request is sent.
        val response = result as String?
        if (errCode != 0) {
            state as TransactionManager
        } else {
            // On success, the encoded response and the transaction id are posted to the Es9+
            // cancelSession endpoint under the function's base URL.
            val es9Plus = Es9PlusFunction.create()
            val cancelSessionResponse = Es9Codec.encode(response)
            val callback = Es9PlusCallback(this, 3)
            AppLogger.log("Es9PlusFunctionImpl", "--------------Es9+ cancelSession-----------------")
            val request = HttpRequestBuilder()
            request.url = StringBuilder().append(es9Plus.baseUrl).append("/gsma/rsp2/es9plus/cancelSession").toString()
            request.method = "POST"
            request.bodyType = 2
            (request.headers as HeaderMap).set("user-agent", "gsma-rsp-lpad")
            (request.headers as HeaderMap).set("x-admin-protocol", "gsma/rsp/v2.2.2")
            // On this path holder is read as the transaction id.
            request.addParam("transactionId", holder as String?)
            request.addParam("cancelSessionResponse", cancelSessionResponse)
            // The request is handed off with a MultiCallback around an Es9PlusCallback built on
            // this registry, so the reply goes to that callback and not to this method.
            request.build().enqueue(MultiCallback(callback, 11))
        }

    }


    /**
     * Two threads that miss on the same class both offer an entry, and putIfAbsent keeps only the
     * first. The loser switches to the stored entry, so all callers share one cache per class.
     */
    override fun get(kClass: KClass<Any>, types: List<KType>): Result<KSerializer<Any?>?> {
        val map = this.state as ConcurrentHashMap<Class<*>, ParametrizedCacheEntry<Any?>>
        val typeCacheKey: Class<*> = kClass.java
        var checkValue = map.get(typeCacheKey)
        if (checkValue == null) {
            checkValue = ParametrizedCacheEntry()
            val getValueForPut = map.putIfAbsent(typeCacheKey, checkValue)
            if (getValueForPut != null) {
                checkValue = getValueForPut
            }
        }
        val typeCache = checkValue
        // The compute function in holder is called only when this list of type arguments is not
        // yet cached for the class.
        return typeCache.computeIfAbsent(types) {
            (holder as Function2<KClass<*>, List<KType>, KSerializer<Any?>?>).invoke(kClass, types)
        }
    }

    override fun onEvent(event: Event) {
        val sessions = this.state as SessionCache
        val trackSession = this.holder as Key
        val cache = sessions.entries as MutableMap<Key, Any?>
        // Removing a key that is not present leaves the cache unchanged.
        cache.remove(trackSession)
    }


    fun getBackend(providerName: String): CctBackendFactory? {
        // A null state means the metadata has not been read yet. Once read, the map is kept even
        // when it is empty.
        val c = state as Map<String, String>?
        if (c== null ) {
            val context = holder as Context
            val context_ = context
            var metadata: BaseBundle? = null
            try {
                val packageManager = context_.getPackageManager()
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    metadata = null
                }else{
                    // The service entry for TransportBackendDiscovery is looked up in this app's
                    // own package. A missing component throws NameNotFoundException, which is
                    // caught below and treated as no metadata.
                    val serviceInfo = packageManager.getServiceInfo(ComponentName(context_, TransportBackendDiscovery::class.java), 128)
                    if( serviceInfo != null ){
                        metadata = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        metadata = null
                    }
                }
            }catch(e: PackageManager.NameNotFoundException){
                Log.w("BackendRegistry", "Application info not found.")
                metadata = null
            }
            val metadata_ = metadata
            val r_2 = if (metadata_== null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                emptyMap<String,String>()
            } else {
                val hashMap = hashMapOf<String,String>()
                for (key in metadata_.keySet()){
                    val value = metadata_.get(key)
                    // Only String values under keys beginning "backend:" count. Key
                    // "backend:a.b.F" with value "cct, x" maps both "cct" and "x" to class name
                    // "a.b.F".
                    if ((value is String) && key.startsWith("backend:")) {
                        for (component in value.split(",".toRegex()).toTypedArray()) {
                            // The predicate strips spaces and control characters, and pieces left
                            // empty, as from ",,", are skipped. A name listed under two keys keeps
                            // the one put last.
                            val trimmed = component.trim { it <= ' ' }
                            if (!trimmed.isEmpty()) {
                                hashMap.put(trimmed, key.substring("backend:".length))
                            }
                        }
                    }
                }
                hashMap
            }
            // The map is cached even when empty, so later calls on this object never read the
            // metadata again.
            this.state  = r_2
        }

        val state = this.state as Map<String, String>
        // A provider name missing from the map returns null without logging.
        val instance: String = state.get(providerName) ?: return null

        try {
            val name = Class.forName(instance)
            // A loaded class that does not extend CctBackendFactory makes asSubclass throw
            // ClassCastException, which none of the handlers below catch.
            val asSubclassedClassJavaClass = name.asSubclass(CctBackendFactory::class.java)
            // The class needs a no-argument constructor, and each call creates a new factory
            // instance because nothing is cached.
            val `constructor$iv` = asSubclassedClassJavaClass.getDeclaredConstructor()
            val kotlinInstance = `constructor$iv`.newInstance()
            return kotlinInstance
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class " + instance + " is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate " + instance + ".", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate " + instance + ".", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate " + instance, e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate " + instance, e)
        }

        return null
    }


    companion object {
        @Volatile
        @JvmField
        var instance: BackendRegistry? = null

        /**
         * The instance is created lazily under the class lock, with a Handler in state. Handler()
         * binds to the calling thread's Looper.
         */
        @JvmStatic
        fun getInstance(): BackendRegistry {
            // Every call takes the class lock, even after the instance exists.
            synchronized(BackendRegistry::class.java) {
                if (instance == null) {
                    val registry = BackendRegistry()
                    registry.state = Handler()
                    instance = registry
                }
                return instance!!
            }
        }
    }

    /**
     * Kind 6 prints the owner's simple class name and the entries, for example "Foo{a=1, b=2}".
     * state must be non-null.
     */
    override fun toString(): String {
        // Only kind 6 is formatted. An empty list prints as "Foo{}", and ", " goes only between
        // entries, never after the last one.
        return when (kind) {
            6 -> {
                val sb: ArrayList<String> = this.holder as ArrayList<String>

                val sb2 = StringBuilder(100)
                sb2.append(this.state!!::class.java.simpleName)
                sb2.append('{')
                for (i in sb.indices) {
                    sb2.append(sb[i])
                    if (i < sb.size - 1) {
                        sb2.append(", ")
                    }
                }
                sb2.append('}')
                val sb3 = sb2.toString()
                sb3
            }

            else -> {
                // All other kinds fall back to the default Any.toString.
                super.toString()
            }
        }
    }
}
