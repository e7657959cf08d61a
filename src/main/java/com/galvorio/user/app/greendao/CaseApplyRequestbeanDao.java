/*
 * Maps CaseApplyRequestbean objects to rows of a keyless 24-column SQLite table and back, as a
 * greenDAO DAO. Writing goes through one of two bindValues overloads, which fill statement
 * parameters 1 to 24 in column order. Reading goes through the two readEntity methods, which pull
 * the same columns from a cursor starting at a caller-given offset. The two converter fields turn
 * the CompanyBean and the list of debtor names into TEXT and back, and both directions use them.
 * The column order in createTable, the Property ordinals, the bind indices and the cursor offsets
 * must all agree, so a new column has to go in at the same position in each. Every key method
 * returns null or false, so no row carries a key that can be read back or used to load one entity.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.main.bean.CaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.CompanyBean;
import com.galvorio.user.app.ui.main.bean.CompanyBeanConverter;
import com.galvorio.user.app.ui.main.bean.StringConverter;

import java.util.ArrayList;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "CASE_APPLY_REQUESTBEAN".
 */
public class CaseApplyRequestbeanDao extends org.greenrobot.greendao.AbstractDao<CaseApplyRequestbean, Void> {

    /**
     * Table name; createTable and dropTable write it out again as a literal, so renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "CASE_APPLY_REQUESTBEAN";
    /**
     * Converters used by both bindValues overloads and both readEntity methods:
     * companyBeanConverter serves the COMPANY_BEAN column and stringConverter the DEBTOR_NAMES
     * column, and this class only calls them with non-null input.
     */
    private final CompanyBeanConverter companyBeanConverter = new CompanyBeanConverter();    private final StringConverter stringConverter = new StringConverter();

    /**
     * Properties of entity CaseApplyRequestbean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag (false for
         * every column here) and column name; the ordinal is the cursor offset read in readEntity,
         * and the ordinal plus one is the statement index in bindValues.
         */
        public final static Property appid = new Property(0, String.class, "appid", false, "APPID");
        public final static Property caseAmt = new Property(1, String.class, "caseAmt", false, "CASE_AMT");
        public final static Property caseBizMode = new Property(2, String.class, "caseBizMode", false, "CASE_BIZ_MODE");
        public final static Property caseMemo = new Property(3, String.class, "caseMemo", false, "CASE_MEMO");
        public final static Property caseContent = new Property(4, String.class, "caseContent", false, "CASE_CONTENT");
        public final static Property caseStageId = new Property(5, String.class, "caseStageId", false, "CASE_STAGE_ID");
        public final static Property caseStageName = new Property(6, String.class, "caseStageName", false, "CASE_STAGE_NAME");
        public final static Property creditorName = new Property(7, String.class, "creditorName", false, "CREDITOR_NAME");
        public final static Property custId = new Property(8, String.class, "custId", false, "CUST_ID");
        public final static Property debtorName = new Property(9, String.class, "debtorName", false, "DEBTOR_NAME");
        public final static Property mobileNo = new Property(10, String.class, "mobileNo", false, "MOBILE_NO");
        public final static Property referCaseNo = new Property(11, String.class, "referCaseNo", false, "REFER_CASE_NO");
        public final static Property caseNo = new Property(12, String.class, "caseNo", false, "CASE_NO");
        public final static Property lawsuitCaseNo = new Property(13, String.class, "lawsuitCaseNo", false, "LAWSUIT_CASE_NO");
        public final static Property enforceCaseNo = new Property(14, String.class, "enforceCaseNo", false, "ENFORCE_CASE_NO");
        public final static Property channelCode = new Property(15, String.class, "channelCode", false, "CHANNEL_CODE");
        public final static Property docJson = new Property(16, String.class, "docJson", false, "DOC_JSON");
        /**
         * id and diagnosisSign are the only int columns: they map to INTEGER NOT NULL and are
         * always bound and read without a null check. id has the primary-key flag false, and the
         * ID column has no PRIMARY KEY or UNIQUE clause, so the table accepts repeated values.
         */
        public final static Property id = new Property(17, Integer.TYPE, "id", false, "ID");
        public final static Property diagnosisSign = new Property(18, Integer.TYPE, "diagnosisSign", false, "DIAGNOSIS_SIGN");
        /**
         * companyBean and debtorNames are declared as String because they are stored as converted
         * TEXT, while the entity itself holds a CompanyBean and an ArrayList<String>.
         */
        public final static Property companyBean = new Property(19, String.class, "companyBean", false, "COMPANY_BEAN");
        public final static Property debtorNames = new Property(20, String.class, "debtorNames", false, "DEBTOR_NAMES");
        public final static Property creditCity = new Property(21, String.class, "creditCity", false, "CREDIT_CITY");
        public final static Property creditCounty = new Property(22, String.class, "creditCounty", false, "CREDIT_COUNTY");
        public final static Property creditProvince = new Property(23, String.class, "creditProvince", false, "CREDIT_PROVINCE");
    }


    /**
     * Overload without a session; the one below also hands the DaoSession to the base class.
     */
    public CaseApplyRequestbeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public CaseApplyRequestbeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts with CREATE TABLE IF NOT EXISTS, so calling
        // it again on an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY, so SQLite keeps only its implicit rowid for this
        // table; the trailing comments give each column's Property ordinal, which must match the
        // order here.
        db.execSQL("CREATE TABLE " + constraint + "\"CASE_APPLY_REQUESTBEAN\" (" + //
                "\"APPID\" TEXT," + // 0: appid
                "\"CASE_AMT\" TEXT," + // 1: caseAmt
                "\"CASE_BIZ_MODE\" TEXT," + // 2: caseBizMode
                "\"CASE_MEMO\" TEXT," + // 3: caseMemo
                "\"CASE_CONTENT\" TEXT," + // 4: caseContent
                "\"CASE_STAGE_ID\" TEXT," + // 5: caseStageId
                "\"CASE_STAGE_NAME\" TEXT," + // 6: caseStageName
                "\"CREDITOR_NAME\" TEXT," + // 7: creditorName
                "\"CUST_ID\" TEXT," + // 8: custId
                "\"DEBTOR_NAME\" TEXT," + // 9: debtorName
                "\"MOBILE_NO\" TEXT," + // 10: mobileNo
                "\"REFER_CASE_NO\" TEXT," + // 11: referCaseNo
                "\"CASE_NO\" TEXT," + // 12: caseNo
                "\"LAWSUIT_CASE_NO\" TEXT," + // 13: lawsuitCaseNo
                "\"ENFORCE_CASE_NO\" TEXT," + // 14: enforceCaseNo
                "\"CHANNEL_CODE\" TEXT," + // 15: channelCode
                "\"DOC_JSON\" TEXT," + // 16: docJson
                "\"ID\" INTEGER NOT NULL ," + // 17: id
                "\"DIAGNOSIS_SIGN\" INTEGER NOT NULL ," + // 18: diagnosisSign
                "\"COMPANY_BEAN\" TEXT," + // 19: companyBean
                "\"DEBTOR_NAMES\" TEXT," + // 20: debtorNames
                "\"CREDIT_CITY\" TEXT," + // 21: creditCity
                "\"CREDIT_COUNTY\" TEXT," + // 22: creditCounty
                "\"CREDIT_PROVINCE\" TEXT);"); // 23: creditProvince
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // For example, ifExists true yields DROP TABLE IF EXISTS "CASE_APPLY_REQUESTBEAN", which
        // succeeds even when the table is absent; with false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CASE_APPLY_REQUESTBEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CaseApplyRequestbean entity) {
        // Clearing first sets every parameter back to NULL, which is what makes the skipped null
        // fields below end up as NULL; without it, a reused statement would keep the previous
        // entity's values in those slots.
        stmt.clearBindings();
 
        // Each nullable String is bound at its Property ordinal plus one, for example appid
        // (ordinal 0) at index 1 and creditProvince (ordinal 23) at index 24; a null value is
        // simply not bound.
        String appid = entity.getAppid();
        if (appid != null) {
            stmt.bindString(1, appid);
        }
 
        String caseAmt = entity.getCaseAmt();
        if (caseAmt != null) {
            stmt.bindString(2, caseAmt);
        }
 
        String caseBizMode = entity.getCaseBizMode();
        if (caseBizMode != null) {
            stmt.bindString(3, caseBizMode);
        }
 
        String caseMemo = entity.getCaseMemo();
        if (caseMemo != null) {
            stmt.bindString(4, caseMemo);
        }
 
        String caseContent = entity.getCaseContent();
        if (caseContent != null) {
            stmt.bindString(5, caseContent);
        }
 
        String caseStageId = entity.getCaseStageId();
        if (caseStageId != null) {
            stmt.bindString(6, caseStageId);
        }
 
        String caseStageName = entity.getCaseStageName();
        if (caseStageName != null) {
            stmt.bindString(7, caseStageName);
        }
 
        String creditorName = entity.getCreditorName();
        if (creditorName != null) {
            stmt.bindString(8, creditorName);
        }
 
        String custId = entity.getCustId();
        if (custId != null) {
            stmt.bindString(9, custId);
        }
 
        String debtorName = entity.getDebtorName();
        if (debtorName != null) {
            stmt.bindString(10, debtorName);
        }
 
        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(11, mobileNo);
        }
 
        String referCaseNo = entity.getReferCaseNo();
        if (referCaseNo != null) {
            stmt.bindString(12, referCaseNo);
        }
 
        String caseNo = entity.getCaseNo();
        if (caseNo != null) {
            stmt.bindString(13, caseNo);
        }
 
        String lawsuitCaseNo = entity.getLawsuitCaseNo();
        if (lawsuitCaseNo != null) {
            stmt.bindString(14, lawsuitCaseNo);
        }
 
        String enforceCaseNo = entity.getEnforceCaseNo();
        if (enforceCaseNo != null) {
            stmt.bindString(15, enforceCaseNo);
        }
 
        String channelCode = entity.getChannelCode();
        if (channelCode != null) {
            stmt.bindString(16, channelCode);
        }
 
        String docJson = entity.getDocJson();
        if (docJson != null) {
            stmt.bindString(17, docJson);
        }
        // Both int fields are bound unconditionally at indices 18 and 19, matching the NOT NULL
        // columns ID and DIAGNOSIS_SIGN; each int widens to the long that bindLong takes.
        stmt.bindLong(18, entity.getId());
        stmt.bindLong(19, entity.getDiagnosisSign());
 
        // The CompanyBean is turned into a string by the converter and stored in COMPANY_BEAN; a
        // null bean leaves the column NULL, and readEntity turns that back into null without
        // calling the converter.
        CompanyBean companyBean = entity.getCompanyBean();
        if (companyBean != null) {
            stmt.bindString(20, companyBeanConverter.convertToDatabaseValue(companyBean));
        }
 
        // The whole debtor-name list is stored as one string in DEBTOR_NAMES; only the converter
        // defines that string form, so reading it back depends on the same converter's
        // convertToEntityProperty.
        ArrayList<String> debtorNames = entity.getDebtorNames();
        if (debtorNames != null) {
            stmt.bindString(21, stringConverter.convertToDatabaseValue(debtorNames));
        }
 
        // The three location fields come after the converted columns, at indices 22 to 24,
        // mirroring their place at the end of the table.
        String creditCity = entity.getCreditCity();
        if (creditCity != null) {
            stmt.bindString(22, creditCity);
        }
 
        String creditCounty = entity.getCreditCounty();
        if (creditCounty != null) {
            stmt.bindString(23, creditCounty);
        }
 
        String creditProvince = entity.getCreditProvince();
        if (creditProvince != null) {
            stmt.bindString(24, creditProvince);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CaseApplyRequestbean entity) {
        // Same binding as the DatabaseStatement overload but on Android's own SQLiteStatement; the
        // two bodies must be changed together, or rows written through one path would differ from
        // rows written through the other.
        stmt.clearBindings();
 
        String appid = entity.getAppid();
        if (appid != null) {
            stmt.bindString(1, appid);
        }
 
        String caseAmt = entity.getCaseAmt();
        if (caseAmt != null) {
            stmt.bindString(2, caseAmt);
        }
 
        String caseBizMode = entity.getCaseBizMode();
        if (caseBizMode != null) {
            stmt.bindString(3, caseBizMode);
        }
 
        String caseMemo = entity.getCaseMemo();
        if (caseMemo != null) {
            stmt.bindString(4, caseMemo);
        }
 
        String caseContent = entity.getCaseContent();
        if (caseContent != null) {
            stmt.bindString(5, caseContent);
        }
 
        String caseStageId = entity.getCaseStageId();
        if (caseStageId != null) {
            stmt.bindString(6, caseStageId);
        }
 
        String caseStageName = entity.getCaseStageName();
        if (caseStageName != null) {
            stmt.bindString(7, caseStageName);
        }
 
        String creditorName = entity.getCreditorName();
        if (creditorName != null) {
            stmt.bindString(8, creditorName);
        }
 
        String custId = entity.getCustId();
        if (custId != null) {
            stmt.bindString(9, custId);
        }
 
        String debtorName = entity.getDebtorName();
        if (debtorName != null) {
            stmt.bindString(10, debtorName);
        }
 
        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(11, mobileNo);
        }
 
        String referCaseNo = entity.getReferCaseNo();
        if (referCaseNo != null) {
            stmt.bindString(12, referCaseNo);
        }
 
        String caseNo = entity.getCaseNo();
        if (caseNo != null) {
            stmt.bindString(13, caseNo);
        }
 
        String lawsuitCaseNo = entity.getLawsuitCaseNo();
        if (lawsuitCaseNo != null) {
            stmt.bindString(14, lawsuitCaseNo);
        }
 
        String enforceCaseNo = entity.getEnforceCaseNo();
        if (enforceCaseNo != null) {
            stmt.bindString(15, enforceCaseNo);
        }
 
        String channelCode = entity.getChannelCode();
        if (channelCode != null) {
            stmt.bindString(16, channelCode);
        }
 
        String docJson = entity.getDocJson();
        if (docJson != null) {
            stmt.bindString(17, docJson);
        }
        stmt.bindLong(18, entity.getId());
        stmt.bindLong(19, entity.getDiagnosisSign());
 
        // Converted and location columns use the same indices, 20 to 24, as in the overload above.
        CompanyBean companyBean = entity.getCompanyBean();
        if (companyBean != null) {
            stmt.bindString(20, companyBeanConverter.convertToDatabaseValue(companyBean));
        }
 
        ArrayList<String> debtorNames = entity.getDebtorNames();
        if (debtorNames != null) {
            stmt.bindString(21, stringConverter.convertToDatabaseValue(debtorNames));
        }
 
        String creditCity = entity.getCreditCity();
        if (creditCity != null) {
            stmt.bindString(22, creditCity);
        }
 
        String creditCounty = entity.getCreditCounty();
        if (creditCounty != null) {
            stmt.bindString(23, creditCounty);
        }
 
        String creditProvince = entity.getCreditProvince();
        if (creditProvince != null) {
            stmt.bindString(24, creditProvince);
        }
    }

    /** @inheritdoc */
    @Override
    public Void getKey(CaseApplyRequestbean entity) {
        // The entity has no key field, so no key can be taken from it; with hasKey returning
        // false, no entity maps to a key.
        return null;
    }

    /** @inheritdoc */
    @Override
    public CaseApplyRequestbean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-arguments constructor, whose parameter order must
        // match the column order. offset lets the columns start later in the cursor: with offset
        // 5, appid is read from column 5 and creditProvince from column 28. The two NOT NULL int
        // columns are read directly.
        CaseApplyRequestbean entity = new CaseApplyRequestbean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // appid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // caseAmt
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // caseBizMode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // caseMemo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // caseContent
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // caseStageId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // caseStageName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // creditorName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // custId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // debtorName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // mobileNo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // referCaseNo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // caseNo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // lawsuitCaseNo
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // enforceCaseNo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // channelCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // docJson
            cursor.getInt(offset + 17), // id
            cursor.getInt(offset + 18), // diagnosisSign
            cursor.isNull(offset + 19) ? null : companyBeanConverter.convertToEntityProperty(cursor.getString(offset + 19)), // companyBean
            cursor.isNull(offset + 20) ? null : stringConverter.convertToEntityProperty(cursor.getString(offset + 20)), // debtorNames
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // creditCity
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // creditCounty
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // creditProvince
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CaseApplyRequestbean entity, int offset) {
        // Refills an existing entity in place, setter by setter, with the same column-to-field
        // mapping as the constructor path; every field is overwritten, and NULL columns set their
        // field to null.
        entity.setAppid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCaseAmt(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCaseBizMode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCaseMemo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCaseContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCaseStageId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCaseStageName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreditorName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCustId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDebtorName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMobileNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReferCaseNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCaseNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLawsuitCaseNo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEnforceCaseNo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setChannelCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDocJson(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // id and diagnosisSign are set without null checks, matching their NOT NULL columns.
        entity.setId(cursor.getInt(offset + 17));
        entity.setDiagnosisSign(cursor.getInt(offset + 18));
        // Converted columns are only decoded when non-NULL, so a stored NULL sets the company bean
        // or the debtor-name list to null rather than passing null into a converter.
        entity.setCompanyBean(cursor.isNull(offset + 19) ? null : companyBeanConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setDebtorNames(cursor.isNull(offset + 20) ? null : stringConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setCreditCity(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCreditCounty(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCreditProvince(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(CaseApplyRequestbean entity, long rowId) {
        // The insert's rowId is ignored and nothing is written back into the entity, since it has
        // no key field.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so no key is read from the cursor, whatever the offset.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CaseApplyRequestbean entity) {
        // the table has no key column
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
