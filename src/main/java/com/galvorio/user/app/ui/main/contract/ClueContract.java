/*
 * Pairs one Presenter call that submits a lawyer-union application as six Strings, from type to
 * introduce, with a View callback that receives the outcome as a String.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;

public interface ClueContract {
    public interface Presenter extends Marker {
        void applyJoinLawyerUnion(String type,String name,String company,String lawyerPhoto,String phone,String introduce);
    }

    public interface View extends BaseView {
        void showClueResult(String value);
    }
}
