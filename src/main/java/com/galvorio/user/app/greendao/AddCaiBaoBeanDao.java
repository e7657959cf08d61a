/*
 * greenDAO DAO that maps AddCaiBaoBean to a table with no primary key column. The key type is
 * Void, so readKey, getKey and updateKeyAfterInsert return null and hasKey returns false. The base
 * class therefore has no key to identify a stored row, and rows are reached through queries on the
 * Properties columns. BIZ_ID is declared UNIQUE, the only column the database keeps distinct. The
 * Properties ordinals, createTable column order, bind indexes (ordinal + 1) and cursor offsets
 * (offset + ordinal) must line up.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.home.bean.lawyerwork.AddCaiBaoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AddCaiBaoBeanDao extends AbstractDao<AddCaiBaoBean, Void> {

    public static final String TABLENAME = "ADD_CAI_BAO_BEAN";

    /**
     * Properties of entity AddCaiBaoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * bizId, eventType and noteId are primitives stored in NOT NULL columns, and the other six
         * properties are nullable objects.
         */
        public final static Property bizId = new Property(0, long.class, "bizId", false, "BIZ_ID");
        public final static Property eventType = new Property(1, int.class, "eventType", false, "EVENT_TYPE");
        public final static Property isAuctionTrack = new Property(2, String.class, "isAuctionTrack", false, "IS_AUCTION_TRACK");
        public final static Property noteContent = new Property(3, String.class, "noteContent", false, "NOTE_CONTENT");
        public final static Property noteId = new Property(4, long.class, "noteId", false, "NOTE_ID");
        public final static Property preservEndDate = new Property(5, String.class, "preservEndDate", false, "PRESERV_END_DATE");
        public final static Property preservStartDate = new Property(6, String.class, "preservStartDate", false, "PRESERV_START_DATE");
        public final static Property propertyName = new Property(7, String.class, "propertyName", false, "PROPERTY_NAME");
        public final static Property propertyType = new Property(8, Integer.class, "propertyType", false, "PROPERTY_TYPE");
    }


    public AddCaiBaoBeanDao(DaoConfig config) {
        super(config);
    }

    public AddCaiBaoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Inserting a second row with an existing BIZ_ID violates the UNIQUE constraint unless the
        // insert replaces on conflict. No column is a primary key, so SQLite keeps only its
        // implicit rowid, and updateKeyAfterInsert discards that rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"ADD_CAI_BAO_BEAN\" (" +
                "\"BIZ_ID\" INTEGER NOT NULL UNIQUE ," + // 0: bizId
                "\"EVENT_TYPE\" INTEGER NOT NULL ," + // 1: eventType
                "\"IS_AUCTION_TRACK\" TEXT," + // 2: isAuctionTrack
                "\"NOTE_CONTENT\" TEXT," + // 3: noteContent
                "\"NOTE_ID\" INTEGER NOT NULL ," + // 4: noteId
                "\"PRESERV_END_DATE\" TEXT," + // 5: preservEndDate
                "\"PRESERV_START_DATE\" TEXT," + // 6: preservStartDate
                "\"PROPERTY_NAME\" TEXT," + // 7: propertyName
                "\"PROPERTY_TYPE\" INTEGER);"); // 8: propertyType
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADD_CAI_BAO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AddCaiBaoBean entity) {
        // Clearing first makes each nullable field skipped below go in as NULL, rather than
        // keeping the previous entity's value.
        stmt.clearBindings();
        // Primitive fields are bound unconditionally, which satisfies their NOT NULL columns; the
        // int eventType is widened to long for bindLong.
        stmt.bindLong(1, entity.getBizId());
        stmt.bindLong(2, entity.getEventType());

        String isAuctionTrack = entity.getIsAuctionTrack();
        if (isAuctionTrack != null) {
            stmt.bindString(3, isAuctionTrack);
        }

        String noteContent = entity.getNoteContent();
        if (noteContent != null) {
            stmt.bindString(4, noteContent);
        }
        stmt.bindLong(5, entity.getNoteId());

        String preservEndDate = entity.getPreservEndDate();
        if (preservEndDate != null) {
            stmt.bindString(6, preservEndDate);
        }

        String preservStartDate = entity.getPreservStartDate();
        if (preservStartDate != null) {
            stmt.bindString(7, preservStartDate);
        }

        String propertyName = entity.getPropertyName();
        if (propertyName != null) {
            stmt.bindString(8, propertyName);
        }

        Integer propertyType = entity.getPropertyType();
        if (propertyType != null) {
            // The Integer propertyType is stored through bindLong and read back with getInt in
            // readEntity.
            stmt.bindLong(9, propertyType);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AddCaiBaoBean entity) {
        // This overload mirrors the DatabaseStatement one for a plain SQLiteStatement, and both
        // must bind the same values at the same indexes.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBizId());
        stmt.bindLong(2, entity.getEventType());

        String isAuctionTrack = entity.getIsAuctionTrack();
        if (isAuctionTrack != null) {
            stmt.bindString(3, isAuctionTrack);
        }

        String noteContent = entity.getNoteContent();
        if (noteContent != null) {
            stmt.bindString(4, noteContent);
        }
        stmt.bindLong(5, entity.getNoteId());

        String preservEndDate = entity.getPreservEndDate();
        if (preservEndDate != null) {
            stmt.bindString(6, preservEndDate);
        }

        String preservStartDate = entity.getPreservStartDate();
        if (preservStartDate != null) {
            stmt.bindString(7, preservStartDate);
        }

        String propertyName = entity.getPropertyName();
        if (propertyName != null) {
            stmt.bindString(8, propertyName);
        }

        Integer propertyType = entity.getPropertyType();
        if (propertyType != null) {
            stmt.bindLong(9, propertyType);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public AddCaiBaoBean readEntity(Cursor cursor, int offset) {
        // Arguments go in column order and must match the bean constructor's parameter order. NOT
        // NULL columns are read without a null check, while nullable ones become null when the
        // cell is NULL.
        AddCaiBaoBean entity = new AddCaiBaoBean( //
                cursor.getLong(offset + 0), // bizId
                cursor.getInt(offset + 1), // eventType
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // isAuctionTrack
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // noteContent
                cursor.getLong(offset + 4), // noteId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // preservEndDate
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // preservStartDate
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // propertyName
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // propertyType
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AddCaiBaoBean entity, int offset) {
        // Overwrites every field of an existing bean from the row at offset, with the same null
        // handling as the constructor form.
        entity.setBizId(cursor.getLong(offset + 0));
        entity.setEventType(cursor.getInt(offset + 1));
        entity.setIsAuctionTrack(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNoteContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNoteId(cursor.getLong(offset + 4));
        entity.setPreservEndDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPreservStartDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPropertyName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPropertyType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Void updateKeyAfterInsert(AddCaiBaoBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void getKey(AddCaiBaoBean entity) {
        // Always null, because the entity has no key field.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(AddCaiBaoBean entity) {
        // False for every entity, so the base class never treats one as already having a key.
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
