/*
 * Runs one of several callback behaviours chosen by `kind`, with each behaviour reading its own
 * state from `payload`. Latch kinds count down on completion, event or exception. Kind 4 records
 * how an init attempt ended. Kind 5 forwards requests to a session. A map payload gives each key
 * an event bucket, built on demand, and is filled by `dispatchEvents`.
 */
package app.ads

import ads.AdsConfig
import ads.Callback
import adkit.CompletedFuture
import adkit.Hook
import ads.InitStatus
import ads.InitTask
import ads.Listener2
import ads.LoadingState
import adkit.PendingFuture
import ads.Request
import ads.ResultSink
import ads.Session
import ads.Sink
import adkit.SinkValue
import ads.ThreadPools
import attachments.Attachments
import com.google.android.gms.internal.ads.zzclc
import core.AppHolder
import logging.SdkContext
import registry.Registry
import runtime.Logger2
import safety.ErrorReporter
import app.signin.ActionRunnable
import ads.Cleanable
import tasks.Notifier
import tasks.Observer
import app.util.ViewBindings
import java.util.concurrent.CountDownLatch

// `kind` selects which behaviour the shared callbacks run; `payload` holds the matching state object.
class CallbackHandler(@JvmField var kind: Int, @JvmField var payload: Any?) :
    ResultSink, Hook, Listener2, Observer, Notifier, Cleanable {

    constructor(attachmentHelper: Attachments) : this(10, attachmentHelper)
    /**
     * The holder argument is ignored; a latch of count one means the first completion signal
     * releases every waiter.
     */
    constructor(holder: Any?) : this(9, CountDownLatch(1))
    constructor(l: AdsConfig) : this(7, l)
    constructor() : this(Attachments())
    /**
     * Every kind except 2 starts with an empty bucket map, which the map-based methods below cast
     * `payload` to.
     */
    constructor(kind: Int) : this(kind, if (kind != 2) HashMap<EventKey?, EventBucket>() else null)

    /**
     * Hands the stored `SinkValue` to whichever sink arrives as `value`.
     */
    override fun deliver(value: Any?) {
        val item = payload as SinkValue
        (value as Sink).accept(item)
    }

    override fun onDone() {
        (payload as CountDownLatch).countDown()
    }

    override fun onEvent(arg: Any?) {
        when (kind) {
            // Holds this object's lock so marking the status done, recording elapsed milliseconds
            // since `startTime` and scheduling the follow-up task happen as one step.
            4 -> {
                val msg = arg as String
                synchronized(this) {
                    val h = payload as InitStatus
                    h.done = true
                    h.recordStatus(
                        (Logger2.instance.clock.now() - (payload as InitStatus).startTime).toInt(),
                        "com.google.android.gms.ads.MobileAds", "", true
                    )
                    (payload as InitStatus).executor.execute(InitTask(1, this, msg))
                }
            }
            // Passes the request straight to the session's handler.
            5 -> {
                val params = arg as Request
                (payload as Session).handler.onRequest(params)
            }
            else -> (payload as CountDownLatch).countDown()
        }
    }

    override fun onFailure(error: Throwable) {
        // Only kind 4 reacts: it records an "Internal Error." status and fails the outcome; all
        // other kinds ignore the failure.
        when (kind) {
            4 -> synchronized(this) {
                val h = payload as InitStatus
                h.done = true
                h.recordStatus(
                    (Logger2.instance.clock.now() - (payload as InitStatus).startTime).toInt(),
                    "com.google.android.gms.ads.MobileAds", "Internal Error.", false
                )
                (payload as InitStatus).outcome.fail(Exception())
            }
            else -> {}
        }
    }

    override fun onException(error: Exception) {
        (payload as CountDownLatch).countDown()
    }

    /**
     * Under the state's lock, the first call in state 1 or 2 records the request, moves to state 2
     * and attaches a completion listener. For example, state 1 with `started` false becomes state
     * 2 with `started` true. Later calls get the same future, and any other state gets an already
     * failed one.
     */
    override fun startLoad(arg: Callback): PendingFuture<*> {
        val p = payload as LoadingState
        synchronized(p.lock) {
            val future: PendingFuture<*> = when (p.state) {
                1, 2 -> {
                    if (p.started) p.future
                    else {
                        p.state = 2
                        p.started = true
                        p.request = arg
                        p.tracker.begin()
                        p.future.addListener(ActionRunnable(4, p), ThreadPools.defaultExecutor)
                        p.future
                    }
                }
                else -> CompletedFuture.Failed<Any>(zzclc(1))
            }
            return future
        }
    }

    @Synchronized
    fun dispatchEvents(v: EventMap?) {
        if (v == null) return
        // A crashing map is skipped; if reading its entries throws, the error goes to the reporter
        // and `entries` stays null, so the loop returns.
        val crashing = ErrorReporter.isCrashing(v)
        var entries: Set<Map.Entry<EventKey, List<Event>>>? = null
        if (!crashing) {
            try {
                entries = v.events.entries
            } catch (e: Throwable) {
                ErrorReporter.handle(v, e)
            }
        }
        for (entry in entries ?: return) {
            // Keys for which no bucket can be built are skipped.
            val w: EventBucket = getOrCreateState(entry.key) ?: continue
            val list = entry.value
            for (elem in list) w.add(elem)
        }
    }

    @Synchronized
    fun getKeys(): Set<EventKey?> {
        @Suppress("UNCHECKED_CAST")
        val m = payload as HashMap<EventKey?, EventBucket>
        return m.keys
    }

    @Synchronized
    fun getOrCreateState(key: EventKey?): EventBucket? {
        @Suppress("UNCHECKED_CAST")
        val m = payload as HashMap<EventKey?, EventBucket>
        // A missing bucket is built from the application context; when the registry yields
        // nothing, null is returned and the map is left unchanged.
        var res = m[key]
        if (res == null) {
            val ctx = AppHolder.applicationContext()
            val k = Registry.fromContext(ctx) ?: return null
            res = EventBucket(k, ViewBindings.forContext(ctx))
        }
        if (res == null) return null
        m[key] = res
        return res
    }

    @Synchronized
    fun countEntries(): Int {
        @Suppress("UNCHECKED_CAST")
        val m = payload as HashMap<EventKey?, EventBucket>
        // Locks each bucket while reading it; crashing buckets, or buckets whose pending list
        // throws, count as 0.
        return m.values.sumOf { synchronized(it) { if (ErrorReporter.isCrashing(it)) 0 else try { it.pending.size } catch (e: Throwable) { ErrorReporter.handle(it, e); 0 } } }
    }

    fun logMessage(v: Int, msg: String, ids: List<*>, big: Boolean, small: Boolean) {
        // Levels 2 and 5 prefer the big channel when both flags are true; any other level, such as
        // 3, uses the third-level channel.
        val l = when (v) {
            1 -> (payload as SdkContext).host.channels().firstLevel
            2 -> if (big) (payload as SdkContext).host.channels().secondLevelBig
            else if (small) (payload as SdkContext).host.channels().secondLevelSmall else (payload as SdkContext).host.channels().secondLevel
            4 -> (payload as SdkContext).host.channels().fourthLevel
            5 -> if (big) (payload as SdkContext).host.channels().fifthLevelBig
            else if (small) (payload as SdkContext).host.channels().fifthLevelSmall else (payload as SdkContext).host.channels().fifthLevel
            else -> (payload as SdkContext).host.channels().thirdLevel
        }
        // Message position differs by arity: first with three ids, last with one or two; zero or
        // more than three ids log the message alone.
        when (ids.size) {
            3 -> l.logThreeArgs(msg, ids[0], ids[1], ids[2])
            2 -> l.logTwoArgs(ids[0], ids[1], msg)
            1 -> l.logOneArg(ids[0], msg)
            else -> l.log(msg)
        }
    }
}
