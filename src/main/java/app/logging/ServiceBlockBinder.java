/*
 * Receives the binder from a bind to the open device identifier service and signals a waiting
 * thread through a shared CountDownLatch. onServiceConnected turns the binder into a service
 * interface, stores it in service, then counts the latch down, and onServiceDisconnected only
 * counts it down. Because countDown happens-before a successful await returns, a thread that
 * awaits the latch sees service as it was written. service is null when the binder was null.
 */
package app.logging;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.bytedance.applog.log.LoggerImpl;

import java.util.concurrent.CountDownLatch;

public final class ServiceBlockBinder implements ServiceConnection {
    public final CountDownLatch latch;

    /**
     * Set by onServiceConnected and read by the thread waiting on the latch; it stays null until a
     * connection arrives.
     */
    public opendevice.IOpenDeviceIdentifierService service;

    public ServiceBlockBinder(CountDownLatch latch, binding.BindingContext context) {
        this.latch = latch;
    }

    @Override
    public final void onNullBinding(ComponentName name) {
    }

    @Override
    public final void onBindingDied(ComponentName name) {
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        CountDownLatch countDownLatch = this.latch;
        LoggerImpl.global().debug(1, "ServiceBlockBinder#onServiceConnected " + name, new Object[0]);

        opendevice.IOpenDeviceIdentifierService connected;
        try {
            int transactionCode = opendevice.ServiceConstants.transactionCode;
            if (binder == null) {
                connected = null;
            } else {
                // A non-null local interface means the service object lives in this process and
                // can be called directly. Otherwise the binder is wrapped in a proxy so calls go
                // across processes.
                IInterface localInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                if (localInterface != null && localInterface instanceof opendevice.IOpenDeviceIdentifierService) {
                    connected = (opendevice.IOpenDeviceIdentifierService) localInterface;
                } else {
                    opendevice.OpenDeviceIdentifierProxy proxy = new opendevice.OpenDeviceIdentifierProxy();
                    proxy.remote = binder;
                    connected = proxy;
                }
            }

            this.service = connected;
        } catch (Throwable error) {
            try {
                // When the error is logged, control falls through to the countDown below, so the
                // waiter is still released.
                LoggerImpl.global().error(1, "ServiceBlockBinder#onServiceConnected", error, new Object[0]);
            } catch (Throwable logError) {
                // If logging fails, still release the latch before rethrowing.
                try {
                    countDownLatch.countDown();
                } catch (Exception countDownError) {
                    LoggerImpl.global().error(1, "count down failed", countDownError, new Object[0]);
                }
                throw logError;
            }
        }

        // This runs after every connect attempt that did not rethrow, whether or not service was
        // set.
        try {
            countDownLatch.countDown();
        } catch (Exception countDownError) {
            LoggerImpl.global().error(1, "count down failed", countDownError, new Object[0]);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        CountDownLatch countDownLatch = this.latch;
        LoggerImpl.global().debug(1, "ServiceBlockBinder#onServiceDisconnected" + name, new Object[0]);

        // A disconnect also releases the latch and leaves service unchanged.
        try {
            countDownLatch.countDown();
        } catch (Exception countDownError) {
            LoggerImpl.global().error(1, "countDown failed", countDownError, new Object[0]);
        }

    }
}
