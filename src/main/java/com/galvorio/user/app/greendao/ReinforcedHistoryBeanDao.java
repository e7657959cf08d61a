/*
 * Persists CompanyBrowseItem entities (company name, operator name and company id, plus a row id)
 * in the REINFORCED_HISTORY_BEAN table through greenDAO's AbstractDao. The Properties ordinals,
 * createTable's column order, bind positions 1 to 4 and cursor offsets 0 to 3 all follow the order
 * id, companyName, operName, companyId. Single inserts get their key from SQLite, which
 * updateKeyAfterInsert writes back. The insertInTx override clears every id first, so a batch
 * rewrite stores rows with new ascending keys.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.main.history.CompanyBrowseItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REINFORCED_HISTORY_BEAN".
 */
public class ReinforcedHistoryBeanDao extends AbstractDao<CompanyBrowseItem, Long> {

    public static final String TABLENAME = "REINFORCED_HISTORY_BEAN";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * companyId is a TEXT column separate from the numeric _id key, so the same company can
         * appear in several rows with different keys.
         */
        public final static Property companyName = new Property(1, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property operName = new Property(2, String.class, "operName", false, "OPER_NAME");
        public final static Property companyId = new Property(3, String.class, "companyId", false, "COMPANY_ID");
    }

    public ReinforcedHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public ReinforcedHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // All three data columns are nullable TEXT and have no UNIQUE constraint, so duplicate
        // company entries are accepted. When ifNotExists is false and the table already exists,
        // SQLite raises an error.
        db.execSQL("CREATE TABLE " + constraint + "\"REINFORCED_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"COMPANY_NAME\" TEXT ," +
                "\"OPER_NAME\" TEXT ," +
                "\"COMPANY_ID\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REINFORCED_HISTORY_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CompanyBrowseItem entity) {
        // The statement can be reused across entities, and null fields are skipped; this reset is
        // what turns a skipped field into NULL instead of the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // An entity without an id leaves position 1 unbound, and SQLite supplies the next
            // AUTOINCREMENT value.
            stmt.bindLong(1, id);
        }
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(2, companyName);
        }
        String operName = entity.getOperName();
        if (operName != null) {
            stmt.bindString(3, operName);
        }
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            // companyId goes to position 4, one past its ordinal of 3; the positions must keep
            // following the Properties order.
            stmt.bindString(4, companyId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CompanyBrowseItem entity) {
        // Same bindings as the overload above, but for Android's SQLiteStatement; both must change
        // together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(2, companyName);
        }
        String operName = entity.getOperName();
        if (operName != null) {
            stmt.bindString(3, operName);
        }
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(4, companyId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key occupies the first column of this entity's block in the cursor; a NULL there
        // yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CompanyBrowseItem readEntity(Cursor cursor, int offset) {
        // Creates a blank item and fills it through the three-argument readEntity, so the column
        // mapping lives in one method.
        CompanyBrowseItem entity = new CompanyBrowseItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CompanyBrowseItem entity, int offset) {
        // Reads each column at offset plus its ordinal, converting NULL into null, so a row with
        // no operator name yields operName == null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCompanyName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOperName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCompanyId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(CompanyBrowseItem entity, long rowId) {
        // SQLite's row id equals _id for this INTEGER PRIMARY KEY table, so the item now carries
        // its stored key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CompanyBrowseItem entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CompanyBrowseItem entity) {
        // Dereferences entity without a check; unlike getKey, a null argument is not accepted.
        return entity.getId() != null;
    }

    /** A rewrite stores its rows in list order: ids kept from a load are dropped. */
    @Override
    public void insertInTx(Iterable<CompanyBrowseItem> entities) {
        // Clearing before the super call leaves position 1 unbound for each item, so AUTOINCREMENT
        // numbers the rows in iteration order: after a largest-ever id of 20, items [x, y] become
        // 21 and 22.
        for (CompanyBrowseItem entity : entities) entity.setId(null);
        // The items are modified in place and, once inserted, hold their new ids rather than the
        // ones they were loaded with.
        super.insertInTx(entities);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
