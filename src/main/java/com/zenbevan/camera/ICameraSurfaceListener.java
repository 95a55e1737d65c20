/*
 * Binder interface through which the camera service asks a client for the Surface to draw frames
 * into, giving the wanted width, height and format. Stub unpacks the three ints, calls
 * getCameraSurface, and writes back an exception header, a presence flag and the Surface. Proxy
 * performs the same steps in reverse on the caller's side.
 */
package com.zenbevan.camera;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

/**
 * 相机服务向客户端索取输出画面的Surface（跨进程Binder接口）
 */
public interface ICameraSurfaceListener extends IInterface {
    Surface getCameraSurface(int width, int height, int format) throws RemoteException;

    abstract class Stub extends Binder implements ICameraSurfaceListener {
        private static final String DESCRIPTOR = "com.zenbevan.camera.ICameraSurfaceListener";
        static final int TRANSACTION_getCameraSurface = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A same-process binder resolves to the local object, and a remote one gets a Proxy.
         */
        public static ICameraSurfaceListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICameraSurfaceListener) {
                return (ICameraSurfaceListener) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code != TRANSACTION_getCameraSurface) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Java evaluates arguments left to right, so the ints are read as width, height,
            // format, the order in which Proxy writes them.
            Surface surface = getCameraSurface(data.readInt(), data.readInt(), data.readInt());
            reply.writeNoException();
            // A 1 or 0 flag comes before the Surface so that a null return can be told apart;
            // Proxy reads this flag before deciding whether to unparcel.
            if (surface != null) {
                reply.writeInt(1);
                surface.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else {
                reply.writeInt(0);
            }
            return true;
        }


        private static class Proxy implements ICameraSurfaceListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Surface getCameraSurface(int width, int height, int format) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(width);
                    data.writeInt(height);
                    data.writeInt(format);
                    // Blocks until the Stub on the other side returns, because flags are 0 rather
                    // than FLAG_ONEWAY.
                    remote.transact(TRANSACTION_getCameraSurface, data, reply, 0);
                    reply.readException();
                    // readException first rethrows any remote failure. Then a 0 flag yields null;
                    // otherwise the Surface is rebuilt with Surface.CREATOR.
                    return reply.readInt() != 0 ? Surface.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
