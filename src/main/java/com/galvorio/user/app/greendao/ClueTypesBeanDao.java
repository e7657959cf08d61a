/*
 * Maps ClueTypesBean objects to a table with two nullable columns and no declared key:
 * CLUE_TYPE_ID as an integer and CLUE_TYPE_NAME as text. Because the key type is Void, every key
 * hook returns null or false. Rows can be written and read, but an entity never carries an
 * identity after insert or load, and a row cannot be looked up again by key.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.me.bean.ClueTypesBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLUE_TYPES_BEAN". The key type is Void: the table has no primary key column.
 */
public class ClueTypesBeanDao extends AbstractDao<ClueTypesBean, Void> {

    public static final String TABLENAME = "CLUE_TYPES_BEAN";

    public static class Properties {
        /**
         * Ordinals match column positions: clueTypeId is bound at index 1 and read at offset + 0,
         * and clueTypeName is bound at index 2 and read at offset + 1.
         */
        public final static Property clueTypeId = new Property(0, Integer.class, "clueTypeId", false, "CLUE_TYPE_ID");
        public final static Property clueTypeName = new Property(1, String.class, "clueTypeName", false, "CLUE_TYPE_NAME");
    }

    public ClueTypesBeanDao(DaoConfig config) {
        super(config);
    }

    public ClueTypesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CLUE_TYPES_BEAN\" (" +
                "\"CLUE_TYPE_ID\" INTEGER ," +
                "\"CLUE_TYPE_NAME\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLUE_TYPES_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClueTypesBean entity) {
        stmt.clearBindings();
        // The Integer is widened to long for binding. A null clueTypeId is left unbound after
        // clearBindings and is stored as NULL rather than 0.
        Integer clueTypeId = entity.getClueTypeId();
        if (clueTypeId != null) {
            stmt.bindLong(1, clueTypeId);
        }
        String clueTypeName = entity.getClueTypeName();
        if (clueTypeName != null) {
            stmt.bindString(2, clueTypeName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ClueTypesBean entity) {
        stmt.clearBindings();
        Integer clueTypeId = entity.getClueTypeId();
        if (clueTypeId != null) {
            stmt.bindLong(1, clueTypeId);
        }
        String clueTypeName = entity.getClueTypeName();
        if (clueTypeName != null) {
            stmt.bindString(2, clueTypeName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public ClueTypesBean readEntity(Cursor cursor, int offset) {
        ClueTypesBean entity = new ClueTypesBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ClueTypesBean entity, int offset) {
        // getInt narrows the stored integer back to int, and a NULL column becomes a null Integer,
        // so a value written as null reads back as null.
        entity.setClueTypeId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setClueTypeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Void updateKeyAfterInsert(ClueTypesBean entity, long rowId) {
        // The row id SQLite returns for the insert is dropped here, because the entity has no
        // field to keep it.
        return null;
    }

    @Override
    public Void getKey(ClueTypesBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(ClueTypesBean entity) {
        // Returning false marks every entity of this type as keyless, which matches the null that
        // getKey and readKey give.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
