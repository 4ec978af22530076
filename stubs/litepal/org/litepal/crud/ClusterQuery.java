// Stand-in for LitePal's chained query (the object DataSupport.where returns): where, order, limit, then find or findFirst.
package org.litepal.crud;

import java.util.List;

import org.litepal.LitePal;

public class ClusterQuery {
    private final String[] conditions;
    private String orderBy;
    private int limit;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public ClusterQuery order(String column) {
        orderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        limit = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.read(LitePal.getDatabase().query(DataSupport.table(modelClass), null,
                DataSupport.whereClause(conditions), DataSupport.whereArgs(conditions), null, null, orderBy,
                limit > 0 ? String.valueOf(limit) : null), modelClass);
    }

    /** The first matching row, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = limit(1).find(modelClass);
        return list.isEmpty() ? null : list.get(0);
    }
}
