/*
 * Maps DebtorHistoryBean objects to a table whose only column is the auto-increment _id key, so a
 * stored row holds nothing but its id. An insert of an entity with a null id binds nothing and
 * lets SQLite create the key. updateKeyAfterInsert then sets that key on the entity.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.main.history.DebtorHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEBTOR_HISTORY_BEAN".
 */
public class DebtorHistoryBeanDao extends AbstractDao<DebtorHistoryBean, Long> {

    public static final String TABLENAME = "DEBTOR_HISTORY_BEAN";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
    }

    public DebtorHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public DebtorHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With _id as the only column, each insert with a null id adds a row that holds just a new
        // key. AUTOINCREMENT keeps the ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"DEBTOR_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEBTOR_HISTORY_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DebtorHistoryBean entity) {
        stmt.clearBindings();
        // Parameter 1 is the only parameter; leaving it unbound when id is null makes SQLite
        // generate the value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DebtorHistoryBean entity) {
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
    public DebtorHistoryBean readEntity(Cursor cursor, int offset) {
        DebtorHistoryBean entity = new DebtorHistoryBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DebtorHistoryBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(DebtorHistoryBean entity, long rowId) {
        // rowId is the id SQLite assigned, and because _id is an INTEGER PRIMARY KEY it equals the
        // row id. The entity's id now matches its row, for example 12 for the twelfth key handed
        // out.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DebtorHistoryBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DebtorHistoryBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
