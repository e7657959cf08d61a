/*
 * Maps CompanySearchHistoryBean objects to a table that holds only a nullable HISTORY text column
 * and has no key column at all. Writes bind that single value at index 1, and reads take it from
 * cursor offset + 0. The key hooks all return null or false, so stored entries are told apart only
 * by their text. The table has no unique constraint, so saving the same text twice makes two
 * identical rows.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.me.bean.CompanySearchHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMPANY_SEARCH_HISTORY_BEAN". The key type is Void: the table has no primary key column.
 */
public class CompanySearchHistoryBeanDao extends AbstractDao<CompanySearchHistoryBean, Void> {

    public static final String TABLENAME = "COMPANY_SEARCH_HISTORY_BEAN";

    public static class Properties {
        /**
         * With a single column the ordinal is 0, which is why history binds at index 1 here and
         * not at index 2 as in the tables of this package that have an _id.
         */
        public final static Property history = new Property(0, String.class, "history", false, "HISTORY");
    }

    public CompanySearchHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public CompanySearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMPANY_SEARCH_HISTORY_BEAN\" (" +
                "\"HISTORY\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPANY_SEARCH_HISTORY_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CompanySearchHistoryBean entity) {
        stmt.clearBindings();
        // A null history is left unbound after clearBindings and is stored as NULL, and readEntity
        // maps that NULL back to a null field.
        String history = entity.getHistory();
        if (history != null) {
            stmt.bindString(1, history);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CompanySearchHistoryBean entity) {
        stmt.clearBindings();
        String history = entity.getHistory();
        if (history != null) {
            stmt.bindString(1, history);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public CompanySearchHistoryBean readEntity(Cursor cursor, int offset) {
        CompanySearchHistoryBean entity = new CompanySearchHistoryBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CompanySearchHistoryBean entity, int offset) {
        entity.setHistory(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    protected final Void updateKeyAfterInsert(CompanySearchHistoryBean entity, long rowId) {
        // The row id SQLite returns for the insert is discarded, because the entity has no field
        // to hold it and getKey keeps returning null.
        return null;
    }

    @Override
    public Void getKey(CompanySearchHistoryBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(CompanySearchHistoryBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
