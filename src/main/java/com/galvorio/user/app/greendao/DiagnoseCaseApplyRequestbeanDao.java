/*
 * Maps DiagnoseCaseApplyRequestbean objects to and from rows of a 28-column SQLite table through
 * greenDAO's AbstractDao, with no primary key (the key type is Void). Properties gives each field
 * a column name and an ordinal. That ordinal is three things at once: the column's position in the
 * CREATE TABLE statement, its SQL bind index minus one, and its offset from the cursor start
 * passed to readEntity. On write, the base class hands a prepared statement to one of the two
 * bindValues overloads, which bind every non-null field by that index. On read, the two readEntity
 * overloads pull the same positions back out, either into an existing object or into a new one.
 * Reordering or adding a column therefore means changing createTable, Properties, both bindValues
 * methods and both readEntity methods together.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.main.bean.DiagnoseCaseApplyRequestbean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Void type argument is the key type. Because there is no key, the key methods below return
 * null or false and never read the entity.
 */
public class DiagnoseCaseApplyRequestbeanDao extends AbstractDao<DiagnoseCaseApplyRequestbean, Void> {
    /**
     * Must equal the quoted table name in createTable and dropTable, which spell the name out
     * again instead of using this constant.
     */
    public static final String TABLENAME = "DIAGNOSE_CASE_APPLY_REQUESTBEAN";

    /**
     * Each Property is built as (ordinal, Java type, field name, primary-key flag, column name).
     * Members are not declared in ordinal order, so find a column by its first argument: caseMemo
     * has ordinal 3 and caseContent 4, even though caseContent is declared first. No property is
     * flagged as a primary key.
     */
    public static class Properties {
        public static final Property appid = new Property(0, String.class, "appid", false, "APPID");
        public static final Property caseAmt = new Property(1, String.class, "caseAmt", false, "CASE_AMT");
        public static final Property caseBizMode = new Property(2, String.class, "caseBizMode", false, "CASE_BIZ_MODE");
        public static final Property caseContent = new Property(4, String.class, "caseContent", false, "CASE_CONTENT");
        public static final Property caseId = new Property(23, String.class, "caseId", false, "CASE_ID");
        public static final Property caseMemo = new Property(3, String.class, "caseMemo", false, "CASE_MEMO");
        public static final Property caseNo = new Property(12, String.class, "caseNo", false, "CASE_NO");
        public static final Property caseProgress = new Property(20, String.class, "caseProgress", false, "CASE_PROGRESS");
        /**
         * caseStage, riskOperId and saleOperId are nullable Integer columns; together with id they
         * are the only non-text columns in the table.
         */
        public static final Property caseStage = new Property(5, Integer.class, "caseStage", false, "CASE_STAGE");
        public static final Property caseStageDesc = new Property(7, String.class, "caseStageDesc", false, "CASE_STAGE_DESC");
        public static final Property caseStageId = new Property(6, String.class, "caseStageId", false, "CASE_STAGE_ID");
        public static final Property channelCode = new Property(15, String.class, "channelCode", false, "CHANNEL_CODE");
        public static final Property creditor = new Property(8, String.class, "creditor", false, "CREDITOR");
        public static final Property custId = new Property(18, String.class, "custId", false, "CUST_ID");
        public static final Property debitor = new Property(9, String.class, "debitor", false, "DEBITOR");
        public static final Property docJson = new Property(16, String.class, "docJson", false, "DOC_JSON");
        public static final Property enforceCaseNo = new Property(14, String.class, "enforceCaseNo", false, "ENFORCE_CASE_NO");
        /**
         * The only property with a primitive type, matching ID, the only NOT NULL column. It is
         * bound and read without a null check, unlike every other column, and despite its name its
         * primary-key flag is false.
         */
        public static final Property id = new Property(22, Integer.TYPE, "id", false, "ID");
        public static final Property lawsuitCaseNo = new Property(13, String.class, "lawsuitCaseNo", false, "LAWSUIT_CASE_NO");
        public static final Property mobileNo = new Property(10, String.class, "mobileNo", false, "MOBILE_NO");
        public static final Property referCaseNo = new Property(11, String.class, "referCaseNo", false, "REFER_CASE_NO");
        public static final Property saleOperId = new Property(27, Integer.class, "saleOperId", false, "SALE_OPER_ID");
        public static final Property status = new Property(19, String.class, "status", false, "STATUS");
        public static final Property trackDate = new Property(21, String.class, "trackDate", false, "TRACK_DATE");
        public static final Property userName = new Property(17, String.class, "userName", false, "USER_NAME");
        public static final Property diagnoseResult = new Property(24, String.class, "diagnoseResult", false, "DIAGNOSE_RESULT");
        public static final Property approveComment = new Property(25, String.class, "approveComment", false, "APPROVE_COMMENT");
        public static final Property riskOperId = new Property(26, Integer.class, "riskOperId", false, "RISK_OPER_ID");
    }

    /**
     * Builds the DAO from a config alone, with no DaoSession passed to the base class.
     */
    public DiagnoseCaseApplyRequestbeanDao(DaoConfig config) {
        super(config);
    }

    public DiagnoseCaseApplyRequestbeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Issues one CREATE TABLE statement. With ifNotExists true it adds IF NOT EXISTS, so an
     * existing table is left as it is instead of causing an SQLite error. The column order here
     * fixes the ordinals used everywhere else in the class: APPID is column 0, ID column 22,
     * SALE_OPER_ID column 27. No PRIMARY KEY clause is declared, and only ID carries NOT NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // CASE_AMT and the other String fields are TEXT columns, so amounts round-trip as the
        // exact strings given and compare as text, not numbers, in SQL.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DIAGNOSE_CASE_APPLY_REQUESTBEAN\" (\"APPID\" TEXT,\"CASE_AMT\" TEXT,\"CASE_BIZ_MODE\" TEXT,\"CASE_MEMO\" TEXT,\"CASE_CONTENT\" TEXT,\"CASE_STAGE\" INTEGER,\"CASE_STAGE_ID\" TEXT,\"CASE_STAGE_DESC\" TEXT,\"CREDITOR\" TEXT,\"DEBITOR\" TEXT,\"MOBILE_NO\" TEXT,\"REFER_CASE_NO\" TEXT,\"CASE_NO\" TEXT,\"LAWSUIT_CASE_NO\" TEXT,\"ENFORCE_CASE_NO\" TEXT,\"CHANNEL_CODE\" TEXT,\"DOC_JSON\" TEXT,\"USER_NAME\" TEXT,\"CUST_ID\" TEXT,\"STATUS\" TEXT,\"CASE_PROGRESS\" TEXT,\"TRACK_DATE\" TEXT,\"ID\" INTEGER NOT NULL ,\"CASE_ID\" TEXT,\"DIAGNOSE_RESULT\" TEXT,\"APPROVE_COMMENT\" TEXT,\"RISK_OPER_ID\" INTEGER,\"SALE_OPER_ID\" INTEGER);");
    }

    /**
     * Builds the statement piece by piece. For ifExists true the text becomes DROP TABLE IF EXISTS
     * followed by the quoted table name, which turns dropping a missing table into a no-op instead
     * of an error. Dropping removes every stored row.
     */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder sb = new StringBuilder();
        sb.append("DROP TABLE ");
        sb.append(ifExists ? "IF EXISTS " : "");
        sb.append("\"DIAGNOSE_CASE_APPLY_REQUESTBEAN\"");
        db.execSQL(sb.toString());
    }

    @Override // org.greenrobot.greendao.AbstractDao
    protected final void bindValues(DatabaseStatement stmt, DiagnoseCaseApplyRequestbean diagnoseCaseApplyRequestbean) {
        // The statement may be reused across entities. Clearing first resets every parameter to
        // NULL, so a null field skipped below is stored as NULL instead of carrying a value left
        // over from the previous entity.
        stmt.clearBindings();
        String appid = diagnoseCaseApplyRequestbean.getAppid();
        if (appid != null) {
            stmt.bindString(1, appid);
        }
        String caseAmt = diagnoseCaseApplyRequestbean.getCaseAmt();
        if (caseAmt != null) {
            stmt.bindString(2, caseAmt);
        }
        String caseBizMode = diagnoseCaseApplyRequestbean.getCaseBizMode();
        if (caseBizMode != null) {
            stmt.bindString(3, caseBizMode);
        }
        String caseMemo = diagnoseCaseApplyRequestbean.getCaseMemo();
        if (caseMemo != null) {
            stmt.bindString(4, caseMemo);
        }
        String caseContent = diagnoseCaseApplyRequestbean.getCaseContent();
        if (caseContent != null) {
            stmt.bindString(5, caseContent);
        }
        Integer caseStage = diagnoseCaseApplyRequestbean.getCaseStage();
        if (caseStage != null) {
            // Integer fields are widened to long for bindLong without changing the value, so a
            // stage of 3 is stored as the integer 3.
            stmt.bindLong(6, caseStage.intValue());
        }
        String caseStageId = diagnoseCaseApplyRequestbean.getCaseStageId();
        if (caseStageId != null) {
            stmt.bindString(7, caseStageId);
        }
        String caseStageDesc = diagnoseCaseApplyRequestbean.getCaseStageDesc();
        if (caseStageDesc != null) {
            stmt.bindString(8, caseStageDesc);
        }
        String creditor = diagnoseCaseApplyRequestbean.getCreditor();
        if (creditor != null) {
            stmt.bindString(9, creditor);
        }
        String debitor = diagnoseCaseApplyRequestbean.getDebitor();
        if (debitor != null) {
            stmt.bindString(10, debitor);
        }
        String mobileNo = diagnoseCaseApplyRequestbean.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(11, mobileNo);
        }
        String referCaseNo = diagnoseCaseApplyRequestbean.getReferCaseNo();
        if (referCaseNo != null) {
            stmt.bindString(12, referCaseNo);
        }
        String caseNo = diagnoseCaseApplyRequestbean.getCaseNo();
        if (caseNo != null) {
            stmt.bindString(13, caseNo);
        }
        String lawsuitCaseNo = diagnoseCaseApplyRequestbean.getLawsuitCaseNo();
        if (lawsuitCaseNo != null) {
            stmt.bindString(14, lawsuitCaseNo);
        }
        String enforceCaseNo = diagnoseCaseApplyRequestbean.getEnforceCaseNo();
        if (enforceCaseNo != null) {
            stmt.bindString(15, enforceCaseNo);
        }
        String channelCode = diagnoseCaseApplyRequestbean.getChannelCode();
        if (channelCode != null) {
            stmt.bindString(16, channelCode);
        }
        String docJson = diagnoseCaseApplyRequestbean.getDocJson();
        if (docJson != null) {
            stmt.bindString(17, docJson);
        }
        String userName = diagnoseCaseApplyRequestbean.getUserName();
        if (userName != null) {
            stmt.bindString(18, userName);
        }
        String custId = diagnoseCaseApplyRequestbean.getCustId();
        if (custId != null) {
            stmt.bindString(19, custId);
        }
        String status = diagnoseCaseApplyRequestbean.getStatus();
        if (status != null) {
            stmt.bindString(20, status);
        }
        String caseProgress = diagnoseCaseApplyRequestbean.getCaseProgress();
        if (caseProgress != null) {
            stmt.bindString(21, caseProgress);
        }
        String trackDate = diagnoseCaseApplyRequestbean.getTrackDate();
        if (trackDate != null) {
            stmt.bindString(22, trackDate);
        }
        // id has no null check: it is bound for every entity, which satisfies the NOT NULL
        // constraint on ID.
        stmt.bindLong(23, diagnoseCaseApplyRequestbean.getId());
        String caseId = diagnoseCaseApplyRequestbean.getCaseId();
        if (caseId != null) {
            stmt.bindString(24, caseId);
        }
        String diagnoseResult = diagnoseCaseApplyRequestbean.getDiagnoseResult();
        if (diagnoseResult != null) {
            stmt.bindString(25, diagnoseResult);
        }
        String approveComment = diagnoseCaseApplyRequestbean.getApproveComment();
        if (approveComment != null) {
            stmt.bindString(26, approveComment);
        }
        Integer riskOperId = diagnoseCaseApplyRequestbean.getRiskOperId();
        if (riskOperId != null) {
            stmt.bindLong(27, riskOperId.intValue());
        }
        Integer saleOperId = diagnoseCaseApplyRequestbean.getSaleOperId();
        if (saleOperId != null) {
            stmt.bindLong(28, saleOperId.intValue());
        }
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public void readEntity(Cursor cursor, DiagnoseCaseApplyRequestbean diagnoseCaseApplyRequestbean, int i) {
        int appidIndex = i + 0;
        // Declared early but only used at the end. It stays null unless SALE_OPER_ID holds a
        // value, which gives the same result as the conditional expressions used for the other
        // fields.
        Integer saleOperId = null;
        diagnoseCaseApplyRequestbean.setAppid(cursor.isNull(appidIndex) ? null : cursor.getString(appidIndex));
        int caseAmtIndex = i + 1;
        diagnoseCaseApplyRequestbean.setCaseAmt(cursor.isNull(caseAmtIndex) ? null : cursor.getString(caseAmtIndex));
        int caseBizModeIndex = i + 2;
        diagnoseCaseApplyRequestbean.setCaseBizMode(cursor.isNull(caseBizModeIndex) ? null : cursor.getString(caseBizModeIndex));
        int caseMemoIndex = i + 3;
        diagnoseCaseApplyRequestbean.setCaseMemo(cursor.isNull(caseMemoIndex) ? null : cursor.getString(caseMemoIndex));
        int caseContentIndex = i + 4;
        diagnoseCaseApplyRequestbean.setCaseContent(cursor.isNull(caseContentIndex) ? null : cursor.getString(caseContentIndex));
        int caseStageIndex = i + 5;
        // isNull is checked first because what getInt returns for a NULL column depends on the
        // cursor implementation; the check keeps an absent stage as null instead of some number.
        diagnoseCaseApplyRequestbean.setCaseStage(cursor.isNull(caseStageIndex) ? null : Integer.valueOf(cursor.getInt(caseStageIndex)));
        int caseStageIdIndex = i + 6;
        diagnoseCaseApplyRequestbean.setCaseStageId(cursor.isNull(caseStageIdIndex) ? null : cursor.getString(caseStageIdIndex));
        int caseStageDescIndex = i + 7;
        diagnoseCaseApplyRequestbean.setCaseStageDesc(cursor.isNull(caseStageDescIndex) ? null : cursor.getString(caseStageDescIndex));
        int creditorIndex = i + 8;
        diagnoseCaseApplyRequestbean.setCreditor(cursor.isNull(creditorIndex) ? null : cursor.getString(creditorIndex));
        int debitorIndex = i + 9;
        diagnoseCaseApplyRequestbean.setDebitor(cursor.isNull(debitorIndex) ? null : cursor.getString(debitorIndex));
        int mobileNoIndex = i + 10;
        diagnoseCaseApplyRequestbean.setMobileNo(cursor.isNull(mobileNoIndex) ? null : cursor.getString(mobileNoIndex));
        int referCaseNoIndex = i + 11;
        diagnoseCaseApplyRequestbean.setReferCaseNo(cursor.isNull(referCaseNoIndex) ? null : cursor.getString(referCaseNoIndex));
        int caseNoIndex = i + 12;
        diagnoseCaseApplyRequestbean.setCaseNo(cursor.isNull(caseNoIndex) ? null : cursor.getString(caseNoIndex));
        int lawsuitCaseNoIndex = i + 13;
        diagnoseCaseApplyRequestbean.setLawsuitCaseNo(cursor.isNull(lawsuitCaseNoIndex) ? null : cursor.getString(lawsuitCaseNoIndex));
        int enforceCaseNoIndex = i + 14;
        diagnoseCaseApplyRequestbean.setEnforceCaseNo(cursor.isNull(enforceCaseNoIndex) ? null : cursor.getString(enforceCaseNoIndex));
        int channelCodeIndex = i + 15;
        diagnoseCaseApplyRequestbean.setChannelCode(cursor.isNull(channelCodeIndex) ? null : cursor.getString(channelCodeIndex));
        int docJsonIndex = i + 16;
        diagnoseCaseApplyRequestbean.setDocJson(cursor.isNull(docJsonIndex) ? null : cursor.getString(docJsonIndex));
        int userNameIndex = i + 17;
        diagnoseCaseApplyRequestbean.setUserName(cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex));
        int custIdIndex = i + 18;
        diagnoseCaseApplyRequestbean.setCustId(cursor.isNull(custIdIndex) ? null : cursor.getString(custIdIndex));
        int statusIndex = i + 19;
        diagnoseCaseApplyRequestbean.setStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
        int caseProgressIndex = i + 20;
        diagnoseCaseApplyRequestbean.setCaseProgress(cursor.isNull(caseProgressIndex) ? null : cursor.getString(caseProgressIndex));
        int trackDateIndex = i + 21;
        diagnoseCaseApplyRequestbean.setTrackDate(cursor.isNull(trackDateIndex) ? null : cursor.getString(trackDateIndex));
        // ID is read with no null check, matching its NOT NULL column.
        diagnoseCaseApplyRequestbean.setId(cursor.getInt(i + 22));
        int caseIdIndex = i + 23;
        diagnoseCaseApplyRequestbean.setCaseId(cursor.isNull(caseIdIndex) ? null : cursor.getString(caseIdIndex));
        int diagnoseResultIndex = i + 24;
        diagnoseCaseApplyRequestbean.setDiagnoseResult(cursor.isNull(diagnoseResultIndex) ? null : cursor.getString(diagnoseResultIndex));
        int approveCommentIndex = i + 25;
        diagnoseCaseApplyRequestbean.setApproveComment(cursor.isNull(approveCommentIndex) ? null : cursor.getString(approveCommentIndex));
        int riskOperIdIndex = i + 26;
        diagnoseCaseApplyRequestbean.setRiskOperId(cursor.isNull(riskOperIdIndex) ? null : Integer.valueOf(cursor.getInt(riskOperIdIndex)));
        int saleOperIdIndex = i + 27;
        if (!cursor.isNull(saleOperIdIndex)) {
            saleOperId = Integer.valueOf(cursor.getInt(saleOperIdIndex));
        }
        diagnoseCaseApplyRequestbean.setSaleOperId(saleOperId);
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public DiagnoseCaseApplyRequestbean readEntity(Cursor cursor, int i) {
        return new DiagnoseCaseApplyRequestbean(cursor.isNull(i + 0) ? null : cursor.getString(i + 0), cursor.isNull(i + 1) ? null : cursor.getString(i + 1), cursor.isNull(i + 2) ? null : cursor.getString(i + 2), cursor.isNull(i + 3) ? null : cursor.getString(i + 3), cursor.isNull(i + 4) ? null : cursor.getString(i + 4), cursor.isNull(i + 5) ? null : Integer.valueOf(cursor.getInt(i + 5)), cursor.isNull(i + 6) ? null : cursor.getString(i + 6), cursor.isNull(i + 7) ? null : cursor.getString(i + 7), cursor.isNull(i + 8) ? null : cursor.getString(i + 8), cursor.isNull(i + 9) ? null : cursor.getString(i + 9), cursor.isNull(i + 10) ? null : cursor.getString(i + 10), cursor.isNull(i + 11) ? null : cursor.getString(i + 11), cursor.isNull(i + 12) ? null : cursor.getString(i + 12), cursor.isNull(i + 13) ? null : cursor.getString(i + 13), cursor.isNull(i + 14) ? null : cursor.getString(i + 14), cursor.isNull(i + 15) ? null : cursor.getString(i + 15), cursor.isNull(i + 16) ? null : cursor.getString(i + 16), cursor.isNull(i + 17) ? null : cursor.getString(i + 17), cursor.isNull(i + 18) ? null : cursor.getString(i + 18), cursor.isNull(i + 19) ? null : cursor.getString(i + 19), cursor.isNull(i + 20) ? null : cursor.getString(i + 20), cursor.isNull(i + 21) ? null : cursor.getString(i + 21), cursor.getInt(i + 22), cursor.isNull(i + 23) ? null : cursor.getString(i + 23), cursor.isNull(i + 24) ? null : cursor.getString(i + 24), cursor.isNull(i + 25) ? null : cursor.getString(i + 25), cursor.isNull(i + 26) ? null : Integer.valueOf(cursor.getInt(i + 26)), cursor.isNull(i + 27) ? null : Integer.valueOf(cursor.getInt(i + 27)));
    }

    @Override // org.greenrobot.greendao.AbstractDao
    protected final boolean isEntityUpdateable() {
        return true;
    }

    // The entity has no primary key.
    @Override // org.greenrobot.greendao.AbstractDao
    public boolean hasKey(DiagnoseCaseApplyRequestbean diagnoseCaseApplyRequestbean) {
        // Returns false for every entity whatever its field values, including id, which is an
        // ordinary column in this table.
        return false;
    }

    @Override
    protected final Void updateKeyAfterInsert(DiagnoseCaseApplyRequestbean diagnoseCaseApplyRequestbean, long rowId) {
        return null;
    }

    @Override
    public Void getKey(DiagnoseCaseApplyRequestbean diagnoseCaseApplyRequestbean) {
        return null;
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public Void readKey(Cursor cursor, int i) {
        return null;
    }

    @Override // org.greenrobot.greendao.AbstractDao
    protected final void bindValues(SQLiteStatement sQLiteStatement, DiagnoseCaseApplyRequestbean diagnoseCaseApplyRequestbean) {
        sQLiteStatement.clearBindings();
        String appid = diagnoseCaseApplyRequestbean.getAppid();
        if (appid != null) {
            sQLiteStatement.bindString(1, appid);
        }
        String caseAmt = diagnoseCaseApplyRequestbean.getCaseAmt();
        if (caseAmt != null) {
            sQLiteStatement.bindString(2, caseAmt);
        }
        String caseBizMode = diagnoseCaseApplyRequestbean.getCaseBizMode();
        if (caseBizMode != null) {
            sQLiteStatement.bindString(3, caseBizMode);
        }
        String caseMemo = diagnoseCaseApplyRequestbean.getCaseMemo();
        if (caseMemo != null) {
            sQLiteStatement.bindString(4, caseMemo);
        }
        String caseContent = diagnoseCaseApplyRequestbean.getCaseContent();
        if (caseContent != null) {
            sQLiteStatement.bindString(5, caseContent);
        }
        Integer caseStage = diagnoseCaseApplyRequestbean.getCaseStage();
        if (caseStage != null) {
            sQLiteStatement.bindLong(6, caseStage.intValue());
        }
        String caseStageId = diagnoseCaseApplyRequestbean.getCaseStageId();
        if (caseStageId != null) {
            sQLiteStatement.bindString(7, caseStageId);
        }
        String caseStageDesc = diagnoseCaseApplyRequestbean.getCaseStageDesc();
        if (caseStageDesc != null) {
            sQLiteStatement.bindString(8, caseStageDesc);
        }
        String creditor = diagnoseCaseApplyRequestbean.getCreditor();
        if (creditor != null) {
            sQLiteStatement.bindString(9, creditor);
        }
        String debitor = diagnoseCaseApplyRequestbean.getDebitor();
        if (debitor != null) {
            sQLiteStatement.bindString(10, debitor);
        }
        String mobileNo = diagnoseCaseApplyRequestbean.getMobileNo();
        if (mobileNo != null) {
            sQLiteStatement.bindString(11, mobileNo);
        }
        String referCaseNo = diagnoseCaseApplyRequestbean.getReferCaseNo();
        if (referCaseNo != null) {
            sQLiteStatement.bindString(12, referCaseNo);
        }
        String caseNo = diagnoseCaseApplyRequestbean.getCaseNo();
        if (caseNo != null) {
            sQLiteStatement.bindString(13, caseNo);
        }
        String lawsuitCaseNo = diagnoseCaseApplyRequestbean.getLawsuitCaseNo();
        if (lawsuitCaseNo != null) {
            sQLiteStatement.bindString(14, lawsuitCaseNo);
        }
        String enforceCaseNo = diagnoseCaseApplyRequestbean.getEnforceCaseNo();
        if (enforceCaseNo != null) {
            sQLiteStatement.bindString(15, enforceCaseNo);
        }
        String channelCode = diagnoseCaseApplyRequestbean.getChannelCode();
        if (channelCode != null) {
            sQLiteStatement.bindString(16, channelCode);
        }
        String docJson = diagnoseCaseApplyRequestbean.getDocJson();
        if (docJson != null) {
            sQLiteStatement.bindString(17, docJson);
        }
        String userName = diagnoseCaseApplyRequestbean.getUserName();
        if (userName != null) {
            sQLiteStatement.bindString(18, userName);
        }
        String custId = diagnoseCaseApplyRequestbean.getCustId();
        if (custId != null) {
            sQLiteStatement.bindString(19, custId);
        }
        String status = diagnoseCaseApplyRequestbean.getStatus();
        if (status != null) {
            sQLiteStatement.bindString(20, status);
        }
        String caseProgress = diagnoseCaseApplyRequestbean.getCaseProgress();
        if (caseProgress != null) {
            sQLiteStatement.bindString(21, caseProgress);
        }
        String trackDate = diagnoseCaseApplyRequestbean.getTrackDate();
        if (trackDate != null) {
            sQLiteStatement.bindString(22, trackDate);
        }
        // As in the other overload, ID is bound unconditionally at index 23, its ordinal 22 plus
        // one.
        sQLiteStatement.bindLong(23, diagnoseCaseApplyRequestbean.getId());
        String caseId = diagnoseCaseApplyRequestbean.getCaseId();
        if (caseId != null) {
            sQLiteStatement.bindString(24, caseId);
        }
        String diagnoseResult = diagnoseCaseApplyRequestbean.getDiagnoseResult();
        if (diagnoseResult != null) {
            sQLiteStatement.bindString(25, diagnoseResult);
        }
        String approveComment = diagnoseCaseApplyRequestbean.getApproveComment();
        if (approveComment != null) {
            sQLiteStatement.bindString(26, approveComment);
        }
        Integer riskOperId = diagnoseCaseApplyRequestbean.getRiskOperId();
        if (riskOperId != null) {
            sQLiteStatement.bindLong(27, riskOperId.intValue());
        }
        Integer saleOperId = diagnoseCaseApplyRequestbean.getSaleOperId();
        if (saleOperId != null) {
            // SALE_OPER_ID is the last parameter, 28, matching the 28 columns created in
            // createTable.
            sQLiteStatement.bindLong(28, saleOperId.intValue());
        }
    }
}
