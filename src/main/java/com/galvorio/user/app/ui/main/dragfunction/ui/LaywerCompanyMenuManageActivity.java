package com.galvorio.user.app.ui.main.dragfunction.ui;

import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.utils.AppUtils;

/**
 * A law firm's own menus: the lawyer menu screen over the firm's menu files.
 */
public class LaywerCompanyMenuManageActivity extends LaywerMenuManageActivity {

    @Override
    protected int menuType() {
        return 2;
    }

    @Override
    protected String usersFile() {
        return AppDataCache.LAW_COMPANY_USERS_FILE + AppUtils.getUserId();
    }

    @Override
    protected String catalogFile() {
        return AppDataCache.LAW_COMPANY_ALL_FILE;
    }
}
