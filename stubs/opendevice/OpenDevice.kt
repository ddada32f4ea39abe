/* Plain stand-ins for the OAID device-id service binding (a device service, not rebuilt here): members called only, no behaviour. */
package opendevice

import android.os.IBinder
import android.os.IInterface

interface IOpenDeviceIdentifierService : IInterface

class OpenDeviceIdentifierProxy : IOpenDeviceIdentifierService {
    @JvmField var remote: IBinder? = null
    override fun asBinder(): IBinder? = remote
}

object ServiceConstants {
    @JvmField val transactionCode = 1
}
