/*
 * greenDAO DAO that maps AcyLocalHistoryBean objects to a SQLite table with columns _id, KEY and
 * LAST_TIME. The AbstractDao base drives the work. bindValues copies entity fields into insert and
 * update statements, readEntity and readKey rebuild entities from cursor rows, and
 * updateKeyAfterInsert writes the generated row id back. The Properties ordinals, the column order
 * in createTable, the 1-based bind indexes and the cursor offsets must all agree, so a new column
 * goes in at the same position in each.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.home.bean.AcyLocalHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 本地历史记录dao
 */
public class AcyLocalHistoryBeanDao extends AbstractDao<AcyLocalHistoryBean, Long> {

    public static final String TABLENAME = "ACY_LOCAL_HISTORY_BEAN";

    /**
     * Properties of entity AcyLocalHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the _id column: readEntity reads it at offset + 0, and bindValues binds it
         * at index 1.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property key = new Property(1, String.class, "key", false, "KEY");
        public final static Property lastTime = new Property(2, Long.class, "lastTime", false, "LAST_TIME");
    }


    public AcyLocalHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public AcyLocalHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // KEY is UNIQUE, so inserting a second row with the same key violates the constraint
        // unless the insert replaces on conflict. Because _id is AUTOINCREMENT, a row inserted
        // without an id gets a fresh one.
        db.execSQL("CREATE TABLE " + constraint + "\"ACY_LOCAL_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT UNIQUE ," + // 1: key
                "\"LAST_TIME\" INTEGER);"); // 2: lastTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACY_LOCAL_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AcyLocalHistoryBean entity) {
        // Clearing first makes any field skipped below go in as NULL, instead of keeping a value
        // from the previous entity bound to this statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves index 1 NULL, so SQLite assigns the id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        Long lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindLong(3, lastTime);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AcyLocalHistoryBean entity) {
        // These are the same bindings as the DatabaseStatement overload, and the two overloads
        // must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        Long lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindLong(3, lastTime);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AcyLocalHistoryBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order id, key, lastTime, and a NULL cell becomes
        // a null field rather than 0.
        AcyLocalHistoryBean entity = new AcyLocalHistoryBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // lastTime
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AcyLocalHistoryBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLastTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(AcyLocalHistoryBean entity, long rowId) {
        // Stores the SQLite rowId as the id, which equals _id for an INTEGER PRIMARY KEY column.
        // For example, a bean inserted with a null id that lands as row 5 then returns 5 from
        // getId().
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AcyLocalHistoryBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(AcyLocalHistoryBean entity) {
        // An entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
