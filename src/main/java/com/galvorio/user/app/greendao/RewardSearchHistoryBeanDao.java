/*
 * Stores search-history strings in REWARD_SEARCH_HISTORY_BEAN, a one-column table, through
 * greenDAO. The table has no primary key and no uniqueness constraint, so the same string can be
 * inserted any number of times. Every key method reports that entities carry no key. bindValues
 * writes the history text, and both readEntity overloads read it back, with NULL becoming null.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.me.bean.RewardSearchHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Void key type matches a table that has no key column.
 */
public class RewardSearchHistoryBeanDao extends AbstractDao<RewardSearchHistoryBean, Void> {

    public static final String TABLENAME = "REWARD_SEARCH_HISTORY_BEAN";

    public static class Properties {
        public final static Property history = new Property(0, String.class, "history", false, "HISTORY");
    }


    public RewardSearchHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public RewardSearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only the HISTORY column is created, with no PRIMARY KEY. SQLite's implicit rowid is
        // therefore the sole row identity, and this DAO never reads it.
        db.execSQL("CREATE TABLE " + constraint + "\"REWARD_SEARCH_HISTORY_BEAN\" (" +
                "\"HISTORY\" TEXT);"); // 0: history
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REWARD_SEARCH_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RewardSearchHistoryBean entity) {
        // Clearing first means a null history stays unbound and is stored as NULL, rather than
        // reusing the previous entity's text.
        stmt.clearBindings();

        String history = entity.getHistory();
        if (history != null) {
            stmt.bindString(1, history);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RewardSearchHistoryBean entity) {
        // Same single binding as the SQLiteStatement overload, through greenDAO's
        // DatabaseStatement wrapper.
        stmt.clearBindings();

        String history = entity.getHistory();
        if (history != null) {
            stmt.bindString(1, history);
        }
    }

    @Override
    public Void getKey(RewardSearchHistoryBean entity) {
        // Every entity reports a null key, because no column holds one.
        return null;
    }

    @Override
    public boolean hasKey(RewardSearchHistoryBean entity) {
        // Always false, consistent with getKey returning null for every entity.
        return false;
    }

    @Override
    public RewardSearchHistoryBean readEntity(Cursor cursor, int offset) {
        RewardSearchHistoryBean entity = new RewardSearchHistoryBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // history
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RewardSearchHistoryBean entity, int offset) {
        // The history column sits at offset 0 relative to this entity's first column, the only
        // column the entity has.
        entity.setHistory(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    protected final Void updateKeyAfterInsert(RewardSearchHistoryBean entity, long rowId) {
        // The row id SQLite returns from an insert is discarded, because the entity has no field
        // to hold it.
        return null;
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so null is returned regardless of the cursor contents.
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
