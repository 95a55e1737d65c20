// Stand-in for the Mingtai SDK's USB helper (vendor code, not in the tree): hands out the
// descriptor and device path of the stand-in reader in MT3NativeFunc when one with that
// vendor/product id is attached; -1 otherwise (no USB device node is opened).
package com.example.util;

import android.content.Context;

import com.example.mtreader.MT3NativeFunc;

public class UsbDevPermission {
    private String usbDevPath = "";

    public UsbDevPermission(Context context) {
    }

    public int getUsbFileDescriptor(int vid, int pid) {
        if (MT3NativeFunc.isReaderAttached(vid, pid)) {
            usbDevPath = MT3NativeFunc.READER_PATH;
            return MT3NativeFunc.READER_FD;
        }
        usbDevPath = "";
        return -1;
    }

    /** The device path of the last device getUsbFileDescriptor found. */
    public String getUsbDevPath() {
        return usbDevPath;
    }
}
