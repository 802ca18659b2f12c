// A small replacement for the jaaksi pickerview (org.jaaksi.pickerview), which no registry serves, with
// the members this app calls.
package org.jaaksi.pickerview.dataset;

import java.util.List;

/** An option of a linked option picker: its text, its value, and the options under it. */
public interface OptionDataSet {
    CharSequence getCharSequence();

    String getValue();

    List<? extends OptionDataSet> getSubs();
}
