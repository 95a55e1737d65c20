// Stand-in for xCrash (served only as native code): told where a crash log was written.
package xcrash;

public interface ICrashCallback {
    void onCrash(String logPath, String emergency) throws Exception;
}
