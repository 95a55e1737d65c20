/*
 * Defines a cross-process camera interface together with its hand-written Binder plumbing. A
 * client passes the service's IBinder to Stub.asInterface and gets back either the in-process
 * object or a Proxy. The Proxy packs each call into a Parcel that carries the interface token, a
 * transaction code and the arguments. Stub.onTransact on the serving side unpacks that Parcel,
 * calls the matching abstract method and writes the result into the reply. Proxy and Stub must
 * agree on every code and on the order in which arguments are written and read.
 */
package com.zenbevan.camera;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

/**
 * 相机服务对客户端提供的相机接口（跨进程Binder接口），相机信息与参数以JSON传递
 */
public interface ZenbeVanCamera extends IInterface {
    String getCameraList() throws RemoteException;

    String getCameraParameters() throws RemoteException;

    String getCameraParameter() throws RemoteException;

    String getCameraInfo() throws RemoteException;

    String getPreviewSize() throws RemoteException;

    void setCameraInfo(String info) throws RemoteException;

    void setCameraParameter(String parameter) throws RemoteException;

    void setOnCameraListener(ICameraListener listener) throws RemoteException;

    void open() throws RemoteException;

    void close() throws RemoteException;

    void release() throws RemoteException;

    void checkOpen() throws RemoteException;

    void getCameraSurface(ICameraSurfaceListener listener) throws RemoteException;

    boolean addSurface(Surface surface, int hashcode) throws RemoteException;

    boolean removeSurface(Surface surface, int hashcode) throws RemoteException;

    boolean removeAllSurface() throws RemoteException;

    boolean getCameraStatus() throws RemoteException;

    /**
     * Server-side base class: a service subclasses it and implements the camera methods, and
     * onTransact routes incoming transactions to them.
     */
    abstract class Stub extends Binder implements ZenbeVanCamera {
        private static final String DESCRIPTOR = "com.zenbevan.camera.ZenbeVanCamera";
        /**
         * Codes start at the first user transaction code so they never collide with the
         * framework's reserved codes, such as INTERFACE_TRANSACTION.
         */
        private static final int FIRST = IBinder.FIRST_CALL_TRANSACTION;
        /**
         * The order of these constants carries meaning. onTransact treats codes up to
         * GET_PREVIEW_SIZE as string-returning calls and GET_CAMERA_STATUS as the last valid code.
         * Inserting or reordering a code therefore changes how replies are written.
         */
        static final int GET_CAMERA_LIST = FIRST;
        static final int GET_CAMERA_PARAMETERS = FIRST + 1;
        static final int GET_CAMERA_PARAMETER = FIRST + 2;
        static final int GET_CAMERA_INFO = FIRST + 3;
        static final int GET_PREVIEW_SIZE = FIRST + 4;
        static final int SET_CAMERA_INFO = FIRST + 5;
        static final int SET_CAMERA_PARAMETER = FIRST + 6;
        static final int SET_ON_CAMERA_LISTENER = FIRST + 7;
        static final int OPEN = FIRST + 8;
        static final int CLOSE = FIRST + 9;
        static final int RELEASE = FIRST + 10;
        static final int CHECK_OPEN = FIRST + 11;
        static final int GET_CAMERA_SURFACE = FIRST + 12;
        static final int ADD_SURFACE = FIRST + 13;
        static final int REMOVE_SURFACE = FIRST + 14;
        static final int REMOVE_ALL_SURFACE = FIRST + 15;
        static final int GET_CAMERA_STATUS = FIRST + 16;

        /**
         * Registering this object under the descriptor lets queryLocalInterface in asInterface
         * return it directly when caller and service share a process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. It returns the object itself when the binder is local,
         * and otherwise wraps the binder in a Proxy so that each call crosses the process
         * boundary.
         */
        public static ZenbeVanCamera asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A local match skips parceling entirely, so calls go straight to the implementation
            // on the caller's thread.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ZenbeVanCamera) {
                return (ZenbeVanCamera) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION asks for the descriptor, and this is answered before the range
            // check because that code lies outside the user range.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Unknown codes fall through to Binder's default handling rather than being treated as
            // camera calls.
            if (code < FIRST || code > GET_CAMERA_STATUS) {
                return super.onTransact(code, data, reply, flags);
            }
            // Checks that the caller wrote the same interface token, which Proxy.call does first
            // on every call.
            data.enforceInterface(DESCRIPTOR);
            String text = null;
            // Stays null for void calls, and only a non-null value is written as an int below.
            // void methods therefore reply with the exception header alone, and the Proxy reads
            // nothing more for them.
            Boolean result = null;
            switch (code) {
                case GET_CAMERA_LIST: text = getCameraList(); break;
                case GET_CAMERA_PARAMETERS: text = getCameraParameters(); break;
                case GET_CAMERA_PARAMETER: text = getCameraParameter(); break;
                case GET_CAMERA_INFO: text = getCameraInfo(); break;
                case GET_PREVIEW_SIZE: text = getPreviewSize(); break;
                case SET_CAMERA_INFO: setCameraInfo(data.readString()); break;
                case SET_CAMERA_PARAMETER: setCameraParameter(data.readString()); break;
                case SET_ON_CAMERA_LISTENER:
                    setOnCameraListener(ICameraListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case OPEN: open(); break;
                case CLOSE: close(); break;
                case RELEASE: release(); break;
                case CHECK_OPEN: checkOpen(); break;
                case GET_CAMERA_SURFACE:
                    getCameraSurface(ICameraSurfaceListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                // Java evaluates arguments left to right, so the surface flag and surface are read
                // before the hash code, matching the write order in surfaceArgs.
                case ADD_SURFACE: result = addSurface(readSurface(data), data.readInt()); break;
                case REMOVE_SURFACE: result = removeSurface(readSurface(data), data.readInt()); break;
                case REMOVE_ALL_SURFACE: result = removeAllSurface(); break;
                // Inside the checked range, the only code left for the default branch is
                // GET_CAMERA_STATUS.
                default: result = getCameraStatus(); break;
            }
            // The exception header must come before any payload because Proxy.call reads it with
            // readException before the result is read.
            reply.writeNoException();
            // Example: GET_CAMERA_INFO is FIRST + 3, which is at most GET_PREVIEW_SIZE, so its
            // string is written even when it is null. OPEN is FIRST + 8 and has a null result, so
            // it writes nothing further.
            if (code <= GET_PREVIEW_SIZE) {
                reply.writeString(text);
            } else if (result != null) {
                reply.writeInt(result ? 1 : 0);
            }
            return true;
        }

        /**
         * A leading int acts as a null marker: 0 means no surface was sent, and anything else
         * means a parcelled Surface follows.
         */
        private static Surface readSurface(Parcel data) {
            return data.readInt() != 0 ? Surface.CREATOR.createFromParcel(data) : null;
        }

        /**
         * Client-side implementation that turns each method into one synchronous transaction on
         * the remote binder.
         */
        private static class Proxy implements ZenbeVanCamera {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * 发起一次调用；args写入参数，返回已读过异常的应答（调用方负责回收）
             */
            private Parcel call(int code, ParcelWriter args) throws RemoteException {
                // Both parcels come from the pool. data is always recycled here, while reply
                // passes to the caller on success and is recycled here on failure.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (args != null) {
                        args.write(data);
                    }
                    // Flag 0 makes this a blocking two-way call, so the reply is filled when
                    // transact returns.
                    remote.transact(code, data, reply, 0);
                    // Rethrows an exception that the serving side recorded in the reply, so remote
                    // failures surface to the caller.
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            /**
             * Used for the five getters whose replies contain a single string after the exception
             * header.
             */
            private String callString(int code) throws RemoteException {
                Parcel reply = call(code, null);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            /**
             * Recycles the reply at once because void calls carry no payload beyond the exception
             * header.
             */
            private void callVoid(int code, ParcelWriter args) throws RemoteException {
                call(code, args).recycle();
            }

            /**
             * Decodes the 1/0 int that onTransact writes for boolean results.
             */
            private boolean callBoolean(int code, ParcelWriter args) throws RemoteException {
                Parcel reply = call(code, args);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            /**
             * Writes the surface-presence flag, then the surface if present, then the hash code;
             * readSurface and the ADD/REMOVE cases read them in that order.
             */
            private static ParcelWriter surfaceArgs(Surface surface, int hashcode) {
                return data -> {
                    if (surface != null) {
                        data.writeInt(1);
                        surface.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(hashcode);
                };
            }

            @Override
            public String getCameraList() throws RemoteException {
                return callString(GET_CAMERA_LIST);
            }

            @Override
            public String getCameraParameters() throws RemoteException {
                return callString(GET_CAMERA_PARAMETERS);
            }

            @Override
            public String getCameraParameter() throws RemoteException {
                return callString(GET_CAMERA_PARAMETER);
            }

            @Override
            public String getCameraInfo() throws RemoteException {
                return callString(GET_CAMERA_INFO);
            }

            @Override
            public String getPreviewSize() throws RemoteException {
                return callString(GET_PREVIEW_SIZE);
            }

            @Override
            public void setCameraInfo(String info) throws RemoteException {
                callVoid(SET_CAMERA_INFO, data -> data.writeString(info));
            }

            @Override
            public void setCameraParameter(String parameter) throws RemoteException {
                callVoid(SET_CAMERA_PARAMETER, data -> data.writeString(parameter));
            }

            @Override
            public void setOnCameraListener(ICameraListener listener) throws RemoteException {
                // A null listener is sent as a null binder, so the service side receives whatever
                // asInterface makes of a null binder.
                callVoid(SET_ON_CAMERA_LISTENER,
                        data -> data.writeStrongBinder(listener == null ? null : listener.asBinder()));
            }

            @Override
            public void open() throws RemoteException {
                callVoid(OPEN, null);
            }

            @Override
            public void close() throws RemoteException {
                callVoid(CLOSE, null);
            }

            @Override
            public void release() throws RemoteException {
                callVoid(RELEASE, null);
            }

            @Override
            public void checkOpen() throws RemoteException {
                callVoid(CHECK_OPEN, null);
            }

            @Override
            public void getCameraSurface(ICameraSurfaceListener listener) throws RemoteException {
                callVoid(GET_CAMERA_SURFACE,
                        data -> data.writeStrongBinder(listener == null ? null : listener.asBinder()));
            }

            @Override
            public boolean addSurface(Surface surface, int hashcode) throws RemoteException {
                return callBoolean(ADD_SURFACE, surfaceArgs(surface, hashcode));
            }

            @Override
            public boolean removeSurface(Surface surface, int hashcode) throws RemoteException {
                return callBoolean(REMOVE_SURFACE, surfaceArgs(surface, hashcode));
            }

            @Override
            public boolean removeAllSurface() throws RemoteException {
                return callBoolean(REMOVE_ALL_SURFACE, null);
            }

            @Override
            public boolean getCameraStatus() throws RemoteException {
                return callBoolean(GET_CAMERA_STATUS, null);
            }
        }

        /**
         * Lets each Proxy method pass its argument writing as a lambda, so that call handles the
         * token, transaction and cleanup in one place.
         */
        private interface ParcelWriter {
            void write(Parcel data);
        }
    }
}
