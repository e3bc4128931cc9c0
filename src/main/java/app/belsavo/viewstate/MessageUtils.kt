/*
 * Shows user messages as snackbars and toasts, and holds bit-level helpers over ml.a_2 and ml.b_2
 * values. showFragmentSnackbar and the MiscUtils view-state handler both route into
 * showErrorSnackbar, which resolves the text and then styles the bar. encodeReedSolomon and
 * stuffBits each walk a bit sequence in words of wordSize bits, highest bit first.
 */
package app.belsavo.viewstate

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.app.clivi.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import eh.vb_2
import eh.wb_2
import java.lang.ref.WeakReference
import kh.t0_2
import kh.v0_2
import ads.ig_2

object MessageUtils : t0_2, ig_2 {
    /**
     * Nothing happens when activity is null; otherwise activity is not used further, and only view
     * and message shape the bar.
     */
    fun showSnackbar(activity: Activity?, view: View, message: String) {
        activity?.apply {
            val snackbar = WeakReference(Snackbar.k(view, message, Snackbar.LENGTH_LONG)).get()!!
            snackbar.m()
        }
    }

    fun showErrorSnackbar(context: Context, view: View, messages: String? = context.getString(R.string.alert_message_error), resourceId: Int? = R.string.alert_message_error) {
        // Text falls back in order: messages, then the string for resourceId, then
        // alert_message_error. Since messages defaults to that same string, only an explicit null
        // reaches the later steps.
        val message = messages ?: resourceId?.let { context.getString(it) } ?: context.getString(R.string.alert_message_error) ?: ""
        val snackbar = WeakReference(Snackbar.k(view, message, Snackbar.LENGTH_LONG)).get()!!
        val snackBarView = snackbar.c
        (snackBarView.findViewById<View>(R.id.snackbar_text) as TextView).apply {
            snackBarView.setBackgroundResource(R.drawable.bg_snackbar_gradient)
            val font = a2.g_2.b(context, R.font.poppins_regular)
            setTextColor(z1.a_2.b(this.context, R.color.colorSnackBarSuccessText))
            setTypeface(font)
            snackbar.c.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
            maxLines = 5
            snackbar.m()
        }
    }

    fun showFragmentSnackbar(fragment: Fragment?, view: View, message: String?) {
        fragment?.apply {
            R1()?.let {
                // resourceId is null here, so a null message falls straight to
                // alert_message_error.
                showErrorSnackbar(it, view, message, null)
            }
        }
    }

    fun showToast(context: Context, message: String?) {
        // A null message shows no toast.
        message?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Every entry is one of the word sizes encodeReedSolomon accepts, and the entries never
     * decrease.
     */
    val WORD_SIZES = intArrayOf(
        4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12
    )

    fun encodeReedSolomon(bitString: ml.a_2, eccBits: Int, wordSize: Int): ml.a_2 {
        // Leftover bits past the last whole word are ignored: 20 bits with wordSize 6 give three
        // words.
        val dataWords = bitString.z / wordSize
        // Pick the Galois field that matches the word size
        val field = when (wordSize) {
            4 -> nl.a_2.j
            6 -> nl.a_2.i
            8 -> nl.a_2.l
            10 -> nl.a_2.h
            12 -> nl.a_2.g
            else -> throw IllegalArgumentException("Unsupported word size $wordSize")
        }
        val rs = n5.i_2(field)
        // totalWords must be at least dataWords, or the fill loop below writes past eccWords and
        // throws ArrayIndexOutOfBoundsException.
        val totalWords = eccBits / wordSize
        val eccWords = IntArray(totalWords)

        for (i in 0 until dataWords) {
            var value = 0
            for (j in 0 until wordSize) {
                if (bitString.d(i * wordSize + j)) {
                    // Bit j goes to position wordSize - j - 1, so the first bit is the most
                    // significant: with wordSize 4, set bits at j = 0 and j = 3 give 9.
                    value = value or (1 shl (wordSize - j - 1))
                }
            }
            eccWords[i] = value
        }

        rs.b(eccWords, totalWords - dataWords)

        // The widths passed below add up to eccBits: with eccBits 40 and wordSize 6, a 4-bit zero
        // lead plus six 6-bit words makes 40.
        val nullBits = eccBits % wordSize
        val eccBitsString = ml.a_2()
        eccBitsString.b(0, nullBits)

        for (i in 0 until totalWords) {
            eccBitsString.b(eccWords[i], wordSize)
        }

        return eccBitsString
    }

    // Draws square rings every second step around the center, then the orientation marks.
    fun setAlignmentPattern(matrix: ml.b_2, center: Int, size: Int) {
        var i: Int
        var j: Int = 0
        // Half-widths j = 0, 2, 4 and so on below size are used; j = 0 touches only the center,
        // and the matrix must cover center ± size.
        while (j < size) {
            i = center - j
            while (i <= center + j) {
                matrix.b(i, center - j)
                matrix.b(i, center + j)
                matrix.b(center - j, i)
                matrix.b(center + j, i)
                i++
            }
            j += 2
        }

        matrix.b(center - size, center - size) // top-left corner
        matrix.b(center - size + 1, center - size) // one pixel diagonals on each of the corners
        matrix.b(center - size, center - size + 1)
        matrix.b(center + size, center - size) // top-right corner
        matrix.b(center + size, center - size + 1)
        matrix.b(center + size, center + size - 1) // bottom-right corner
    }

    fun stuffBits(wordSize: Int, bitStream: ml.a_2): ml.a_2 {
        val out = ml.a_2()

        val n = bitStream.z
        // The mask keeps every bit but the lowest, so wordSize 4 gives 14 (1110) and only the top
        // wordSize - 1 bits are tested.
        val mask = (1 shl wordSize) - 2

        var i = 0
        while (i < n) {
            // Read the next word; bits past the end count as ones
            var count = 0
            for (j in 0 until wordSize) {
                if (i + j >= n || bitStream.d(i + j)) { // out of range or 1?
                    count = count or (1 shl (wordSize - 1 - j))
                }
            }

            val masked = count and mask
            if (masked == mask) {
                // All ones - insert explicit zero
                out.b(masked, wordSize)
                // Stepping back one bit consumes only wordSize - 1 input bits: 1111 with wordSize
                // 4 writes 1110 and advances by 3.
                --i
            } else if (masked == 0) {
                // All zeros - insert explicit one
                out.b(count or 1, wordSize)
                --i
            } else {
                out.b(count, wordSize)
            }
            i += wordSize
        }

        return out
    }

    override fun a(): Any? {
        v0_2.a
        // The cast throws ClassCastException when vb_2.z.y.a() returns anything other than a wb_2.
        return (vb_2.z.y.a() as wb_2).b()
    }

    /**
     * Accepts and discards the value.
     */
    override fun d(value: Any?) {}
}
