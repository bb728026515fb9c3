/*
 * Defines a Binder contract that carries a result code and an optional Bundle between processes.
 * Proxy writes a call into a Parcel and sends it one-way, and Stub reads the same layout back on
 * the receiving side and calls onReceiveResult. The parcel layout is the interface token, then the
 * int result code, then an int flag of 1 or 0, then the Bundle only when the flag is 1. Both ends
 * must share the descriptor and the single transaction code.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface behind ResultReceiverParcel: one one-way call that carries a result.
 */
public interface IResultReceiver extends IInterface {
    void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;

    abstract class Stub extends Binder implements IResultReceiver {
        /**
         * Proxy writes this string as the interface token and Stub checks it with
         * enforceInterface, so both ends must use the same value.
         */
        public static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
        /**
         * This is the only code Stub decodes itself; any other code goes to Binder's default
         * onTransact.
         */
        public static final int TRANSACTION_CODE = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface return it directly
            // to callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_CODE) {
                return super.onTransact(code, data, reply, flags);
            }
            // enforceInterface throws SecurityException when the token does not match, so a
            // mismatched caller never reaches onReceiveResult.
            data.enforceInterface(DESCRIPTOR);
            int resultCode = data.readInt();
            // A 0 flag means the sender passed null and no Bundle bytes follow, so the flag must
            // be read before any Bundle.
            Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            onReceiveResult(resultCode, resultData);
            return true;
        }

        public static class Proxy implements IResultReceiver {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY returns without waiting for the receiver, which is why reply is
                    // null. The finally block recycles the parcel even when transact throws.
                    remote.transact(TRANSACTION_CODE, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
