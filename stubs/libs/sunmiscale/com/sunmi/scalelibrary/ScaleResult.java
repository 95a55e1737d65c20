// Stand-in for the Sunmi built-in scale SDK (vendor file, not served): weight callback of ScaleManager.getData.
package com.sunmi.scalelibrary;

public abstract class ScaleResult {
    /** net weight and tare in grams */
    public abstract void getResult(int net, int tare, boolean isStable);

    public abstract void getStatus(boolean unload, boolean underload, boolean overload, boolean error);
}
