/*
 * Gson type token for UserLawyerCertifyBean that also holds the NewAddClaimsCompanyActivity passed
 * to its constructor.
 */
package com.galvorio.user.app.ui.main.activity;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.model.res.UserLawyerCertifyBean;

class UserLawyerCertifyToken extends TypeToken<UserLawyerCertifyBean> {
    final NewAddClaimsCompanyActivity activity;

    UserLawyerCertifyToken(NewAddClaimsCompanyActivity activity) {
        this.activity = activity;
    }
}
