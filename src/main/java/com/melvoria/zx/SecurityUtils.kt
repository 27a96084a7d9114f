/*
 * Reports whether the device seems to route traffic through a VPN or a JVM-configured HTTP/HTTPS
 * proxy; isRiskEnvironment ORs the two checks, which are independent and keep no state.
 */
package com.melvoria.zx

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object SecurityUtils {

    fun isRiskEnvironment(context: Context): Boolean {
        return isVpnUsed(context) || isProxyUsed(context)
    }

    fun isVpnUsed(context: Context): Boolean {
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network or no capabilities counts as no VPN, and any exception also yields
            // false.
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isProxyUsed(context: Context): Boolean {
        val proxyHost = System.getProperty("http.proxyHost")
        val proxyPort = System.getProperty("http.proxyPort")

        // HTTPS proxy check
        val proxyHostHttps = System.getProperty("https.proxyHost")
        val proxyPortHttps = System.getProperty("https.proxyPort")

        // A proxy counts only when host and port are both set for the same scheme; a lone host or
        // port is ignored.
        return !proxyHost.isNullOrEmpty() && !proxyPort.isNullOrEmpty() ||
               !proxyHostHttps.isNullOrEmpty() && !proxyPortHttps.isNullOrEmpty()
    }
}
