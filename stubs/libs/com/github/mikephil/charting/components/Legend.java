// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls.
package com.github.mikephil.charting.components;

/** The row of data set colours and labels drawn under the chart. */
public class Legend extends ComponentBase {
}
