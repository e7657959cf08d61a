/*
 * Checks the two search-history DAOs from DatabaseFacade's writable user session. Rows are
 * inserted, read back with generated keys, and deleted by key. A history is also rewritten whole
 * with a new entry put first.
 */
package com.galvorio.user.app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.galvorio.user.app.greendao.ContractSearchHistoryBeanDao;
import com.galvorio.user.app.greendao.SearchCaseHistoryBeanDao;
import com.galvorio.user.app.ui.casecenter.bean.SearchCaseHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.ContractSearchHistoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryDaoTest {

    @Test
    public void historyRowIsStoredReadBackAndDeleted() {
        DatabaseFacade.init(RuntimeEnvironment.getApplication());
        SearchCaseHistoryBeanDao dao = DatabaseFacade.getWritableUserSession().getSearchCaseHistoryDao();
        // Clearing the table first keeps rows left by other tests out of the counts.
        dao.deleteAll();
        dao.insert(new SearchCaseHistoryBean("合同纠纷"));
        dao.insert(new SearchCaseHistoryBean("民间借贷"));

        // The assertions rely on loadAll returning rows in the order they were inserted.
        List<SearchCaseHistoryBean> rows = dao.loadAll();
        assertEquals(2, rows.size());
        // insert assigns the key, so the loaded row has a non-null id to delete by.
        assertNotNull(rows.get(0).getId());
        assertEquals("合同纠纷", rows.get(0).getHistory());

        dao.deleteByKey(rows.get(0).getId());
        rows = dao.loadAll();
        assertEquals(1, rows.size());
        assertEquals("民间借贷", rows.get(0).getHistory());
    }

    @Test
    public void aRewrittenHistoryLoadsBackInTheOrderWritten() {
        DatabaseFacade.init(RuntimeEnvironment.getApplication());
        ContractSearchHistoryBeanDao dao = DatabaseFacade.getWritableUserSession().getContractSearchHistoryDao();
        dao.deleteAll();
        dao.insert(new ContractSearchHistoryBean("旧"));
        // The screens' rewrite: the stored rows with the new key put first, written back whole.
        List<ContractSearchHistoryBean> rows = dao.loadAll();
        // The new row has no id yet, while the old one keeps the id it was loaded with.
        rows.add(0, new ContractSearchHistoryBean("新"));
        dao.deleteAll();
        // insertInTx writes the list in one transaction, and the assertion expects the first list
        // entry, "新", to load back first.
        dao.insertInTx(rows);
        assertEquals("新", dao.loadAll().get(0).getHistory());
    }
}
