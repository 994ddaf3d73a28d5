/*
 * Collects static helpers in one object. Most of them probe the device and its settings to build a
 * large keyed device report. The rest cover elliptic-curve key and curve lookups, key checks that
 * throw jose4j exceptions, coroutine jobs, byte channels and TLS setup, emoji font metadata, and a
 * cached checkout configuration. The report starts at buildDeviceInfo, which first calls
 * initSystemServices to fill the shared telephony, Wi-Fi and Bluetooth fields. It then runs many
 * probes: each readable value goes into one map under a code key, and each unreadable one goes
 * into a second map with a reason code. isInstantApp2 and isCnDevice cache their answers in
 * nullable fields, and the curve-name helpers fall back on one another.
 */
package com.google.android.gms.common.wrappers

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.rtt.WifiRttManager
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.text.format.Formatter
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings

import androidx.annotation.RequiresApi
import androidx.appcompat.view.c
import androidx.core.app.j
import androidx.core.app.k
import androidx.core.content.ContextCompat as h
import androidx.emoji2.text.v
import androidx.emoji2.text.w
import androidx.recyclerview.widget.RecyclerView.LayoutParams as i0

import ch.qos.logback.core.net.ssl.g

import com.selbevo.collectivenew.Activites.ActivityUtils
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentType
import com.payu.checkoutpro.models.PayUCheckoutProConfig
import com.wibmo.threeds2.sdk.pojo.DeviceInfo

import io.ktor.http.E
import io.ktor.http.y
import io.ktor.network.sockets.r
import io.ktor.network.tls.J
import io.ktor.network.tls.b0
import io.ktor.utils.io.D
import io.ktor.utils.io.I
import io.ktor.utils.io.L

import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigInteger
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SignatureException
import java.security.cert.CertificateException
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAKey
import java.security.spec.InvalidKeySpecException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Enumeration
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import kotlinx.coroutines.T
import kotlinx.coroutines.channels.p
import kotlinx.coroutines.j0

import org.bouncycastle.asn1.n
import org.bouncycastle.asn1.x9.f
import org.bouncycastle.crypto.params.e
import org.bouncycastle.jce.spec.d

/**
 * The fields are plain mutable statics shared by every caller. Of the methods that read or write
 * them, only isInstantApp2 is marked synchronized.
 */
object a {
    /**
     * Application context that instantAppCache was computed for. A cached answer is reused only
     * while the caller's application context is this exact instance, compared by identity.
     */
    @JvmField
    var appContext: Context? = null
    /**
     * Cached instant-app answer. Null means it has not been computed yet or is being recomputed.
     */
    @JvmField
    var instantAppCache: Boolean? = null
    /**
     * Filled once by isCnDevice from the watch hardware feature. It stays null until then and does
     * not affect isCnDevice's result.
     */
    @JvmField
    var watchFeatureCache: Boolean? = null
    /**
     * Filled once by isCnDevice from the cn.google system feature. Later calls reuse it without
     * asking the package manager again.
     */
    @JvmField
    var cnFeatureCache: Boolean? = null
    @JvmField
    var leanbackFeatureCache: Boolean? = null
    @JvmField
    var embeddedFeatureCache: Boolean? = null

    /**
     * Set by initSystemServices only when READ_PHONE_STATE is granted. buildDeviceInfo treats null
     * as the signal to record every telephony key in its list with reason RE03.
     */
    @JvmField
    var telephonyManager: TelephonyManager? = null
    /**
     * Set by initSystemServices only when ACCESS_WIFI_STATE is granted. While it is null,
     * buildDeviceInfo records A028 through A038 as RE03.
     */
    @JvmField
    var wifiManager: WifiManager? = null
    /**
     * Set together with bluetoothAdapter, and only when both BLUETOOTH and BLUETOOTH_CONNECT are
     * granted.
     */
    @JvmField
    var bluetoothManager: BluetoothManager? = null
    /**
     * The adapter taken from bluetoothManager. It can still be null when the manager has no
     * adapter, and buildDeviceInfo then records A039 to A041 as RE03.
     */
    @JvmField
    var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * Answers whether the app runs as an instant app, cached per application context. When t() on
     * the imported util class is true, the package manager answers directly. Otherwise the answer
     * is true if the caller's class loader can load the instant-apps runtime class, and false on
     * ClassNotFoundException. Other loading errors propagate.
     */
    @JvmStatic
    @Synchronized
    fun isInstantApp2(context: Context): Boolean {
        val applicationContext = context.applicationContext
        val context2 = appContext
        if (context2 != null) {
            val cached = instantAppCache
            if (cached != null && context2 === applicationContext) {
                return cached
            }
        }
        // Cleared before recomputing, so the old answer cannot be returned later if the lookup
        // below throws.
        instantAppCache = null
        if (com.payu.socketverification.util.a.t()) {
            instantAppCache = applicationContext.packageManager.isInstantApp
        } else {
            try {
                context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                instantAppCache = true
            } catch (unused: ClassNotFoundException) {
                instantAppCache = false
            }
        }
        // The context is stored only after a new answer exists. The identity check above therefore
        // matches only a context whose answer was actually computed.
        appContext = applicationContext
        return instantAppCache!!
    }

    /**
     * Returns true when the device declares the cn.google feature, but only on API 30 and above
     * when t() is true. Both feature lookups are cached in the shared fields, so repeat calls skip
     * the package manager.
     */
    @JvmStatic
    fun isCnDevice(context: Context): Boolean {
        val pm = context.packageManager
        if (watchFeatureCache == null) watchFeatureCache = pm.hasSystemFeature("android.hardware.type.watch")
        if (cnFeatureCache == null) cnFeatureCache = context.packageManager.hasSystemFeature("cn.google")
        return cnFeatureCache!! && (!com.payu.socketverification.util.a.t() || Build.VERSION.SDK_INT >= 30)
    }



    /**
     * Returns an Array of the enabled input methods, each turned into its toString text. The
     * declared type is Any so buildDeviceInfo can store it directly as A074. A null context throws
     * at the !! before any lookup.
     */
    @JvmStatic
    fun getEnabledInputMethods(context: Context?): Any {
        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val enabledInputMethodList = arrayListOf<Any>()

        for (index in 0 until imm.enabledInputMethodList.size) {
            enabledInputMethodList.add(imm.enabledInputMethodList[index].toString())
        }

        return  enabledInputMethodList.toTypedArray()

    }



    /**
     * function to get the package names of the installed non-system applications
     */
    @JvmStatic
    fun getInstalledUserApps(context: Context): Any {
        // The result is an Array typed as Any, stored as A125 in the device report.
        val apps = mutableListOf<Any>()

        val packages = context.packageManager.getInstalledApplications(0)

        for (packageInfo in packages) {
            // FLAG_SYSTEM has the value 1, so the masked flags equal 1 exactly when the system bit
            // is set and the package is skipped.
            if ((packageInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 1) {
                // System application
                continue
            } else {
                apps.add(packageInfo.packageName)

            }
        }
        ArrayList(apps)
        return  apps.toTypedArray()

    }

    /**
     * Calls WifiManager.isDualBandSupported through reflection and returns "1" or "0". Any of the
     * four caught reflection failures is printed and gives an empty string, which buildDeviceInfo
     * turns into reason RE02 for A146.
     */
    @JvmStatic
    @SuppressLint("PrivateApi")
    fun getDualBandSupport(context: Context): String {
        val wifi: WifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        try {
            val wifiManager = Class.forName("android.net.wifi.WifiManager")
            val mID: Method = wifiManager.getMethod("isDualBandSupported")
            val iThis: Any = wifi
            return if (mID.invoke(iThis) as Boolean) "1" else "0"
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * Returns "1" when the Wi-Fi RTT service reports itself available and "0" otherwise. Any
     * exception also gives "0", for example when the service is missing and the cast fails.
     */
    @JvmStatic
    @RequiresApi(api = Build.VERSION_CODES.P)
    fun getWifiRttAvailable(context: Context): String {
        return try {
            val mWifiRttManager =
                context.getSystemService(Context.WIFI_RTT_RANGING_SERVICE) as WifiRttManager
            if (mWifiRttManager.isAvailable) {
                "1"
            } else {
                "0"
            }
        } catch (exception: Exception) {
            "0"

        }

    }

    /**
     * Returns the type name of the Wi-Fi network info. If the platform returns no Wi-Fi network
     * info, the !! throws a NullPointerException, and nothing here or in buildDeviceInfo catches
     * it.
     */
    @JvmStatic
    @RequiresApi(api = Build.VERSION_CODES.Q)
    fun getWifiNetworkType(context: Context): String {
        return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkInfo(
            ConnectivityManager.TYPE_WIFI
        )!!.typeName
    }

    /**
     * Get Ringer mode
     */
    @JvmStatic
    fun getRingerModeStatus(context: Context): String = if (((context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getRingerMode()) != 0)
        "1"
    else
        "0"   //  "1" unless the ringer is silent (AudioManager.RINGER_MODE_SILENT)

    /**
     * Finds the interface named wlan0, in any letter case, and formats its hardware address as
     * upper-case hex pairs joined by dashes. For example, the bytes 0A 1B 2C 3D 4E 5F give
     * 0A-1B-2C-3D-4E-5F. It returns an empty string when no such interface exists, when the
     * interface has no hardware address, or when enumeration throws.
     */
    @JvmStatic
    fun getWlanMacAddress():String{
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                if (!intf.name.equals("wlan0", ignoreCase = true)) continue
                val macBytes = intf.hardwareAddress ?: return ""

                val builder = StringBuilder()
                Log.e("Get MAC address", "getMacAddr: ${builder.toString()}")
                for (aMacByte1 in macBytes) {
                    // Java's formatter prints a negative byte in its 8-bit form, so -1 gives FF
                    // rather than FFFFFFFF. Each pair ends with a colon, which is fixed up below.
                    builder.append(String.format("%02X:", aMacByte1))
                }
                if (builder.isNotEmpty()) {
                    // Drops the trailing colon, so a 6-byte address has five separators before the
                    // colons become dashes.
                    builder.deleteCharAt(builder.length - 1)
                }

                return builder.toString().replace(":","-")
            }
        } catch (ex: java.lang.Exception) {
            Log.e("TAG", "getMacAddr: ", ex)
        }

        return ""
    }

    /**
     * Returns the bonded device names in List.toString form, such as [Headset, Car]. It returns
     * null when there are none or no default adapter exists, because a null adapter gives an empty
     * set. Without BLUETOOTH_CONNECT it writes RE03 under A149 into the passed reason map before
     * returning null.
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun getBondedDeviceNames(context: Context, paramList: HashMap<String, String>): String? {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // The 0 compared against is PackageManager.PERMISSION_GRANTED.
        if (h.checkSelfPermission(context, android.Manifest.permission.BLUETOOTH_CONNECT) != 0) {
            paramList["A149"] = "RE03"
            return null
        }
        val pairedDevices = ArrayList<String>()

        for (device in bluetoothAdapter?.bondedDevices.orEmpty()) {
            pairedDevices.add(device.name)
        }
        if (pairedDevices.size > 0) {
            return pairedDevices.toString()
        }
        return null
    }

    /**
     * Returns the SSID exactly as WifiInfo reports it. When the name is valid UTF-8, the platform
     * wraps it in double quotes.
     */
    @JvmStatic
    fun getWifiSsid(context: Context): String {
        val manager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = manager.connectionInfo
        return wifiInfo.ssid
    }

    /**
     * Returns the ANDROID_ID secure setting, or null if the setting is absent.
     */
    @JvmStatic
    fun getAndroidId(context: Context): String? {
        var serial: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (Build.VERSION.SDK_INT >= 29) {
            serial = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
        return serial
    }

    /**
     * Reports, as a decimal string, the total size in bytes of the filesystem that holds the
     * system root directory.
     */
    @JvmStatic
    fun getTotalStorageBytes(): String {
        val stat = StatFs(Environment.getRootDirectory().absolutePath)
        return "${stat.totalBytes}"
    }


    /**
     * Reads the adapter's address through its private mService field and that object's getAddress
     * method, both by reflection, and stores it as A039 in paramList. A missing default adapter
     * gives reason RE02. An empty address, a null mService, or any of the four caught reflection
     * failures gives RE03. Other exceptions propagate, such as a null address failing the cast to
     * String.
     */
    @JvmStatic
    fun collectBluetoothMac(paramList: HashMap<String, Any?>, rptList: HashMap<String, String>) {
        val bt = BluetoothAdapter.getDefaultAdapter()
        if (bt == null) {
            rptList["A039"] = "RE02"
            return
        }
        try {
            // Access mService from the adapter
            val serviceField = bt.javaClass.getDeclaredField("mService")
            serviceField.isAccessible = true
            // isAccessible must be set first, or reading the private field throws
            // IllegalAccessException, which ends in RE03.
            val btManagerService = serviceField.get(bt)

            val mac = btManagerService?.let {
                val getAddressMethod = it.javaClass.getMethod("getAddress")
                getAddressMethod.invoke(it) as String
            } ?: ""

            // A null service object also lands here, because the elvis turns it into the empty
            // string.
            if (mac != "") {
                paramList["A039"] = mac
            } else {
                rptList["A039"] = "RE03"
            }
        } catch (e: NoSuchFieldException) {
            //NoSuchFieldException if mService is not available
            rptList["A039"] = "RE03"
        } catch (e: NoSuchMethodException) {
            //NoSuchMethodException if getAddress() not available
            rptList["A039"] = "RE03"
        } catch (e: IllegalAccessException) {
            //IllegalAccessException if mService cannot be accessed
            rptList["A039"] = "RE03"
        } catch (e: InvocationTargetException) {
            //InvocationTargetException if getAddress() throws
            rptList["A039"] = "RE03"
        }
    }

    /**
     * Returns true only if every listed permission is granted, stopping at the first one that is
     * denied. An empty array returns true.
     */
    @JvmStatic
    fun hasAllPermissions(con: Context, permissions: Array<String>): Boolean {
        for (perm in permissions) {
            if (h.checkSelfPermission(con, perm)
                !=
                android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Returns the first locale of the current configuration, for example en_US. buildDeviceInfo
     * then replaces the underscore with a dash to get en-US.
     */
    @JvmStatic
    fun getLocaleString(context: Context): String {
        return context.getResources().getConfiguration().getLocales().get(0).toString()
    }

    /**
     * Formats the display metrics as width x height in pixels, for example 1080x2340.
     */
    @JvmStatic
    fun getScreenSize(context: Context): String {
        val displayMetrics: DisplayMetrics = context
            .getResources()
            .getDisplayMetrics()
        val screenWidth: Int = displayMetrics.widthPixels
        val screenHeight: Int = displayMetrics.heightPixels
        return screenWidth.toString() + "x" + screenHeight
    }

    /**
     * Walks all network infos and answers from the first connected entry whose type name is WIFI
     * or MOBILE, in the platform's order. For mobile it returns the first non-loopback IPv4
     * address found on any interface. It returns null when no such address exists, when
     * enumeration throws, or when neither type is connected.
     */
    @JvmStatic
    fun getIpAddress2(context: Context): String? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni = manager.allNetworkInfo
        for (nets in ni) {
            if (nets.getTypeName().equals("WIFI", ignoreCase = true))
                if (nets.isConnected())
                    // On Wi-Fi, ACCESS_WIFI_STATE is checked again and null is returned without
                    // it. formatIpAddress reads the int low byte first, so 0x0100A8C0 becomes
                    // 192.168.0.1.
                    return if (hasAllPermissions(
                            context,
                            arrayOf("android.permission.ACCESS_WIFI_STATE")
                        )
                    ) Formatter.formatIpAddress(
                        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.ipAddress
                    ) else null
            // Checked separately for each entry: a Wi-Fi entry that is not connected falls through
            // here and, failing the MOBILE test, moves on to the next entry.
            if (nets.getTypeName().equals("MOBILE", ignoreCase = true))
                if (nets.isConnected()) {
                    try {
                        val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
                        while (en.hasMoreElements()) {
                            val intf = en.nextElement()
                            val enumIpAddr: Enumeration<InetAddress> = intf.getInetAddresses()
                            while (enumIpAddr.hasMoreElements()) {
                                val inetAddress = enumIpAddr.nextElement()
                                if (!inetAddress.isLoopbackAddress() && inetAddress is Inet4Address) {
                                    return inetAddress.getHostAddress().toString()
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        Log.e("Current IP", ex.toString())
                    }
                    return null
                }
        }
        return null
    }

    /**
     * Assigns each shared manager only when its permissions are granted. Otherwise the field is
     * left as it was, so a value set by an earlier call survives a later call made after the
     * permission was revoked.
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun initSystemServices(context: Context) {
        // This single permission gates the TelephonyManager, and with it the whole telephony block
        // of buildDeviceInfo.
        if (hasAllPermissions(context, arrayOf("android.permission.READ_PHONE_STATE"))) {
            telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        }
        if (hasAllPermissions(context, arrayOf("android.permission.ACCESS_WIFI_STATE"))) {
            wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifiManager!!.connectionInfo
        }
        // Both Bluetooth permissions must be granted. If either is missing, the fields keep their
        // previous values.
        if (hasAllPermissions(context, arrayOf("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_CONNECT"))) {
            bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            bluetoothAdapter = bluetoothManager!!.adapter
        }
    }

    /**
     * Builds the device report. Each collected value goes into paramList under its code, and each
     * value that cannot be collected goes into rptList with a reason code such as RE02, RE03 or
     * RE04. initSystemServices must run first, because the telephony, Wi-Fi and Bluetooth sections
     * branch on the shared fields it sets. Values are not all strings: A002 can be an Int, and
     * A054, A055, A073, A074 and A125 hold arrays. A key can appear in both maps, as A039 can.
     */
    @JvmStatic
    fun buildDeviceInfo(context: Context): DeviceInfo {
        val paramList = HashMap<String, Any?>()
        // look up the system services that the granted permissions allow
        initSystemServices(context)
        // reason codes for the values that could not be collected
        val rptList = HashMap<String, String>()


        // Inside this block, a bare put writes to paramList. Reason codes are written to rptList
        // explicitly.
        with(paramList) {
            put("C001", "Android")
            put("C002", Build.MANUFACTURER + " " + Build.MODEL)
            try {
                // Uses the public VERSION_CODES field at index SDK_INT and takes its name. An
                // index past the end, or any other exception, records C003 as RE04 instead.
                val fields = Build.VERSION_CODES::class.java.fields
                val sdkInt = Build.VERSION.SDK_INT
                put("C003", "Android " + fields[sdkInt].name + " " + Build.VERSION.RELEASE + " API " + sdkInt)
            } catch (ex: Exception) {
                rptList["C003"] = "RE04"
            }
            put("C004", Build.VERSION.RELEASE)
            put("C005", getLocaleString(context).replace("_","-"))
            // The date is formatted with SimpleDateFormat's default zone, giving text such as
            // +0530.
            val date1 = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime()
            val strzone = SimpleDateFormat("Z").format(date1)
            // Strips the sign and multiplies the digits by 60: +0530 becomes 530, then 31800,
            // stored as +31800, and -0800 becomes -48000. The sign is restored from the original
            // text.
            val time = strzone.replace("-","").replace("+","").toInt() * 60
            put("C006", if (strzone.contains("+")) "+$time" else "-$time")
            put("C008", getScreenSize(context))
            // The adapter name is stored only with both Bluetooth permissions and an existing
            // default adapter. Otherwise the reason is RE03.
            if (hasAllPermissions(context, arrayOf("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_CONNECT"))) {
                if (BluetoothAdapter.getDefaultAdapter() != null) {
                    put("C009", BluetoothAdapter.getDefaultAdapter().name)
                } else {
                    rptList["C009"] = "RE03"
                }
            } else {
                rptList["C009"] = "RE03"
            }
            // Needs three permissions here. A null result from getIpAddress2 is stored as a null
            // value under C010 rather than as a reason code.
            if (hasAllPermissions(context, arrayOf("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE"))) {
                put("C010", getIpAddress2(context))
            } else {
                rptList["C010"] = "RE03"
            }
            if (hasAllPermissions(context, arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))) {
                put("C011", "")
            } else {
                rptList["C011"] = "RE03"
            }
            if (hasAllPermissions(context, arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))) {
                put("C012", "")
            } else {
                rptList["C012"] = "RE03"
            }
            put("C013", context.packageName)
            // The identifier is created only while that static field is null. Every report made in
            // the same process after that carries the same C014.
            if(com.payu.custombrowser.util.e.b_2 == null)
                com.payu.custombrowser.util.e.b_2 = UUID.randomUUID().toString()
            put("C014", com.payu.custombrowser.util.e.b_2)
            put("C015", "0.9.1.0")
            put("C016", "3DS_LOA_SDK_WIBM_020200_00668")

            // Inside the with block, the unqualified telephony getters and this refer to the
            // shared TelephonyManager, while put still goes to paramList.
            if (telephonyManager != null) {

                with(telephonyManager!!) {
                    put("A001",getAndroidId(context))
                    // From API 29, A002 holds ANDROID_ID, the same value as A001. Below 29 it
                    // holds an Int subscription id.
                    if (Build.VERSION.SDK_INT >= 29) {
                        put("A002",Settings.Secure.getString(context.contentResolver,Settings.Secure.ANDROID_ID))
                    } else {
                        //Android API less than 29(Q), we get the subscription id of the Sim
                        if (h.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                            rptList["A002"] = "RE03"
                        } else {
                            //for Multi-Sim the last active subscription is kept
                            for (subscriptionInfo in SubscriptionManager.from(context).activeSubscriptionInfoList.orEmpty()) {
                                put("A002",subscriptionInfo.subscriptionId)
                                subscriptionInfo.subscriptionId
                            }
                        }
                    }

                    if (this.deviceSoftwareVersion == null) {
                        rptList["A003"] = "RE02"
                    } else {
                        put("A003",this.deviceSoftwareVersion)
                    }
                    // Reading the line number can throw SecurityException when phone-number access
                    // is missing. Any exception, or a null or empty number, records A005 as RE02.
                    try {
                        val carrierName = this.line1Number
                        if (carrierName != null && carrierName.isNotEmpty()){
                            put("A005",this.line1Number)
                        } else {
                            rptList["A005"] = "RE02"
                        }
                    } catch (ex: Exception) {
                        Log.e("ExceptionMsg", ex.message!!)
                        rptList["A005"] = "RE02"
                    }
                    // These string getters count as missing when they return null or empty. Each
                    // missing one records RE02 for its own key.
                    if (this.networkOperator != null && this.networkOperator.isNotEmpty()) {
                        put("A009",this.networkOperator)
                    } else {
                        rptList["A009"] = "RE02"
                    }
                    if (this.networkOperatorName != null && this.networkOperatorName.isNotEmpty()) {
                        put("A010",this.networkOperatorName)
                    } else {
                        rptList["A010"] = "RE02"
                    }
                    put("A008",this.networkCountryIso)
                    put("A011",this.networkType.toString())
                    put("A013",this.phoneType.toString())
                    if (this.simCountryIso != null && this.simCountryIso.isNotEmpty()) {
                        put("A014",this.simCountryIso)
                    } else {
                        rptList["A014"] = "RE02"
                    }
                    if (this.simOperator != null && this.simOperator.isNotEmpty()) {
                        put("A015",this.simOperator)
                    } else {
                        rptList["A015"] = "RE02"
                    }
                    if (this.simOperatorName != null && this.simOperatorName.isNotEmpty()) {
                        put("A016",this.simOperatorName)
                    } else {
                        rptList["A016"] = "RE02"
                    }
                    put("A152",getRingerModeStatus(context))
                    put("A151","0")
                    put("A144", this.networkCountryIso)
                    val sdkInt = Build.VERSION.SDK_INT
                    // A146 is attempted only from API 30. An empty string from getDualBandSupport,
                    // meaning reflection failed, records RE02.
                    if (sdkInt >= 30){
                        getDualBandSupport(context)
                        if(getDualBandSupport(context).isEmpty()){
                            rptList["A146"] = "RE02"
                        }else {
                            put("A146",getDualBandSupport(context))
                        }
                    }
                    else {
                        rptList["A146"] = "RE02"
                    }
                    put("A147",getWifiSsid(context))
                    // From API 29 this calls getWifiNetworkType, which throws when the platform
                    // has no Wi-Fi network info.
                    if (sdkInt >= 29){
                        put("A148",getWifiNetworkType(context))
                    }else{
                        rptList["A148"] = "RE02"
                    }
                    // From API 30, A145 repeats ANDROID_ID. A null setting records RE04.
                    if (sdkInt >= 30){
                        if (Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) == null) {
                            rptList["A145"] = "RE04"
                        } else {
                            put("A145",Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
                        }
                    } else
                    {
                        rptList["A145"] = "RE02"
                    }
                    // getBondedDeviceNames may already have written RE03 for A149 before returning
                    // null. The else branch then writes the same code again.
                    if (sdkInt >= 29){
                        if (getBondedDeviceNames(context, rptList)!= null) {
                            put("A149", getBondedDeviceNames(context, rptList))
                            getBondedDeviceNames(context, rptList)
                        } else {
                            rptList["A149"] = "RE03"
                        }
                    } else
                    {
                        rptList["A149"] = "RE02"
                    }
                    collectActiveSubscriptions(context, paramList, rptList)
                    // From API 28, A138, A140 and A141 all hold getSimCarrierId, while A139 and
                    // A142 both hold getSimCarrierIdName. A150 shares this gate because
                    // getWifiRttAvailable is annotated for API 28.
                    if (sdkInt >= 28) {

                        paramList.put("A138", telephonyManager!!.getSimCarrierId().toString())
                        paramList.put("A139", telephonyManager!!.getSimCarrierIdName().toString())
                        paramList.put("A140", telephonyManager!!.getSimCarrierId().toString())
                        paramList.put("A141", telephonyManager!!.getSimCarrierId().toString())
                        paramList.put("A142", telephonyManager!!.getSimCarrierIdName().toString())
                        paramList.put("A150", getWifiRttAvailable(context))
                    } else {
                        rptList["A138"] = "RE02"
                        rptList["A139"] = "RE02"
                        rptList["A140"] = "RE02"
                        rptList["A141"] = "RE02"
                        rptList["A142"] = "RE02"
                        rptList["A150"] = "RE02"
                    }

                    //A017
                    if (sdkInt >= 29) {
                        rptList["A017"] = "RE04"
                    } else {
                        //Android API less than 29, we get the serial number of the Sim(ICCID)
                        if (h.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                            rptList["A017"] = "RE03"
                        } else {
                            //for Multi-Sim the last active subscription is kept
                            for (subscriptionInfo in SubscriptionManager.from(context).activeSubscriptionInfoList.orEmpty()) {
                                put(
                                    "A017",
                                    subscriptionInfo.getIccId()
                                )
                                subscriptionInfo.getIccId()
                            }
                        }
                    }

                    put("A018",this.simState.toString())
                    if (this.voiceMailAlphaTag != null && this.voiceMailAlphaTag.isNotEmpty()) {
                        put("A019",this.voiceMailAlphaTag)
                    } else {
                        rptList["A019"] = "RE02"
                    }
                    val voiceMailNumber = this.voiceMailNumber
                    if (voiceMailNumber != null && voiceMailNumber.isNotEmpty()) {
                        put("A020",this.voiceMailNumber)
                    } else {
                        rptList["A020"] = "RE02"
                    }

                    put("A021",this.hasIccCard().toString())
                    put("A023",this.isNetworkRoaming.toString())

                    if (this.groupIdLevel1 != null) {
                        put("A004",this.groupIdLevel1)
                    } else {
                        rptList["A004"] = "RE02"
                    }
                    put("A006",this.mmsUAProfUrl)
                    put("A007",this.mmsUserAgent)
                    put("A024",this.isSmsCapable.toString())
                    put("A026",this.isVoiceCapable.toString())
                    put("A012",this.phoneCount.toString())
                    put("A022",this.isHearingAidCompatibilitySupported.toString())
                    put("A025",this.isTtyModeSupported.toString())
                    put("A027",this.isWorldPhone.toString())
                }
            } else {
                // Without a TelephonyManager, every key in this list gets RE03. A143 and A149 are
                // not listed, so they get no entry at all on this path.
                val telephonyErrorKeys = listOf(
                    "A001", "A002", "A003", "A004", "A005", "A006", "A007",
                    "A008", "A009", "A010", "A011", "A012", "A013", "A014", "A015",
                    "A016", "A138", "A139", "A140", "A141", "A142", "A144",
                    "A145", "A146", "A147", "A148", "A150", "A151", "A152",
                    "A017", "A018", "A019", "A020", "A021", "A022",
                    "A023", "A024", "A025", "A026", "A027"
                )
                rptList.putAll(telephonyErrorKeys.associateWith { "RE03" })
            }
            // Runs only when initSystemServices stored a WifiManager. Most values come from a
            // freshly fetched manager and WifiInfo, while the band and capability flags use the
            // shared one.
            if (wifiManager != null) {
                val wiFiService = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wInfo = wiFiService.connectionInfo
                // The wlan0 MAC is attempted only below API 30. It is stored even when empty,
                // since getWlanMacAddress returns an empty string on failure.
                if (Build.VERSION.SDK_INT < 30) {
                    getWlanMacAddress()
                    put("A028",getWlanMacAddress())
                } else {
                    rptList["A028"] = "RE02"
                }
                put("A029",wInfo.bssid)
                // Without ACCESS_FINE_LOCATION, getConfiguredSsid writes RE03 for A030 itself and
                // returns an empty string, so the else branch repeats that code. It also returns
                // empty when no configured network matches the current networkId.
                if (getConfiguredSsid(context, rptList, wiFiService, wInfo) != "") {
                    put("A030",getConfiguredSsid(context, rptList, wiFiService, wInfo))
                    getConfiguredSsid(context, rptList, wiFiService, wInfo)
                } else {
                    rptList["A030"] = "RE03"
                }
                put("A031",wInfo.networkId.toString())
                put("A037",wiFiService.isScanAlwaysAvailable().toString())
                put("A032",wifiManager!!.is5GHzBandSupported().toString())
                put("A033",wifiManager!!.isDeviceToApRttSupported().toString())
                put("A034",wifiManager!!.isEnhancedPowerReportingSupported().toString())
                put("A035",wifiManager!!.isP2pSupported().toString())
                put("A036",wifiManager!!.isPreferredNetworkOffloadSupported().toString())
                put("A038",wiFiService.isTdlsSupported().toString())
            } else {
                // Records A028 to A038 as RE03. Each n from 28 to 38 yields the key A0 followed by
                // n, so 28 gives A028 and 38 gives A038.
                rptList.putAll((28..38).associate { "A0$it" to "RE03" })
            }
                // collectBluetoothMac runs whatever the Bluetooth fields hold. If they are null,
                // A039 is also marked RE03 below, even when collectBluetoothMac stored a value in
                // paramList.
                collectBluetoothMac(paramList, rptList)
                if (bluetoothManager != null && bluetoothAdapter != null) {
                    val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE)
                        as BluetoothManager).getAdapter()
                    // An empty bonded set records A040 as RE04. Otherwise the set's toString text
                    // is stored.
                    if (adapter.getBondedDevices().isEmpty()) {
                        rptList["A040"] = "RE04"
                    } else {
                        put("A040",adapter.getBondedDevices().toString())
                    }
                    put("A041",bluetoothAdapter!!.isEnabled().toString())
                } else {
                    rptList["A039"] = "RE03"
                    rptList["A040"] = "RE03"
                    rptList["A041"] = "RE03"
                }
                put("A042",Build.BOARD)
                put("A043",Build.BOOTLOADER)
                put("A044",Build.BRAND)
                put("A045",Build.DEVICE)
                put("A046",Build.DISPLAY)
                put("A047",Build.FINGERPRINT)
                put("A048",Build.HARDWARE)
                put("A049",Build.ID)
                put("A050",Build.MANUFACTURER)
                put("A051",Build.PRODUCT)
                put("A052",Build.RADIO)
                // Serial handling depends on the API level. From Q, the reason is RE04. On O to P,
                // Build.getSerial is called, and a SecurityException, thrown when phone state
                // access is missing, gives RE03. Below O, the reason is RE02.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    rptList["A053"] = "RE04"
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        put("A053",Build.getSerial())
                        com.google.android.gms.common.e.q()
                    } catch (ex: SecurityException) {
                        rptList["A053"] = "RE03"
                    }
                } else {
                    rptList["A053"] = "RE02"
                }
                // The ABI lists are stored as String arrays, not joined text.
                put("A054",Build.SUPPORTED_32_BIT_ABIS)
                put("A055",Build.SUPPORTED_64_BIT_ABIS)

                put("A056",Build.TAGS)
                put("A057",Build.TIME.toString())

                put("A058",Build.TYPE)
                put("A059",Build.USER)

                put("A060",Build.VERSION.CODENAME)
                put("A061",Build.VERSION.INCREMENTAL)

                // PREVIEW_SDK_INT can be absent on older platforms, and the NoSuchFieldError this
                // raises records RE02.
                try {
                    put("A062", "" + android.os.Build.VERSION.PREVIEW_SDK_INT)
                } catch (ex: NoSuchFieldError) {
                    rptList["A062"] = "RE02"
                }
                val sdkVersion = Build.VERSION.SDK_INT
                put("A063",Integer.toString(sdkVersion))

            paramList.put("A064", android.os.Build.VERSION.SECURITY_PATCH)
            // Every getInt below passes -1 as its default. A missing setting, or one whose stored
            // value is not a valid integer, shows up as "-1" rather than an error.
            paramList.put("A065", Settings.Secure.getInt(context.getContentResolver(), "accessibility_display_inversion_enabled", -1).toString())
            paramList.put("A066", android.provider.Settings.Secure.getInt(context.getContentResolver(), "accessibility_enabled", -1).toString())
            // speak_password is read only below O. From O onward A067 gets RE02.
            if (sdkVersion < Build.VERSION_CODES.O) {
                put("A067",android.provider.Settings.Secure.getInt(context.getContentResolver(), "speak_password", -1).toString())
            } else {
                rptList["A067"] = "RE02"
            }
            put("A068",android.provider.Settings.Secure.getInt(context.getContentResolver(), "allowed_geolocation_origins", -1).toString())
            put("A069", "" + Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
            // Above API 31 a fixed "-1" is stored for A070, the same text the default gives for a
            // missing setting.
            val bool = if (sdkVersion > 31) {
                "-1"
            } else {
                android.provider.Settings.Global.getInt(context.getContentResolver(), "data_roaming", -1).toString()
            }
            put("A070",bool)
            put("A071",android.provider.Settings.Secure.getInt(context.getContentResolver(), "default_input_method", -1).toString())
            put("A072",android.provider.Settings.Global.getInt(context.getContentResolver(), "device_provisioned", -1).toString())
            put("A073",getEnabledAccessibilityServices(context))

            put("A074",getEnabledInputMethods(context))

            put(
                "A075",
                android.provider.Settings.Secure.getInt(
                    context.getContentResolver(),
                    "input_method_selector_visibility",
                    -1
                ).toString()
            )
            // A076 is "true" only when the setting text is exactly 1. A missing setting gives
            // "false".
            val install_non_market_apps: String? = android.provider.Settings.Secure.getString(context.getContentResolver(), "install_non_market_apps")

            put("A076",(if (install_non_market_apps == "1")
                "true"
            else
                "false"))
            put("A077",android.provider.Settings.Secure.getInt(context.getContentResolver(), "location_mode", -1).toString())
            put("A078", android.provider.Settings.Secure.getInt(context.getContentResolver(), "skip_first_use_hints", -1).toString())
            // A079 is never collected here and always carries RE02.
            rptList["A079"] = "RE02"
            put( "A080",
                    android.provider.Settings.Secure.getInt(
                        context.getContentResolver(),
                        "tts_default_pitch", -1
                    ).toString()
            )
            put( "A081",
                    android.provider.Settings.Secure.getInt(
                        context.getContentResolver(),
                        "tts_default_rate", -1
                    ).toString()
            )
            put( "A082",
                    android.provider.Settings.Secure.getInt(
                        context.getContentResolver(),
                        "tts_default_synth", -1
                    ).toString()
            )
            put( "A083",
                    android.provider.Settings.Secure.getInt(
                        context.getContentResolver(),
                        "tts_enabled_plugins", -1
                    ).toString()
            )
            // Each of these values comes from ActivityUtils.readSettingToString with the setting
            // name, a default of -1 and a fresh empty StringBuilder.
            put("A099", ActivityUtils.readSettingToString(context, "accelerometer_rotation", -1, StringBuilder("")))
            put("A100", ActivityUtils.readSettingToString(context, "bluetooth_discoverability", -1, StringBuilder("")))
            put("A101", ActivityUtils.readSettingToString(context, "bluetooth_discoverability_timeout", -1, StringBuilder("")))
            put("A102", ActivityUtils.readSettingToString(context, "date_format", -1, StringBuilder("")))
            put("A103", ActivityUtils.readSettingToString(context, "dtmf_tone_type", -1, StringBuilder("")))
            put("A104", ActivityUtils.readSettingToString(context, "dtmf_tone", -1, StringBuilder("")))
            put("A105", ActivityUtils.readSettingToString(context, "end_button_behavior", -1, StringBuilder("")))
            put("A106", ActivityUtils.readSettingToString(context, "font_scale", -1, StringBuilder("")))
            put("A107", ActivityUtils.readSettingToString(context, "haptic_feedback_enabled", -1, StringBuilder("")))
            put("A108", ActivityUtils.readSettingToString(context, "mode_ringer_streams_affected", -1, StringBuilder("")))
            put("A109", ActivityUtils.readSettingToString(context, "notification_sound", -1, StringBuilder("")))
            put("A110", ActivityUtils.readSettingToString(context, "mute_streams_affected", -1, StringBuilder("")))
            put("A111", ActivityUtils.readSettingToString(context, "ringtone", -1, StringBuilder("")))
            // Values above 10, and the -1 default, are replaced by 5. For example, 128 becomes
            // "5", 7 stays "7", and a negative value other than -1 passes through.
            val captureSecondScreen = android.provider.Settings.System.getInt(
                context.getContentResolver(),
                "screen_brightness", -1
            )
            put("A112",
                (if (captureSecondScreen > 10 || captureSecondScreen == -1) "" + 5 else captureSecondScreen.toString()))
            put("A113", ActivityUtils.readSettingToString(context, "screen_brightness_mode", -1, StringBuilder("")))
            put("A114", ActivityUtils.readSettingToString(context, "screen_off_timeout", -1, StringBuilder("")))
            put("A115", ActivityUtils.readSettingToString(context, "sound_effects_enabled", -1, StringBuilder("")))
            put("A116", ActivityUtils.readSettingToString(context, "auto_caps", -1, StringBuilder("")))
            put("A117", ActivityUtils.readSettingToString(context, "auto_punctuate", -1, StringBuilder("")))
            put("A118", ActivityUtils.readSettingToString(context, "auto_replace", -1, StringBuilder("")))
            put("A119", ActivityUtils.readSettingToString(context, "show_password", -1, StringBuilder("")))
            put("A120", ActivityUtils.readSettingToString(context, "time_12_24", -1, StringBuilder("")))
            put("A121", ActivityUtils.readSettingToString(context, "user_rotation", -1, StringBuilder("")))
            put("A122", ActivityUtils.readSettingToString(context, "vibrate_on", -1, StringBuilder("")))
            put("A123", ActivityUtils.readSettingToString(context, "vibrate_when_ringing", -1, StringBuilder("")))

            context.packageManager
            put("A124", context.packageManager.isSafeMode.toString())
            put("A125",getInstalledUserApps(context))
            // A null installer name records A126 as RE02.
            val getPackageNames = context.packageManager.getInstallerPackageName(context.packageName)
            if (getPackageNames == null) {
                rptList["A126"] = "RE02"
            } else {
                put("A126",getPackageNames)
            }

            put("A127",context.packageManager.systemAvailableFeatures.size.toString())
            put("A128",context.packageManager.systemSharedLibraryNames!!.size.toString())
            put("A129",android.os.Environment.getExternalStorageState())
            put("A130",Resources.getSystem().assets.locales.size.toString())
            put("A131",context.getResources().getDisplayMetrics().density.toString())
            put("A132",context.getResources().getDisplayMetrics().densityDpi.toString())
            put("A133",context.getResources().getDisplayMetrics().scaledDensity.toString())
            put("A134",context.getResources().getDisplayMetrics().xdpi.toString())
            put("A135",context.getResources().getDisplayMetrics().ydpi.toString())
            put("A084",  android.provider.Settings.Global.getInt(
                        context.getContentResolver(), "adb_enabled", -1).toString()
            )
            put("A098",  android.provider.Settings.Global.getInt(
                        context.getContentResolver(),
                        "wifi_networks_available_notification_on", -1).toString()
            )
            put("A085",  android.provider.Settings.Global.getInt(
                        context.getContentResolver(),
                        "airplane_mode_radios", -1).toString()
            )
            put("A086",  android.provider.Settings.Global.getInt(
                        context.getContentResolver(),
                        "always_finish_activities", -1).toString()
            )
            put("A087",  android.provider.Settings.Global.getInt(
                        context.getContentResolver(),
                        "animator_duration_scale", -1).toString()
            )
            put("A088",  android.provider.Settings.Global.getInt(
                        context.getContentResolver(), "auto_time", -1).toString()
            )
            put("A089",  android.provider.Settings.Global.getInt(
                        context.getContentResolver(),
                        "auto_time_zone", -1).toString()
            )
            put("A090", android.provider.Settings.Global.getInt(
                        context.getContentResolver(),
                        "development_settings_enabled", -1).toString()
            )
            put("A091",
                    android.provider.Settings.Global.getInt(
                        context.getContentResolver(), "http_proxy", -1).toString()
                )
            put("A092",  android.provider.Settings.Global.getInt(
                        context.getContentResolver(),
                        "network_preference", -1).toString()
            )
            put("A093", android.provider.Settings.Global.getInt(
                        context.getContentResolver(),
                        "stay_on_while_plugged_in", -1).toString()
            )
            put("A094",  android.provider.Settings.Global.getInt(
                        context.getContentResolver(),
                        "transition_animation_scale", -1).toString()
            )
            put("A095",  android.provider.Settings.Global.getInt(
                        context.getContentResolver(),
                        "usb_mass_storage_enabled", -1).toString()
            )
            put("A096",  android.provider.Settings.Global.getInt(
                        context.getContentResolver(), "use_google_mail", -1).toString()
            )
            put("A097",  android.provider.Settings.Global.getInt(
                        context.getContentResolver(),
                        "wait_for_debugger", -1).toString()
            )
            put("A136",getTotalStorageBytes())
            put("A137","" + WebSettings.getDefaultUserAgent(context))
        }

        // The report carries the fixed version 1.5. The reason map is attached only when it has at
        // least one entry.
        return DeviceInfo().apply {
            setDV("1.5")
            setDD(paramList)

            if (rptList.isNotEmpty()) {
                setDPNA(rptList)
            }
        }
    }

    /**
     * function to get all the enabled accessibility from the device
     */

    @JvmStatic
    fun getEnabledAccessibilityServices(context: Context): Any {
        val enableServicesList = arrayListOf<Any>()
        // The setting holds component names separated by colons, so a value with one colon yields
        // two entries. A null setting yields an empty array.
        val colonSplitter = TextUtils.SimpleStringSplitter(':')
        val enabledServicesSetting = Settings.Secure.getString(context.contentResolver,"enabled_accessibility_services")

        if (enabledServicesSetting != null) {
            colonSplitter.setString(enabledServicesSetting)

            while (colonSplitter.hasNext()) {
                val componentNameString = colonSplitter.next()
                enableServicesList.add(componentNameString)
            }
        }

        return enableServicesList.toTypedArray()
    }

    /**
     * Converts a public key into an org.bouncycastle.jce.interfaces.c-free parameter object by
     * trying three routes in order. A key of the org.bouncycastle.jce.interfaces.c type uses its
     * own spec. A standard ECPublicKey has its params converted by the asymmetric util helper. Any
     * other key is parsed from its encoding, a converter is looked up by algorithm in a shared
     * table, and the method recurses on the resulting ECPublicKey. Failures in the third route,
     * including a null encoding, are rethrown as InvalidKeyException carrying the cause text.
     */
    @JvmStatic
    @Throws(InvalidKeyException::class)
    fun ecPublicKeyParameter(key: PublicKey): c {
        if (key is org.bouncycastle.jce.interfaces.c) {
            val spec = key.a()
            return e(key.r(), org.bouncycastle.crypto.params.a(spec.a, spec.c, spec.d, spec.e, spec.b))
        }
        if (key is ECPublicKey) {
            val spec = org.bouncycastle.jcajce.provider.asymmetric.util.c.f(key.params)
            return e(
                org.bouncycastle.jcajce.provider.asymmetric.util.c.c(key.params, key.w),
                org.bouncycastle.crypto.params.a(spec.a, spec.c, spec.d, spec.e, spec.b)
            )
        }
        try {
            val encoded = key.encoded
            if (encoded == null) {
                throw InvalidKeyException("no encoding for EC public key")
            }
            val keyInfo = org.bouncycastle.asn1.x509.b.k(encoded)
            val algorithm = keyInfo.a_2.a
            val converters = org.bouncycastle.jce.provider.b.b
            // The shared converter table is read while holding its monitor. A missing converter
            // gives null, which leads to the final InvalidKeyException.
            val converter = synchronized(converters) {
                converters.get(algorithm) as org.bouncycastle.jcajce.provider.util.b?
            }
            val publicKey: PublicKey? = converter?.b(keyInfo)
            if (publicKey is ECPublicKey) {
                // The recursion ends at the next level, because the converted key is an
                // ECPublicKey and takes the second route.
                return ecPublicKeyParameter(publicKey)
            }
        } catch (ex: Exception) {
            throw InvalidKeyException("cannot identify EC public key: " + ex.toString())
        }
        throw InvalidKeyException("cannot identify EC public key.")
    }

    /**
     * Looks the oid up in five name sources in a fixed order (x9, sec, nist, teletrust, then a
     * cryptopro method call) and returns the first hit, or null if none matches.
     */
    @JvmStatic
    fun curveNameForOid(oid: n): String? {
        var name = org.bouncycastle.asn1.x9.b.c.get(oid) as String?
        if (name == null) {
            name = org.bouncycastle.asn1.sec.c.c.get(oid) as String?
            if (name == null) {
                name = org.bouncycastle.asn1.nist.a.b.get(oid) as String?
            }
            if (name == null) {
                name = org.bouncycastle.asn1.teletrust.a.c.get(oid) as String?
            }
            if (name == null) {
                name = org.bouncycastle.asn1.cryptopro.b.a(oid)
            }
        }
        return name
    }

    /**
     * Builds domain parameters in one of three ways. A spec of type org.bouncycastle.jce.spec.b is
     * built as params.c from its five fields. A null spec takes the implicit spec from the
     * configuration, which must be the provider's c type or the cast throws. Any other spec is
     * copied field by field into params.a.
     */
    @JvmStatic
    fun domainParametersFor(
        configuration: org.bouncycastle.jcajce.provider.config.b,
        spec: d?
    ): org.bouncycastle.crypto.params.a {
        val parameters: org.bouncycastle.crypto.params.a
        if (spec is org.bouncycastle.jce.spec.b) {
            oidForCurveName(spec.f)
            parameters = org.bouncycastle.crypto.params.c(spec.a, spec.c, spec.d, spec.e, spec.b)
        } else if (spec == null) {
            val implicitSpec = (configuration as org.bouncycastle.jce.provider.c).a()
            parameters = org.bouncycastle.crypto.params.a(
                implicitSpec.a, implicitSpec.c, implicitSpec.d, implicitSpec.e, implicitSpec.b
            )
        } else {
            parameters = org.bouncycastle.crypto.params.a(spec.a, spec.c, spec.d, spec.e, spec.b)
        }
        return parameters
    }

    /**
     * Requires a completed future and throws IllegalStateException with the future's text if it is
     * not. It then calls get to surface the outcome, so a failed future throws its
     * ExecutionException. An InterruptedException is swallowed and get is retried, and the
     * interrupt flag is restored before returning or rethrowing, so callers still see the
     * interrupt.
     */
    @JvmStatic
    @Throws(ExecutionException::class)
    fun checkFutureDone(future: Future<*>) {
        if (!future.isDone) {
            throw IllegalStateException(g.M("Future was expected to be done: %s", future))
        }
        var interrupted = false
        while (true) {
            try {
                // The future is already done, so get has nothing to wait for. Throwing
                // InterruptedException clears the flag, which lets the retry proceed.
                future.get()
            } catch (ex: InterruptedException) {
                interrupted = true
                continue
            } catch (ex: Throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                throw ex
            }
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
            return
        }
    }

    /**
     * First tries the custom-curve lookup by name. It then maps the name to an oid through the x9,
     * sec, nist and teletrust name tables in turn and asks the matching parameter source. It
     * returns null when none of them knows the name.
     */
    @JvmStatic
    fun curveParametersByName(name: String): org.bouncycastle.asn1.x9.e? {
        var parameters: org.bouncycastle.asn1.x9.e? = org.bouncycastle.crypto.ec.b.d(name)
        if (parameters == null) {
            val x962Oid = org.bouncycastle.asn1.x9.b.a.get(org.bouncycastle.util.c.b(name)) as n?
            val x962Holder = if (x962Oid != null) org.bouncycastle.asn1.x9.b.b.get(x962Oid) as f? else null
            parameters = x962Holder?.b()
            if (parameters == null) {
                val secOid = org.bouncycastle.asn1.sec.c.a_2.get(org.bouncycastle.util.c.b(name)) as n?
                parameters = if (secOid == null) null else org.bouncycastle.asn1.sec.c.d(secOid)
            }
            if (parameters == null) {
                // The nist lookup normalises the name with util.c.c rather than c.b, and resolves
                // the oid through the sec source.
                val nistOid = org.bouncycastle.asn1.nist.a.a.get(org.bouncycastle.util.c.c(name)) as n?
                parameters = if (nistOid != null) org.bouncycastle.asn1.sec.c.d(nistOid) else null
            }
            if (parameters == null) {
                var teletrustParameters: org.bouncycastle.asn1.x9.e? = null
                val teletrustOid = org.bouncycastle.asn1.teletrust.a.a.get(org.bouncycastle.util.c.b(name)) as n?
                if (teletrustOid != null) {
                    val teletrustHolder = org.bouncycastle.asn1.teletrust.a.b_2.get(teletrustOid) as f?
                    if (teletrustHolder != null) {
                        teletrustParameters = teletrustHolder.b()
                    }
                }
                parameters = teletrustParameters
            }
        }
        return parameters
    }

    /**
     * Tries the custom-curve table, then x9, then the sec source, then teletrust, returning the
     * first parameters found or null.
     */
    @JvmStatic
    fun curveParametersByOid(oid: n): org.bouncycastle.asn1.x9.e? {
        val customHolder = org.bouncycastle.crypto.ec.b.c_2.get(oid) as f?
        var parameters: org.bouncycastle.asn1.x9.e? = customHolder?.b()
        if (parameters == null) {
            val x962Holder = org.bouncycastle.asn1.x9.b.b.get(oid) as f?
            parameters = x962Holder?.b()
            if (parameters == null) {
                parameters = org.bouncycastle.asn1.sec.c.d(oid)
            }
            if (parameters == null) {
                parameters = org.bouncycastle.asn1.sec.c.d(oid)
            }
            if (parameters == null) {
                val teletrustHolder = org.bouncycastle.asn1.teletrust.a.b_2.get(oid) as f?
                parameters = teletrustHolder?.b()
            }
        }
        return parameters
    }

    /**
     * Strips everything up to and including the first space when that space is not at index 0, so
     * "ECDSA secp256r1" becomes "secp256r1". A name starting with 0, 1 or 2 is passed to the n
     * constructor. lookupCurveOid is used for any other first character, and when that constructor
     * throws IllegalArgumentException.
     */
    @JvmStatic
    fun oidForCurveName(curveName: String): n? {
        var name = curveName
        if (name.indexOf(' ') > 0) {
            name = name.substring(name.indexOf(' ') + 1)
        }
        return try {
            // The stripped name must be non-empty, because name[0] on an empty string throws and
            // only IllegalArgumentException is caught.
            if (name[0] >= '0' && name[0] <= '2') {
                n(name)
            } else {
                lookupCurveOid(name)
            }
        } catch (ex: IllegalArgumentException) {
            lookupCurveOid(name)
        }
    }

    /**
     * Returns the bit length of the given order; for example, an order of 2^255 gives 256. For a
     * null order it uses the d field of the configuration's implicit spec, and uses the fallback
     * only when that spec is also missing.
     */
    @JvmStatic
    fun orderBitLength(
        configuration: org.bouncycastle.jcajce.provider.config.b,
        order: BigInteger?,
        fallback: BigInteger
    ): Int {
        if (order == null) {
            val implicitSpec = (configuration as org.bouncycastle.jce.provider.c).a()
            if (implicitSpec == null) {
                return fallback.bitLength()
            }
            return implicitSpec.d.bitLength()
        }
        return order.bitLength()
    }

    /**
     * For example, the tag Scheduler.Worker.Main gives the 30-character
     * TRuntime.Scheduler.Worker.Main. Before API 26 this is cut to TRuntime.Scheduler.Work.
     */
    @JvmStatic
    fun runtimeLogTag(tag: String): String {
        if (Build.VERSION.SDK_INT < 26) {
            val prefixed = "TRuntime." + tag
            // log tags are limited to 23 characters before API 26
            return if (prefixed.length > 23) prefixed.substring(0, 23) else prefixed
        }
        return "TRuntime." + tag
    }

    /**
     * Forwards to the job's K. Bit 1 of mask forces the first argument to false regardless of
     * onCancelling, and bit 2 makes the second argument true. For example, mask 3 passes false and
     * true, and mask 0 passes onCancelling and false.
     */
    @JvmStatic
    fun invokeOnCompletionWithDefaults(job: j0, onCancelling: Boolean, handler: (Throwable?) -> Unit, mask: Int): T {
        return job.K(if ((mask and 1) != 0) false else onCancelling, (mask and 2) != 0, handler)
    }

    /**
     * True when y.f reports the protocol's a field equal to https or to wss. Any other name gives
     * false.
     */
    @JvmStatic
    fun isSecureProtocol(protocol: E): Boolean {
        val name = protocol.a
        return y.f(name, "https") || y.f(name, "wss")
    }

    /**
     * Searches six name tables in order (x9, sec, nist, teletrust, cryptopro, anssi) and returns
     * the first oid found, or null.
     */
    @JvmStatic
    fun lookupCurveOid(name: String): n? {
        var oid = org.bouncycastle.asn1.x9.b.a.get(org.bouncycastle.util.c.b(name)) as n?
        if (oid == null) {
            oid = org.bouncycastle.asn1.sec.c.a_2.get(org.bouncycastle.util.c.b(name)) as n?
            if (oid == null) {
                oid = org.bouncycastle.asn1.nist.a.a.get(org.bouncycastle.util.c.c(name)) as n?
            }
            if (oid == null) {
                oid = org.bouncycastle.asn1.teletrust.a.a.get(org.bouncycastle.util.c.b(name)) as n?
            }
            if (oid == null) {
                oid = org.bouncycastle.asn1.cryptopro.b.a_2.get(name) as n?
            }
            if (oid == null) {
                oid = org.bouncycastle.asn1.anssi.b.a.get(org.bouncycastle.util.c.b(name)) as n?
            }
        }
        return oid
    }

    @JvmStatic
    @Throws(org.jose4j.lang.b::class)
    fun requireKeyNotNull(key: Key?) {
        if (key == null) {
            throw org.jose4j.lang.b("The key must not be null.")
        }
    }

    @JvmStatic
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        CertificateException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Builds a J over the given input, output, config and coroutine context and runs its f step.
     * It then returns a b0 built from two of J's fields plus the socket and context. A p thrown by
     * f is rethrown as the moshi parser a type, with the end-of-stream message and p as cause.
     */
    suspend fun openTlsSession(
        socket: r,
        input: I,
        output: L,
        config: androidx.browser.customtabs.g,
        context: kotlin.coroutines.l
    ): b0 {
        val client = J(input, output, config, context)
        try {
            client.f()
        } catch (cause: p) {
            throw com.airbnb.lottie.parser.moshi.a("Negotiation failed due to EOS", cause)
        }
        return b0(client.g_2, client.h, socket, context)
    }

    /**
     * Scans a font's table directory for the meta table, then scans that table's entries for an
     * Emji or emji tag. It returns a metadata holder pointing into the buffer, and throws
     * IOException when either search fails.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readEmojiMetadata(buffer: MappedByteBuffer): androidx.emoji2.text.flatbuffer.b {
        // Works on a duplicate, so the caller's buffer keeps its position and byte order.
        val data = buffer.duplicate()
        data.order(ByteOrder.BIG_ENDIAN)
        data.position(data.position() + 4)
        // Read as unsigned 16-bit. More than 100 tables is rejected before scanning.
        val tableCount = data.short.toInt() and 0xffff
        if (tableCount > 100) {
            throw IOException("Cannot read metadata.")
        }
        // Skips the rest of the 12-byte directory header. The first 4 bytes were skipped above and
        // 2 were read as the count.
        data.position(data.position() + 6)
        var entryIndex = 0
        var tableIndex = 0
        var metaOffset = -1L
        while (true) {
            // Running past the count resets the offset to -1, so the entry search is skipped and
            // the method throws.
            if (tableIndex >= tableCount) {
                metaOffset = -1L
                break
            }
            // Each directory record is 16 bytes: a tag, 4 skipped bytes, an unsigned offset, and 4
            // more skipped bytes.
            val tag = data.int
            data.position(data.position() + 4)
            metaOffset = data.int.toLong() and 0xffffffffL
            data.position(data.position() + 4)
            // 'meta' table
            if (1835365473 == tag) {
                break
            }
            tableIndex++
        }
        if (metaOffset != -1L) {
            // Moves to the absolute offset of the meta table, then skips 12 bytes to reach its
            // 32-bit entry count.
            val skip = (metaOffset - data.position()).toInt()
            data.position(data.position() + skip)
            data.position(data.position() + 12)
            val entryCount = data.int.toLong() and 0xffffffffL
            while (entryIndex < entryCount) {
                // Each entry is 12 bytes: tag, offset and a third int that is read and ignored.
                val entryTag = data.int
                val entryOffset = data.int.toLong() and 0xffffffffL
                data.int
                // 'Emji' or 'emji' entry
                if (1164798569 != entryTag && 1701669481 != entryTag) {
                    entryIndex++
                    continue
                }
                // Entry offsets are relative to the meta table. A table at 4096 with an entry
                // offset of 28 puts the data at 4124.
                data.position((entryOffset + metaOffset).toInt())
                val metadata = androidx.emoji2.text.flatbuffer.b()
                // The payload is little-endian, unlike the big-endian directory. Its first int is
                // a relative offset to the root table: 12 read at 4124 gives a table at 4136.
                data.order(ByteOrder.LITTLE_ENDIAN)
                val rootOffset = data.getInt(data.position())
                val tablePosition = data.position() + rootOffset
                metadata.b = data
                metadata.a = tablePosition
                // Subtracts the signed int stored at the table position. For example, 8 stored at
                // 4136 gives 4128, and the short read there goes into d.
                val vtableStart = tablePosition - data.getInt(tablePosition)
                metadata.c = vtableStart
                metadata.d = metadata.b.getShort(vtableStart).toInt()
                return metadata
            }
        }
        throw IOException("Cannot read metadata.")
    }

    /**
     * Copies bytes from the packet's chunks into destination until destination is full or r()
     * returns null, and returns how many were copied. For example, with room for 10 bytes and
     * chunks of 4 and 8, it copies 4, then 6 of the 8, and returns 10.
     */
    @JvmStatic
    fun readAvailableInto(packet: io.ktor.utils.io.core.l, destination: ByteBuffer): Int {
        var copied = 0
        while (destination.hasRemaining()) {
            val chunk = packet.r() ?: return copied
            val remaining = destination.remaining()
            val positions = chunk.b_2
            val available = positions.c - positions.b
            // A chunk's readable span is its c minus b. When it holds more than fits, only the
            // remaining room is copied and the method returns without passing the chunk to v.
            if (remaining < available) {
                y.x(chunk, destination, remaining)
                packet.b_2.c = positions.b
                return copied + remaining
            }
            y.x(chunk, destination, available)
            packet.v(chunk)
            copied += available
        }
        return copied
    }

    /**
     * Casts the channel to D, which throws ClassCastException for any other implementation, then
     * calls Q with Long.MAX_VALUE.
     */
    @JvmStatic
    suspend fun discardAll(channel: I): Any? {
        return (channel as D).Q(Long.MAX_VALUE)
    }

    /**
     * Sets the width on layout params that must be RecyclerView.LayoutParams, or the cast throws.
     * It then remeasures at exactly that width, keeping the current measured height, and requests
     * layout so the parent applies it.
     */
    @JvmStatic
    fun setViewWidth(view: View, width: Int) {
        (view.layoutParams as i0).width = width
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.measuredHeight, View.MeasureSpec.EXACTLY)
        )
        view.requestLayout()
    }

    /**
     * Checks in order that the key is non-null, that its algorithm is exactly "AES"
     * (case-sensitive), and then, if it has an encoding, its length. expectedLength is a byte
     * count, since it is compared with encoded.size, so an expectation of 16 rejects a 32-byte
     * key.
     */
    @JvmStatic
    @Throws(org.jose4j.lang.b::class)
    fun validateAesKey(key: Key?, algorithm: String, expectedLength: Int) {
        requireKeyNotNull(key)
        val keyAlgorithm = key!!.algorithm
        if ("AES" != keyAlgorithm) {
            throw org.jose4j.lang.b(
                "Invalid key for JWE " + algorithm + ", expected an AES key but an " + keyAlgorithm + " key was provided."
            )
        }
        // A key without an encoding skips the length check and passes.
        if (key.encoded != null) {
            val length = key.encoded.size
            if (length != expectedLength) {
                throw org.jose4j.lang.b(
                    "Invalid key for JWE " + algorithm + ", expected a " + org.jose4j.lang.a.a(expectedLength) +
                            " bit key but a " + org.jose4j.lang.a.a(length) + " bit key was provided."
                )
            }
        }
    }

    /**
     * Without ACCESS_FINE_LOCATION it records A030 as RE03 and returns an empty string. Otherwise
     * it returns the SSID of the configured network whose networkId equals the current
     * connection's, or an empty string when none matches.
     */
    @JvmStatic
    fun getConfiguredSsid(context: Context, rptList: HashMap<String, String>, manager: WifiManager, info: WifiInfo): String {
        if (h.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            rptList["A030"] = "RE03"
        } else {
            // On newer platform versions this list can come back empty for ordinary apps, and the
            // result is then an empty string.
            val configuredNetworks = manager.configuredNetworks
            for (index in 0 until configuredNetworks.size) {
                val configuration = configuredNetworks[index]
                if (configuration.networkId == info.networkId) {
                    return configuration.SSID
                }
            }
        }
        return ""
    }

    /**
     * XORs each remaining byte of target with the mask, cycling through the mask from its start.
     * For example, target 01 02 03 with mask FF 00 becomes FE 02 FC. Both buffers are worked on
     * through slices, so neither position moves, but target's content changes. The mask must have
     * at least one remaining byte, or the modulo divides by zero.
     */
    @JvmStatic
    fun xorInPlace(target: ByteBuffer, mask: ByteBuffer) {
        val targetSlice = target.slice()
        val maskSlice = mask.slice()
        val maskLength = maskSlice.remaining()
        val targetLength = targetSlice.remaining()
        for (index in 0 until targetLength) {
            targetSlice.put(index, (targetSlice.get(index).toInt() xor maskSlice.get(index % maskLength).toInt()).toByte())
        }
    }

    /**
     * Returns the cached JSON config only if its app_version equals the app's current versionName,
     * ignoring case. On a mismatch it removes the entry and returns null. A cached string without
     * app_version throws JSONException from getString.
     */
    @JvmStatic
    fun loadCachedCheckoutConfig(context: Context): org.json.JSONObject? {
        val string = context.getSharedPreferences("CheckoutProPreference", 0).getString("checkoutpro_config", null)
        if (string == null) {
            return null
        }
        val cachedVersion = org.json.JSONObject(string).getString("app_version")
        var versionName: String?
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
            versionName = ""
        }
        // If the package lookup failed, the comparison is made against an empty string.
        if (cachedVersion.equals(versionName, ignoreCase = true)) {
            return org.json.JSONObject(string)
        }
        val editor = context.getSharedPreferences("CheckoutProPreference", 0).edit()
        editor.remove("checkoutpro_config")
        editor.apply()
        return null
    }

    /**
     * Walks the result array of key/value objects and applies each recognised key to config
     * through the matching setter. Unknown keys are ignored, and a null response, a missing result
     * array or a null config changes nothing. When a key appears more than once, the last
     * occurrence wins.
     */
    @JvmStatic
    fun applyCheckoutConfig(response: org.json.JSONObject?, config: PayUCheckoutProConfig?) {
        if (response == null) {
            return
        }
        val result = response.optJSONArray("result") ?: return
        val size = result.length()
        for (index in 0 until size) {
            val item = result.getJSONObject(index)
            if (config != null) {
                if (y.f(item.get("key"), "merchantName")) {
                    config.setMerchantName(item.get("value").toString())
                }
                if (y.f(item.get("key"), "merchantLogo")) {
                    config.setMerchantLogoUrl(item.get("value").toString())
                }
                if (y.f(item.get("key"), "autoApprove")) {
                    // parseBoolean gives true only for "true" in any letter case, and everything
                    // else gives false. The cast to String? throws ClassCastException when the
                    // JSON value is not a string, such as a bare JSON true. The parseInt keys
                    // below also throw NumberFormatException on non-numeric text.
                    config.setAutoApprove(java.lang.Boolean.parseBoolean(item.get("value") as String?))
                }
                if (y.f(item.get("key"), "autoSelectOtp")) {
                    config.setAutoSelectOtp(java.lang.Boolean.parseBoolean(item.get("value") as String?))
                }
                if (y.f(item.get("key"), "showExitConfirmationOnPaymentScreen")) {
                    config.setShowExitConfirmationOnPaymentScreen(java.lang.Boolean.parseBoolean(item.get("value") as String?))
                }
                if (y.f(item.get("key"), "showExitConfirmationOnCheckoutScreen")) {
                    config.setShowExitConfirmationOnCheckoutScreen(java.lang.Boolean.parseBoolean(item.get("value") as String?))
                }
                if (y.f(item.get("key"), "showToolbar")) {
                    config.setShowCbToolbar(java.lang.Boolean.parseBoolean(item.get("value") as String?))
                }
                if (y.f(item.get("key"), "merchantSmsPermission")) {
                    config.setMerchantSmsPermission(java.lang.Boolean.parseBoolean(item.get("value") as String?))
                }
                if (y.f(item.get("key"), "merchantResponseTimeout")) {
                    config.setMerchantResponseTimeout(Integer.parseInt(item.get("value") as String?))
                }
                if (y.f(item.get("key"), "waitingTime")) {
                    config.setWaitingTime(Integer.parseInt(item.get("value") as String?))
                }
                // The value is a string holding a JSON array of objects, each with a paymentType.
                // Each paymentType must name a PaymentType constant or valueOf throws, and the
                // resulting list keeps the array order.
                if (y.f(item.get("key"), "paymentModesOrder")) {
                    val modes = org.json.JSONArray(item.get("value") as String?)
                    val list = ArrayList<PaymentMode>()
                    val modeCount = modes.length()
                    for (modeIndex in 0 until modeCount) {
                        val mode = modes.getJSONObject(modeIndex)
                        list.add(PaymentMode(PaymentType.valueOf(mode.getString("paymentType"))))
                    }
                    config.setPaymentModesOrder(list)
                }
                if (y.f(item.get("key"), "primaryColor")) {
                    config.setPrimaryColor(item.get("value").toString())
                }
                if (y.f(item.get("key"), "primaryColorDark")) {
                    config.setPrimaryColorDark(item.get("value").toString())
                }
                if (y.f(item.get("key"), "primaryColorAccent")) {
                    config.setPrimaryColorAccent(item.get("value").toString())
                }
                if (y.f(item.get("key"), "baseTextColor")) {
                    config.setBaseTextColor(item.get("value").toString())
                }
            }
        }
    }

    /**
     * When READ_PHONE_STATE is granted, stores the toString text of the active subscriptions as
     * A143; a null list is stored as the text null. Without that permission, A143 gets RE03.
     */
    @JvmStatic
    fun collectActiveSubscriptions(context: Context, paramList: HashMap<String, Any?>, rptList: HashMap<String, String>) {
        if (h.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != 0) {
            rptList["A143"] = "RE03"
        } else {
            val subscriptions: List<SubscriptionInfo>? =
                (context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager)
                    .activeSubscriptionInfoList
            paramList["A143"] = subscriptions.toString()
        }
    }

    /**
     * Produces two lower-case hex digits per byte. For example, bytes 0x0A and 0xFF give 0aff, and
     * a negative byte prints in its 8-bit form, so -1 gives ff.
     */
    @JvmStatic
    fun toHex(bytes: ByteArray): String {
        val builder = StringBuilder(bytes.size * 2)
        for (index in bytes.indices) {
            builder.append(String.format("%02x", bytes[index]))
        }
        return builder.toString()
    }

    @JvmStatic
    fun cancelJob(job: j0) {
        job.e(null)
    }

    /**
     * Casts key to type. A null key fails first through requireKeyNotNull, and a failed cast
     * becomes the jose4j exception b carrying the ClassCastException text.
     */
    @JvmStatic
    @Throws(org.jose4j.lang.b::class)
    fun castKey(key: Key?, type: Class<*>): Key {
        requireKeyNotNull(key)
        try {
            return type.cast(key) as Key
        } catch (ex: ClassCastException) {
            throw org.jose4j.lang.b("Invalid key " + ex)
        }
    }

    /**
     * Rejects a null key and any RSAKey whose modulus is shorter than 2048 bits, so a 1024-bit
     * modulus fails and 2048 passes. Keys that are not RSAKey pass unchecked.
     */
    @JvmStatic
    @Throws(org.jose4j.lang.b::class)
    fun validateRsaKeySize(key: Key?) {
        if (key == null) {
            throw org.jose4j.lang.b("The RSA key must not be null.")
        }
        if (key is RSAKey) {
            val bitLength = key.modulus.bitLength()
            if (bitLength < 2048) {
                throw org.jose4j.lang.b(
                    "An RSA key of size 2048 bits or larger MUST be used with the all JOSE RSA algorithms (given key was only " +
                            bitLength + " bits)."
                )
            }
        }
    }

    /**
     * Combines a permission check with the app-op tied to that permission. It returns -1,
     * PERMISSION_DENIED, when the permission itself is denied. It returns -2 when the permission
     * is granted but the op mode is not 0. It returns 0, PERMISSION_GRANTED, when the permission
     * is granted and j.d finds no op or the op mode is 0. It also returns -1 when the context has
     * no package name and the uid has no packages.
     */
    @JvmStatic
    fun checkSelfPermissionWithOps(context: Context, permission: String): Int {
        val myPid = android.os.Process.myPid()
        val myUid = android.os.Process.myUid()
        var packageName: String? = context.packageName
        val checkPermission = context.checkPermission(permission, myPid, myUid)
        var result = -1
        if (checkPermission != -1) {
            // A null op means no app-op applies to this permission, and the result is 0 straight
            // away.
            val op = j.d(permission)
            if (op != null) {
                if (packageName == null) {
                    val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                    if (packagesForUid == null || packagesForUid.size <= 0) {
                        return result
                    }
                    packageName = packagesForUid[0]
                }
                val currentUid = android.os.Process.myUid()
                val currentPackageName = context.packageName
                val mode: Int
                // Both uids come from myUid, so the branch turns on whether packageName still
                // equals the context's package. It differs only when packageName was taken from
                // getPackagesForUid.
                if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        val manager = k.c(context)
                        var opMode = k.a(manager, op, Binder.getCallingUid(), packageName)
                        // On API 29 and above, a 0 mode for the calling uid is checked a second
                        // time with this process's uid and the package from k.b, and the second
                        // result decides.
                        if (opMode == 0) {
                            opMode = k.a(manager, op, myUid, k.b(context))
                        }
                        mode = opMode
                    } else {
                        mode = j.c(j.a(context, AppOpsManager::class.java), op, packageName)
                    }
                } else {
                    mode = j.c(j.a(context, AppOpsManager::class.java), op, packageName)
                }
                // Any mode other than 0 returns -2 before result is set to 0.
                if (mode != 0) {
                    return -2
                }
            }
            result = 0
        }
        return result
    }

    /**
     * Widens an IntArray element by element into a new LongArray, for example [1, 2] to [1L, 2L].
     * A LongArray is returned as is, and anything else, including null, gives null.
     */
    @JvmStatic
    fun toLongArray(value: Serializable?): LongArray? {
        if (value is IntArray) {
            val longs = LongArray(value.size)
            for (index in value.indices) {
                longs[index] = value[index].toLong()
            }
            return longs
        }
        if (value is LongArray) {
            return value
        }
        return null
    }

    /**
     * Copies up to limit bytes through the e.d helper, then calls output.a(null) and returns the
     * count. If the copy throws, output.a is not reached.
     */
    @JvmStatic
    suspend fun copyToAndClose(input: I, output: L, limit: Long): Long {
        val copied: Long = com.bumptech.glide.e.d(input, output, limit)
        output.a(null)
        return copied
    }

    /**
     * Picks signatureHelper by API level: androidx.emoji2.text.d from 28, c below. It finds the
     * first content provider answering the emoji font intent whose application has flag bit 1 set,
     * and builds a FontRequest from that provider's authority, package, a fixed query and its
     * signatures. It returns null when no such provider exists or its package cannot be found.
     */
    @JvmStatic
    fun createEmojiConfig(context: Context): w? {
        val signatureHelper: com.google.android.material.shape.e =
            if (Build.VERSION.SDK_INT >= 28) androidx.emoji2.text.d() else androidx.emoji2.text.c()
        val packageManager = context.packageManager
        ch.qos.logback.core.joran.conditional.f.e(
            packageManager,
            "Package manager required to locate emoji font provider"
        )
        val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        var providerInfo: ProviderInfo? = null
        // the first provider that belongs to a system application is used
        for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
            val info = resolveInfo.providerInfo ?: continue
            val applicationInfo = info.applicationInfo
            if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                providerInfo = info
                break
            }
        }
        var request: androidx.core.provider.FontRequest?
        if (providerInfo != null) {
            try {
                val authority = providerInfo.authority
                val packageName = providerInfo.packageName
                val signatures = signatureHelper.t(packageManager, packageName)
                val list = ArrayList<ByteArray>()
                for (signature in signatures) {
                    list.add(signature.toByteArray())
                }
                // All signatures go into one inner list, so the request carries a single
                // certificate set.
                val certificates: List<List<ByteArray>> = Collections.singletonList(list)
                request = androidx.core.provider.FontRequest(authority, packageName, "emojicompat-emoji-font", certificates)
            } catch (ex: PackageManager.NameNotFoundException) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", ex)
                request = null
            }
        } else {
            request = null
        }
        // A non-null request is wrapped first in v with the context and then in w.
        return if (request != null) w(v(context, request)) else null
    }

    @JvmStatic
    fun logDebug(arg: Any?, tag: String, format: String) {
        // Goes through runtimeLogTag so isLoggable receives a tag within the length limit that
        // older releases enforce. The format runs only when DEBUG is loggable, with arg as its
        // single argument.
        val runtimeTag = runtimeLogTag(tag)
        if (Log.isLoggable(runtimeTag, Log.DEBUG)) {
            Log.d(runtimeTag, String.format(format, arg))
        }
    }

    /**
     * Logs the message and exception only when the truncated tag is loggable at ERROR.
     */
    @JvmStatic
    fun logError(tag: String, message: String, ex: Exception) {
        val runtimeTag = runtimeLogTag(tag)
        if (Log.isLoggable(runtimeTag, Log.ERROR)) {
            Log.e(runtimeTag, message, ex)
        }
    }

    /**
     * Mirrors ecPublicKeyParameter for private keys. A key of the
     * org.bouncycastle.jce.interfaces.b type uses its own spec. A standard ECPrivateKey uses its s
     * value with converted params. Any other key is parsed from its encoding through a converter
     * and the method recurses. Failures in that last route are rethrown as InvalidKeyException
     * carrying the cause text.
     */
    @JvmStatic
    @Throws(InvalidKeyException::class)
    fun ecPrivateKeyParameter(key: PrivateKey): c {
        if (key is org.bouncycastle.jce.interfaces.b) {
            var spec: d? = key.a()
            if (spec == null) {
                // A key without its own spec falls back to the spec returned by
                // org.bouncycastle.jce.provider.b.a.
                spec = org.bouncycastle.jce.provider.b.a.a()
            }
            return org.bouncycastle.crypto.params.d(
                key.p(),
                org.bouncycastle.crypto.params.a(spec!!.a, spec.c, spec.d, spec.e, spec.b)
            )
        }
        if (key is ECPrivateKey) {
            val spec = org.bouncycastle.jcajce.provider.asymmetric.util.c.f(key.params)
            return org.bouncycastle.crypto.params.d(
                key.s,
                org.bouncycastle.crypto.params.a(spec.a, spec.c, spec.d, spec.e, spec.b)
            )
        }
        try {
            val encoded = key.encoded
            if (encoded == null) {
                throw InvalidKeyException("no encoding for EC private key")
            }
            val keyInfo = org.bouncycastle.asn1.pkcs.b.k(encoded)
            val algorithm = keyInfo.b.a
            val converters = org.bouncycastle.jce.provider.b.b
            val converter = synchronized(converters) {
                converters.get(algorithm) as org.bouncycastle.jcajce.provider.util.b?
            }
            val privateKey: PrivateKey? = converter?.a(keyInfo)
            if (privateKey is ECPrivateKey) {
                return ecPrivateKeyParameter(privateKey)
            }
        } catch (ex: Exception) {
            throw InvalidKeyException("cannot identify EC private key: " + ex.toString())
        }
        throw InvalidKeyException("can't identify EC private key.")
    }
}
