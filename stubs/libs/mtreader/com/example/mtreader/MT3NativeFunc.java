// Stand-in for the Mingtai MT3 card-reader SDK's JNI class (vendor native library, not in the
// tree): a plain Java reader, USB id 9124/524 (0x23A4/0x020C), attached by default and holding one
// Mifare Classic 1K card (UID 5A3C1108, every sector key A = FFFFFFFFFFFF). Block 12 (sector 3,
// block 0) holds DEFAULT_CARD_DATA packed as hex: DkqUtils reads it back as card number
// DEFAULT_CARD_NO (the text before the first 'A'). Blocks are 16 bytes, all 0 unless written;
// rfread/rfwrite need a successful rfauthkey on the block's sector after the last rfcard.
// Return codes: 0 ok (opendevice*: 1 ok), -1 reader not open, 1 no card, 2 auth failed,
// 3 not authenticated / read-only block. Test hooks:
//
//     MT3NativeFunc.setReaderAttached(false);        // no reader on USB
//     MT3NativeFunc.insertCard("12345678AA");        // a fresh card whose block 12 holds this hex
//     MT3NativeFunc.removeCard();                    // no card on the reader
//     MT3NativeFunc.blockHex(12);                    // block 12 as 32 hex digits
package com.example.mtreader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class MT3NativeFunc {
    public static final int READER_VID = 9124;
    public static final int READER_PID = 524;
    /** the descriptor and device path that UsbDevPermission hands out for the stand-in reader */
    public static final int READER_FD = 42;
    public static final String READER_PATH = "/dev/bus/usb/001/002";
    public static final String DEFAULT_CARD_NO = "80000001";
    public static final String DEFAULT_CARD_DATA = DEFAULT_CARD_NO + "AA";

    private static final byte[] UID = {0x5A, 0x3C, 0x11, 0x08};
    private static final byte[] DEFAULT_KEY = {-1, -1, -1, -1, -1, -1};

    private static boolean attached = true;
    private static boolean open;
    private static boolean cardPresent;
    private static int authSector = -1;
    private static final Map<Integer, byte[]> blocks = new HashMap<>();

    static {
        insertCard(DEFAULT_CARD_DATA);
    }

    private MT3NativeFunc() {
    }

    // ---- test hooks ----

    public static synchronized void setReaderAttached(boolean isAttached) {
        attached = isAttached;
        if (!isAttached) open = false;
    }

    public static synchronized boolean isReaderAttached(int vid, int pid) {
        return attached && vid == READER_VID && pid == READER_PID;
    }

    /** Puts a fresh card on the reader whose block 12 holds blockHex (hex digits, packed). */
    public static synchronized void insertCard(String blockHex) {
        blocks.clear();
        byte[] b = new byte[16];
        asc2hex(blockHex.getBytes(), b, Math.min(16, blockHex.length() / 2));
        blocks.put(12, b);
        cardPresent = true;
        authSector = -1;
    }

    public static synchronized void removeCard() {
        cardPresent = false;
        authSector = -1;
    }

    public static synchronized String blockHex(int addr) {
        byte[] asc = new byte[32];
        hex2asc(block(addr), asc, 16);
        return new String(asc);
    }

    // ---- the SDK's calls ----

    public static synchronized int opendevicefd(int fd) {
        open = attached && fd == READER_FD;
        return open ? 1 : -1;
    }

    public static synchronized int opendevicefdpath(String path, int fd) {
        open = attached && fd == READER_FD && READER_PATH.equals(path);
        return open ? 1 : -1;
    }

    public static String getversion() {
        return "MT3 stand-in 1.0";
    }

    public static synchronized int closedevice() {
        if (!open) return -1;
        open = false;
        authSector = -1;
        return 0;
    }

    public static synchronized int rfreset() {
        if (!open) return -1;
        authSector = -1;
        return 0;
    }

    public static synchronized int devbeep(int times, int onTime, int offTime) {
        return open ? 0 : -1;
    }

    /** Finds the card: its UID goes to uid[0..3]. */
    public static synchronized int rfcard(byte[] uid) {
        if (!open) return -1;
        authSector = -1;
        if (!cardPresent) return 1;
        System.arraycopy(UID, 0, uid, 0, UID.length);
        return 0;
    }

    /** Authenticates the sector holding block addr with key A (key[0..5]). */
    public static synchronized int rfauthkey(char keyType, char addr, byte[] key) {
        if (!open) return -1;
        if (!cardPresent) return 1;
        if (keyType != 0 || key.length < 6 || !Arrays.equals(Arrays.copyOf(key, 6), DEFAULT_KEY)) {
            authSector = -1;
            return 2;
        }
        authSector = sectorOf(addr);
        return 0;
    }

    /** Reads the 16 bytes of block addr into data. */
    public static synchronized int rfread(char addr, byte[] data) {
        int r = check(addr);
        if (r != 0) return r;
        System.arraycopy(block(addr), 0, data, 0, 16);
        return 0;
    }

    /** Writes data[0..15] into block addr (block 0, the maker block, is read-only). */
    public static synchronized int rfwrite(char addr, byte[] data) {
        int r = check(addr);
        if (r != 0) return r;
        if (addr == 0) return 3;
        blocks.put((int) addr, Arrays.copyOf(data, 16));
        return 0;
    }

    /** len bytes of hex -> 2*len upper-case hex digits in asc. */
    public static int hex2asc(byte[] hex, byte[] asc, int len) {
        final byte[] digits = "0123456789ABCDEF".getBytes();
        for (int i = 0; i < len; i++) {
            asc[2 * i] = digits[(hex[i] >> 4) & 0xF];
            asc[2 * i + 1] = digits[hex[i] & 0xF];
        }
        return 0;
    }

    /** 2*len hex digits in asc -> len bytes in hex; -1 at the first non-hex digit. */
    public static int asc2hex(byte[] asc, byte[] hex, int len) {
        for (int i = 0; i < len; i++) {
            int hi = Character.digit(asc[2 * i], 16);
            int lo = Character.digit(asc[2 * i + 1], 16);
            if (hi < 0 || lo < 0) return -1;
            hex[i] = (byte) ((hi << 4) | lo);
        }
        return 0;
    }

    private static int check(char addr) {
        if (!open) return -1;
        if (!cardPresent) return 1;
        if (authSector != sectorOf(addr)) return 3;
        return 0;
    }

    private static int sectorOf(int addr) {
        return addr < 128 ? addr / 4 : 32 + (addr - 128) / 16;
    }

    private static byte[] block(int addr) {
        byte[] b = blocks.get(addr);
        return b != null ? b : new byte[16];
    }
}
