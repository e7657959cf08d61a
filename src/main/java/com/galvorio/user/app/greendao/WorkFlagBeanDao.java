/*
 * Keeps work-flag entries in a SQLite table whose only column is an auto-incremented _id, through
 * greenDAO's AbstractDao. A bean carries nothing but its key. Inserting one with a null id adds a
 * row, and updateKeyAfterInsert writes the new key back. Reads rebuild beans from that single
 * column.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.home.bean.lawyerwork.WorkFlagBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WORK_FLAG_BEAN".
 */
public class WorkFlagBeanDao extends AbstractDao<WorkFlagBean, Long> {

    public static final String TABLENAME = "WORK_FLAG_BEAN";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
    }

    public WorkFlagBeanDao(DaoConfig config) {
        super(config);
    }

    public WorkFlagBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The table has a single INTEGER PRIMARY KEY AUTOINCREMENT column, so a row's presence and
        // its id are all it stores.
        db.execSQL("CREATE TABLE " + constraint + "\"WORK_FLAG_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORK_FLAG_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WorkFlagBean entity) {
        // With a null id nothing is bound, so the insert supplies NULL for _id and SQLite picks
        // the key; a set id is bound and kept.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WorkFlagBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WorkFlagBean readEntity(Cursor cursor, int offset) {
        WorkFlagBean entity = new WorkFlagBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WorkFlagBean entity, int offset) {
        // Only offset + 0 exists for this entity; a NULL there becomes a null id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(WorkFlagBean entity, long rowId) {
        // A fresh bean saved with id null gets its key here, for example 1 for the first row ever
        // inserted into a newly created table.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WorkFlagBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(WorkFlagBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
