/*
 * Builds one greenDAO session over a single database: for each entity table it copies the shared
 * per-DAO configuration from the map given to the constructor, gives that copy an identity scope
 * of the requested type, builds the DAO on it and registers the DAO under an entity class. The
 * constructor runs these three passes in that order, since each DAO needs its finished config and
 * each registration needs its DAO. After construction the DAOs and configs never change; the
 * getters hand out the fixed DAO instances, and clearIdentityScopes empties the per-table entity
 * caches held in the copied configs.
 */
package com.galvorio.user.app.greendao;

import com.galvorio.user.app.ui.casecenter.bean.SearchCaseHistoryBean;
import com.galvorio.user.app.ui.casecenter.bean.SearchTeamsHistoryBean;
import com.galvorio.user.app.ui.home.bean.AcyLocalHistoryBean;
import com.galvorio.user.app.ui.home.bean.advanced.AdvancedHistoryBean;
import com.galvorio.user.app.ui.home.bean.lawyerwork.AddCaiBaoBean;
import com.galvorio.user.app.ui.home.bean.lawyerwork.AddKaiTingBean;
import com.galvorio.user.app.ui.home.bean.lawyerwork.AddNoteBean;
import com.galvorio.user.app.ui.home.bean.lawyerwork.WorkFlagBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseRetrievalHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceSearchHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.ContractSearchHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditSearchHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawRetrievalHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerSearchHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerSearchOtherHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.SameCaseRetrievalHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialSearchHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipSearchHistoryBean;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.CaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.HistoryTradeBean;
import com.galvorio.user.app.ui.main.bean.LawyerFirmBean;
import com.galvorio.user.app.ui.main.bean.NewsTypeLocalBean;
import com.galvorio.user.app.ui.main.bean.OwnRegionCode;
import com.galvorio.user.app.ui.main.bean.RegionCode;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesRecordBean;
import com.galvorio.user.app.ui.main.history.BossBrowseItem;
import com.galvorio.user.app.ui.main.history.BossSearchHistory;
import com.galvorio.user.app.ui.main.history.CompanyBrowseItem;
import com.galvorio.user.app.ui.main.history.CompanySearchHistory;
import com.galvorio.user.app.ui.main.history.DebtSearchHistory;
import com.galvorio.user.app.ui.main.history.DebtorHistoryBean;
import com.galvorio.user.app.ui.me.bean.ClueTypesBean;
import com.galvorio.user.app.ui.me.bean.CompanySearchHistoryBean;
import com.galvorio.user.app.ui.me.bean.RequestRewardBean;
import com.galvorio.user.app.ui.me.bean.RewardSearchHistoryBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO and one DaoConfig per table as final fields, so a session object is fixed once
 * built. The inherited session methods such as insert or load find a DAO by the entity's class
 * through the registrations made in the constructor, while callers that need table-specific
 * queries use the typed getters. Each session owns its config copies, so two sessions made from
 * the same map keep separate identity scopes.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * DAOs, one per table, each built on the matching config field below and registered under one
     * entity class; the field name and the registered entity class do not always share a stem, so
     * check the registerDao calls before assuming which entity a DAO serves.
     */
    private final SearchCaseHistoryBeanDao searchCaseHistoryDao;
    private final SearchTeamsHistoryBeanDao searchTeamsHistoryDao;
    private final AcyLocalHistoryBeanDao acyLocalHistoryDao;
    private final AdvancedHistoryBeanDao advancedHistoryDao;
    private final AddCaiBaoBeanDao addCaiBaoDao;
    private final AddKaiTingBeanDao addKaiTingDao;
    private final AddNoteBeanDao addNoteDao;
    private final WorkFlagBeanDao workFlagDao;
    private final CaseListBeanDao caseListDao;
    private final CaseRetrievalHistoryBeanDao caseRetrievalHistoryDao;
    private final CaseSourceSearchHistoryBeanDao caseSourceSearchHistoryDao;
    private final ContractSearchHistoryBeanDao contractSearchHistoryDao;
    private final CreditSearchHistoryBeanDao creditSearchHistoryDao;
    private final LawListBeanDao lawListDao;
    private final LawRetrievalHistoryBeanDao lawRetrievalHistoryDao;
    private final LawyerSearchHistoryBeanDao lawyerSearchHistoryDao;
    private final LawyerSearchOtherHistoryBeanDao lawyerSearchOtherHistoryDao;
    private final SameCaseRetrievalHistoryBeanDao sameCaseRetrievalHistoryDao;
    private final JudicialSearchHistoryBeanDao judicialSearchHistoryDao;
    private final RelationshipSearchHistoryBeanDao relationshipSearchHistoryDao;
    private final BannerBeanDao bannerDao;
    private final CaseApplyRequestbeanDao caseApplyRequestDao;
    private final DiagnoseCaseApplyRequestbeanDao diagnoseCaseApplyRequestDao;
    private final HistoryTradeBeanDao historyTradeDao;
    private final LawyerFirmBeanDao lawyerFirmDao;
    private final NewsTypeLocalBeanDao newsTypeLocalDao;
    private final OwnRegionCodeDao ownRegionCodeDao;
    private final RegionCodeDao regionCodeDao;
    private final RequestDiagnoseBeanDao requestDiagnoseDao;
    private final SuccessCaseBeanDao successCaseDao;
    private final LawEyesRecordBeanDao lawEyesRecordDao;
    private final DebtorHistoryBeanDao debtorHistoryDao;
    private final LegalHistoryBeanDao legalHistoryDao;
    private final LegalSearchHistoryBeanDao legalSearchHistoryDao;
    private final OrganSearchHistoryBeanDao organSearchHistoryDao;
    private final ReinforcedHistoryBeanDao reinforcedHistoryDao;
    private final ReinforcedSearchHistoryBeanDao reinforcedSearchHistoryDao;
    private final ClueTypesBeanDao clueTypesDao;
    private final CompanySearchHistoryBeanDao companySearchHistoryDao;
    private final RequestRewardBeanDao requestRewardDao;
    private final RewardSearchHistoryBeanDao rewardSearchHistoryDao;

    /**
     * Session-local copies of the per-DAO configurations; each carries this session's identity
     * scope for its table, and clearIdentityScopes works through these fields rather than through
     * the DAOs.
     */
    private final DaoConfig searchCaseHistoryConfig;
    private final DaoConfig searchTeamsHistoryConfig;
    private final DaoConfig acyLocalHistoryConfig;
    private final DaoConfig advancedHistoryConfig;
    private final DaoConfig addCaiBaoConfig;
    private final DaoConfig addKaiTingConfig;
    private final DaoConfig addNoteConfig;
    private final DaoConfig workFlagConfig;
    private final DaoConfig caseListConfig;
    private final DaoConfig caseRetrievalHistoryConfig;
    private final DaoConfig caseSourceSearchHistoryConfig;
    private final DaoConfig contractSearchHistoryConfig;
    private final DaoConfig creditSearchHistoryConfig;
    private final DaoConfig lawListConfig;
    private final DaoConfig lawRetrievalHistoryConfig;
    private final DaoConfig lawyerSearchHistoryConfig;
    private final DaoConfig lawyerSearchOtherHistoryConfig;
    private final DaoConfig sameCaseRetrievalHistoryConfig;
    private final DaoConfig judicialSearchHistoryConfig;
    private final DaoConfig relationshipSearchHistoryConfig;
    private final DaoConfig bannerConfig;
    private final DaoConfig caseApplyRequestConfig;
    private final DaoConfig diagnoseCaseApplyRequestConfig;
    private final DaoConfig historyTradeConfig;
    private final DaoConfig lawyerFirmConfig;
    private final DaoConfig newsTypeLocalConfig;
    private final DaoConfig ownRegionCodeConfig;
    private final DaoConfig regionCodeConfig;
    private final DaoConfig requestDiagnoseConfig;
    private final DaoConfig successCaseConfig;
    private final DaoConfig lawEyesRecordConfig;
    private final DaoConfig debtorHistoryConfig;
    private final DaoConfig legalHistoryConfig;
    private final DaoConfig legalSearchHistoryConfig;
    private final DaoConfig organSearchHistoryConfig;
    private final DaoConfig reinforcedHistoryConfig;
    private final DaoConfig reinforcedSearchHistoryConfig;
    private final DaoConfig clueTypesConfig;
    private final DaoConfig companySearchHistoryConfig;
    private final DaoConfig requestRewardConfig;
    private final DaoConfig rewardSearchHistoryConfig;

    /**
     * Takes the database the session runs on, the identity scope type to apply to every table, and
     * a map from DAO class to a prototype config. The map must hold an entry for every DAO class
     * used below: Map.get returns null for an absent key, the clone call that follows then throws
     * a NullPointerException, and no session is made. The prototypes are only read and cloned
     * here, so the same map can build further sessions.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> map) {
        // The base class keeps the database for the session-level methods; Java requires this call
        // first, before any field here is set.
        super(db);

        // Cloning before initIdentityScope puts the identity scope on this session's own copy, so
        // the prototype in the map is not given this session's scope and each session built from
        // the same map gets a scope of its own.
        searchCaseHistoryConfig = map.get(SearchCaseHistoryBeanDao.class).clone();
        // With IdentityScopeType.Session the config gets a cache from primary key to already
        // loaded entity object, so loading the same row twice in this session yields the same
        // instance; with IdentityScopeType.None no cache is made and every load builds a new
        // object. Every table in this session gets the same type.
        searchCaseHistoryConfig.initIdentityScope(type);

        // The same clone-and-scope pair repeats for every table. Adding a table means adding a
        // pair here, a DAO line below, a registerDao call and a clearIdentityScope call; leaving
        // one out leaves the new table without a scope, a DAO, a lookup by entity class, or cache
        // clearing.
        searchTeamsHistoryConfig = map.get(SearchTeamsHistoryBeanDao.class).clone();
        searchTeamsHistoryConfig.initIdentityScope(type);

        acyLocalHistoryConfig = map.get(AcyLocalHistoryBeanDao.class).clone();
        acyLocalHistoryConfig.initIdentityScope(type);

        advancedHistoryConfig = map.get(AdvancedHistoryBeanDao.class).clone();
        advancedHistoryConfig.initIdentityScope(type);

        addCaiBaoConfig = map.get(AddCaiBaoBeanDao.class).clone();
        addCaiBaoConfig.initIdentityScope(type);

        addKaiTingConfig = map.get(AddKaiTingBeanDao.class).clone();
        addKaiTingConfig.initIdentityScope(type);

        addNoteConfig = map.get(AddNoteBeanDao.class).clone();
        addNoteConfig.initIdentityScope(type);

        workFlagConfig = map.get(WorkFlagBeanDao.class).clone();
        workFlagConfig.initIdentityScope(type);

        caseListConfig = map.get(CaseListBeanDao.class).clone();
        caseListConfig.initIdentityScope(type);

        caseRetrievalHistoryConfig = map.get(CaseRetrievalHistoryBeanDao.class).clone();
        caseRetrievalHistoryConfig.initIdentityScope(type);

        caseSourceSearchHistoryConfig = map.get(CaseSourceSearchHistoryBeanDao.class).clone();
        caseSourceSearchHistoryConfig.initIdentityScope(type);

        contractSearchHistoryConfig = map.get(ContractSearchHistoryBeanDao.class).clone();
        contractSearchHistoryConfig.initIdentityScope(type);

        creditSearchHistoryConfig = map.get(CreditSearchHistoryBeanDao.class).clone();
        creditSearchHistoryConfig.initIdentityScope(type);

        lawListConfig = map.get(LawListBeanDao.class).clone();
        lawListConfig.initIdentityScope(type);

        lawRetrievalHistoryConfig = map.get(LawRetrievalHistoryBeanDao.class).clone();
        lawRetrievalHistoryConfig.initIdentityScope(type);

        lawyerSearchHistoryConfig = map.get(LawyerSearchHistoryBeanDao.class).clone();
        lawyerSearchHistoryConfig.initIdentityScope(type);

        lawyerSearchOtherHistoryConfig = map.get(LawyerSearchOtherHistoryBeanDao.class).clone();
        lawyerSearchOtherHistoryConfig.initIdentityScope(type);

        sameCaseRetrievalHistoryConfig = map.get(SameCaseRetrievalHistoryBeanDao.class).clone();
        sameCaseRetrievalHistoryConfig.initIdentityScope(type);

        judicialSearchHistoryConfig = map.get(JudicialSearchHistoryBeanDao.class).clone();
        judicialSearchHistoryConfig.initIdentityScope(type);

        relationshipSearchHistoryConfig = map.get(RelationshipSearchHistoryBeanDao.class).clone();
        relationshipSearchHistoryConfig.initIdentityScope(type);

        bannerConfig = map.get(BannerBeanDao.class).clone();
        bannerConfig.initIdentityScope(type);

        caseApplyRequestConfig = map.get(CaseApplyRequestbeanDao.class).clone();
        caseApplyRequestConfig.initIdentityScope(type);

        diagnoseCaseApplyRequestConfig = map.get(DiagnoseCaseApplyRequestbeanDao.class).clone();
        diagnoseCaseApplyRequestConfig.initIdentityScope(type);

        historyTradeConfig = map.get(HistoryTradeBeanDao.class).clone();
        historyTradeConfig.initIdentityScope(type);

        lawyerFirmConfig = map.get(LawyerFirmBeanDao.class).clone();
        lawyerFirmConfig.initIdentityScope(type);

        newsTypeLocalConfig = map.get(NewsTypeLocalBeanDao.class).clone();
        newsTypeLocalConfig.initIdentityScope(type);

        // The map key here is OwnRegionCodeDao, without the Bean stem most other DAO classes
        // carry; the key must be the exact class of the DAO later built from this config.
        ownRegionCodeConfig = map.get(OwnRegionCodeDao.class).clone();
        ownRegionCodeConfig.initIdentityScope(type);

        regionCodeConfig = map.get(RegionCodeDao.class).clone();
        regionCodeConfig.initIdentityScope(type);

        requestDiagnoseConfig = map.get(RequestDiagnoseBeanDao.class).clone();
        requestDiagnoseConfig.initIdentityScope(type);

        successCaseConfig = map.get(SuccessCaseBeanDao.class).clone();
        successCaseConfig.initIdentityScope(type);

        lawEyesRecordConfig = map.get(LawEyesRecordBeanDao.class).clone();
        lawEyesRecordConfig.initIdentityScope(type);

        debtorHistoryConfig = map.get(DebtorHistoryBeanDao.class).clone();
        debtorHistoryConfig.initIdentityScope(type);

        // The configs from here through reinforcedSearchHistoryConfig belong to DAOs whose
        // entities, by the registerDao calls further down, are classes from the main.history
        // package; the config key is still the DAO class, not the entity class.
        legalHistoryConfig = map.get(LegalHistoryBeanDao.class).clone();
        legalHistoryConfig.initIdentityScope(type);

        legalSearchHistoryConfig = map.get(LegalSearchHistoryBeanDao.class).clone();
        legalSearchHistoryConfig.initIdentityScope(type);

        organSearchHistoryConfig = map.get(OrganSearchHistoryBeanDao.class).clone();
        organSearchHistoryConfig.initIdentityScope(type);

        reinforcedHistoryConfig = map.get(ReinforcedHistoryBeanDao.class).clone();
        reinforcedHistoryConfig.initIdentityScope(type);

        reinforcedSearchHistoryConfig = map.get(ReinforcedSearchHistoryBeanDao.class).clone();
        reinforcedSearchHistoryConfig.initIdentityScope(type);

        clueTypesConfig = map.get(ClueTypesBeanDao.class).clone();
        clueTypesConfig.initIdentityScope(type);

        companySearchHistoryConfig = map.get(CompanySearchHistoryBeanDao.class).clone();
        companySearchHistoryConfig.initIdentityScope(type);

        requestRewardConfig = map.get(RequestRewardBeanDao.class).clone();
        requestRewardConfig.initIdentityScope(type);

        rewardSearchHistoryConfig = map.get(RewardSearchHistoryBeanDao.class).clone();
        rewardSearchHistoryConfig.initIdentityScope(type);

        // DAOs are built only after all configs exist, because each constructor takes its
        // finished, scoped config; passing this gives each DAO the session it belongs to. Each DAO
        // must receive the config cloned under its own class key above, so the pairings on these
        // lines must match those in the clone steps.
        searchCaseHistoryDao = new SearchCaseHistoryBeanDao(searchCaseHistoryConfig, this);
        searchTeamsHistoryDao = new SearchTeamsHistoryBeanDao(searchTeamsHistoryConfig, this);
        acyLocalHistoryDao = new AcyLocalHistoryBeanDao(acyLocalHistoryConfig, this);
        advancedHistoryDao = new AdvancedHistoryBeanDao(advancedHistoryConfig, this);
        addCaiBaoDao = new AddCaiBaoBeanDao(addCaiBaoConfig, this);
        addKaiTingDao = new AddKaiTingBeanDao(addKaiTingConfig, this);
        addNoteDao = new AddNoteBeanDao(addNoteConfig, this);
        workFlagDao = new WorkFlagBeanDao(workFlagConfig, this);
        caseListDao = new CaseListBeanDao(caseListConfig, this);
        caseRetrievalHistoryDao = new CaseRetrievalHistoryBeanDao(caseRetrievalHistoryConfig, this);
        caseSourceSearchHistoryDao = new CaseSourceSearchHistoryBeanDao(caseSourceSearchHistoryConfig, this);
        contractSearchHistoryDao = new ContractSearchHistoryBeanDao(contractSearchHistoryConfig, this);
        creditSearchHistoryDao = new CreditSearchHistoryBeanDao(creditSearchHistoryConfig, this);
        lawListDao = new LawListBeanDao(lawListConfig, this);
        lawRetrievalHistoryDao = new LawRetrievalHistoryBeanDao(lawRetrievalHistoryConfig, this);
        lawyerSearchHistoryDao = new LawyerSearchHistoryBeanDao(lawyerSearchHistoryConfig, this);
        lawyerSearchOtherHistoryDao = new LawyerSearchOtherHistoryBeanDao(lawyerSearchOtherHistoryConfig, this);
        sameCaseRetrievalHistoryDao = new SameCaseRetrievalHistoryBeanDao(sameCaseRetrievalHistoryConfig, this);
        judicialSearchHistoryDao = new JudicialSearchHistoryBeanDao(judicialSearchHistoryConfig, this);
        relationshipSearchHistoryDao = new RelationshipSearchHistoryBeanDao(relationshipSearchHistoryConfig, this);
        bannerDao = new BannerBeanDao(bannerConfig, this);
        caseApplyRequestDao = new CaseApplyRequestbeanDao(caseApplyRequestConfig, this);
        diagnoseCaseApplyRequestDao = new DiagnoseCaseApplyRequestbeanDao(diagnoseCaseApplyRequestConfig, this);
        historyTradeDao = new HistoryTradeBeanDao(historyTradeConfig, this);
        lawyerFirmDao = new LawyerFirmBeanDao(lawyerFirmConfig, this);
        newsTypeLocalDao = new NewsTypeLocalBeanDao(newsTypeLocalConfig, this);
        // OwnRegionCodeDao and RegionCodeDao are separate DAOs on separate configs, so caching and
        // clearing for the two region tables stay independent.
        ownRegionCodeDao = new OwnRegionCodeDao(ownRegionCodeConfig, this);
        regionCodeDao = new RegionCodeDao(regionCodeConfig, this);
        requestDiagnoseDao = new RequestDiagnoseBeanDao(requestDiagnoseConfig, this);
        successCaseDao = new SuccessCaseBeanDao(successCaseConfig, this);
        lawEyesRecordDao = new LawEyesRecordBeanDao(lawEyesRecordConfig, this);
        debtorHistoryDao = new DebtorHistoryBeanDao(debtorHistoryConfig, this);
        legalHistoryDao = new LegalHistoryBeanDao(legalHistoryConfig, this);
        legalSearchHistoryDao = new LegalSearchHistoryBeanDao(legalSearchHistoryConfig, this);
        organSearchHistoryDao = new OrganSearchHistoryBeanDao(organSearchHistoryConfig, this);
        reinforcedHistoryDao = new ReinforcedHistoryBeanDao(reinforcedHistoryConfig, this);
        reinforcedSearchHistoryDao = new ReinforcedSearchHistoryBeanDao(reinforcedSearchHistoryConfig, this);
        clueTypesDao = new ClueTypesBeanDao(clueTypesConfig, this);
        companySearchHistoryDao = new CompanySearchHistoryBeanDao(companySearchHistoryConfig, this);
        requestRewardDao = new RequestRewardBeanDao(requestRewardConfig, this);
        rewardSearchHistoryDao = new RewardSearchHistoryBeanDao(rewardSearchHistoryConfig, this);

        // registerDao records, in the base session, which DAO serves each entity class; the
        // session-level methods such as insert, update, delete and load pick the DAO from the
        // runtime class of the entity or the class passed in. For example, session.insert(bean)
        // with a SearchCaseHistoryBean finds searchCaseHistoryDao here and inserts through it. An
        // entity class not registered here cannot be used through those session-level methods.
        registerDao(SearchCaseHistoryBean.class, searchCaseHistoryDao);
        registerDao(SearchTeamsHistoryBean.class, searchTeamsHistoryDao);
        registerDao(AcyLocalHistoryBean.class, acyLocalHistoryDao);
        registerDao(AdvancedHistoryBean.class, advancedHistoryDao);
        registerDao(AddCaiBaoBean.class, addCaiBaoDao);
        registerDao(AddKaiTingBean.class, addKaiTingDao);
        registerDao(AddNoteBean.class, addNoteDao);
        registerDao(WorkFlagBean.class, workFlagDao);
        registerDao(CaseListBean.class, caseListDao);
        registerDao(CaseRetrievalHistoryBean.class, caseRetrievalHistoryDao);
        registerDao(CaseSourceSearchHistoryBean.class, caseSourceSearchHistoryDao);
        registerDao(ContractSearchHistoryBean.class, contractSearchHistoryDao);
        registerDao(CreditSearchHistoryBean.class, creditSearchHistoryDao);
        registerDao(LawListBean.class, lawListDao);
        registerDao(LawRetrievalHistoryBean.class, lawRetrievalHistoryDao);
        registerDao(LawyerSearchHistoryBean.class, lawyerSearchHistoryDao);
        registerDao(LawyerSearchOtherHistoryBean.class, lawyerSearchOtherHistoryDao);
        registerDao(SameCaseRetrievalHistoryBean.class, sameCaseRetrievalHistoryDao);
        registerDao(JudicialSearchHistoryBean.class, judicialSearchHistoryDao);
        registerDao(RelationshipSearchHistoryBean.class, relationshipSearchHistoryDao);
        registerDao(BannerBean.class, bannerDao);
        registerDao(CaseApplyRequestbean.class, caseApplyRequestDao);
        registerDao(DiagnoseCaseApplyRequestbean.class, diagnoseCaseApplyRequestDao);
        registerDao(HistoryTradeBean.class, historyTradeDao);
        registerDao(LawyerFirmBean.class, lawyerFirmDao);
        registerDao(NewsTypeLocalBean.class, newsTypeLocalDao);
        registerDao(OwnRegionCode.class, ownRegionCodeDao);
        registerDao(RegionCode.class, regionCodeDao);
        registerDao(RequestDiagnoseBean.class, requestDiagnoseDao);
        registerDao(SuccessCaseBean.class, successCaseDao);
        registerDao(LawEyesRecordBean.class, lawEyesRecordDao);
        registerDao(DebtorHistoryBean.class, debtorHistoryDao);
        // These five entities from the main.history package are registered under DAOs named for
        // other stems: BossBrowseItem goes to legalHistoryDao, BossSearchHistory to
        // legalSearchHistoryDao, DebtSearchHistory to organSearchHistoryDao, CompanyBrowseItem to
        // reinforcedHistoryDao and CompanySearchHistory to reinforcedSearchHistoryDao. A
        // session-level insert of a BossBrowseItem therefore writes through legalHistoryDao.
        // CompanySearchHistory and CompanySearchHistoryBean are different classes with different
        // DAOs.
        registerDao(BossBrowseItem.class, legalHistoryDao);
        registerDao(BossSearchHistory.class, legalSearchHistoryDao);
        registerDao(DebtSearchHistory.class, organSearchHistoryDao);
        registerDao(CompanyBrowseItem.class, reinforcedHistoryDao);
        registerDao(CompanySearchHistory.class, reinforcedSearchHistoryDao);
        registerDao(ClueTypesBean.class, clueTypesDao);
        registerDao(CompanySearchHistoryBean.class, companySearchHistoryDao);
        registerDao(RequestRewardBean.class, requestRewardDao);
        registerDao(RewardSearchHistoryBean.class, rewardSearchHistoryDao);
    }

    /**
     * Each getter returns the single DAO built in the constructor; repeated calls give the same
     * instance, which shares this session's identity scope for its table, so when the scope type
     * is Session, entities loaded through it and through the session-level methods are the same
     * cached objects.
     */
    public LawRetrievalHistoryBeanDao getLawRetrievalHistoryDao() {
        return lawRetrievalHistoryDao;
    }

    public LawyerFirmBeanDao getLawyerFirmDao() {
        return lawyerFirmDao;
    }

    public LawyerSearchHistoryBeanDao getLawyerSearchHistoryDao() {
        return lawyerSearchHistoryDao;
    }

    public LawyerSearchOtherHistoryBeanDao getLawyerSearchOtherHistoryDao() {
        return lawyerSearchOtherHistoryDao;
    }

    /**
     * Serves BossBrowseItem entities, the class registered for this DAO in the constructor.
     */
    public LegalHistoryBeanDao getLegalHistoryDao() {
        return legalHistoryDao;
    }

    /**
     * Serves BossSearchHistory entities, per the constructor's registration.
     */
    public LegalSearchHistoryBeanDao getLegalSearchHistoryDao() {
        return legalSearchHistoryDao;
    }

    public NewsTypeLocalBeanDao getNewsTypeLocalDao() {
        return newsTypeLocalDao;
    }

    /**
     * Serves DebtSearchHistory entities, per the registration in the constructor.
     */
    public OrganSearchHistoryBeanDao getOrganSearchHistoryDao() {
        return organSearchHistoryDao;
    }

    /**
     * Returns the DAO built from the OwnRegionCodeDao config key; it is a different instance from
     * the one getRegionCodeDao returns.
     */
    public OwnRegionCodeDao getOwnRegionCodeDao() {
        return ownRegionCodeDao;
    }

    public RegionCodeDao getRegionCodeDao() {
        return regionCodeDao;
    }

    /**
     * Serves CompanyBrowseItem entities, per the registration in the constructor.
     */
    public ReinforcedHistoryBeanDao getReinforcedHistoryDao() {
        return reinforcedHistoryDao;
    }

    /**
     * Serves CompanySearchHistory entities, not CompanySearchHistoryBean, which
     * getCompanySearchHistoryDao covers.
     */
    public ReinforcedSearchHistoryBeanDao getReinforcedSearchHistoryDao() {
        return reinforcedSearchHistoryDao;
    }

    public RelationshipSearchHistoryBeanDao getRelationshipSearchHistoryDao() {
        return relationshipSearchHistoryDao;
    }

    public RequestDiagnoseBeanDao getRequestDiagnoseDao() {
        return requestDiagnoseDao;
    }

    public RequestRewardBeanDao getRequestRewardDao() {
        return requestRewardDao;
    }

    public RewardSearchHistoryBeanDao getRewardSearchHistoryDao() {
        return rewardSearchHistoryDao;
    }

    public SameCaseRetrievalHistoryBeanDao getSameCaseRetrievalHistoryDao() {
        return sameCaseRetrievalHistoryDao;
    }

    public SearchCaseHistoryBeanDao getSearchCaseHistoryDao() {
        return searchCaseHistoryDao;
    }

    public SearchTeamsHistoryBeanDao getSearchTeamsHistoryDao() {
        return searchTeamsHistoryDao;
    }

    public SuccessCaseBeanDao getSuccessCaseDao() {
        return successCaseDao;
    }

    public WorkFlagBeanDao getWorkFlagDao() {
        return workFlagDao;
    }

    /**
     * Drops every cached entity from the identity scopes of all tables in this session, so the
     * next load of any row builds a fresh object from the database instead of returning an
     * instance held from an earlier load; entities already handed out stay as they are but are no
     * longer held by the cache. With IdentityScopeType.None each config has no scope and each call
     * here does nothing. Data in the database is not touched.
     */
    public void clearIdentityScopes() {
        // The order of these calls does not matter, as each config owns an independent scope; what
        // matters is that every config field appears here, since a table left out would keep
        // returning earlier cached instances after this method returns.
        searchCaseHistoryConfig.clearIdentityScope();
        searchTeamsHistoryConfig.clearIdentityScope();
        acyLocalHistoryConfig.clearIdentityScope();
        advancedHistoryConfig.clearIdentityScope();
        addCaiBaoConfig.clearIdentityScope();
        addKaiTingConfig.clearIdentityScope();
        addNoteConfig.clearIdentityScope();
        workFlagConfig.clearIdentityScope();
        caseListConfig.clearIdentityScope();
        caseRetrievalHistoryConfig.clearIdentityScope();
        caseSourceSearchHistoryConfig.clearIdentityScope();
        contractSearchHistoryConfig.clearIdentityScope();
        creditSearchHistoryConfig.clearIdentityScope();
        lawListConfig.clearIdentityScope();
        lawRetrievalHistoryConfig.clearIdentityScope();
        lawyerSearchHistoryConfig.clearIdentityScope();
        lawyerSearchOtherHistoryConfig.clearIdentityScope();
        sameCaseRetrievalHistoryConfig.clearIdentityScope();
        judicialSearchHistoryConfig.clearIdentityScope();
        relationshipSearchHistoryConfig.clearIdentityScope();
        bannerConfig.clearIdentityScope();
        caseApplyRequestConfig.clearIdentityScope();
        diagnoseCaseApplyRequestConfig.clearIdentityScope();
        historyTradeConfig.clearIdentityScope();
        lawyerFirmConfig.clearIdentityScope();
        newsTypeLocalConfig.clearIdentityScope();
        ownRegionCodeConfig.clearIdentityScope();
        regionCodeConfig.clearIdentityScope();
        requestDiagnoseConfig.clearIdentityScope();
        successCaseConfig.clearIdentityScope();
        lawEyesRecordConfig.clearIdentityScope();
        debtorHistoryConfig.clearIdentityScope();
        legalHistoryConfig.clearIdentityScope();
        legalSearchHistoryConfig.clearIdentityScope();
        organSearchHistoryConfig.clearIdentityScope();
        reinforcedHistoryConfig.clearIdentityScope();
        reinforcedSearchHistoryConfig.clearIdentityScope();
        clueTypesConfig.clearIdentityScope();
        companySearchHistoryConfig.clearIdentityScope();
        requestRewardConfig.clearIdentityScope();
        rewardSearchHistoryConfig.clearIdentityScope();
    }

    /**
     * More getters follow; like those above, each returns the DAO fixed in the constructor and
     * never null, since every DAO field is final and assigned before the constructor finishes.
     */
    public AcyLocalHistoryBeanDao getAcyLocalHistoryDao() {
        return acyLocalHistoryDao;
    }

    public AddCaiBaoBeanDao getAddCaiBaoDao() {
        return addCaiBaoDao;
    }

    public AddKaiTingBeanDao getAddKaiTingDao() {
        return addKaiTingDao;
    }

    public AddNoteBeanDao getAddNoteDao() {
        return addNoteDao;
    }

    public AdvancedHistoryBeanDao getAdvancedHistoryDao() {
        return advancedHistoryDao;
    }

    public BannerBeanDao getBannerDao() {
        return bannerDao;
    }

    public CaseApplyRequestbeanDao getCaseApplyRequestDao() {
        return caseApplyRequestDao;
    }

    public CaseListBeanDao getCaseListDao() {
        return caseListDao;
    }

    public CaseRetrievalHistoryBeanDao getCaseRetrievalHistoryDao() {
        return caseRetrievalHistoryDao;
    }

    public CaseSourceSearchHistoryBeanDao getCaseSourceSearchHistoryDao() {
        return caseSourceSearchHistoryDao;
    }

    public ClueTypesBeanDao getClueTypesDao() {
        return clueTypesDao;
    }

    /**
     * Serves CompanySearchHistoryBean from the me.bean package; CompanySearchHistory entities go
     * through getReinforcedSearchHistoryDao instead.
     */
    public CompanySearchHistoryBeanDao getCompanySearchHistoryDao() {
        return companySearchHistoryDao;
    }

    public ContractSearchHistoryBeanDao getContractSearchHistoryDao() {
        return contractSearchHistoryDao;
    }

    public CreditSearchHistoryBeanDao getCreditSearchHistoryDao() {
        return creditSearchHistoryDao;
    }

    /**
     * Serves DebtorHistoryBean; DebtSearchHistory, also from the history package, goes through
     * getOrganSearchHistoryDao.
     */
    public DebtorHistoryBeanDao getDebtorHistoryDao() {
        return debtorHistoryDao;
    }

    public DiagnoseCaseApplyRequestbeanDao getDiagnoseCaseApplyRequestDao() {
        return diagnoseCaseApplyRequestDao;
    }

    public HistoryTradeBeanDao getHistoryTradeDao() {
        return historyTradeDao;
    }

    public JudicialSearchHistoryBeanDao getJudicialSearchHistoryDao() {
        return judicialSearchHistoryDao;
    }

    public LawEyesRecordBeanDao getLawEyesRecordDao() {
        return lawEyesRecordDao;
    }

    /**
     * Returns the DAO registered for LawListBean, so session-level calls with a LawListBean and
     * calls on this DAO reach the same table and share its identity scope.
     */
    public LawListBeanDao getLawListDao() {
        return lawListDao;
    }

}
