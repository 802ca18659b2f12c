// A small replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves, with the
// members this app calls.
package com.contrarywind.interfaces;

/** An item that gives its own text for an options picker's wheel. */
public interface IPickerViewData {
    String getPickerViewText();
}
