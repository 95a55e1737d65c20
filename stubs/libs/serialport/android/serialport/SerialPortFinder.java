// Stand-in for android-serialport-api's SerialPortFinder: lists the devices registered with
// SerialPort.register (no /proc/tty scan; see SerialPort).
package android.serialport;

import java.io.File;

public class SerialPortFinder {

    public String[] getAllDevicesPath() {
        return SerialPort.registeredPaths();
    }

    /** "name (stand-in)" per registered device, in the order of getAllDevicesPath. */
    public String[] getAllDevices() {
        String[] paths = SerialPort.registeredPaths();
        String[] names = new String[paths.length];
        for (int i = 0; i < paths.length; i++) names[i] = new File(paths[i]).getName() + " (stand-in)";
        return names;
    }
}
