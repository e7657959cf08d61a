/*
 * Maps LawListBean objects to a three-column SQLite table through AbstractDao, keyed by a Long
 * stored in the _id column. The nested SourceBean has no columns of its own: bindValues turns it
 * into JSON text with the shared Gson from GsonHolder, and readEntity parses that text back into a
 * new SourceBean. Column order in createTable, Property ordinals, bind indexes and cursor offsets
 * all line up, and an insert writes the generated row id back into dataId.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.lawyerservice.bean.LawListBean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.json.GsonHolder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LAW_LIST_BEAN".
 */
public class LawListBeanDao extends AbstractDao<LawListBean, Long> {

    public static final String TABLENAME = "LAW_LIST_BEAN";

    public static class Properties {
        /**
         * The primary-key column _id belongs to dataId; the field named _id is an ordinary text
         * value kept in DOC_ID, so lookups by key go through dataId.
         */
        public final static Property dataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property _id = new Property(1, String.class, "_id", false, "DOC_ID");
        /**
         * Typed String because the column holds the JSON text of SourceBean, so a query on this
         * property compares against that text.
         */
        public final static Property _source = new Property(2, String.class, "_source", false, "_SOURCE");
    }

    public LawListBeanDao(DaoConfig config) {
        super(config);
    }

    public LawListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LAW_LIST_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DOC_ID\" TEXT ," +
                "\"_SOURCE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAW_LIST_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LawListBean entity) {
        // Clearing first keeps a null field of this entity from inheriting the value bound for the
        // previous one on the reused statement.
        stmt.clearBindings();
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(2, _id);
        }
        LawListBean.SourceBean source = entity.get_source();
        if (source != null) {
            // The whole SourceBean becomes one JSON string; a null source leaves the parameter
            // unbound, so the column is NULL and reads back as null.
            stmt.bindString(3, GsonHolder.getGson().toJson(source));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LawListBean entity) {
        stmt.clearBindings();
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(2, _id);
        }
        LawListBean.SourceBean source = entity.get_source();
        if (source != null) {
            stmt.bindString(3, GsonHolder.getGson().toJson(source));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column of this entity, which is the _id column filled
        // from dataId.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LawListBean readEntity(Cursor cursor, int offset) {
        LawListBean entity = new LawListBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LawListBean entity, int offset) {
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.set_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // The anonymous TypeToken hands Gson the target type; each read builds a fresh SourceBean,
        // and text that is not valid JSON makes Gson throw JsonSyntaxException so the read fails.
        entity.set_source(cursor.isNull(offset + 2) ? null : GsonHolder.getGson().<LawListBean.SourceBean>fromJson(cursor.getString(offset + 2), new TypeToken<LawListBean.SourceBean>() {
        }.getType()));
    }

    @Override
    protected final Long updateKeyAfterInsert(LawListBean entity, long rowId) {
        // The SQLite row id goes into dataId, not into the _id text field.
        entity.setDataId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LawListBean entity) {
        return entity != null ? entity.getDataId() : null;
    }

    @Override
    public boolean hasKey(LawListBean entity) {
        // Dereferences entity, so it needs a non-null argument, unlike getKey.
        return entity.getDataId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
