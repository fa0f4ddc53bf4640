/*
 * Stand-in for LitePal's query builder (org.litepal.FluentQuery): LitePal.where(...).find(...)
 * runs a parameterised SELECT on the model's table. With isEager the one-to-many lists of the
 * found rows are loaded too. See LitePal.java.
 */
package org.litepal;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.ModelStore;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private final String where;
    private final String[] args;

    FluentQuery(String[] conditions) {
        where = conditions == null || conditions.length == 0 ? null : conditions[0];
        args = conditions == null || conditions.length < 2 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public <T extends LitePalSupport> List<T> find(Class<T> modelClass) {
        return find(modelClass, false);
    }

    public <T extends LitePalSupport> List<T> find(Class<T> modelClass, boolean isEager) {
        return ModelStore.query(modelClass, where, args, isEager);
    }
}
