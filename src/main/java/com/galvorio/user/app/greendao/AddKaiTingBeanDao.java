/*
 * greenDAO DAO that maps AddKaiTingBean to an eight-column table with no primary key. The key type
 * is Void, so readKey, getKey and updateKeyAfterInsert return null and hasKey returns false.
 * Stored rows can only be found by querying on the Properties columns, and BIZ_ID's UNIQUE
 * constraint is the one rule that keeps rows distinct. Only bizId and noteId are primitive NOT
 * NULL columns; the other six are nullable TEXT. Ordinals, createTable column order, bind indexes
 * (ordinal + 1) and cursor offsets (offset + ordinal) must agree.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.home.bean.lawyerwork.AddKaiTingBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AddKaiTingBeanDao extends AbstractDao<AddKaiTingBean, Void> {

    public static final String TABLENAME = "ADD_KAI_TING_BEAN";

    /**
     * Properties of entity AddKaiTingBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals fix each column's position. noteContent sits at 2, before courtName at 3, and
         * bind indexes and constructor arguments follow that order.
         */
        public final static Property bizId = new Property(0, long.class, "bizId", false, "BIZ_ID");
        public final static Property courtAddress = new Property(1, String.class, "courtAddress", false, "COURT_ADDRESS");
        public final static Property noteContent = new Property(2, String.class, "noteContent", false, "NOTE_CONTENT");
        public final static Property courtName = new Property(3, String.class, "courtName", false, "COURT_NAME");
        public final static Property noteId = new Property(4, long.class, "noteId", false, "NOTE_ID");
        public final static Property noticeEndDate = new Property(5, String.class, "noticeEndDate", false, "NOTICE_END_DATE");
        public final static Property noticeStartDate = new Property(6, String.class, "noticeStartDate", false, "NOTICE_START_DATE");
        public final static Property sessionDateTime = new Property(7, String.class, "sessionDateTime", false, "SESSION_DATE_TIME");
    }


    public AddKaiTingBeanDao(DaoConfig config) {
        super(config);
    }

    public AddKaiTingBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Date and time fields are stored as TEXT exactly as the bean holds them, and nothing here
        // parses or checks their format. A duplicate BIZ_ID violates UNIQUE unless the insert
        // replaces on conflict.
        db.execSQL("CREATE TABLE " + constraint + "\"ADD_KAI_TING_BEAN\" (" +
                "\"BIZ_ID\" INTEGER NOT NULL UNIQUE ," + // 0: bizId
                "\"COURT_ADDRESS\" TEXT," + // 1: courtAddress
                "\"NOTE_CONTENT\" TEXT," + // 2: noteContent
                "\"COURT_NAME\" TEXT," + // 3: courtName
                "\"NOTE_ID\" INTEGER NOT NULL ," + // 4: noteId
                "\"NOTICE_END_DATE\" TEXT," + // 5: noticeEndDate
                "\"NOTICE_START_DATE\" TEXT," + // 6: noticeStartDate
                "\"SESSION_DATE_TIME\" TEXT);"); // 7: sessionDateTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADD_KAI_TING_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AddKaiTingBean entity) {
        // Clearing first makes each skipped nullable field bind as NULL, instead of reusing a
        // value from an earlier entity bound to this statement.
        stmt.clearBindings();
        // bizId and noteId are primitives bound unconditionally, which satisfies their NOT NULL
        // columns.
        stmt.bindLong(1, entity.getBizId());

        String courtAddress = entity.getCourtAddress();
        if (courtAddress != null) {
            stmt.bindString(2, courtAddress);
        }

        String noteContent = entity.getNoteContent();
        if (noteContent != null) {
            stmt.bindString(3, noteContent);
        }

        String courtName = entity.getCourtName();
        if (courtName != null) {
            stmt.bindString(4, courtName);
        }
        stmt.bindLong(5, entity.getNoteId());

        String noticeEndDate = entity.getNoticeEndDate();
        if (noticeEndDate != null) {
            stmt.bindString(6, noticeEndDate);
        }

        String noticeStartDate = entity.getNoticeStartDate();
        if (noticeStartDate != null) {
            stmt.bindString(7, noticeStartDate);
        }

        String sessionDateTime = entity.getSessionDateTime();
        if (sessionDateTime != null) {
            stmt.bindString(8, sessionDateTime);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AddKaiTingBean entity) {
        // These are the same bindings for a plain SQLiteStatement, and both overloads must stay
        // identical.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBizId());

        String courtAddress = entity.getCourtAddress();
        if (courtAddress != null) {
            stmt.bindString(2, courtAddress);
        }

        String noteContent = entity.getNoteContent();
        if (noteContent != null) {
            stmt.bindString(3, noteContent);
        }

        String courtName = entity.getCourtName();
        if (courtName != null) {
            stmt.bindString(4, courtName);
        }
        stmt.bindLong(5, entity.getNoteId());

        String noticeEndDate = entity.getNoticeEndDate();
        if (noticeEndDate != null) {
            stmt.bindString(6, noticeEndDate);
        }

        String noticeStartDate = entity.getNoticeStartDate();
        if (noticeStartDate != null) {
            stmt.bindString(7, noticeStartDate);
        }

        String sessionDateTime = entity.getSessionDateTime();
        if (sessionDateTime != null) {
            stmt.bindString(8, sessionDateTime);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public AddKaiTingBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, including noteContent before courtName. Both are Strings,
        // so swapping them still compiles, and the order has to be checked by hand.
        AddKaiTingBean entity = new AddKaiTingBean( //
                cursor.getLong(offset + 0), // bizId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // courtAddress
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // noteContent
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // courtName
                cursor.getLong(offset + 4), // noteId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // noticeEndDate
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // noticeStartDate
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // sessionDateTime
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AddKaiTingBean entity, int offset) {
        // Refreshes an existing bean from the row at offset, with the same null handling as the
        // constructor form.
        entity.setBizId(cursor.getLong(offset + 0));
        entity.setCourtAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNoteContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCourtName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNoteId(cursor.getLong(offset + 4));
        entity.setNoticeEndDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNoticeStartDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSessionDateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Void updateKeyAfterInsert(AddKaiTingBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void getKey(AddKaiTingBean entity) {
        // Always null, because the entity has no key field.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(AddKaiTingBean entity) {
        // False for every entity, so the base class never sees a stored key.
        return false;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
