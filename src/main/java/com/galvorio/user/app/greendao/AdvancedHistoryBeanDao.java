/*
 * Maps AdvancedHistoryBean to a greenDAO table whose only column is an auto-increment _id primary
 * key. Entities go into statements through bindValues and come back from a cursor through
 * readEntity. After an insert, updateKeyAfterInsert puts the generated id on the entity, which
 * getKey and hasKey then read.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.home.bean.advanced.AdvancedHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADVANCED_HISTORY_BEAN".
 */
public class AdvancedHistoryBeanDao extends AbstractDao<AdvancedHistoryBean, Long> {

    public static final String TABLENAME = "ADVANCED_HISTORY_BEAN";

    public static class Properties {
        /**
         * The property ordinal, 0, is used both as the cursor offset and, plus one, as the bind
         * index.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
    }

    public AdvancedHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public AdvancedHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table exists; "IF NOT
        // EXISTS " makes it a no-op instead.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADVANCED_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVANCED_HISTORY_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdvancedHistoryBean entity) {
        // Cleared so that an entity without an id leaves parameter 1 NULL and the database
        // generates one.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdvancedHistoryBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the key be read from a cursor whose columns for this entity start past index
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AdvancedHistoryBean readEntity(Cursor cursor, int offset) {
        AdvancedHistoryBean entity = new AdvancedHistoryBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AdvancedHistoryBean entity, int offset) {
        // isNull is checked first because getLong would turn NULL into 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(AdvancedHistoryBean entity, long rowId) {
        // rowId is the id SQLite generated; writing it back makes the entity match its stored row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AdvancedHistoryBean entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AdvancedHistoryBean entity) {
        // Decides between insert and update in greenDAO's save: null id means insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows updates and refreshes of stored rows through this DAO.
        return true;
    }
}
