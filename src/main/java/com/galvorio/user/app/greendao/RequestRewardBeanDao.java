/*
 * Maps RequestRewardBean objects to rows of the REQUEST_REWARD_BEAN table through greenDAO.
 * createTable and dropTable manage the schema, the two bindValues overloads write an entity's
 * fields into statement parameters, and the readEntity overloads rebuild entities from cursor
 * rows. Fields fall into two kinds: the id and every String field are null-checked on both write
 * and read, while the primitive long and int fields are always bound and always read, matching
 * their NOT NULL columns. Column positions are shared by the Properties ordinals, the CREATE TABLE
 * order, the bind indices (ordinal plus one) and the cursor offsets, so all four must change
 * together.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.me.bean.RequestRewardBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RequestRewardBeanDao extends AbstractDao<RequestRewardBean, Long> {

    /**
     * createTable and dropTable spell the table name out literally rather than using this
     * constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "REQUEST_REWARD_BEAN";

    /**
     * Descriptors used to build queries. The primitive classes long.class and int.class mark the
     * fields that can never be null. Only id is the primary key, and it maps to _id rather than to
     * an ID column.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * rewardId is NOT NULL UNIQUE in the table and is separate from the autoincrement _id key.
         * A plain insert of a second entity with the same rewardId violates the constraint.
         */
        public final static Property rewardId = new Property(1, long.class, "rewardId", false, "REWARD_ID");
        public final static Property accountName = new Property(2, String.class, "accountName", false, "ACCOUNT_NAME");
        public final static Property accountNo = new Property(3, String.class, "accountNo", false, "ACCOUNT_NO");
        public final static Property accountType = new Property(4, String.class, "accountType", false, "ACCOUNT_TYPE");
        public final static Property applyId = new Property(5, int.class, "applyId", false, "APPLY_ID");
        public final static Property applyTime = new Property(6, String.class, "applyTime", false, "APPLY_TIME");
        public final static Property applyUserId = new Property(7, int.class, "applyUserId", false, "APPLY_USER_ID");
        public final static Property approveDesc = new Property(8, String.class, "approveDesc", false, "APPROVE_DESC");
        public final static Property approveTime = new Property(9, String.class, "approveTime", false, "APPROVE_TIME");
        public final static Property clueDesc = new Property(10, String.class, "clueDesc", false, "CLUE_DESC");
        public final static Property clueTypes = new Property(11, String.class, "clueTypes", false, "CLUE_TYPES");
        public final static Property mobileNo = new Property(12, String.class, "mobileNo", false, "MOBILE_NO");
        public final static Property openBankName = new Property(13, String.class, "openBankName", false, "OPEN_BANK_NAME");
        public final static Property payTime = new Property(14, String.class, "payTime", false, "PAY_TIME");
        public final static Property resultAttach = new Property(15, String.class, "resultAttach", false, "RESULT_ATTACH");
        public final static Property rewardAmt = new Property(16, int.class, "rewardAmt", false, "REWARD_AMT");
        public final static Property status = new Property(17, int.class, "status", false, "STATUS");
        public final static Property userName = new Property(18, String.class, "userName", false, "USER_NAME");
    }


    public RequestRewardBeanDao(DaoConfig config) {
        super(config);
    }

    public RequestRewardBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IF NOT EXISTS lets this run when the table may already exist. The NOT NULL columns are
        // exactly the primitive fields, so the unconditional binds in bindValues never write NULL
        // into them.
        db.execSQL("CREATE TABLE " + constraint + "\"REQUEST_REWARD_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REWARD_ID\" INTEGER NOT NULL UNIQUE ," + // 1: rewardId
                "\"ACCOUNT_NAME\" TEXT," + // 2: accountName
                "\"ACCOUNT_NO\" TEXT," + // 3: accountNo
                "\"ACCOUNT_TYPE\" TEXT," + // 4: accountType
                "\"APPLY_ID\" INTEGER NOT NULL ," + // 5: applyId
                "\"APPLY_TIME\" TEXT," + // 6: applyTime
                "\"APPLY_USER_ID\" INTEGER NOT NULL ," + // 7: applyUserId
                "\"APPROVE_DESC\" TEXT," + // 8: approveDesc
                "\"APPROVE_TIME\" TEXT," + // 9: approveTime
                "\"CLUE_DESC\" TEXT," + // 10: clueDesc
                "\"CLUE_TYPES\" TEXT," + // 11: clueTypes
                "\"MOBILE_NO\" TEXT," + // 12: mobileNo
                "\"OPEN_BANK_NAME\" TEXT," + // 13: openBankName
                "\"PAY_TIME\" TEXT," + // 14: payTime
                "\"RESULT_ATTACH\" TEXT," + // 15: resultAttach
                "\"REWARD_AMT\" INTEGER NOT NULL ," + // 16: rewardAmt
                "\"STATUS\" INTEGER NOT NULL ," + // 17: status
                "\"USER_NAME\" TEXT);"); // 18: userName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REQUEST_REWARD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RequestRewardBean entity) {
        // Earlier bindings must be cleared because a null String field is skipped, not bound. A
        // skipped slot is stored as NULL only when it starts out empty.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT value, which
        // updateKeyAfterInsert writes back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // getRewardId returns a primitive long and cannot be null, so it is bound with no check,
        // which keeps the NOT NULL column satisfied.
        stmt.bindLong(2, entity.getRewardId());

        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(3, accountName);
        }

        String accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindString(4, accountNo);
        }

        String accountType = entity.getAccountType();
        if (accountType != null) {
            stmt.bindString(5, accountType);
        }
        // applyId and applyUserId are ints, widened to long for binding and read back with getInt.
        stmt.bindLong(6, entity.getApplyId());

        String applyTime = entity.getApplyTime();
        if (applyTime != null) {
            stmt.bindString(7, applyTime);
        }
        stmt.bindLong(8, entity.getApplyUserId());

        String approveDesc = entity.getApproveDesc();
        if (approveDesc != null) {
            stmt.bindString(9, approveDesc);
        }

        String approveTime = entity.getApproveTime();
        if (approveTime != null) {
            stmt.bindString(10, approveTime);
        }

        String clueDesc = entity.getClueDesc();
        if (clueDesc != null) {
            stmt.bindString(11, clueDesc);
        }

        String clueTypes = entity.getClueTypes();
        if (clueTypes != null) {
            stmt.bindString(12, clueTypes);
        }

        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(13, mobileNo);
        }

        String openBankName = entity.getOpenBankName();
        if (openBankName != null) {
            stmt.bindString(14, openBankName);
        }

        String payTime = entity.getPayTime();
        if (payTime != null) {
            stmt.bindString(15, payTime);
        }

        String resultAttach = entity.getResultAttach();
        if (resultAttach != null) {
            stmt.bindString(16, resultAttach);
        }
        // rewardAmt and status are also primitive ints, always bound and read back with getInt.
        // This pair sits at indices 17 and 18, between resultAttach and userName.
        stmt.bindLong(17, entity.getRewardAmt());
        stmt.bindLong(18, entity.getStatus());

        String userName = entity.getUserName();
        if (userName != null) {
            // userName is the last column, at index 19, which is ordinal 18 plus one.
            stmt.bindString(19, userName);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RequestRewardBean entity) {
        // Same mapping as the SQLiteStatement overload, but through greenDAO's DatabaseStatement
        // wrapper. Both overloads must list the same indices in the same order, or the two write
        // paths would store different columns.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRewardId());

        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(3, accountName);
        }

        String accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindString(4, accountNo);
        }

        String accountType = entity.getAccountType();
        if (accountType != null) {
            stmt.bindString(5, accountType);
        }
        stmt.bindLong(6, entity.getApplyId());

        String applyTime = entity.getApplyTime();
        if (applyTime != null) {
            stmt.bindString(7, applyTime);
        }
        stmt.bindLong(8, entity.getApplyUserId());

        String approveDesc = entity.getApproveDesc();
        if (approveDesc != null) {
            stmt.bindString(9, approveDesc);
        }

        String approveTime = entity.getApproveTime();
        if (approveTime != null) {
            stmt.bindString(10, approveTime);
        }

        String clueDesc = entity.getClueDesc();
        if (clueDesc != null) {
            stmt.bindString(11, clueDesc);
        }

        String clueTypes = entity.getClueTypes();
        if (clueTypes != null) {
            stmt.bindString(12, clueTypes);
        }

        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(13, mobileNo);
        }

        String openBankName = entity.getOpenBankName();
        if (openBankName != null) {
            stmt.bindString(14, openBankName);
        }

        String payTime = entity.getPayTime();
        if (payTime != null) {
            stmt.bindString(15, payTime);
        }

        String resultAttach = entity.getResultAttach();
        if (resultAttach != null) {
            stmt.bindString(16, resultAttach);
        }
        stmt.bindLong(17, entity.getRewardAmt());
        stmt.bindLong(18, entity.getStatus());

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(19, userName);
        }
    }

    @Override
    public Long getKey(RequestRewardBean entity) {
        // Returns null both for a null entity and for an entity that has no id yet.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RequestRewardBean entity) {
        // This dereferences the entity directly, so a null entity throws NullPointerException
        // instead of returning false.
        return entity.getId() != null;
    }

    @Override
    public RequestRewardBean readEntity(Cursor cursor, int offset) {
        // Primitive fields are read without an isNull check because their columns are NOT NULL;
        // object fields map NULL to null. offset shifts every column: with offset 0, rewardId
        // comes from column 1 and userName from column 18; with offset 2, they come from columns 3
        // and 20.
        RequestRewardBean entity = new RequestRewardBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // rewardId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // accountNo
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // accountType
                cursor.getInt(offset + 5), // applyId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // applyTime
                cursor.getInt(offset + 7), // applyUserId
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // approveDesc
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // approveTime
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // clueDesc
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // clueTypes
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // mobileNo
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // openBankName
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // payTime
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // resultAttach
                cursor.getInt(offset + 16), // rewardAmt
                cursor.getInt(offset + 17), // status
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // userName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RequestRewardBean entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same column mapping and
        // null rules as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRewardId(cursor.getLong(offset + 1));
        entity.setAccountName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccountNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccountType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setApplyId(cursor.getInt(offset + 5));
        entity.setApplyTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setApplyUserId(cursor.getInt(offset + 7));
        entity.setApproveDesc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setApproveTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setClueDesc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setClueTypes(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMobileNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOpenBankName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPayTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setResultAttach(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRewardAmt(cursor.getInt(offset + 16));
        entity.setStatus(cursor.getInt(offset + 17));
        entity.setUserName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    }

    @Override
    protected final Long updateKeyAfterInsert(RequestRewardBean entity, long rowId) {
        // Copies the row id from the insert into the entity, so a later update or hasKey call sees
        // the new key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column, found at the entity's starting offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh an existing entity object through the
        // three-argument readEntity.
        return true;
    }

}
