/*
 * Sets up the app's greenDAO SQLite schema and hands out sessions for it. The static
 * createAllTables and dropAllTables helpers run each DAO's table statement in one fixed order, and
 * the constructor registers the DAO classes into daoConfigMap, from which each new DaoSession is
 * built. OpenHelper creates the tables when Android first opens the database file, and
 * DevOpenHelper handles a version change by dropping every table and recreating it. The usual call
 * order is helper, then getWritableDb, then DaoMaster, then newSession, which is what
 * newDevSession does in one step.
 */
package com.galvorio.user.app.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 6): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value goes both to AbstractDaoMaster and to the open helpers. Raising it makes Android
     * call onUpgrade on installs that hold an older version, so with DevOpenHelper a change from 5
     * to 6 wipes all stored rows.
     */
    public static final int SCHEMA_VERSION = 6;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The ifNotExists flag is passed unchanged to every DAO. With false, a table that already
        // exists makes its CREATE fail, so callers that may run against an existing file should
        // pass true.
        SearchCaseHistoryBeanDao.createTable(db, ifNotExists);
        SearchTeamsHistoryBeanDao.createTable(db, ifNotExists);
        AcyLocalHistoryBeanDao.createTable(db, ifNotExists);
        AdvancedHistoryBeanDao.createTable(db, ifNotExists);
        AddCaiBaoBeanDao.createTable(db, ifNotExists);
        AddKaiTingBeanDao.createTable(db, ifNotExists);
        AddNoteBeanDao.createTable(db, ifNotExists);
        WorkFlagBeanDao.createTable(db, ifNotExists);
        CaseListBeanDao.createTable(db, ifNotExists);
        CaseRetrievalHistoryBeanDao.createTable(db, ifNotExists);
        CaseSourceSearchHistoryBeanDao.createTable(db, ifNotExists);
        ContractSearchHistoryBeanDao.createTable(db, ifNotExists);
        CreditSearchHistoryBeanDao.createTable(db, ifNotExists);
        LawListBeanDao.createTable(db, ifNotExists);
        LawRetrievalHistoryBeanDao.createTable(db, ifNotExists);
        LawyerSearchHistoryBeanDao.createTable(db, ifNotExists);
        LawyerSearchOtherHistoryBeanDao.createTable(db, ifNotExists);
        SameCaseRetrievalHistoryBeanDao.createTable(db, ifNotExists);
        JudicialSearchHistoryBeanDao.createTable(db, ifNotExists);
        RelationshipSearchHistoryBeanDao.createTable(db, ifNotExists);
        BannerBeanDao.createTable(db, ifNotExists);
        CaseApplyRequestbeanDao.createTable(db, ifNotExists);
        DiagnoseCaseApplyRequestbeanDao.createTable(db, ifNotExists);
        HistoryTradeBeanDao.createTable(db, ifNotExists);
        LawyerFirmBeanDao.createTable(db, ifNotExists);
        NewsTypeLocalBeanDao.createTable(db, ifNotExists);
        RequestDiagnoseBeanDao.createTable(db, ifNotExists);
        SuccessCaseBeanDao.createTable(db, ifNotExists);
        LawEyesRecordBeanDao.createTable(db, ifNotExists);
        DebtorHistoryBeanDao.createTable(db, ifNotExists);
        LegalHistoryBeanDao.createTable(db, ifNotExists);
        LegalSearchHistoryBeanDao.createTable(db, ifNotExists);
        OrganSearchHistoryBeanDao.createTable(db, ifNotExists);
        ReinforcedHistoryBeanDao.createTable(db, ifNotExists);
        ReinforcedSearchHistoryBeanDao.createTable(db, ifNotExists);
        ClueTypesBeanDao.createTable(db, ifNotExists);
        CompanySearchHistoryBeanDao.createTable(db, ifNotExists);
        RequestRewardBeanDao.createTable(db, ifNotExists);
        RewardSearchHistoryBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // The tables are dropped in the same order they are created. With ifExists true, a table
        // that is missing is skipped instead of raising an error.
        SearchCaseHistoryBeanDao.dropTable(db, ifExists);
        SearchTeamsHistoryBeanDao.dropTable(db, ifExists);
        AcyLocalHistoryBeanDao.dropTable(db, ifExists);
        AdvancedHistoryBeanDao.dropTable(db, ifExists);
        AddCaiBaoBeanDao.dropTable(db, ifExists);
        AddKaiTingBeanDao.dropTable(db, ifExists);
        AddNoteBeanDao.dropTable(db, ifExists);
        WorkFlagBeanDao.dropTable(db, ifExists);
        CaseListBeanDao.dropTable(db, ifExists);
        CaseRetrievalHistoryBeanDao.dropTable(db, ifExists);
        CaseSourceSearchHistoryBeanDao.dropTable(db, ifExists);
        ContractSearchHistoryBeanDao.dropTable(db, ifExists);
        CreditSearchHistoryBeanDao.dropTable(db, ifExists);
        LawListBeanDao.dropTable(db, ifExists);
        LawRetrievalHistoryBeanDao.dropTable(db, ifExists);
        LawyerSearchHistoryBeanDao.dropTable(db, ifExists);
        LawyerSearchOtherHistoryBeanDao.dropTable(db, ifExists);
        SameCaseRetrievalHistoryBeanDao.dropTable(db, ifExists);
        JudicialSearchHistoryBeanDao.dropTable(db, ifExists);
        RelationshipSearchHistoryBeanDao.dropTable(db, ifExists);
        BannerBeanDao.dropTable(db, ifExists);
        CaseApplyRequestbeanDao.dropTable(db, ifExists);
        DiagnoseCaseApplyRequestbeanDao.dropTable(db, ifExists);
        HistoryTradeBeanDao.dropTable(db, ifExists);
        LawyerFirmBeanDao.dropTable(db, ifExists);
        NewsTypeLocalBeanDao.dropTable(db, ifExists);
        RequestDiagnoseBeanDao.dropTable(db, ifExists);
        SuccessCaseBeanDao.dropTable(db, ifExists);
        LawEyesRecordBeanDao.dropTable(db, ifExists);
        DebtorHistoryBeanDao.dropTable(db, ifExists);
        LegalHistoryBeanDao.dropTable(db, ifExists);
        LegalSearchHistoryBeanDao.dropTable(db, ifExists);
        OrganSearchHistoryBeanDao.dropTable(db, ifExists);
        ReinforcedHistoryBeanDao.dropTable(db, ifExists);
        ReinforcedSearchHistoryBeanDao.dropTable(db, ifExists);
        ClueTypesBeanDao.dropTable(db, ifExists);
        CompanySearchHistoryBeanDao.dropTable(db, ifExists);
        RequestRewardBeanDao.dropTable(db, ifExists);
        RewardSearchHistoryBeanDao.dropTable(db, ifExists);
    }

    /**
     * The helper opens or creates the file through DevOpenHelper, and getWritableDb runs onCreate
     * or onUpgrade as needed before the master is built. The returned session uses the Session
     * identity scope from newSession().
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context,name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    /**
     * The raw Android SQLiteDatabase is wrapped in greenDAO's StandardDatabase so that the same
     * registration path in the other constructor serves both kinds of handle.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The superclass keeps the database and the schema version. Each registerDaoClass call
        // below adds a DaoConfig to daoConfigMap, and sessions can only reach DAOs registered
        // here.
        super(db, SCHEMA_VERSION);
        registerDaoClass(SearchCaseHistoryBeanDao.class);
        registerDaoClass(SearchTeamsHistoryBeanDao.class);
        registerDaoClass(AcyLocalHistoryBeanDao.class);
        registerDaoClass(AdvancedHistoryBeanDao.class);
        registerDaoClass(AddCaiBaoBeanDao.class);
        registerDaoClass(AddKaiTingBeanDao.class);
        registerDaoClass(AddNoteBeanDao.class);
        registerDaoClass(WorkFlagBeanDao.class);
        registerDaoClass(CaseListBeanDao.class);
        registerDaoClass(CaseRetrievalHistoryBeanDao.class);
        registerDaoClass(CaseSourceSearchHistoryBeanDao.class);
        registerDaoClass(ContractSearchHistoryBeanDao.class);
        registerDaoClass(CreditSearchHistoryBeanDao.class);
        registerDaoClass(LawListBeanDao.class);
        registerDaoClass(LawRetrievalHistoryBeanDao.class);
        registerDaoClass(LawyerSearchHistoryBeanDao.class);
        registerDaoClass(LawyerSearchOtherHistoryBeanDao.class);
        registerDaoClass(SameCaseRetrievalHistoryBeanDao.class);
        registerDaoClass(JudicialSearchHistoryBeanDao.class);
        registerDaoClass(RelationshipSearchHistoryBeanDao.class);
        registerDaoClass(BannerBeanDao.class);
        registerDaoClass(CaseApplyRequestbeanDao.class);
        registerDaoClass(DiagnoseCaseApplyRequestbeanDao.class);
        registerDaoClass(HistoryTradeBeanDao.class);
        registerDaoClass(LawyerFirmBeanDao.class);
        registerDaoClass(NewsTypeLocalBeanDao.class);
        // OwnRegionCodeDao and RegionCodeDao are registered for session access, but
        // createAllTables and dropAllTables have no calls for them. Their tables are therefore
        // neither built nor removed by the helpers in this class.
        registerDaoClass(OwnRegionCodeDao.class);
        registerDaoClass(RegionCodeDao.class);
        registerDaoClass(RequestDiagnoseBeanDao.class);
        registerDaoClass(SuccessCaseBeanDao.class);
        registerDaoClass(LawEyesRecordBeanDao.class);
        registerDaoClass(DebtorHistoryBeanDao.class);
        registerDaoClass(LegalHistoryBeanDao.class);
        registerDaoClass(LegalSearchHistoryBeanDao.class);
        registerDaoClass(OrganSearchHistoryBeanDao.class);
        registerDaoClass(ReinforcedHistoryBeanDao.class);
        registerDaoClass(ReinforcedSearchHistoryBeanDao.class);
        registerDaoClass(ClueTypesBeanDao.class);
        registerDaoClass(CompanySearchHistoryBeanDao.class);
        registerDaoClass(RequestRewardBeanDao.class);
        registerDaoClass(RewardSearchHistoryBeanDao.class);
    }

    /**
     * The Session scope caches entities per session, so loading the same row twice within one
     * session returns the same object.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Helper to create/upgrade the database schema */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * This overload passes a custom cursor factory to the underlying helper. The version is
         * still fixed to SCHEMA_VERSION.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Called only when the database file has no schema yet. Because the database is empty at
         * that point, passing false to createAllTables does not run into existing tables.
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** Upgrades by dropping and recreating all tables. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Data is not migrated: every table is dropped and then rebuilt empty, whatever oldVersion
         * and newVersion are.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop passes true so that tables absent in the old schema do not abort the
            // upgrade. The following onCreate can then create the tables without IF NOT EXISTS,
            // because all of them were just dropped.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
