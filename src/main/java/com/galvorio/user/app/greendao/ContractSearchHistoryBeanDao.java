/*
 * Maps ContractSearchHistoryBean objects to a table with an auto-increment _id and a nullable
 * HISTORY text. An insert binds _id only when the entity already has one; otherwise SQLite assigns
 * the next id and updateKeyAfterInsert copies it back. The insertInTx override clears every id
 * before a batch, so each entity in the batch gets a fresh id. Those ids rise in the order the
 * iterable yields the entities.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.lawyerservice.bean.ContractSearchHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONTRACT_SEARCH_HISTORY_BEAN".
 */
public class ContractSearchHistoryBeanDao extends AbstractDao<ContractSearchHistoryBean, Long> {

    public static final String TABLENAME = "CONTRACT_SEARCH_HISTORY_BEAN";

    public static class Properties {
        /**
         * The fourth argument true marks id as the primary key; it maps to _id, while history maps
         * to HISTORY.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property history = new Property(1, String.class, "history", false, "HISTORY");
    }

    public ContractSearchHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public ContractSearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONTRACT_SEARCH_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"HISTORY\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTRACT_SEARCH_HISTORY_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContractSearchHistoryBean entity) {
        // A non-null id is written as given, so a plain insert targets that exact key and collides
        // with any row that still holds it.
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
    protected final void bindValues(SQLiteStatement stmt, ContractSearchHistoryBean entity) {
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
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ContractSearchHistoryBean readEntity(Cursor cursor, int offset) {
        ContractSearchHistoryBean entity = new ContractSearchHistoryBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContractSearchHistoryBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHistory(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(ContractSearchHistoryBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContractSearchHistoryBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ContractSearchHistoryBean entity) {
        return entity.getId() != null;
    }

    /** A rewrite stores its rows in list order: ids kept from a load are dropped. */
    @Override
    public void insertInTx(Iterable<ContractSearchHistoryBean> entities) {
        // Each id is set to null so bindValues leaves _id unbound and SQLite hands out new keys.
        // The caller's objects are changed here, so their old ids are gone even if the insert that
        // follows fails.
        for (ContractSearchHistoryBean entity : entities) entity.setId(null);
        // The base insert writes each new row id back through updateKeyAfterInsert. For example,
        // three entities inserted into a table whose largest id ever used is 7 get 8, 9 and 10, in
        // iteration order.
        super.insertInTx(entities);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
