/*
 * Maps NewsTypeLocalBean objects to rows of the NEWS_TYPE_LOCAL_BEAN SQLite table through
 * greenDAO's AbstractDao. The Properties ordinals, the column order in createTable, the 1-based
 * bind positions in bindValues and the cursor offsets in readEntity all follow one order (id,
 * type, title). A column added or moved must therefore be changed in all four places together. On
 * insert the base class binds the entity and then writes the new row id back through
 * updateKeyAfterInsert; on load, readKey and readEntity turn cursor columns back into the key and
 * the object.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.main.bean.NewsTypeLocalBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEWS_TYPE_LOCAL_BEAN".
 */
public class NewsTypeLocalBeanDao extends AbstractDao<NewsTypeLocalBean, Long> {

    public static final String TABLENAME = "NEWS_TYPE_LOCAL_BEAN";

    public static class Properties {
        /**
         * The first Property argument is the column ordinal: readEntity reads the value at offset
         * plus that ordinal, and bindValues binds it at ordinal plus one, so title (ordinal 2) is
         * bound at position 3.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property title = new Property(2, String.class, "title", false, "TITLE");
    }

    public NewsTypeLocalBeanDao(DaoConfig config) {
        super(config);
    }

    public NewsTypeLocalBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true the statement does nothing when the table is already there; with
        // false SQLite raises an error in that case. TYPE is the only NOT NULL column, matching
        // the primitive int held by the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_TYPE_LOCAL_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"TITLE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_TYPE_LOCAL_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewsTypeLocalBean entity) {
        // A prepared statement can be reused across entities, and a null field is simply left
        // unbound, so without this reset a null title would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves position 1 unbound, so SQLite fills the AUTOINCREMENT key with a
            // new id.
            stmt.bindLong(1, id);
        }
        // Bound unconditionally because the value is a primitive and the column rejects NULL.
        stmt.bindLong(2, entity.getType());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewsTypeLocalBean entity) {
        // Same bindings as the DatabaseStatement overload, for Android's own statement type; the
        // two bodies must stay identical or rows would differ by the path that wrote them.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NewsTypeLocalBean readEntity(Cursor cursor, int offset) {
        NewsTypeLocalBean entity = new NewsTypeLocalBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewsTypeLocalBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No null check here because the TYPE column is NOT NULL, unlike id and title.
        entity.setType(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(NewsTypeLocalBean entity, long rowId) {
        // The row id SQLite returns for an INTEGER PRIMARY KEY table is the _id value itself, so
        // after this the object matches its stored row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewsTypeLocalBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(NewsTypeLocalBean entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
