/*
 * Persists BossBrowseItem objects in the LEGAL_HISTORY_BEAN table through AbstractDao: a Long _id
 * key plus three text columns, COMP_NAME, OPER_NAME and HUMAN_ID. bindValues fills a reused
 * statement in Property order, readEntity fills an item from a cursor in the same order, and
 * updateKeyAfterInsert copies SQLite's new row id into the item. insertInTx clears each item's id
 * before the base batch insert, so a rewritten list gets new ids that rise in iteration order.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.main.history.BossBrowseItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LEGAL_HISTORY_BEAN".
 */
public class LegalHistoryBeanDao extends AbstractDao<BossBrowseItem, Long> {

    public static final String TABLENAME = "LEGAL_HISTORY_BEAN";

    public static class Properties {
        /**
         * The Property ordinals 0 to 3 match bind indexes 1 to 4 and cursor offsets offset + 0 to
         * offset + 3.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property compName = new Property(1, String.class, "compName", false, "COMP_NAME");
        public final static Property operName = new Property(2, String.class, "operName", false, "OPER_NAME");
        public final static Property humanId = new Property(3, String.class, "humanId", false, "HUMAN_ID");
    }

    public LegalHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public LegalHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps each new id above every id used before, so ids assigned after a
        // rewrite follow list order.
        db.execSQL("CREATE TABLE " + constraint + "\"LEGAL_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"COMP_NAME\" TEXT ," +
                "\"OPER_NAME\" TEXT ," +
                "\"HUMAN_ID\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LEGAL_HISTORY_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BossBrowseItem entity) {
        // The statement is reused, so it is cleared first; any null field below then stays unbound
        // and is stored as NULL rather than the previous item's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id to SQLite, which picks the next id.
            stmt.bindLong(1, id);
        }
        String compName = entity.getCompName();
        if (compName != null) {
            stmt.bindString(2, compName);
        }
        String operName = entity.getOperName();
        if (operName != null) {
            stmt.bindString(3, operName);
        }
        String humanId = entity.getHumanId();
        if (humanId != null) {
            stmt.bindString(4, humanId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BossBrowseItem entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String compName = entity.getCompName();
        if (compName != null) {
            stmt.bindString(2, compName);
        }
        String operName = entity.getOperName();
        if (operName != null) {
            stmt.bindString(3, operName);
        }
        String humanId = entity.getHumanId();
        if (humanId != null) {
            stmt.bindString(4, humanId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BossBrowseItem readEntity(Cursor cursor, int offset) {
        BossBrowseItem entity = new BossBrowseItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BossBrowseItem entity, int offset) {
        // Each of the four columns is null-checked, so a NULL in the table becomes a null field,
        // not an empty string.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCompName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOperName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHumanId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(BossBrowseItem entity, long rowId) {
        // After insertInTx this replaces the cleared id with the new one, so the items in the
        // caller's list hold their new ids.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BossBrowseItem entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(BossBrowseItem entity) {
        // The item must not be null, since its id is read directly.
        return entity.getId() != null;
    }

    /** A rewrite stores its rows in list order: ids kept from a load are dropped. */
    @Override
    public void insertInTx(Iterable<BossBrowseItem> entities) {
        // Example: items loaded with ids 10, 11, 12 and saved back as 12, 10, 11 are stripped of
        // ids, then receive new ids rising in that order, so reading by id gives the new order. A
        // kept id still present in the table would collide with the primary key on a plain insert.
        // The caller's items are changed in place.
        for (BossBrowseItem entity : entities) entity.setId(null);
        // With every id null, each row is inserted fresh and SQLite chooses its _id.
        super.insertInTx(entities);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
