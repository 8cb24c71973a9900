/*
 * Exposes device, SIM, network, sound and UPI credential operations to JavaScript in a web view
 * through @JavascriptInterface methods. SMS and device or SIM queries go to a UPIUtils instance,
 * credential and UPI Lite calls go to a CLUtils instance, and SIM capability checks go to
 * SimUtils; most of these methods forward their arguments unchanged. Asynchronous results reach
 * the page through callback name strings handed to these helpers or, in playSound, to the bridge's
 * callback invoker. Reset objects produced by sendSMS are queued and then each is reset and
 * dropped when reset runs.
 */
package `in`.juspay.hyperupi

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import `in`.juspay.hyper.bridge.HyperBridge
import `in`.juspay.hyper.core.BridgeComponents
import `in`.juspay.hyper.core.JuspayLogger
import java.util.LinkedList
import java.util.Queue
import org.npci.upi.security.services.CLRemoteResultReceiver
import org.npci.upi.security.services.CLServices

class UPIBridge(bridgeComponents: BridgeComponents) : HyperBridge(bridgeComponents) {
    private val upiInterface = UPIUtils(bridgeComponents)
    private val clInterface = CLUtils(bridgeComponents)
    /**
     * Filled only by the sendSMS callback and emptied only by reset; it is a plain LinkedList with
     * no locking.
     */
    private val resetCallbackQueue: Queue<ResetCallback> = LinkedList()

    companion object {
        private val LOG_TAG = UPIBridge::class.java.simpleName
        // Applied to both the left and right channels in playSound, so the sound plays at one
        // tenth of full volume.
        private const val BEEP_VOLUME = 0.1f
    }

    @JavascriptInterface
    fun sendSMS(simSlot: String?, mobileNumbersInput: Array<String?>?, token: String?, tries: String?, callback: String?) {
        // Null entries are dropped and a null array becomes an empty one, so UPIUtils always
        // receives a non-null list; for example [null, "a"] becomes ["a"].
        val mobileList = mobileNumbersInput?.filterNotNull()?.toTypedArray() ?: arrayOf()
        // Defaults to slot "0" and one try when the page omits these values.
        val slot = simSlot ?: "0"
        val retry = tries ?: "1"
        // Each ResetCallback handed back by UPIUtils is queued here so that a later reset can
        // reach it.
        upiInterface.sendSms(slot, mobileList, token, retry, callback) { item ->
            resetCallbackQueue.add(item)
        }
    }

    override fun reset() {
        // poll removes the head and returns null once the queue is empty, so the loop drains the
        // queue and resets each queued item exactly once before forgetting it.
        var e = resetCallbackQueue.poll()
        while (e != null) {
            e.reset()
            e = resetCallbackQueue.poll()
        }
    }

    @JavascriptInterface
    fun isSimSupport(): Boolean {
        return SimUtils.isSimSupport(bridgeComponents.context)
    }

    @JavascriptInterface
    fun isDualSIM(): Boolean {
        return SimUtils.isDualSim(bridgeComponents.context)
    }

    @JavascriptInterface
    fun sendSMS(simSlot: String?, mobileNumber: String?, token: String?, callback: String?) {
        // Wraps the single number in a one-element array with tries fixed at "1"; a null number
        // ends up as an empty list once the overload above filters it.
        sendSMS(simSlot, arrayOf(mobileNumber), token, "1", callback)
    }

    @JavascriptInterface
    fun getDeviceDetails(): String {
        // NO_WRAP keeps the encoded text on a single line for the page.
        val deviceDetails = upiInterface.getDeviceDetails().toByteArray()
        return Base64.encodeToString(deviceDetails, Base64.NO_WRAP)
    }

    @JavascriptInterface
    fun getSIMOperators(): String {
        val simOps = upiInterface.getSimOperators()?.toByteArray()
        return Base64.encodeToString(simOps, Base64.NO_WRAP)
    }

    @JavascriptInterface
    fun isAirplaneModeOn(): Boolean {
        return upiInterface.isAirplaneModeOn()
    }

    @JavascriptInterface
    fun isSimActive(index: Int): Boolean {
        return upiInterface.isSimActive(index)
    }

    private fun isPermissionGranted(permission: String): Boolean {
        // Only PERMISSION_GRANTED counts as granted; any other result is treated as denied.
        return ContextCompat.checkSelfPermission(bridgeComponents.context, permission) == PackageManager.PERMISSION_GRANTED
    }

    @JavascriptInterface
    fun checkConnection(): String {
        val context = bridgeComponents.context
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Without a ConnectivityManager the method falls through to NETWORK_UNAVAILABLE, and the
        // permission check runs before any network info is read.
        if (connectivityManager != null) {
            if (!isPermissionGranted(Manifest.permission.ACCESS_NETWORK_STATE)) {
                return "NETWORK_PERMISSION_DENIED"
            }
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    // A missing airplane-mode setting defaults to 0 and therefore counts as off.
                    val isNotAirplaneMode = Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) == 0
                    // Android Q and later ask TelephonyManager directly. Older versions need a
                    // ready SIM and a "mobile_data" global setting that defaults to 1 when absent.
                    // For example, with Wi-Fi active, data enabled and airplane mode 0 the result
                    // is MOBILE_DATA_AND_WIFI, but with airplane mode 1 it is WIFI.
                    val isMobileDataEnabled: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        telephonyManager != null && telephonyManager.isDataEnabled
                    } else {
                        telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY && Settings.Global.getInt(context.contentResolver, "mobile_data", 1) == 1
                    }
                    return if (isMobileDataEnabled && isNotAirplaneMode) {
                        "MOBILE_DATA_AND_WIFI"
                    } else {
                        "WIFI"
                    }
                } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    return "MOBILE_DATA"
                }
            }
        }
        // Reached when no ConnectivityManager is available, when there is no active network, or
        // when the active type is neither Wi-Fi nor mobile.
        return "NETWORK_UNAVAILABLE"
    }

    @JavascriptInterface
    fun populateHMAC(appId: String?, mobile: String?, token: String?, deviceId: String?): String? {
        // Returns whatever CLUtils produces, including null, with no encoding.
        return clInterface.populateHMAC(appId, mobile, token, deviceId)
    }

    @JavascriptInterface
    fun generateTrustCred(trust: String?, token: String?): String? {
        return clInterface.generateTrustCred(trust, token)
    }

    @JavascriptInterface
    fun generateRandom(): String {
        return clInterface.generateRandom()
    }

    @JavascriptInterface
    fun decodeNPCIXmlKeys(npciXmlKeys: String?): String {
        return clInterface.decodeNPCIXmlKeys(npciXmlKeys)
    }

    @JavascriptInterface
    fun getChallenge(type: String?, deviceId: String?, callback: String?) {
        // Returns nothing here; any result is delivered through the named callback.
        clInterface.getChallenge(type, deviceId, callback)
    }

    @JavascriptInterface
    fun registerApp(appName: String?, mobileNumber: String?, deviceId: String?, hmac: String?, callback: String?) {
        clInterface.registerApp(appName, mobileNumber, deviceId, hmac, callback)
    }

    @JavascriptInterface
    fun getCredentials(keyCode: String?, listKeyPayload: String?, credAllowed: String?, configuration: String?, salt: String?, payInfo: String?, trust: String?, languagePref: String?, callback: String?) {
        clInterface.getCredentials(keyCode, listKeyPayload, credAllowed, configuration, salt, payInfo, trust, languagePref, callback)
    }

    @JavascriptInterface
    fun isUpiLiteSupported(callback: String?) {
        clInterface.isUpiLiteSupported(callback)
    }

    @JavascriptInterface
    fun isUpiLiteBound(mobileNumber: String?, deviceId: String?, accountReferenceId: String?, callback: String?) {
        clInterface.isUpiLiteBound(mobileNumber, deviceId, accountReferenceId, callback)
    }

    @JavascriptInterface
    fun unBindDevice(mobileNumber: String?, deviceId: String?, accountReferenceId: String?, callback: String?) {
        clInterface.unBindDevice(mobileNumber, deviceId, accountReferenceId, callback)
    }

    @JavascriptInterface
    fun registerUPILiteOnboarding(mobileNumber: String?, deviceId: String?, accountReferenceId: String?, xmlPayload: String?, callback: String?) {
        clInterface.registerUPILiteOnboarding(mobileNumber, deviceId, accountReferenceId, xmlPayload, callback)
    }

    @JavascriptInterface
    fun registerUPILiteState(mobileNumber: String?, deviceId: String?, accountReferenceId: String?, riskParams: String?, callback: String?) {
        clInterface.registerUPILiteState(mobileNumber, deviceId, accountReferenceId, riskParams, callback)
    }

    @JavascriptInterface
    fun getUPILiteBalance(mobileNumber: String?, deviceId: String?, accountReferenceId: String?, callback: String?) {
        clInterface.getUPILiteBalance(mobileNumber, deviceId, accountReferenceId, callback)
    }

    @JavascriptInterface
    fun unbindNPCICL(callback: String) {
        clInterface.unbindNPCICL(callback)
    }

    @JavascriptInterface
    fun getCLVersion(): String {
        return clInterface.getClVersion()
    }

    @JavascriptInterface
    fun checkCLLibrary(): Boolean {
        return try {
            // Touching the CL classes fails when the CL library is not bundled
            val receiverClass = CLRemoteResultReceiver::class.java
            // The class literals force both classes to load. A missing library raises an Error
            // rather than an Exception, which is why the catch below takes Throwable.
            val servicesClass = CLServices::class.java
            true
        } catch (err: Throwable) {
            // An Error is wrapped in a new Exception so that it can be passed to
            // trackAndLogException.
            val ex = err as? Exception ?: Exception(err)
            val trackerInterface = bridgeComponents.trackerInterface
            val logLabel = LOG_TAG
            trackerInterface.trackAndLogException(logLabel,
                    "action",
                    "system",
                    "cl_eligibility",
                    "Inapp Eligibility Exception",
                    ex)
            // Records the false eligibility result as its own debug event, separate from the
            // exception log above.
            bridgeComponents.trackerInterface.trackAction(
                    "system",
                    "debug",
                    "cl_eligibility",
                    "Inapp Eligibility",
                    "False : CL Dependencies are missing."
            )
            false
        }
    }

    @JavascriptInterface
    fun playSound(sound: String?, callback: String?) {
        sound?.let {
            // Each call creates a new player. It is released by the completion or error listener,
            // or by the catch block if setup fails.
            val audioPlayer = MediaPlayer()
            audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            audioPlayer.setOnCompletionListener { mediaPlayer: MediaPlayer ->
                mediaPlayer.stop()
                mediaPlayer.release()
            }
            // Returning true marks the error as handled, which stops MediaPlayer from also calling
            // the completion listener on the same released player.
            audioPlayer.setOnErrorListener { mediaPlayer: MediaPlayer, what: Int, extra: Int ->
                Log.w(LOG_TAG, "Failed to play sound $what, $extra")
                bridgeComponents.trackerInterface.trackAction("system", "error", "play_audio", "Failed to play sound", "$what, $extra")
                mediaPlayer.stop()
                mediaPlayer.release()
                true
            }
            try {
                // The sound is an asset path. The offset and length select the asset inside the
                // package file, and use closes the descriptor once setDataSource has taken it.
                bridgeComponents.context.resources.assets.openFd(it).use { descriptor ->
                    audioPlayer.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                }
                audioPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME)
                // prepare blocks until the player is ready, so start is only reached on a prepared
                // player.
                audioPlayer.prepare()
                audioPlayer.start()
            } catch (ex: Exception) {
                Log.w(LOG_TAG, ex)
                val trackerInterface = bridgeComponents.trackerInterface
                val logLabel = LOG_TAG
                trackerInterface.trackAndLogException(logLabel, "action", "system", "play_audio", "PlaySound Exception", ex)
                // When a sound name is given, no callback is invoked on either success or failure;
                // failures are only logged and tracked.
                audioPlayer.release()
            }
        } ?: run {
            JuspayLogger.d(LOG_TAG, "sound is null, returning.")
            callback.let {
                val data = Base64.encodeToString("sound NOT PROVIDED".toByteArray(), Base64.NO_WRAP)
                // The payload is a JSON object with error set to "true" and data holding the
                // Base64 of the message.
                bridgeComponents.callbackInvoker.invokeCallbackInDUIWebview(it, String.format("{\"error\":\"true\",\"data\":\"%s\"}", data))
            }
        }
    }
}
