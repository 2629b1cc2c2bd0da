/*
 * Runs receiver work off the main thread. launch starts the block in a new scope on the shared
 * context and finishes the broadcast's pending result when the block ends. AppScope reads that
 * same context on every access, so reassigning AsyncRunner.context moves both of them.
 * IntentExtras reads typed Bluetooth extras from an intent.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Intent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs a receiver's work in a coroutine; the broadcast is held open (goAsync) until the work ends. */
object AsyncRunner {
    /** Where the work runs; the tests run it on the main looper and its clock. */
    @JvmField
    var context: CoroutineContext = Dispatchers.Default

    @JvmStatic
    fun launch(receiver: BroadcastReceiver, block: suspend (CoroutineScope) -> Unit) {
        // Null when onReceive was called directly rather than for a broadcast.
        val pending: BroadcastReceiver.PendingResult? = receiver.goAsync()
        // A fresh scope with no parent job is made for each call, so nothing cancels the work when
        // the receiver returns.
        CoroutineScope(context).launch {
            try {
                block(this)
            } finally {
                // This runs in finally, so the broadcast is finished even when the block throws.
                pending?.finish()
            }
        }
    }
}

/** The typed intent extras (API 34 and up). */
object IntentExtras {
    @JvmStatic
    fun getDevice(intent: Intent): BluetoothDevice? =
        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)

    @JvmStatic
    fun getScanResults(intent: Intent): ArrayList<ScanResult>? =
        intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, ScanResult::class.java)
}

/** The app's scope for work that outlives a screen (kotlinx's GlobalScope here): it runs where AsyncRunner runs. */
object AppScope : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = AsyncRunner.context
}
