// Stand-in for MPAndroidChart 3.1 (not served): the chart's description. The app only switches it
// off, so this stand-in keeps the switch and draws no description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
