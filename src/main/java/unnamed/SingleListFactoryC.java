/*
 * Returns an unmodifiable list holding just the given item, which must not be null, or
 * NullPointerException follows.
 */
package unnamed;

import java.util.List;

public final class SingleListFactoryC {

    public static List<Object> listOfOne(Object item) {
        Object[] items = new Object[1];
        items[0] = item;
        return UnmodifiableListFactory.listOfAll(items);
    }
}
