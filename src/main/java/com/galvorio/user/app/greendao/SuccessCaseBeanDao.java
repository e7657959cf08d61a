/*
 * Maps success-case records with nine columns to SQLite through greenDAO's AbstractDao, with no
 * primary key, which is why the key type is Void. An int ID column and eight optional text columns
 * are written by bindValues and read back by readEntity in the same positional order. Every key
 * hook returns null or false, so the bean's id is stored as plain data and never handed to
 * AbstractDao as a key.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SUCCESS_CASE_BEAN". The key type is Void: the table has no primary key column.
 */
public class SuccessCaseBeanDao extends AbstractDao<SuccessCaseBean, Void> {

    public static final String TABLENAME = "SUCCESS_CASE_BEAN";

    /**
     * Ordinals 0 to 8 give the cursor offsets, and, plus one, the bind indexes; the column strings
     * must match createTable exactly.
     */
    public static class Properties {
        /**
         * The false flag means ID is not a key, so rows may share an ID value and nothing in the
         * schema stops duplicates.
         */
        public final static Property id = new Property(0, int.class, "id", false, "ID");
        public final static Property title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property customName = new Property(2, String.class, "customName", false, "CUSTOM_NAME");
        public final static Property businessType = new Property(3, String.class, "businessType", false, "BUSINESS_TYPE");
        public final static Property caseReturn = new Property(4, String.class, "caseReturn", false, "CASE_RETURN");
        public final static Property introduction = new Property(5, String.class, "introduction", false, "INTRODUCTION");
        public final static Property painPoints = new Property(6, String.class, "painPoints", false, "PAIN_POINTS");
        public final static Property productServidceshow = new Property(7, String.class, "productServidceshow", false, "PRODUCT_SERVIDCESHOW");
        public final static Property userEvaluation = new Property(8, String.class, "userEvaluation", false, "USER_EVALUATION");
    }

    public SuccessCaseBeanDao(DaoConfig config) {
        super(config);
    }

    public SuccessCaseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is NOT NULL, while every text column allows NULL. There is no PRIMARY KEY clause, so
        // SQLite identifies rows only by its hidden rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"SUCCESS_CASE_BEAN\" (" +
                "\"ID\" INTEGER NOT NULL ," +
                "\"TITLE\" TEXT ," +
                "\"CUSTOM_NAME\" TEXT ," +
                "\"BUSINESS_TYPE\" TEXT ," +
                "\"CASE_RETURN\" TEXT ," +
                "\"INTRODUCTION\" TEXT ," +
                "\"PAIN_POINTS\" TEXT ," +
                "\"PRODUCT_SERVIDCESHOW\" TEXT ," +
                "\"USER_EVALUATION\" TEXT);");
    }

    /**
     * Drops all stored records with the table; with ifExists false it fails when the table is
     * missing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUCCESS_CASE_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SuccessCaseBean entity) {
        stmt.clearBindings();
        // getId yields an int, so parameter 1 is bound on every call, as the NOT NULL ID column
        // requires; unlike the text fields it has no null branch.
        stmt.bindLong(1, entity.getId());
        // Each text field binds only when non-null. Parameter n holds Properties ordinal n - 1;
        // for example, painPoints, ordinal 6, binds at 7.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String customName = entity.getCustomName();
        if (customName != null) {
            stmt.bindString(3, customName);
        }
        String businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.bindString(4, businessType);
        }
        String caseReturn = entity.getCaseReturn();
        if (caseReturn != null) {
            stmt.bindString(5, caseReturn);
        }
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(6, introduction);
        }
        String painPoints = entity.getPainPoints();
        if (painPoints != null) {
            stmt.bindString(7, painPoints);
        }
        String productServidceshow = entity.getProductServidceshow();
        if (productServidceshow != null) {
            stmt.bindString(8, productServidceshow);
        }
        String userEvaluation = entity.getUserEvaluation();
        if (userEvaluation != null) {
            stmt.bindString(9, userEvaluation);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SuccessCaseBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String customName = entity.getCustomName();
        if (customName != null) {
            stmt.bindString(3, customName);
        }
        String businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.bindString(4, businessType);
        }
        String caseReturn = entity.getCaseReturn();
        if (caseReturn != null) {
            stmt.bindString(5, caseReturn);
        }
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(6, introduction);
        }
        String painPoints = entity.getPainPoints();
        if (painPoints != null) {
            stmt.bindString(7, painPoints);
        }
        String productServidceshow = entity.getProductServidceshow();
        if (productServidceshow != null) {
            stmt.bindString(8, productServidceshow);
        }
        String userEvaluation = entity.getUserEvaluation();
        if (userEvaluation != null) {
            stmt.bindString(9, userEvaluation);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No column acts as a key, so there is nothing to read and the result is always null.
        return null;
    }

    @Override
    public SuccessCaseBean readEntity(Cursor cursor, int offset) {
        // Builds a bean with the no-argument constructor and fills all nine fields through the
        // three-argument readEntity.
        SuccessCaseBean entity = new SuccessCaseBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SuccessCaseBean entity, int offset) {
        // getInt is called without an isNull check because the column is NOT NULL; the text
        // columns map NULL back to null fields.
        entity.setId(cursor.getInt(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCustomName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBusinessType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCaseReturn(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIntroduction(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPainPoints(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProductServidceshow(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserEvaluation(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Void updateKeyAfterInsert(SuccessCaseBean entity, long rowId) {
        // The rowid SQLite assigned is discarded because the bean has no key field to receive it;
        // this hook leaves the entity as it was.
        return null;
    }

    @Override
    public Void getKey(SuccessCaseBean entity) {
        // Returns null even for a bean whose ID is 42, because that value is a stored column and
        // not the table's key.
        return null;
    }

    @Override
    public boolean hasKey(SuccessCaseBean entity) {
        // Reports every entity as keyless, including ones whose ID is set, since ID is data and
        // not a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
