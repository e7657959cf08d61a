/*
 * Maps AddNoteBean to a greenDAO table holding only an auto-increment _id column. Properties
 * describes the column, and createTable and dropTable manage the schema. bindValues writes the
 * entity into insert and update statements, and readKey and readEntity rebuild it from a cursor.
 * updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.home.bean.lawyerwork.AddNoteBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADD_NOTE_BEAN".
 */
public class AddNoteBeanDao extends AbstractDao<AddNoteBean, Long> {

    public static final String TABLENAME = "ADD_NOTE_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 is the column's position in a cursor row and one less than its statement bind
         * index; true marks it as the primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
    }

    public AddNoteBeanDao(DaoConfig config) {
        super(config);
    }

    public AddNoteBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, SQLite does nothing when the table already exists instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADD_NOTE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADD_NOTE_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddNoteBean entity) {
        // Clearing first drops values left from a previous entity, so a null id stays NULL and
        // SQLite assigns the next id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddNoteBean entity) {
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
    public AddNoteBean readEntity(Cursor cursor, int offset) {
        AddNoteBean entity = new AddNoteBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AddNoteBean entity, int offset) {
        // A NULL _id reads back as a null id rather than 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(AddNoteBean entity, long rowId) {
        // Stores the row id SQLite returned, so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AddNoteBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AddNoteBean entity) {
        // A null id marks an entity with no row yet, which greenDAO's save inserts rather than
        // updates.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
