/*
 * Stores CaseRetrievalHistoryBean rows, each an auto-increment _id plus a whole list of
 * CaseRetrievalConditionBean kept as one JSON text column. bindValues serializes the list with the
 * shared Gson from GsonHolder. readEntity parses the list back with a TypeToken of the full list
 * type. The key methods work on the _id column and write the generated id back after an insert.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.lawyerservice.bean.CaseRetrievalHistoryBean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.json.GsonHolder;

import com.galvorio.user.app.ui.lawyerservice.bean.CaseRetrievalConditionBean;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CASE_RETRIEVAL_HISTORY_BEAN".
 */
public class CaseRetrievalHistoryBeanDao extends AbstractDao<CaseRetrievalHistoryBean, Long> {

    public static final String TABLENAME = "CASE_RETRIEVAL_HISTORY_BEAN";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A List field held in one TEXT column as JSON, so single conditions cannot be queried by
         * SQL.
         */
        public final static Property history = new Property(1, String.class, "history", false, "HISTORY");
    }

    public CaseRetrievalHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public CaseRetrievalHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CASE_RETRIEVAL_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"HISTORY\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CASE_RETRIEVAL_HISTORY_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CaseRetrievalHistoryBean entity) {
        // Clearing first lets a null id or a null history stay NULL in the statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        List<CaseRetrievalConditionBean> history = entity.getHistory();
        if (history != null) {
            // A non-null list is written as a JSON array, so an empty list becomes "[]" and reads
            // back empty, while a null list leaves the column NULL and reads back null.
            stmt.bindString(2, GsonHolder.getGson().toJson(history));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CaseRetrievalHistoryBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        List<CaseRetrievalConditionBean> history = entity.getHistory();
        if (history != null) {
            // Must match the DatabaseStatement overload, including the Gson instance, or rows
            // written by one path could parse differently.
            stmt.bindString(2, GsonHolder.getGson().toJson(history));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CaseRetrievalHistoryBean readEntity(Cursor cursor, int offset) {
        CaseRetrievalHistoryBean entity = new CaseRetrievalHistoryBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CaseRetrievalHistoryBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // The TypeToken carries the full List<CaseRetrievalConditionBean> type that the erased
        // List class lacks, so Gson builds each element as a CaseRetrievalConditionBean; a NULL
        // column skips parsing and gives null.
        entity.setHistory(cursor.isNull(offset + 1) ? null : GsonHolder.getGson().<List<CaseRetrievalConditionBean>>fromJson(cursor.getString(offset + 1), new TypeToken<List<CaseRetrievalConditionBean>>() {
        }.getType()));
    }

    @Override
    protected final Long updateKeyAfterInsert(CaseRetrievalHistoryBean entity, long rowId) {
        // The new row id becomes the entity's id, which getKey then returns.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CaseRetrievalHistoryBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CaseRetrievalHistoryBean entity) {
        // A null id marks an entity with no row, which greenDAO's save inserts rather than
        // updates.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows stored history rows to be updated in place through this DAO.
        return true;
    }
}
