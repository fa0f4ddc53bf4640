/*
 * Stand-in for LitePal's model base class (org.litepal.crud.LitePalSupport): a subclass is a
 * table, save() inserts it or, once saved or loaded, updates its row. See org.litepal.LitePal.
 */
package org.litepal.crud;

public class LitePalSupport {

    /** Row id; 0 while the model has never been saved. Transient: not a column, not in JSON. */
    transient long baseObjId;

    public boolean save() {
        return ModelStore.save(this);
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }
}
