/*
 * Maps RequestDiagnoseBean objects to and from rows of the REQUEST_DIAGNOSE_BEAN SQLite table for
 * greenDAO. createTable and dropTable manage the schema. The two bindValues overloads copy an
 * entity's fields into statement parameters, and the two readEntity overloads rebuild an entity
 * from a cursor row. Column order is shared by four things: the Properties ordinals, the CREATE
 * TABLE column list, the bind indices (ordinal plus one) and the cursor offsets, so a new column
 * must go at the same position in all four. The debtor list is stored as one text column, written
 * and parsed by the single converter instance this DAO holds.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBeanConverter;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RequestDiagnoseBeanDao extends AbstractDao<RequestDiagnoseBean, Long> {

    /**
     * createTable and dropTable both build their SQL from this constant, so they always target the
     * same table.
     */
    public static final String TABLENAME = "REQUEST_DIAGNOSE_BEAN";
    /**
     * Turns the debtor list into the TEXT stored in DEBTOR_DTOLIST and back again. The same
     * instance serves both bindValues overloads and both readEntity overloads, so stored values
     * are read back by the rules that wrote them.
     */
    private final DebtorInfoBeanConverter debtorInfoConverter = new DebtorInfoBeanConverter();

    /**
     * Column descriptors used to build queries. Each first argument is the column ordinal and must
     * match the position in createTable and the cursor offset used in readEntity. Only id is
     * flagged as the primary key, and it maps to the _id column.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property caseAmt = new Property(1, String.class, "caseAmt", false, "CASE_AMT");
        public final static Property creditorName = new Property(2, String.class, "creditorName", false, "CREDITOR_NAME");//债权方名称
        public final static Property debtorDTOList = new Property(3, String.class, "debtorDTOList", false, "DEBTOR_DTOLIST");
        /**
         * CREATE_TIME is the only UNIQUE column in createTable, so a plain insert of a second
         * entity with an existing createTime violates the constraint.
         */
        public final static Property createTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property creditProvince = new Property(5, String.class, "creditProvince", false, "CREDIT_PROVINCE");
        public final static Property creditCity = new Property(6, String.class, "creditCity", false, "CREDIT_CITY");
        public final static Property creditCounty = new Property(7, String.class, "creditCounty", false, "CREDIT_COUNTY");
        public final static Property diagnoseId = new Property(8, Long.class, "diagnoseId", false, "DIAGNOSE_ID");
        public final static Property example = new Property(9, Integer.class, "example", false, "EXAMPLE");
    }


    public RequestDiagnoseBeanDao(DaoConfig config) {
        super(config);
    }

    public RequestDiagnoseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IF NOT EXISTS lets this run when the table may already be there. Without it, SQLite
        // reports an error for an existing table. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a
        // NULL id on insert gets a fresh, never-reused value.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CASE_AMT\" TEXT," + // 1: caseAmt
                "\"CREDITOR_NAME\" TEXT," + // 2: creditorName
                "\"DEBTOR_DTOLIST\" TEXT," + // 3: debtorDTOList
                "\"CREATE_TIME\" INTEGER UNIQUE ," + // 4: createTime
                "\"CREDIT_PROVINCE\" TEXT," + // 5: creditProvince
                "\"CREDIT_CITY\" TEXT," + // 6: creditCity
                "\"CREDIT_COUNTY\" TEXT," + // 7: creditCounty
                "\"DIAGNOSE_ID\" INTEGER," + // 8: diagnoseId
                "\"EXAMPLE\" INTEGER);"); // 9: example
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RequestDiagnoseBean entity) {
        // Parameters left from the previous entity must be cleared first. Null fields below are
        // skipped rather than bound, and a skipped slot is NULL only if it starts empty.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT value, and
        // updateKeyAfterInsert copies it back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String caseAmt = entity.getCaseAmt();
        if (caseAmt != null) {
            stmt.bindString(2, caseAmt);
        }

        String creditorName = entity.getCreditorName();
        if (creditorName != null) {
            stmt.bindString(3, creditorName);
        }

        List<DebtorInfoBean> debtorDTOList = entity.getDebtorDTOList();
        if (debtorDTOList != null) {
            // The list is stored as the converter's string. A null list is left unbound and stored
            // as NULL, which readEntity turns back into null without calling the converter.
            stmt.bindString(4, debtorInfoConverter.convertToDatabaseValue(debtorDTOList));
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(5, createTime);
        }

        String creditProvince = entity.getCreditProvince();
        if (creditProvince != null) {
            stmt.bindString(6, creditProvince);
        }

        String creditCity = entity.getCreditCity();
        if (creditCity != null) {
            stmt.bindString(7, creditCity);
        }

        String creditCounty = entity.getCreditCounty();
        if (creditCounty != null) {
            stmt.bindString(8, creditCounty);
        }

        Long diagnoseId = entity.getDiagnoseId();
        if (diagnoseId != null) {
            stmt.bindLong(9, diagnoseId);
        }

        Integer example = entity.getExample();
        if (example != null) {
            // The Integer is widened to a long for binding, and readEntity narrows it back with
            // getInt.
            stmt.bindLong(10, example);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RequestDiagnoseBean entity) {
        // Same mapping as the SQLiteStatement overload, but through greenDAO's DatabaseStatement
        // wrapper. Both overloads must stay in step, or rows written through one path would hold
        // different columns than the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String caseAmt = entity.getCaseAmt();
        if (caseAmt != null) {
            stmt.bindString(2, caseAmt);
        }

        String creditorName = entity.getCreditorName();
        if (creditorName != null) {
            stmt.bindString(3, creditorName);
        }

        List<DebtorInfoBean> debtorDTOList = entity.getDebtorDTOList();
        if (debtorDTOList != null) {
            stmt.bindString(4, debtorInfoConverter.convertToDatabaseValue(debtorDTOList));
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(5, createTime);
        }

        String creditProvince = entity.getCreditProvince();
        if (creditProvince != null) {
            stmt.bindString(6, creditProvince);
        }

        String creditCity = entity.getCreditCity();
        if (creditCity != null) {
            stmt.bindString(7, creditCity);
        }

        String creditCounty = entity.getCreditCounty();
        if (creditCounty != null) {
            stmt.bindString(8, creditCounty);
        }

        Long diagnoseId = entity.getDiagnoseId();
        if (diagnoseId != null) {
            stmt.bindLong(9, diagnoseId);
        }

        Integer example = entity.getExample();
        if (example != null) {
            stmt.bindLong(10, example);
        }
    }

    @Override
    public Long getKey(RequestDiagnoseBean entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RequestDiagnoseBean entity) {
        // Unlike getKey, this dereferences the entity directly, so a null entity throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    public RequestDiagnoseBean readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor. With offset 0, id comes
        // from column 0 and example from column 9; with offset 3, the same fields come from
        // columns 3 and 12. Each column is checked with isNull, so SQL NULL becomes a Java null
        // instead of a zero or empty value.
        RequestDiagnoseBean entity = new RequestDiagnoseBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // caseAmt
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // creditorName
                cursor.isNull(offset + 3) ? null : debtorInfoConverter.convertToEntityProperty(cursor.getString(offset + 3)), // debtorDTOList
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // createTime
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // creditProvince
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // creditCity
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // creditCounty
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // diagnoseId
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // example
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RequestDiagnoseBean entity, int offset) {
        // Refills an existing entity in place, using the same column-to-field mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCaseAmt(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreditorName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDebtorDTOList(cursor.isNull(offset + 3) ? null : debtorInfoConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setCreditProvince(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreditCity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreditCounty(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDiagnoseId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setExample(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(RequestDiagnoseBean entity, long rowId) {
        // Stores the row id SQLite produced, so getKey and hasKey now see the key. Inserting into
        // a table that has never held rows gives rowId 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column, at the same offset where the entity's first column starts.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh an existing entity object through the
        // three-argument readEntity.
        return true;
    }

}
