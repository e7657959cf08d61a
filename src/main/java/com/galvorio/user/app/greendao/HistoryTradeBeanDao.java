/*
 * Maps HistoryTradeBean objects to a four-column table: an auto-increment _id key, the nullable
 * text columns SELECT_DEBNAME and AMT_STR, and a required integer CREATE_TIME. createTable, the
 * Property ordinals, the bind indexes 1 to 4 and the cursor offsets 0 to 3 follow the same column
 * order, so a change to one must be made in all. Nullable fields are written only when set, while
 * createTime is written on every insert or update.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.main.bean.HistoryTradeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_TRADE_BEAN".
 */
public class HistoryTradeBeanDao extends AbstractDao<HistoryTradeBean, Long> {

    public static final String TABLENAME = "HISTORY_TRADE_BEAN";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property selectDebname = new Property(1, String.class, "selectDebname", false, "SELECT_DEBNAME");
        public final static Property amtStr = new Property(2, String.class, "amtStr", false, "AMT_STR");
        /**
         * Unlike the boxed types above, createTime is a primitive long, which is why its column is
         * NOT NULL and why it is bound and read without a null check.
         */
        public final static Property createTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
    }

    public HistoryTradeBeanDao(DaoConfig config) {
        super(config);
    }

    public HistoryTradeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_TRADE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"SELECT_DEBNAME\" TEXT ," +
                "\"AMT_STR\" TEXT ," +
                "\"CREATE_TIME\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_TRADE_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryTradeBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SELECT_DEBNAME and AMT_STR are stored as text, so AMT_STR holds whatever string the
        // entity has and no numeric check is made here.
        String selectDebname = entity.getSelectDebname();
        if (selectDebname != null) {
            stmt.bindString(2, selectDebname);
        }
        String amtStr = entity.getAmtStr();
        if (amtStr != null) {
            stmt.bindString(3, amtStr);
        }
        // createTime is bound unconditionally, so CREATE_TIME never receives NULL from this code,
        // and an entity whose createTime was never set is stored as 0.
        stmt.bindLong(4, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryTradeBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String selectDebname = entity.getSelectDebname();
        if (selectDebname != null) {
            stmt.bindString(2, selectDebname);
        }
        String amtStr = entity.getAmtStr();
        if (amtStr != null) {
            stmt.bindString(3, amtStr);
        }
        stmt.bindLong(4, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryTradeBean readEntity(Cursor cursor, int offset) {
        HistoryTradeBean entity = new HistoryTradeBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryTradeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSelectDebname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAmtStr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // No isNull check is made because the column is NOT NULL. getLong at offset + 3 fills the
        // long directly, so with offset 0 it reads the fourth column.
        entity.setCreateTime(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryTradeBean entity, long rowId) {
        // The row id SQLite returns is the new _id, and it is stored on the entity so later
        // updates and deletes can bind it at index 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryTradeBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HistoryTradeBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
