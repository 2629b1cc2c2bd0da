// Stands in for Google Play services' client internals kept under local names: the connection result, the callback
// base, the service broker proxy and the binder bases.
package unnamed

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import com.google.android.gms.common.internal.a

/** ConnectionResult: a status code; 0 is success. */
class ConnectionStatus(@JvmField val code: Int) {
    companion object {
        @JvmField val SUCCESS = ConnectionStatus(0)
    }
}

/** BaseGmsClient's callback proxy: the client, the status code and its resolution. */
abstract class BaseCallback(@JvmField val owner: a, @JvmField val statusCode: Int, @JvmField val resolution: Bundle?) {
    abstract fun onFallback(): Boolean

    abstract fun onConnectionFailed(status: ConnectionStatus)
}

/** An IInterface proxy over a remote binder and its interface descriptor. */
open class BinderInterfaceProxy(private val remote: IBinder, @JvmField val descriptor: String) : IInterface {
    override fun asBinder() = remote
}

class GmsServiceBrokerProxy(remote: IBinder) : BinderInterfaceProxy(remote, "com.google.android.gms.common.internal.IGmsServiceBroker")

/** A Binder that serves its own interface under descriptor. */
open class BinderStub(descriptor: String, kind: Byte) : Binder(), IInterface {
    init {
        attachInterface(this, descriptor)
    }

    override fun asBinder(): IBinder = this
}
