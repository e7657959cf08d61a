/*
 * Stores same-case retrieval history as rows of an auto-incremented _id and a nullable HISTORY
 * string, using greenDAO's AbstractDao. Entities go to the database through bindValues and come
 * back through readEntity. After an insert, updateKeyAfterInsert copies SQLite's new row id into
 * the entity, which is how a bean saved without an id gains one.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.lawyerservice.bean.SameCaseRetrievalHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SAME_CASE_RETRIEVAL_HISTORY_BEAN".
 */
public class SameCaseRetrievalHistoryBeanDao extends AbstractDao<SameCaseRetrievalHistoryBean, Long> {

    public static final String TABLENAME = "SAME_CASE_RETRIEVAL_HISTORY_BEAN";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property history = new Property(1, String.class, "history", false, "HISTORY");
    }

    public SameCaseRetrievalHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public SameCaseRetrievalHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Passing true adds IF NOT EXISTS, so the call does nothing on a database that already has the
     * table; false makes SQLite raise an error in that case.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SAME_CASE_RETRIEVAL_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"HISTORY\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAME_CASE_RETRIEVAL_HISTORY_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SameCaseRetrievalHistoryBean entity) {
        // Clearing first matters because the statement object is reused across rows. A null
        // history leaves parameter 2 unbound, so it stores NULL instead of the previous row's
        // text.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String history = entity.getHistory();
        if (history != null) {
            stmt.bindString(2, history);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SameCaseRetrievalHistoryBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String history = entity.getHistory();
        if (history != null) {
            stmt.bindString(2, history);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. The key sits at offset + 0,
        // and a NULL there yields a null key rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SameCaseRetrievalHistoryBean readEntity(Cursor cursor, int offset) {
        SameCaseRetrievalHistoryBean entity = new SameCaseRetrievalHistoryBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SameCaseRetrievalHistoryBean entity, int offset) {
        // Column order here must match Properties and createTable: _id, then HISTORY, each NULL
        // becoming a null field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHistory(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(SameCaseRetrievalHistoryBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SameCaseRetrievalHistoryBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SameCaseRetrievalHistoryBean entity) {
        // Throws on a null entity, while getKey returns null for one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
