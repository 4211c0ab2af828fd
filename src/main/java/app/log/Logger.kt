package app.log

import android.util.Log

/**
 * Minimal internal logger for the library.
 */
object Logger {

    /**
     * Receives warning messages.
     */
    fun interface LogSink {
        fun log(msg: String)
    }

    /**
     * The initializer and init both assign LogcatSink, so the sink starts as Logcat either way.
     */
    private var sink: LogSink? = LogcatSink

    init {
        installDefaultSink()
    }

    /**
     * Returns null only if sink is ever cleared; callers must handle null.
     */
    fun getSink(): LogSink? = sink

    /** Restores the default Android `Log`-based sink. */
    @JvmStatic
    fun installDefaultSink() {
        sink = LogcatSink
    }

    private object LogcatSink : LogSink {
        override fun log(msg: String) {
            // Every warning goes to Logcat under one fixed tag.
            Log.w("RecyclerViewDivider", msg)
        }
    }
}
