// A small replacement for android-pickers (cn.addapp.pickers), which no registry serves, with the
// members this app calls.
package cn.addapp.pickers.listeners;

/** Told when the wheel of a single picker turns to another item. */
public interface OnSingleWheelListener {
    void onWheeled(int index, String item);
}
