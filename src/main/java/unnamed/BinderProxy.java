/*
 * Wraps a remote IBinder together with its interface descriptor and sends transactions to it. A
 * caller builds a request with createRequestParcel, which writes the descriptor as the interface
 * token, fills in the arguments, then hands the parcel to one of the three transact methods. Each
 * of those methods recycles the request parcel, so it must not be used afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {

        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {

        return remote;
    }

    public final Parcel createRequestParcel() {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);

        return parcel;
    }

    public final void transactOneWay(Parcel in, int code) throws RemoteException {

        try {
            // One-way, so no reply parcel is passed and nothing is read back.
            remote.transact(code, in, null, IBinder.FLAG_ONEWAY);

        } finally {

            in.recycle();
        }
    }

    public final void transactVoid(Parcel in, int code) throws RemoteException {

        Parcel out = Parcel.obtain();

        try {
            remote.transact(code, in, out, 0);
            out.readException();
        } finally {

            in.recycle();
            out.recycle();
        }
    }

    public final Parcel transactForReply(Parcel in, int code) throws RemoteException {

        Parcel out = Parcel.obtain();

        try {
            remote.transact(code, in, out, 0);
            // Rethrows any exception the remote side wrote into the reply, before the reply is
            // handed back.
            out.readException();
        } catch (RuntimeException e) {
            // The reply is recycled only on failure; on success the caller owns it and must
            // recycle it.
            out.recycle();
            throw e;
        } finally {

            in.recycle();
        }

        return out;
    }
}
