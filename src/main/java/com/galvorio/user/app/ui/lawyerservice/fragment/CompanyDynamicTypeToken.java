/*
 * Declares the generic type List<DynamicTypesBean> as a Gson TypeToken subclass, so the element
 * type is kept for deserializing. The fragment passed in is only stored.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import com.google.gson.reflect.TypeToken;
import com.galvorio.user.app.ui.lawyerservice.bean.DynamicTypesBean;

import java.util.List;

class CompanyDynamicTypeToken extends TypeToken<List<DynamicTypesBean>> {
    final CompanyDynamicFragment fragment;
    CompanyDynamicTypeToken(CompanyDynamicFragment fragment) {
        this.fragment = fragment;
    }
}
