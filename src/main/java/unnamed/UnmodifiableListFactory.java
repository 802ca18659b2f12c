/*
 * Copies an array into a new ArrayList and returns a read-only view of that list, so later writes
 * to the array do not reach it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class UnmodifiableListFactory {

    public static List<Object> listOfAll(Object[] items) {
        ArrayList<Object> list = new ArrayList<>(items.length);

        for (Object item : items) {
            // A null element throws NullPointerException here, and the partly filled list is
            // discarded.
            Objects.requireNonNull(item);
            list.add(item);
        }

        return Collections.unmodifiableList(list);
    }
}
