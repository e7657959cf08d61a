/*
 * Serializable wrapper around a list of CaseAllDetailBean.CaseDocResponseBean entries, exposed as
 * a public field and stored by reference from the constructor.
 */
package com.galvorio.user.app.ui.casecenter.bean.attachment;

import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;

import java.io.Serializable;
import java.util.ArrayList;

public class AddAttachmentBean implements Serializable {

    public ArrayList<CaseAllDetailBean.CaseDocResponseBean> caseDocResponseBeans;

    public AddAttachmentBean(ArrayList<CaseAllDetailBean.CaseDocResponseBean> caseDocResponseBeans) {
        this.caseDocResponseBeans = caseDocResponseBeans;
    }
}
