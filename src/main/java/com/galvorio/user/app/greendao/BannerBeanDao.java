/*
 * Maps BannerBean to the BANNER_BEAN table. A local auto-increment dataId is the key, and the
 * bean's own id is stored as an ordinary nullable column. Column order is fixed by the property
 * ordinals: createTable lists columns in that order, bindValues binds property n at index n + 1,
 * and readEntity reads it at offset + n. A new field therefore has to go into the same place in
 * Properties, createTable, both bindValues methods and readEntity. updateKeyAfterInsert writes the
 * new row id into dataId.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.main.bean.BannerBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BANNER_BEAN".
 */
public class BannerBeanDao extends AbstractDao<BannerBean, Long> {

    public static final String TABLENAME = "BANNER_BEAN";

    public static class Properties {
        /**
         * dataId is the primary key stored in _id; it is separate from id, which holds its own
         * value in the ID column.
         */
        public final static Property dataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property id = new Property(1, Long.class, "id", false, "ID");
        public final static Property activityName = new Property(2, String.class, "activityName", false, "ACTIVITY_NAME");
        public final static Property androidCode = new Property(3, String.class, "androidCode", false, "ANDROID_CODE");
        /**
         * Primitive int properties map to NOT NULL columns, unlike the boxed and String ones.
         */
        public final static Property category = new Property(4, int.class, "category", false, "CATEGORY");
        public final static Property endDate = new Property(5, String.class, "endDate", false, "END_DATE");
        public final static Property frequence = new Property(6, int.class, "frequence", false, "FREQUENCE");
        public final static Property identity = new Property(7, String.class, "identity", false, "IDENTITY");
        public final static Property iosCode = new Property(8, String.class, "iosCode", false, "IOS_CODE");
        public final static Property link = new Property(9, String.class, "link", false, "LINK");
        public final static Property linkNote = new Property(10, String.class, "linkNote", false, "LINK_NOTE");
        public final static Property linkType = new Property(11, int.class, "linkType", false, "LINK_TYPE");
        public final static Property picture = new Property(12, String.class, "picture", false, "PICTURE");
        public final static Property startDate = new Property(13, String.class, "startDate", false, "START_DATE");
    }

    public BannerBeanDao(DaoConfig config) {
        super(config);
    }

    public BannerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Long and String fields become nullable INTEGER and TEXT columns; the three int fields,
        // CATEGORY, FREQUENCE and LINK_TYPE, are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BANNER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ID\" INTEGER ," +
                "\"ACTIVITY_NAME\" TEXT ," +
                "\"ANDROID_CODE\" TEXT ," +
                "\"CATEGORY\" INTEGER NOT NULL ," +
                "\"END_DATE\" TEXT ," +
                "\"FREQUENCE\" INTEGER NOT NULL ," +
                "\"IDENTITY\" TEXT ," +
                "\"IOS_CODE\" TEXT ," +
                "\"LINK\" TEXT ," +
                "\"LINK_NOTE\" TEXT ," +
                "\"LINK_TYPE\" INTEGER NOT NULL ," +
                "\"PICTURE\" TEXT ," +
                "\"START_DATE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANNER_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BannerBean entity) {
        // Clearing first leaves every unbound parameter NULL, which is how null Long and String
        // fields are written.
        stmt.clearBindings();
        Long dataId = entity.getDataId();
        if (dataId != null) {
            // Example: an entity with dataId null and id 42 leaves parameter 1 NULL, so SQLite
            // generates the key, and binds 42 to parameter 2.
            stmt.bindLong(1, dataId);
        }
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
        String activityName = entity.getActivityName();
        if (activityName != null) {
            stmt.bindString(3, activityName);
        }
        String androidCode = entity.getAndroidCode();
        if (androidCode != null) {
            stmt.bindString(4, androidCode);
        }
        // int fields are bound with no null check, so the NOT NULL columns always receive a value.
        stmt.bindLong(5, entity.getCategory());
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(6, endDate);
        }
        stmt.bindLong(7, entity.getFrequence());
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(8, identity);
        }
        String iosCode = entity.getIosCode();
        if (iosCode != null) {
            stmt.bindString(9, iosCode);
        }
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(10, link);
        }
        String linkNote = entity.getLinkNote();
        if (linkNote != null) {
            stmt.bindString(11, linkNote);
        }
        // linkType has ordinal 11, so it binds at index 12 and is read at offset + 11.
        stmt.bindLong(12, entity.getLinkType());
        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(13, picture);
        }
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(14, startDate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BannerBean entity) {
        // Mirror of the DatabaseStatement overload for a raw SQLiteStatement; both must use the
        // same indexes and the same null handling.
        stmt.clearBindings();
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
        String activityName = entity.getActivityName();
        if (activityName != null) {
            stmt.bindString(3, activityName);
        }
        String androidCode = entity.getAndroidCode();
        if (androidCode != null) {
            stmt.bindString(4, androidCode);
        }
        stmt.bindLong(5, entity.getCategory());
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(6, endDate);
        }
        stmt.bindLong(7, entity.getFrequence());
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(8, identity);
        }
        String iosCode = entity.getIosCode();
        if (iosCode != null) {
            stmt.bindString(9, iosCode);
        }
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(10, link);
        }
        String linkNote = entity.getLinkNote();
        if (linkNote != null) {
            stmt.bindString(11, linkNote);
        }
        stmt.bindLong(12, entity.getLinkType());
        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(13, picture);
        }
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(14, startDate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, _id, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BannerBean readEntity(Cursor cursor, int offset) {
        BannerBean entity = new BannerBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BannerBean entity, int offset) {
        // Each read index is offset plus the property ordinal, so the same code works for a cursor
        // whose columns for this entity start at offset.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setActivityName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAndroidCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // int columns are read with getInt and no null check, which the NOT NULL schema supports.
        entity.setCategory(cursor.getInt(offset + 4));
        entity.setEndDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFrequence(cursor.getInt(offset + 6));
        entity.setIdentity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIosCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLink(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLinkNote(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLinkType(cursor.getInt(offset + 11));
        entity.setPicture(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStartDate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(BannerBean entity, long rowId) {
        // Only dataId receives the row id, and id keeps whatever the entity had; for example, row
        // id 7 sets dataId to 7.
        entity.setDataId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BannerBean entity) {
        // Keys come from dataId, so lookups, updates and deletes by key use the local row id, not
        // id.
        return entity != null ? entity.getDataId() : null;
    }

    @Override
    public boolean hasKey(BannerBean entity) {
        // A null dataId makes greenDAO's save insert a new row even when id is set.
        return entity.getDataId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update stored banners from these entities.
        return true;
    }
}
