/*
 * Builds one intent for the lawyer detail activity and starts it. Every public entry point goes
 * through intent(), so the extras the page reads are set in one place. launch, start, both
 * startChat forms and openLawyerPage start the same page; openOrderLawyerPage adds the cooperation
 * order data before starting.
 */
package com.galvorio.user.app.ui;

import android.content.Context;
import android.content.Intent;

import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;

/**
 * Opens a lawyer's detail page, from which the user can consult the lawyer. lawyerType tags where
 * the page was opened from.
 */
public class ChatLauncher {

    public static void launch(Context context, String lawyerName, String lawyerId, String lawyerType) {
        context.startActivity(intent(context, lawyerName, lawyerId, lawyerType));
    }

    public static void start(Context context, String lawyerName, String lawyerId, String lawyerType) {
        launch(context, lawyerName, lawyerId, lawyerType);
    }

    public static void startChat(Context context, String lawyerName, String lawyerId, String lawyerType) {
        launch(context, lawyerName, lawyerId, lawyerType);
    }

    /**
     * Name and type stay null here, so the page receives null for both extras.
     */
    public static void startChat(Context context, String lawyerId) {
        launch(context, null, lawyerId, null);
    }

    public static void openLawyerPage(Context context, String lawyerName, String lawyerId, String lawyerType) {
        launch(context, lawyerName, lawyerId, lawyerType);
    }

    /**
     * From a cooperation order: hideConfirm hides the confirm-cooperation button on the page.
     */
    public static void openOrderLawyerPage(Context context, String lawyerName, String lawyerId, String lawyerType, boolean hideConfirm,
                                           CooperationDetailEntity entity, CooperationDetailEntity.LawyerInfoBean lawyer) {
        Intent intent = intent(context, lawyerName, lawyerId, lawyerType);
        // The page gets these three extras only from this method; the entity and lawyer objects go
        // in whole, as putExtra takes them.
        intent.putExtra("isHeZuo", hideConfirm);
        intent.putExtra("mEntity", entity);
        intent.putExtra("mData", lawyer);
        context.startActivity(intent);
    }

    private static Intent intent(Context context, String lawyerName, String lawyerId, String lawyerType) {
        Intent intent = new Intent(context, LawyerMatchDetailActivity.class);
        intent.putExtra("lawyerName", lawyerName);
        intent.putExtra("lawyerId", lawyerId);
        // isAuthen and isSettleStatus are true for every launch from this class, whatever the
        // caller passes.
        intent.putExtra("isAuthen", true);
        intent.putExtra("isSettleStatus", true);
        intent.putExtra("lawyerType", lawyerType);
        return intent;
    }
}
