/*
 * Persists DebtSearchHistory entities, a keyword plus its row id, in the ORGAN_SEARCH_HISTORY_BEAN
 * table through greenDAO's AbstractDao. The column order, id then keyword, is shared by the
 * Properties ordinals, createTable, the bind positions and the cursor offsets. A single insert
 * writes SQLite's row id back into the entity through updateKeyAfterInsert. The insertInTx
 * override first clears every id so that a batch write always receives fresh keys.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.main.history.DebtSearchHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ORGAN_SEARCH_HISTORY_BEAN".
 */
public class OrganSearchHistoryBeanDao extends AbstractDao<DebtSearchHistory, Long> {

    public static final String TABLENAME = "ORGAN_SEARCH_HISTORY_BEAN";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
    }

    public OrganSearchHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public OrganSearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // KEYWORD has no NOT NULL constraint, so a row may hold a null keyword; bindValues and
        // readEntity both allow for that.
        db.execSQL("CREATE TABLE " + constraint + "\"ORGAN_SEARCH_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"KEYWORD\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORGAN_SEARCH_HISTORY_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DebtSearchHistory entity) {
        // Resetting bindings keeps a null keyword from inheriting the value bound for the previous
        // entity on a reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // When id is null, position 1 stays unbound and the AUTOINCREMENT column receives a
            // newly generated id.
            stmt.bindLong(1, id);
        }
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DebtSearchHistory entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; any change to one
        // body must be made to the other.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor, so it is read at
        // offset + 0; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DebtSearchHistory readEntity(Cursor cursor, int offset) {
        DebtSearchHistory entity = new DebtSearchHistory();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DebtSearchHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(DebtSearchHistory entity, long rowId) {
        // Receives SQLite's row id after an insert; for this INTEGER PRIMARY KEY table that id is
        // the _id value, so the object now matches its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DebtSearchHistory entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DebtSearchHistory entity) {
        // Dereferences entity without a check, so unlike getKey it requires a non-null argument.
        return entity.getId() != null;
    }

    /** A rewrite stores its rows in list order: ids kept from a load are dropped. */
    @Override
    public void insertInTx(Iterable<DebtSearchHistory> entities) {
        // Ids are cleared before the super call so that bindValues skips position 1 for every
        // entity. SQLite then assigns AUTOINCREMENT ids in iteration order: if the largest id ever
        // used is 10, a list [a, b, c] gets ids 11, 12 and 13.
        for (DebtSearchHistory entity : entities) entity.setId(null);
        // The caller's objects are changed in place, so after this call they carry the new ids
        // instead of the ones they were loaded with.
        super.insertInTx(entities);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
