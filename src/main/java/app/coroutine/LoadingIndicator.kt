/*
 * Gathers static helpers together with a handler class whose channel-storage methods do nothing.
 * The companion tracks one progress dialog through the weak reference dialogRef:
 * showProgressDialog sets it and dismissProgressDialog reads it, so the dialog one call starts is
 * the one the other closes. Other helpers show a dialog over a blurred window capture, resolve
 * overrides into an ordered set, test a JSON array of regexes and escape bytes for printing.
 * Instances return empty or null for channel reads, read the resolved config in get and turn
 * failed RPC responses into IOException.
 */
package app.coroutine

import adlog.Logger2
import ads.ByteString
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import callbacks.ItemCallback
import callbacks.ListHolder
import com.app.clivi.R
import config.ConfigProvider
import config.ResolvedConfig
import descriptors.ErrorReporter
import descriptors2.ClassDescriptor
import descriptors2.ValueParameterDescriptor
import events.EventHandler
import holder.Wrapper
import images.BitmapUtils
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.AbstractCollection
import java.util.Date
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import javamodel.JavaClassDescriptor
import kotlin.coroutines.Continuation
import names.Name
import org.json.JSONArray
import overriding.OverridingUtil
import resolve.OverrideCollector
import rpc.RpcHandler
import rpc.RpcResponse

/**
 * Instances keep no state, so DEFAULT, NO_OP and SHARED are distinct objects that behave the same.
 */
class LoadingIndicator : RpcHandler, ItemCallback, EventHandler {

    companion object {
        /**
         * Refers to the last progress dialog created, or to null after a call with a null context;
         * because the reference is weak, it does not by itself keep the dialog alive.
         */
        @JvmField
        var dialogRef : WeakReference<Dialog>? = null

        @JvmField
        val NO_DECISION = Symbol("NO_DECISION")

        @JvmField
        val DEFAULT = LoadingIndicator()

        @JvmField
        val NO_OP = LoadingIndicator()

        @JvmField
        val RESUME_TOKEN = Symbol("RESUME_TOKEN")

        @JvmField
        val SHARED = LoadingIndicator()

        /**
         * One shared zero-length array, so code that needs an empty continuation array does not
         * have to allocate one.
         */
        @JvmField
        val EMPTY_CONTINUATIONS = emptyArray<Continuation<*>>()

        @JvmStatic
        fun dismissProgressDialog() {
            // A null reference, a collected dialog or a dialog that is not showing all make this a
            // no-op.
            dialogRef?.let {
                it.get()
                    ?.takeIf {
                        it.isShowing
                    }?.dismiss()
            }
        }

        @JvmStatic
        fun getAnnotationParameterByName(
            name: Name,
            annotationClass: ClassDescriptor
        ): ValueParameterDescriptor? {
            // Only an annotation class with exactly one constructor is searched; zero or several
            // constructors give null, as does a name that no parameter has.
            val constructors = annotationClass.constructors()
            if (constructors.size != 1) {
                return null
            }
            for (parameter in constructors.iterator().next().valueParameters()) {
                if (parameter.name == name) {
                    return parameter
                }
            }
            return null
        }

        @JvmStatic
        fun resolveOverrides(
            name: Name,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: OverridingUtil,
            isStaticContext: Boolean
        ): LinkedHashSet<Any?> {
            // The set is handed to the OverrideCollector; whatever generateOverrides adds through
            // it comes back in insertion order, with duplicates dropped.
            val result = LinkedHashSet<Any?>()
            overridingUtil.generateOverrides(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                OverrideCollector(errorReporter, result, isStaticContext)
            )
            return result
        }

        @JvmStatic
        fun resolveOverridesForNonStaticMembers(
            name: Name,
            membersFromSupertypes: AbstractCollection<*>,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: OverridingUtil
        ): LinkedHashSet<Any?> {
            // Delegates with isStaticContext set to false.
            return resolveOverrides(
                name, membersFromSupertypes, membersFromCurrent, classDescriptor,
                errorReporter, overridingUtil, false
            )
        }

        @JvmStatic
        fun resolveOverridesForStaticMembers(
            name: Name,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: AbstractCollection<*>?,
            classDescriptor: JavaClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: OverridingUtil
        ): LinkedHashSet<Any?> {
            // Delegates with isStaticContext set to true, for a JavaClassDescriptor.
            return resolveOverrides(
                name, membersFromSupertypes, membersFromCurrent, classDescriptor,
                errorReporter, overridingUtil, true
            )
        }

        // Shows the layout in a dialog over a blurred capture of the activity window.
        @JvmStatic
        fun showBlurredDialog(activity: FragmentActivity, layout: LinearLayout): Dialog {
            val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar)
            dialog.setCancelable(true)
            dialog.setContentView(layout)
            // The !! throws NullPointerException if the activity has no window.
            val rootView = activity.window?.decorView!!.rootView
            // The capture happens before dialog.show(), so the blurred image holds the activity
            // content without the dialog.
            val bitmap: Bitmap = BitmapUtils.blur(BitmapUtils.captureView(rootView), 50)
            layout.background = BitmapDrawable(activity.resources, bitmap)
            dialog.show()
            return dialog
        }

        @JvmStatic
        fun showProgressDialog(context: Context?) {

            // While the tracked dialog is showing, the call returns at once, so repeated calls do
            // not stack a second dialog.
            if (dialogRef?.get()?.isShowing == true) return

            val dialog = context?.let {
                Dialog(context)
            }
            // dialogRef is replaced before the null check, so a null context leaves it pointing at
            // null and a later dismiss does nothing.
            dialogRef = WeakReference(dialog)
            dialogRef?.get()?.window?.decorView
                ?.setBackgroundColor(Color.TRANSPARENT)
            if (dialog == null) return


            val progressBar =  ProgressBar(context)
            progressBar.indeterminateDrawable =
                context?.getDrawable(R.drawable.progress_gradient)

            dialogRef?.get()?.setTitle(null)
            // The dialog is not cancelable and has no cancel listener, so back presses do not
            // close it; dismissProgressDialog is what removes it.
            dialogRef?.get()?.setCancelable(false)
            dialogRef?.get()?.setOnCancelListener(null)
            dialogRef?.get()?.addContentView(
                progressBar,
                android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            dialogRef?.get()?.show()
        }

        // True when any pattern of the array matches the start of the value.
        @JvmStatic
        fun hasRegexMatch(patterns: JSONArray?, value: String?): Boolean {
            // A null array or a null value gives false at once.
            if (patterns != null && value != null) {
                for (i in 0 until patterns.length()) {
                    val pattern = patterns.optString(i)
                    try {
                        // lookingAt anchors at the start only: pattern "ab" matches "abc" but not
                        // "cab". An empty array gives false.
                        if (Pattern.compile(pattern).matcher(value).lookingAt()) {
                            return true
                        }
                    } catch (e: PatternSyntaxException) {
                        // A pattern that fails to compile is reported and skipped, so the later
                        // patterns are still tried.
                        Logger2.instance.exceptionReporter.report("RtbAdapterMap.hasAtleastOneRegexMatch", e)
                    }
                }
            }
            return false
        }

        // Escapes quotes, backslashes and control bytes; other non-printable bytes become octal escapes.
        @JvmStatic
        fun escapeBytes(bytes: ByteString): String {
            val wrapper = Wrapper(7, bytes)
            val builder = StringBuilder((wrapper.value as ByteString).size())
            var i = 0
            while (i < (wrapper.value as ByteString).size()) {
                // byteAt gives a signed byte, so toInt turns 0x80 through 0xFF into negative
                // numbers; these skip every case above and end up in the octal branch.
                val b = (wrapper.value as ByteString).byteAt(i).toInt()
                when (b) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        if (b in 32..126) {
                            builder.append(b.toChar())
                        } else {
                            builder.append('\\')
                            // The masks keep only the low eight bits, so sign extension does not
                            // matter: byte 0xE9 (int -23) has bits 11 101 001 and is written as
                            // \351.
                            builder.append(((b ushr 6 and 3) + 48).toChar())
                            builder.append(((b ushr 3 and 7) + 48).toChar())
                            builder.append(((b and 7) + 48).toChar())
                        }
                    }
                }
                i++
            }
            return builder.toString()
        }
    }

    override suspend fun insertChannel(channel: Channel) = Unit

    override suspend fun removeChannel(cid: String) = Unit

    override suspend fun clearChannel(cid: String) = Unit

    /**
     * The supplier's result is cast to ResolvedConfig, so any other type throws
     * ClassCastException.
     */
    override fun get(): Any? {
        ListHolder.items
        return (ConfigProvider.instance.supplier.get() as ResolvedConfig).value()
    }

    override suspend fun clear() = Unit

    @Throws(IOException::class)
    override fun handle(response: RpcResponse): Any? {
        // A successful response must hold a Bundle or null, or the cast throws; a failure is
        // rethrown as IOException with message SERVICE_NOT_AVAILABLE and the response's exception
        // as its cause.
        if (response.isSuccessful()) {
            return response.result() as Bundle?
        }
        if (Log.isLoggable("Rpc", 3)) {
            val length = response.exception().toString().length
            StringBuilder(length + 22)
        }
        throw IOException("SERVICE_NOT_AVAILABLE", response.exception())
    }

    override suspend fun updateMessage(cid: String, message: Message) = Unit

    override suspend fun insertChannels(channels: Collection<*>) = Unit

    /**
     * Channel reads return empty lists or null, matching the writes above, which do nothing.
     */
    override suspend fun selectChannels(cids: List<*>, forceCache: Boolean): List<Any> = emptyList()

    override suspend fun selectRecent(limit: Int): List<Any> = emptyList()

    override suspend fun setDeletedAt(cid: String, deletedAt: Date) = Unit

    override suspend fun selectChannel(cid: String): Any? = null

    override suspend fun selectLastMessage(cid: String): Any? = null
}
