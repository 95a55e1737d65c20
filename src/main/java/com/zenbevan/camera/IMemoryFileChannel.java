/*
 * Declares a callback through which a peer hands over a shared-memory file descriptor as a remote
 * call.
 */
package com.zenbevan.camera;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * 接收共享内存（MemoryFile）文件描述符的通道
 */
public interface IMemoryFileChannel {
    void write(ParcelFileDescriptor pfd) throws RemoteException;
}
