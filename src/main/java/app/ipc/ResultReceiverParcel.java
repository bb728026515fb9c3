/*
 * Parcelable carrier for an IResultReceiver binder, so a result callback can cross processes.
 * Writing it creates a local ResultStub on demand and sends that stub's binder. Reading it back
 * yields the local object or a proxy. A sendResult call on the read copy arrives in ResultStub and
 * then in the writer's overridable onReceiveResult.
 */
package app.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@SuppressLint("BanParcelableUsage")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ResultReceiverParcel implements Parcelable {
    /**
     * Null until the object is written to a parcel, or when it was read from a parcel carrying no
     * binder.
     */
    public IResultReceiver receiver;

    public class ResultStub extends IResultReceiver.Stub {
        ResultStub() {
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            ResultReceiverParcel.this.onReceiveResult(resultCode, resultData);
        }
    }

    /**
     * Does nothing here; overriding it is how results delivered through ResultStub are handled.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public void sendResult(int resultCode, Bundle resultData) {
        // Read once into a local so the null check and the call see the same value. With no
        // receiver the call does nothing, and a RemoteException from the other process is dropped.
        IResultReceiver receiver = this.receiver;
        if (receiver != null) {
            try {
                receiver.onReceiveResult(resultCode, resultData);
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Synchronized so concurrent writes create at most one ResultStub and all send the same
        // binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ResultStub();
            }
            out.writeStrongBinder(this.receiver.asBinder());
        }
    }

    public ResultReceiverParcel(Parcel in) {
        IBinder binder = in.readStrongBinder();
        IResultReceiver receiver;
        if (binder == null) {
            receiver = null;
        } else {
            // Use the local object when the binder lives in this process, otherwise wrap it in a proxy
            IInterface localInterface = binder.queryLocalInterface(IResultReceiver.Stub.DESCRIPTOR);
            receiver = localInterface instanceof IResultReceiver
                    ? (IResultReceiver) localInterface
                    : new IResultReceiver.Stub.Proxy(binder);
        }
        this.receiver = receiver;
    }

    public static final Parcelable.Creator<ResultReceiverParcel> CREATOR = new Parcelable.Creator<ResultReceiverParcel>() {
        @Override
        public ResultReceiverParcel createFromParcel(Parcel in) {
            return new ResultReceiverParcel(in);
        }

        @Override
        public ResultReceiverParcel[] newArray(int size) {
            return new ResultReceiverParcel[size];
        }
    };
}
