/*
 * Binder interface through which the camera service reports camera open, camera close and preview
 * changes to a client. Stub is the receiving side: it checks the interface token and sends each
 * transaction code to the matching method. Proxy is the calling side and sends one token-only
 * parcel per event. Both sides must agree on DESCRIPTOR and on the codes.
 */
package com.zenbevan.camera;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 相机服务回调客户端的相机状态（跨进程Binder接口）
 */
public interface ICameraListener extends IInterface {
    void onCameraOpened() throws RemoteException;

    void onCameraClosed() throws RemoteException;

    void onPreviewChanged() throws RemoteException;

    abstract class Stub extends Binder implements ICameraListener {
        private static final String DESCRIPTOR = "com.zenbevan.camera.ICameraListener";
        /**
         * The codes run consecutively from FIRST_CALL_TRANSACTION, which the range check in
         * onTransact relies on; onPreviewChanged, for example, is FIRST_CALL_TRANSACTION + 2.
         */
        static final int TRANSACTION_onCameraOpened = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onCameraClosed = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onPreviewChanged = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * When the binder lives in this process, the local Stub is returned directly with no
         * parceling; otherwise the binder is wrapped in a Proxy, and null stays null.
         */
        public static ICameraListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICameraListener) {
                return (ICameraListener) local;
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
            // Codes outside the three go to Binder's default handling, which returns false for
            // codes it does not know.
            if (code < TRANSACTION_onCameraOpened || code > TRANSACTION_onPreviewChanged) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException if the caller wrote a different interface token.
            data.enforceInterface(DESCRIPTOR);
            if (code == TRANSACTION_onCameraOpened) {
                onCameraOpened();
            } else if (code == TRANSACTION_onCameraClosed) {
                onCameraClosed();
            } else {
                onPreviewChanged();
            }
            // Writes an empty exception header, which the Proxy's readException expects before
            // anything else.
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements ICameraListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Shared by all three calls. Each call sends only the interface token, waits
             * synchronously (flags 0) and rethrows any exception the remote side reported, and
             * both parcels are recycled even on failure.
             */
            private void call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onCameraOpened() throws RemoteException {
                call(TRANSACTION_onCameraOpened);
            }

            @Override
            public void onCameraClosed() throws RemoteException {
                call(TRANSACTION_onCameraClosed);
            }

            @Override
            public void onPreviewChanged() throws RemoteException {
                call(TRANSACTION_onPreviewChanged);
            }
        }
    }
}
