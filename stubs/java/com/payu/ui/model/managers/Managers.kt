// Stand-in for the PayU SDK (billing service, not rebuilt): checkout UI managers and models.
package com.payu.ui.model.managers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/** Whoever fills a bottom sheet's view. */
interface BottomSheetManager

/** Watches for the network to come back while the checkout is offline. */
object NetworkManager {
    private var receiver: BroadcastReceiver? = null

    fun registerReceiver(context: Context) {
        if (receiver != null) return
        receiver = object : BroadcastReceiver() { override fun onReceive(c: Context, i: Intent) {} }
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
