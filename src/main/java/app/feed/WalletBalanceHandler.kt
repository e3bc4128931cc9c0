/*
 * Takes a wallet balance response, saves the balance as a string through the activity's wallet
 * repository in a coroutine, and shows it in the toolbar. A null response only sets the text to 0.
 */
package app.feed

import android.icu.text.CompactDecimalFormat
import android.os.Build
import app.lifecycle.ChatUtils
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.WalletBalanceData
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.home.getWalletRepository
import com.app.clivi.ui.home.saveBalance
import kotlinx.coroutines.launch
import java.util.Locale

class WalletBalanceHandler(private val activity: HomeActivity) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        // Wallet Response
        if (response != null) {
            val balance = (response.data as WalletBalanceData?)?.walletBalance

            // The save is launched and not awaited, so the toolbar text below is set without
            // waiting for the save to finish.
            ChatUtils.getLifecycleScope(activity).launch {
                val pref = activity.getWalletRepository()
                pref.saveBalance(balance.toString())
            }

            // set wallet balance
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                val format = CompactDecimalFormat.getInstance(Locale.getDefault(), CompactDecimalFormat.CompactStyle.SHORT)
                activity.binding.toolbar.tvBalance.text = format.format(balance ?: 0)
            }
            else
                activity.binding.toolbar.tvBalance.text = balance.toString()
        }
        // No response: show a zero balance
        else activity.binding.toolbar.tvBalance.text = "0"
    }
}
