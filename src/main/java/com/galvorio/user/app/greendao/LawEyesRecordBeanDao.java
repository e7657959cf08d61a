/*
 * Maps LawEyesRecordBean objects to rows of a three-column SQLite table through greenDAO's
 * AbstractDao, with a Long key held in the _id column. Writes go through bindValues, which copies
 * the entity's fields into a prepared statement by position. Reads go through readEntity, which
 * copies cursor columns back by the same positions, and updateKeyAfterInsert stores the row id
 * SQLite assigned. The Property ordinal, the bind index minus one and the cursor offset must agree
 * for every field, so adding a field means changing all three together.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LAW_EYES_RECORD_BEAN".
 */
public class LawEyesRecordBeanDao extends AbstractDao<LawEyesRecordBean, Long> {

    public static final String TABLENAME = "LAW_EYES_RECORD_BEAN";

    /**
     * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
     * ordinal n is bound at index n+1 and read at offset+n.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property cid = new Property(1, String.class, "cid", false, "CID");
        public final static Property compName = new Property(2, String.class, "compName", false, "COMP_NAME");
    }

    public LawEyesRecordBeanDao(DaoConfig config) {
        super(config);
    }

    public LawEyesRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite pick an id larger than any it has used before when _id is
        // inserted as NULL, so ids of deleted rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"LAW_EYES_RECORD_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"CID\" TEXT ," +
                "\"COMP_NAME\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAW_EYES_RECORD_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LawEyesRecordBean entity) {
        // The statement is reused across inserts, so earlier values are cleared first; a null
        // field then leaves its parameter unbound, which SQLite stores as NULL instead of the
        // previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id to SQLite, which assigns a new row id that updateKeyAfterInsert
        // later copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
        String compName = entity.getCompName();
        if (compName != null) {
            stmt.bindString(3, compName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LawEyesRecordBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
        String compName = entity.getCompName();
        if (compName != null) {
            stmt.bindString(3, compName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first because getLong has no null result; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LawEyesRecordBean readEntity(Cursor cursor, int offset) {
        LawEyesRecordBean entity = new LawEyesRecordBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LawEyesRecordBean entity, int offset) {
        // Column i of this entity sits at offset + i, so a cursor whose row starts with other
        // columns can still be read by passing a larger offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(LawEyesRecordBean entity, long rowId) {
        // rowId is the value SQLite returned for the insert; writing it into the entity lets later
        // updates and deletes find the row by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LawEyesRecordBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(LawEyesRecordBean entity) {
        // Unlike getKey, this dereferences entity, so the argument must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
