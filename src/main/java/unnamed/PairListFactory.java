/*
 * Puts two objects, in order, into an unmodifiable list through UnmodifiableListFactory, which
 * throws if either is null.
 */
package unnamed;

import java.util.List;

public final class PairListFactory {

    public static List<Object> listOfPair(Object a, Object b) {
        Object[] items = new Object[2];
        items[0] = a;
        items[1] = b;
        return UnmodifiableListFactory.listOfAll(items);
    }
}
