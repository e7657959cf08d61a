/*
 * Maps CaseListBean objects to rows of a five-column SQLite table and back, as a greenDAO DAO
 * keyed by a Long. dataId lives in the "_id" INTEGER PRIMARY KEY AUTOINCREMENT column: an entity
 * inserted with a null dataId gets its key from SQLite, and updateKeyAfterInsert copies the new
 * row id back into it. bindValues writes the fields at statement indices 1 to 5, readEntity reads
 * them at cursor offsets 0 to 4, and two converter fields turn the source and highlight objects
 * into TEXT and back.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.lawyerservice.bean.CaseListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.HighlightBean;
import com.galvorio.user.app.ui.lawyerservice.bean.HighlightBeanConverter;
import com.galvorio.user.app.ui.lawyerservice.bean.SourceBean;
import com.galvorio.user.app.ui.lawyerservice.bean.SourceBeanConverter;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "CASE_LIST_BEAN".
 */
public class CaseListBeanDao extends org.greenrobot.greendao.AbstractDao<CaseListBean, Long> {

    /**
     * Table name; createTable and dropTable repeat it as a literal.
     */
    public static final String TABLENAME = "CASE_LIST_BEAN";

    /**
     * Properties of entity CaseListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only primary-key property: Java field dataId, column _id, which readKey reads back
         * at offset 0.
         */
        public final static Property dataId = new Property(0, Long.class, "dataId", true, "_id");
        /**
         * Here the property name is "_id" while the column is "caseId", matching the entity's
         * get_id and set_id accessors; QueryBuilder conditions on Properties.caseId therefore act
         * on the caseId column, not on the _id key column.
         */
        public final static Property caseId = new Property(1, String.class, "_id", false, "caseId");
        /**
         * score is a primitive double, so its column is REAL NOT NULL and it is always bound and
         * read.
         */
        public final static Property score = new Property(2, double.class, "_score", false, "_SCORE");
        public final static Property source = new Property(3, String.class, "_source", false, "_SOURCE");
        public final static Property highlight = new Property(4, String.class, "highlight", false, "HIGHLIGHT");
    }

    /**
     * Used by both write overloads and both read methods, and only called with non-null objects or
     * non-NULL columns.
     */
    private final SourceBeanConverter sourceBeanConverter = new SourceBeanConverter();
    private final HighlightBeanConverter highlightBeanConverter = new HighlightBeanConverter();


    public CaseListBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public CaseListBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // caseId is UNIQUE, so inserting a second row with the same non-null caseId fails with a
        // constraint error, while SQLite allows several rows whose caseId is NULL; AUTOINCREMENT
        // keeps _id values from being reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"CASE_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"caseId\" TEXT UNIQUE ," + // 1: caseId
                "\"_SCORE\" REAL NOT NULL ," + // 2: score
                "\"_SOURCE\" TEXT," + // 3: source
                "\"HIGHLIGHT\" TEXT);"); // 4: highlight
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CASE_LIST_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CaseListBean entity) {
        // Clearing resets all five parameters to NULL first, so a null dataId stays NULL, which
        // lets SQLite assign a new _id on insert.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String caseId = entity.get_id();
        if (caseId != null) {
            stmt.bindString(2, caseId);
        }
        // score is bound unconditionally because it is a primitive double.
        stmt.bindDouble(3, entity.get_score());
 
        SourceBean source = entity.get_source();
        if (source != null) {
            stmt.bindString(4, sourceBeanConverter.convertToDatabaseValue(source));
        }
 
        HighlightBean highlight = entity.getHighlight();
        if (highlight != null) {
            stmt.bindString(5, highlightBeanConverter.convertToDatabaseValue(highlight));
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CaseListBean entity) {
        // Must stay in step with the DatabaseStatement overload above, index for index.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String caseId = entity.get_id();
        if (caseId != null) {
            stmt.bindString(2, caseId);
        }
        stmt.bindDouble(3, entity.get_score());
 
        SourceBean source = entity.get_source();
        if (source != null) {
            stmt.bindString(4, sourceBeanConverter.convertToDatabaseValue(source));
        }
 
        HighlightBean highlight = entity.getHighlight();
        if (highlight != null) {
            stmt.bindString(5, highlightBeanConverter.convertToDatabaseValue(highlight));
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(CaseListBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public CaseListBean readEntity(Cursor cursor, int offset) {
        // offset shifts all five columns; for example, offset 2 reads dataId from column 2 and
        // highlight from column 6. score is read without a null check because its column is NOT
        // NULL.
        CaseListBean entity = new CaseListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // caseId
            cursor.getDouble(offset + 2), // score
            cursor.isNull(offset + 3) ? null : sourceBeanConverter.convertToEntityProperty(cursor.getString(offset + 3)), // source
            cursor.isNull(offset + 4) ? null : highlightBeanConverter.convertToEntityProperty(cursor.getString(offset + 4)) // highlight
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CaseListBean entity, int offset) {
        // Overwrites every field of the given entity, including its key, with the same column
        // mapping as the constructor path.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.set_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.set_score(cursor.getDouble(offset + 2));
        entity.set_source(cursor.isNull(offset + 3) ? null : sourceBeanConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setHighlight(cursor.isNull(offset + 4) ? null : highlightBeanConverter.convertToEntityProperty(cursor.getString(offset + 4)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CaseListBean entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, it is SQLite's rowid, so the insert's rowId is the
        // new key; it is stored in the entity and also returned.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key from the first column at offset, giving null when that column is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(CaseListBean entity) {
        // An entity counts as having a key only when dataId is non-null, for example after
        // updateKeyAfterInsert has set it.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
