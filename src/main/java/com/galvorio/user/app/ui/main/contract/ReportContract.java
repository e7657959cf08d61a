/*
 * Declares one presenter call that sends a lawyer letter, given an email, a file URL and a type,
 * all as Strings, and one view callback that takes an Object.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;

public interface ReportContract {

    interface ReportPresenter extends Marker {

        /**
         * The result comes back untyped through sendLawyerLetterSuccess.
         */
        void sendLawyerLetter(String email, String fileUrl, String type);
    }

    interface ReportView extends BaseView {


        void sendLawyerLetterSuccess(Object result);

    }
}
