// A small replacement for LitePal 1.x (org.litepal), which no registry serves in this version,
// with the members this app calls: a query made by DataSupport.where.
package org.litepal.crud;

import java.util.List;

public class ClusterQuery {
    private final String[] mConditions;

    ClusterQuery(String[] conditions) {
        mConditions = conditions;
    }

    /** The rows of the type's table that meet the conditions, oldest first. */
    public <T> List<T> find(Class<T> type) {
        return DataSupport.find(type, mConditions);
    }
}
