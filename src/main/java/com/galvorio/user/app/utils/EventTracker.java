/*
 * Turns analytics calls into JSON payloads and hands each one to sendEvent, which discards them,
 * so nothing built here leaves the process. Each track method fills a fresh org.json JSONObject
 * and passes it to sendEvent, or passes null for events without properties. Keys are either fixed
 * snake_case names or a key and event name supplied by the caller. Most methods wrap that work in
 * try/catch and only log the exception message through LogUtil, so a null list or map, a null key
 * or a non-finite double is swallowed instead of thrown. No state is shared between calls apart
 * from five public event-name strings, which no method in this class reads.
 */
package com.galvorio.user.app.utils;

import android.text.TextUtils;

import com.minevan.base.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Static-only helper with no instance state; each call builds its own local JSONObject, so calls
 * do not interact through this class.
 */
public class EventTracker {

    /**
     * Event-name strings exposed for callers to pass into the methods that take an eventName
     * argument; no method in this class refers to them.
     */
    public static String vipUsageAnalysis = "VIP_usage_analysis";
    public static String vipCouponsUse = "VIP_coupons_use";
    /**
     * The three lawyer-certification names differ only in the button part, matching enter, next
     * and submit steps.
     */
    public static String lawyerCertificationEnterButtonClick = "lawyer_certification_enter_button_click";
    public static String lawyerCertificationNextButtonClick = "lawyer_certification_next_button_click";
    public static String lawyerCertificationSubmitInfoButtonClick = "lawyer_certification_submit_info_button_click";

    /**
     * Sends vip_pay_page_view with source_page_name. A null sourcePageName makes Android's
     * JSONObject.put remove the key, so the payload becomes an empty object rather than one
     * holding a null.
     */
    public static void trackVipPayPageView(String sourcePageName) {
        // The try block covers both building the payload and the sendEvent call, so a failure in
        // either ends the method quietly.
        try {
            JSONObject vip_pay_page_view = new JSONObject();
            vip_pay_page_view.put("source_page_name", sourcePageName);
            // sendEvent is the call that each track method ends in, so its body decides what every
            // one of them actually does.
            sendEvent("vip_pay_page_view", vip_pay_page_view);
        } catch (Exception ex) {
            // Only the exception message is logged; the exception type and stack trace are
            // dropped, and the method returns normally to its caller.
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * AI_entrance_click carries button_name; the event name keeps its upper-case prefix exactly as
     * written.
     */
    public static void trackAiEntranceClick(String buttonName) {
        try {
            JSONObject AI_entrance_click = new JSONObject();
            AI_entrance_click.put("button_name", buttonName);
            sendEvent("AI_entrance_click", AI_entrance_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Records which contract module was opened, under contract_modular_name.
     */
    public static void trackContractModularDetailsClick(String contractModularName) {
        try {
            JSONObject contract_modular_details_click = new JSONObject();
            contract_modular_details_click.put("contract_modular_name", contractModularName);
            sendEvent("contract_modular_details_click", contract_modular_details_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * contract_modular_search_result stores the module that the search came from under
     * source_modular.
     */
    public static void trackContractModularSearchResult(String sourceModular) {
        try {
            JSONObject contract_modular_search_result = new JSONObject();
            contract_modular_search_result.put("source_modular", sourceModular);
            sendEvent("contract_modular_search_result", contract_modular_search_result);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * The event is sent as click_olawyer_details_page, whose word order differs from the method
     * name, with module_name as its only key.
     */
    public static void trackOlawyerDetailsPageClick(String moduleName) {
        try {
            JSONObject click_olawyer_details_page = new JSONObject();
            click_olawyer_details_page.put("module_name", moduleName);
            sendEvent("click_olawyer_details_page", click_olawyer_details_page);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Passes null as params, so sendEvent gets no property object. Unlike trackEventOnly, the call
     * is guarded by try/catch.
     */
    public static void trackPageViewOnly(String eventName) {
        try {
            sendEvent(eventName, null);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * account_introduction_click carries button_name, the same key the corporate-law,
     * lawyer-homepage and workbench-top click events use.
     */
    public static void trackAccountIntroductionClick(String buttonName) {
        try {
            JSONObject account_introduction_click = new JSONObject();
            account_introduction_click.put("button_name", buttonName);
            sendEvent("account_introduction_click", account_introduction_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * setting_method records how the password was set, sent under account_password_setting.
     */
    public static void trackAccountPasswordSetting(String settingMethod) {
        try {
            JSONObject account_password_setting = new JSONObject();
            account_password_setting.put("setting_method", settingMethod);
            sendEvent("account_password_setting", account_password_setting);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * account_reminder_list and account_function_description_browse both use the single key
     * source_page_name and differ only in event name.
     */
    public static void trackAccountReminderList(String sourcePageName) {
        try {
            JSONObject account_reminder_list = new JSONObject();
            account_reminder_list.put("source_page_name", sourcePageName);
            sendEvent("account_reminder_list", account_reminder_list);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * The event name keeps the capital S in account_Smart_drainage; function_name is its only
     * property.
     */
    public static void trackAccountSmartDrainage(String functionName) {
        try {
            JSONObject account_Smart_drainage = new JSONObject();
            account_Smart_drainage.put("function_name", functionName);
            sendEvent("account_Smart_drainage", account_Smart_drainage);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Same one-key shape as trackAccountReminderList, under account_function_description_browse.
     */
    public static void trackAccountFunctionDescriptionBrowse(String sourcePageName) {
        try {
            JSONObject account_function_description_browse = new JSONObject();
            account_function_description_browse.put("source_page_name", sourcePageName);
            sendEvent("account_function_description_browse", account_function_description_browse);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * 注册结果
     */
    public static void trackRegisterSuccess(String loadingMethod, String failReason, boolean isSuccess) {
        // Three properties go into is_register_success, and isSuccess is stored as a JSON boolean.
        // A null failReason removes fail_reason instead of sending null, so ("sms", null, true)
        // yields {"loading_method":"sms","is_success":true}.
        try {
            JSONObject is_register_success = new JSONObject();
            is_register_success.put("loading_method", loadingMethod);
            is_register_success.put("fail_reason", failReason);
            is_register_success.put("is_success", isSuccess);
            sendEvent("is_register_success", is_register_success);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * The caller chooses the event name, while trigger_position and red_packet_sort are fixed
     * keys. The later red-packet variants build on the same trigger_position base with type and
     * button keys.
     */
    public static void trackRedPacketSortEvent(String eventName, String triggerPosition, String redPacketSort) {
        try {
            JSONObject redPacketEvent = new JSONObject();
            redPacketEvent.put("trigger_position", triggerPosition);
            redPacketEvent.put("red_packet_sort", redPacketSort);
            sendEvent(eventName, redPacketEvent);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * The DD_area and DD_type keys keep their upper-case prefix; the event name comes from the
     * caller.
     */
    public static void trackDdAreaType(String eventName, String ddArea, String ddType) {
        try {
            JSONObject dd_area_type = new JSONObject();
            dd_area_type.put("DD_area", ddArea);
            dd_area_type.put("DD_type", ddType);
            sendEvent(eventName, dd_area_type);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Null or empty filters are replaced before insertion, so both keys are present whenever put
     * succeeds. In most other methods a null argument would drop the key instead.
     */
    public static void trackCaseDatabaseFilterSet(String areaFilterSelected, String targetAmountSelected) {
        try {
            JSONObject case_database_filter_set = new JSONObject();
            // TextUtils.isEmpty treats null and "" alike, so an unset area filter and a cleared
            // one send the same fixed default label.
            if (TextUtils.isEmpty(areaFilterSelected)) {
                areaFilterSelected = "全国";
            }
            // Same substitution for the target amount, using its own fixed default label.
            if (TextUtils.isEmpty(targetAmountSelected)) {
                targetAmountSelected = "标的不限";
            }
            case_database_filter_set.put("area_filter_selected", areaFilterSelected);
            case_database_filter_set.put("target_amount_selected", targetAmountSelected);
            sendEvent("case_database_filter_set", case_database_filter_set);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Four share attributes go into share_click; any that is null is simply absent from the JSON.
     */
    public static void trackShareClick(String pageName, String shareMethod, String shareContentType, String shareContentTitle) {
        try {
            JSONObject share_click = new JSONObject();
            share_click.put("page_name", pageName);
            share_click.put("share_method", shareMethod);
            share_click.put("share_content_type", shareContentType);
            share_click.put("share_content_title", shareContentTitle);
            sendEvent("share_click", share_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * monitor_company_add records the current page and the name of the company added.
     */
    public static void trackMonitorCompanyAdd(String currentPageName, String companyName) {
        try {
            JSONObject monitor_company_add = new JSONObject();
            monitor_company_add.put("current_page_name", currentPageName);
            monitor_company_add.put("company_name", companyName);
            sendEvent("monitor_company_add", monitor_company_add);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Both the key and the value come from the caller. A null propertyKey makes put throw
     * JSONException, which is caught and logged before sendEvent is reached.
     */
    public static void trackEventWithProperty(String eventName, String propertyKey, String propertyValue) {
        try {
            JSONObject eventWithProperty = new JSONObject();
            eventWithProperty.put(propertyKey, propertyValue);
            sendEvent(eventName, eventWithProperty);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Sends due_diligence_report_view with the sample type viewed and the report type produced,
     * both as strings.
     */
    public static void trackDueDiligenceReportView(String sampleTypeView, String reportTypeProduce) {
        try {
            JSONObject due_diligence_report_view = new JSONObject();
            due_diligence_report_view.put("sample_type_view", sampleTypeView);
            due_diligence_report_view.put("report_type_produce", reportTypeProduce);
            sendEvent("due_diligence_report_view", due_diligence_report_view);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * The value comes before the key here, the reverse of trackEventWithProperty. For example,
     * ("e", "x", "k") yields {"k":"x"} under event e, so swapping a call between the two sends the
     * key as the value.
     */
    public static void trackEventWithReversedProperty(String eventName, String propertyValue, String propertyKey) {
        try {
            JSONObject eventWithProperty = new JSONObject();
            eventWithProperty.put(propertyKey, propertyValue);
            sendEvent(eventName, eventWithProperty);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * browse_lawyer_details pairs lawyer_name with lawyer_court; trackClaimButtonClick reuses both
     * keys and adds is_match.
     */
    public static void trackBrowseLawyerDetails(String lawyerName, String lawyerCourt) {
        try {
            JSONObject browse_lawyer_details = new JSONObject();
            browse_lawyer_details.put("lawyer_name", lawyerName);
            browse_lawyer_details.put("lawyer_court", lawyerCourt);
            sendEvent("browse_lawyer_details", browse_lawyer_details);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * workbench_release_page carries publish_type and reminder_type as strings.
     */
    public static void trackWorkbenchReleasePage(String publishType, String reminderType) {
        try {
            JSONObject workbench_release_page = new JSONObject();
            workbench_release_page.put("publish_type", publishType);
            workbench_release_page.put("reminder_type", reminderType);
            sendEvent("workbench_release_page", workbench_release_page);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * push_click records the page the push led to and the push title.
     */
    public static void trackPushClick(String redirectPageName, String pushTitle) {
        try {
            JSONObject push_click = new JSONObject();
            push_click.put("redirect_page_name", redirectPageName);
            push_click.put("push_title", pushTitle);
            sendEvent("push_click", push_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * reportNameList is a single string here, not a JSON array as in the List-based methods
     * further down.
     */
    public static void trackReportExportPageView(String reportNameList, String sourcePageName) {
        try {
            JSONObject report_export_page_view = new JSONObject();
            report_export_page_view.put("report_name_list", reportNameList);
            report_export_page_view.put("source_page_name", sourcePageName);
            sendEvent("report_export_page_view", report_export_page_view);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * The caller supplies the event name; custody_type is the only property.
     */
    public static void trackCustodyEvent(String eventName, String custodyType) {
        try {
            JSONObject custodyEvent = new JSONObject();
            custodyEvent.put("custody_type", custodyType);
            sendEvent(eventName, custodyEvent);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Judicial_push_click keeps its capital J. Its key trigger_button_position is distinct from
     * the trigger_position key used by the red-packet events.
     */
    public static void trackJudicialPushClick(String triggerButtonPosition) {
        try {
            JSONObject Judicial_push_click = new JSONObject();
            Judicial_push_click.put("trigger_button_position", triggerButtonPosition);
            sendEvent("Judicial_push_click", Judicial_push_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Generic variant that attaches one trigger_position property to any event name.
     */
    public static void trackEventWithTriggerPosition(String eventName, String triggerPosition) {
        try {
            JSONObject eventWithTriggerPosition = new JSONObject();
            eventWithTriggerPosition.put("trigger_position", triggerPosition);
            sendEvent(eventName, eventWithTriggerPosition);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * page_entry records where the judgment-document page was opened from.
     */
    public static void trackCorporateLawJudgmentDocument(String pageEntry) {
        try {
            JSONObject corporate_law_judgment_document = new JSONObject();
            corporate_law_judgment_document.put("page_entry", pageEntry);
            sendEvent("corporate_law_judgment_document", corporate_law_judgment_document);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Uses the same button_name key as the other click events, under corporate_law_button_click.
     */
    public static void trackCorporateLawButtonClick(String buttonName) {
        try {
            JSONObject corporate_law_button_click = new JSONObject();
            corporate_law_button_click.put("button_name", buttonName);
            sendEvent("corporate_law_button_click", corporate_law_button_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Combines source_page_name and button_name under account_value_service_click.
     */
    public static void trackAccountValueServiceClick(String sourcePageName, String buttonName) {
        try {
            JSONObject account_value_service_click = new JSONObject();
            account_value_service_click.put("source_page_name", sourcePageName);
            account_value_service_click.put("button_name", buttonName);
            sendEvent("account_value_service_click", account_value_service_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * lawyer_details_edit holds whatever string the caller passes, unchanged.
     */
    public static void trackLawyerDetailsSave(String lawyerDetailsEdit) {
        try {
            JSONObject lawyer_details_save = new JSONObject();
            lawyer_details_save.put("lawyer_details_edit", lawyerDetailsEdit);
            sendEvent("lawyer_details_save", lawyer_details_save);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * msg_module_click carries the page that the message module was opened from.
     */
    public static void trackMsgModuleClick(String sourcePageName) {
        try {
            JSONObject msg_module_click = new JSONObject();
            msg_module_click.put("source_page_name", sourcePageName);
            sendEvent("msg_module_click", msg_module_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * msg_list_name identifies which message list was shown.
     */
    public static void trackMsgList(String msgListName) {
        try {
            JSONObject msg_list = new JSONObject();
            msg_list.put("msg_list_name", msgListName);
            sendEvent("msg_list", msg_list);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Single-key click event under click_moon_laboratory.
     */
    public static void trackMoonLaboratoryClick(String moonLaboratoryButtonName) {
        try {
            JSONObject click_moon_laboratory = new JSONObject();
            click_moon_laboratory.put("moon_laboratory_button_name", moonLaboratoryButtonName);
            sendEvent("click_moon_laboratory", click_moon_laboratory);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * reminder_set reuses the reminder_type key that workbench_release_page and
     * account_reminder_details also send.
     */
    public static void trackReminderSet(String reminderType) {
        try {
            JSONObject reminder_set = new JSONObject();
            reminder_set.put("reminder_type", reminderType);
            sendEvent("reminder_set", reminder_set);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * The key is spelled regist_method as written. register_result is a separate event from
     * is_register_success.
     */
    public static void trackRegisterResult(String registMethod) {
        try {
            JSONObject register_result = new JSONObject();
            register_result.put("regist_method", registMethod);
            sendEvent("register_result", register_result);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * product_name is the product key shared with the consultation, order, review and service
     * events.
     */
    public static void trackLegalServiceClickOrder(String productName) {
        try {
            JSONObject legal_service_click_order = new JSONObject();
            legal_service_click_order.put("product_name", productName);
            sendEvent("legal_service_click_order", legal_service_click_order);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * click_top_button sends top_button_name, whereas workbench_top_button_click uses plain
     * button_name.
     */
    public static void trackTopButtonClick(String topButtonName) {
        try {
            JSONObject click_top_button = new JSONObject();
            click_top_button.put("top_button_name", topButtonName);
            sendEvent("click_top_button", click_top_button);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Widest red-packet variant: trigger_position, red_packet_type and button_name, under a
     * caller-chosen event name.
     */
    public static void trackRedPacketEvent(String eventName, String triggerPosition, String redPacketType, String buttonName) {
        try {
            JSONObject redPacketEvent = new JSONObject();
            redPacketEvent.put("trigger_position", triggerPosition);
            redPacketEvent.put("red_packet_type", redPacketType);
            redPacketEvent.put("button_name", buttonName);
            sendEvent(eventName, redPacketEvent);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Two keys describe the smart push: its keywords and its location.
     */
    public static void trackJudicialSmartPushClick(String pushKeywords, String pushLocation) {
        try {
            JSONObject Judicial_smart_push_click = new JSONObject();
            Judicial_smart_push_click.put("push_keywords", pushKeywords);
            Judicial_smart_push_click.put("push_location", pushLocation);
            sendEvent("Judicial_smart_push_click", Judicial_smart_push_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * search_method is the only property of Judicial_search_list_click.
     */
    public static void trackJudicialSearchListClick(String searchMethod) {
        try {
            JSONObject Judicial_search_list_click = new JSONObject();
            Judicial_search_list_click.put("search_method", searchMethod);
            sendEvent("Judicial_search_list_click", Judicial_search_list_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * question_type plus product_name, under legal_consultation_click_order.
     */
    public static void trackLegalConsultationClickOrder(String questionType, String productName) {
        try {
            JSONObject legal_consultation_click_order = new JSONObject();
            legal_consultation_click_order.put("question_type", questionType);
            legal_consultation_click_order.put("product_name", productName);
            sendEvent("legal_consultation_click_order", legal_consultation_click_order);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * details_entry records the entry point; trackSmartCaseDetails and trackFilteredDetails reuse
     * the same key.
     */
    public static void trackCorporateLawDetails(String detailsEntry) {
        try {
            JSONObject corporate_law_details = new JSONObject();
            corporate_law_details.put("details_entry", detailsEntry);
            sendEvent("corporate_law_details", corporate_law_details);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * A null errorMessage drops error_message, leaving only business_name in report_errors_event.
     */
    public static void trackReportErrorsEvent(String errorMessage, String businessName) {
        try {
            JSONObject report_errors_event = new JSONObject();
            report_errors_event.put("error_message", errorMessage);
            report_errors_event.put("business_name", businessName);
            sendEvent("report_errors_event", report_errors_event);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * account_reminder_details combines the source page with the reminder type.
     */
    public static void trackAccountReminderDetails(String sourcePageName, String reminderType) {
        try {
            JSONObject account_reminder_details = new JSONObject();
            account_reminder_details.put("source_page_name", sourcePageName);
            account_reminder_details.put("reminder_type", reminderType);
            sendEvent("account_reminder_details", account_reminder_details);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Copies the list into a JSONArray in iteration order, so the caller's ordering is kept. An
     * empty list sends [], while a null list throws NullPointerException in the loop, which is
     * caught and logged.
     */
    public static void trackFullFunctionManage(List<String> myFunctionSelected) {
        try {
            JSONObject full_function_manage = new JSONObject();
            JSONArray array = new JSONArray();
            for (String item : myFunctionSelected) {
                array.put(item);
            }
            full_function_manage.put("my_function_selected", array);
            sendEvent("full_function_manage", full_function_manage);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * The event name and local are spelled preferred_awyer_click as written; three string keys
     * describe the module and the lawyer.
     */
    public static void trackPreferredLawyerClick(String moduleType, String lawyerName, String lawyerArea) {
        try {
            JSONObject preferred_awyer_click = new JSONObject();
            preferred_awyer_click.put("module_type", moduleType);
            preferred_awyer_click.put("lawyer_name", lawyerName);
            preferred_awyer_click.put("lawyer_area", lawyerArea);
            sendEvent("preferred_awyer_click", preferred_awyer_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Single-key click event under click_big_data.
     */
    public static void trackBigDataClick(String bigDataButtonName) {
        try {
            JSONObject click_big_data = new JSONObject();
            click_big_data.put("big_data_button_name", bigDataButtonName);
            sendEvent("click_big_data", click_big_data);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Single-key click event under click_calculator.
     */
    public static void trackCalculatorClick(String calculatorButtonName) {
        try {
            JSONObject click_calculator = new JSONObject();
            click_calculator.put("calculator_button_name", calculatorButtonName);
            sendEvent("click_calculator", click_calculator);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Red-packet variant that carries trigger_position and red_packet_type only.
     */
    public static void trackRedPacketTypeEvent(String eventName, String triggerPosition, String redPacketType) {
        try {
            JSONObject redPacketEvent = new JSONObject();
            redPacketEvent.put("trigger_position", triggerPosition);
            redPacketEvent.put("red_packet_type", redPacketType);
            sendEvent(eventName, redPacketEvent);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * click_common_function and click_all_function both use the all_button_name key and differ
     * only in event name.
     */
    public static void trackCommonFunctionClick(String allButtonName) {
        try {
            JSONObject click_common_function = new JSONObject();
            click_common_function.put("all_button_name", allButtonName);
            sendEvent("click_common_function", click_common_function);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * follow_object records what was followed, as a string.
     */
    public static void trackFollowButtonClick(String followObject) {
        try {
            JSONObject click_follow_button = new JSONObject();
            click_follow_button.put("follow_object", followObject);
            sendEvent("click_follow_button", click_follow_button);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Sends button_name under lawyer_info_homepage_click.
     */
    public static void trackLawyerInfoHomepageClick(String buttonName) {
        try {
            JSONObject lawyer_info_homepage_click = new JSONObject();
            lawyer_info_homepage_click.put("button_name", buttonName);
            sendEvent("lawyer_info_homepage_click", lawyer_info_homepage_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * is_payment_needed is stored as a JSON boolean next to report_type.
     */
    public static void trackReportPayPageView(String reportType, boolean isPaymentNeeded) {
        try {
            JSONObject report_pay_page_view = new JSONObject();
            report_pay_page_view.put("report_type", reportType);
            report_pay_page_view.put("is_payment_needed", isPaymentNeeded);
            sendEvent("report_pay_page_view", report_pay_page_view);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Three case-filter keys, court, reason and target interval, under a caller-chosen event name.
     */
    public static void trackCaseDatabaseCourtFilter(String eventName, String administrationCourt, String caseReason, String targetInterval) {
        try {
            JSONObject caseDatabaseCourtFilter = new JSONObject();
            caseDatabaseCourtFilter.put("administration_court", administrationCourt);
            caseDatabaseCourtFilter.put("case_reason", caseReason);
            caseDatabaseCourtFilter.put("target_interval", targetInterval);
            sendEvent(eventName, caseDatabaseCourtFilter);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * request_status and share_type describe a case-database share.
     */
    public static void trackCaseDatabaseShare(String requestStatus, String shareType) {
        try {
            JSONObject case_database_share = new JSONObject();
            case_database_share.put("request_status", requestStatus);
            case_database_share.put("share_type", shareType);
            sendEvent("case_database_share", case_database_share);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * The three fields are put independently, and any passed as null is left out. A payload may
     * therefore carry zero to three keys.
     */
    public static void trackCustomerServiceCenterClick(String autoServiceButton, String commonProblemTypes, String bottomButton) {
        try {
            JSONObject customer_service_center_click = new JSONObject();
            customer_service_center_click.put("auto_service_button", autoServiceButton);
            customer_service_center_click.put("common_problem_types", commonProblemTypes);
            customer_service_center_click.put("bottom_button", bottomButton);
            sendEvent("customer_service_center_click", customer_service_center_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * The event name and local are spelled one_page_brosing as written; source_page_name is the
     * only property.
     */
    public static void trackOnePageBrowsing(String sourcePageName) {
        try {
            JSONObject one_page_brosing = new JSONObject();
            one_page_brosing.put("source_page_name", sourcePageName);
            sendEvent("one_page_brosing", one_page_brosing);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Same body as trackEventWithProperty, taking the key before the value.
     */
    public static void trackEventWithCustomProperty(String eventName, String propertyKey, String propertyValue) {
        try {
            JSONObject eventWithProperty = new JSONObject();
            eventWithProperty.put(propertyKey, propertyValue);
            sendEvent(eventName, eventWithProperty);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Sends function_name under test_button_click.
     */
    public static void trackTestButtonClick(String functionName) {
        try {
            JSONObject test_button_click = new JSONObject();
            test_button_click.put("function_name", functionName);
            sendEvent("test_button_click", test_button_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Unlike trackPageViewOnly, there is no try block here, so any exception from sendEvent
     * reaches the caller.
     */
    public static void trackEventOnly(String eventName) {
        sendEvent(eventName, null);
    }

    /**
     * paymentAmount is a primitive double, so 19.9 is sent as the number 19.9. NaN or infinity
     * makes put throw JSONException, which is caught, and sendEvent is skipped.
     */
    public static void trackConfirmOrderSubmission(String productName, String paymentMethod, double paymentAmount) {
        try {
            JSONObject redPacketEvent = new JSONObject();
            redPacketEvent.put("product_name", productName);
            redPacketEvent.put("payment_method", paymentMethod);
            redPacketEvent.put("payment_amount", paymentAmount);
            sendEvent("confirm_order_submission", redPacketEvent);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Red-packet variant that carries both red_packet_sort and red_packet_type.
     */
    public static void trackRedPacketSortAndType(String eventName, String triggerPosition, String redPacketSort, String redPacketType) {
        try {
            JSONObject redPacketEvent = new JSONObject();
            redPacketEvent.put("trigger_position", triggerPosition);
            redPacketEvent.put("red_packet_sort", redPacketSort);
            redPacketEvent.put("red_packet_type", redPacketType);
            sendEvent(eventName, redPacketEvent);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * case_area becomes an array and case_target_amount a string. The array is filled first, so a
     * null caseArea aborts in the loop before either key is set.
     */
    public static void trackCaseDetailPageView(List<String> caseArea, String caseTargetAmount) {
        try {
            JSONObject case_detail_page_view = new JSONObject();
            JSONArray array = new JSONArray();
            for (String item : caseArea) {
                array.put(item);
            }
            case_detail_page_view.put("case_area", array);
            case_detail_page_view.put("case_target_amount", caseTargetAmount);
            sendEvent("case_detail_page_view", case_detail_page_view);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * isMatch is a String parameter, so is_match is sent as text rather than as a JSON boolean.
     */
    public static void trackClaimButtonClick(String lawyerName, String lawyerCourt, String isMatch) {
        try {
            JSONObject click_claim_button = new JSONObject();
            click_claim_button.put("lawyer_name", lawyerName);
            click_claim_button.put("lawyer_court", lawyerCourt);
            click_claim_button.put("is_match", isMatch);
            sendEvent("click_claim_button", click_claim_button);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * filter_options is sent as an array built from the list in order; a null list is caught in
     * the loop.
     */
    public static void trackJudicialDetailsClick(List<String> filterOptions) {
        try {
            JSONObject Judicial_details_click = new JSONObject();
            JSONArray array = new JSONArray();
            for (String item : filterOptions) {
                array.put(item);
            }
            Judicial_details_click.put("filter_options", array);
            sendEvent("Judicial_details_click", Judicial_details_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * consulting_entrance and common_types describe how the lawyer search was opened.
     */
    public static void trackFindLawyerClick(String consultingEntrance, String commonTypes) {
        try {
            JSONObject find_lawyer_click = new JSONObject();
            find_lawyer_click.put("consulting_entrance", consultingEntrance);
            find_lawyer_click.put("common_types", commonTypes);
            sendEvent("find_lawyer_click", find_lawyer_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Five order fields are sent. order_ID keeps its upper-case suffix, and paymentAmount follows
     * the same finite-double rule as trackConfirmOrderSubmission.
     */
    public static void trackConfirmPaymentOrder(String orderType, String productName, String paymentMethod, double paymentAmount, String orderId) {
        try {
            JSONObject confirm_payment_order = new JSONObject();
            confirm_payment_order.put("order_type", orderType);
            confirm_payment_order.put("product_name", productName);
            confirm_payment_order.put("payment_method", paymentMethod);
            confirm_payment_order.put("payment_amount", paymentAmount);
            confirm_payment_order.put("order_ID", orderId);
            sendEvent("confirm_payment_order", confirm_payment_order);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Same button_name key, under workbench_top_button_click.
     */
    public static void trackWorkbenchTopButtonClick(String buttonName) {
        try {
            JSONObject workbench_top_button_click = new JSONObject();
            workbench_top_button_click.put("button_name", buttonName);
            sendEvent("workbench_top_button_click", workbench_top_button_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * The pushed content list becomes push_filling_content. An empty list sends [], and a null
     * list is caught in the loop.
     */
    public static void trackJudicialPushSuccess(List<String> pushFillingContent) {
        try {
            JSONObject Judicial_push_success = new JSONObject();
            JSONArray array = new JSONArray();
            for (String item : pushFillingContent) {
                array.put(item);
            }
            Judicial_push_success.put("push_filling_content", array);
            sendEvent("Judicial_push_success", Judicial_push_success);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * is_history_search is a JSON boolean. trackSearchResultDetailView uses is_history_view in the
     * same place.
     */
    public static void trackSearchResultListClick(String searchType, boolean isHistorySearch, String keyword) {
        try {
            JSONObject search_result_list_click = new JSONObject();
            search_result_list_click.put("search_type", searchType);
            search_result_list_click.put("is_history_search", isHistorySearch);
            search_result_list_click.put("keyword", keyword);
            sendEvent("search_result_list_click", search_result_list_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * nature_case is shared by the smart report, execution details, information page and case
     * details events.
     */
    public static void trackSmartReportClick(String natureCase) {
        try {
            JSONObject smart_report_click = new JSONObject();
            smart_report_click.put("nature_case", natureCase);
            sendEvent("smart_report_click", smart_report_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * service_type and product_name are sent under a caller-chosen event name.
     */
    public static void trackServiceEvent(String eventName, String serviceType, String productName) {
        try {
            JSONObject serviceEvent = new JSONObject();
            serviceEvent.put("service_type", serviceType);
            serviceEvent.put("product_name", productName);
            sendEvent(eventName, serviceEvent);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * campaign_rank is sent as a JSON number from the int, and the other four fields are strings.
     * trackCampaignClick drops page_name and campaign_rank.
     */
    public static void trackBannerClick(String pageName, String campaignName, String campaignLink, int campaignRank, String campaignId) {
        try {
            JSONObject banner_click = new JSONObject();
            banner_click.put("page_name", pageName);
            banner_click.put("campaign_name", campaignName);
            banner_click.put("campaign_link", campaignLink);
            banner_click.put("campaign_rank", campaignRank);
            banner_click.put("campaign_id", campaignId);
            sendEvent("banner_click", banner_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Single nature_case key under intelligent_execution_details.
     */
    public static void trackIntelligentExecutionDetails(String natureCase) {
        try {
            JSONObject intelligent_execution_details = new JSONObject();
            intelligent_execution_details.put("nature_case", natureCase);
            sendEvent("intelligent_execution_details", intelligent_execution_details);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * paymentAmount is a boxed Double, so it goes through put(String, Object). A null value drops
     * payment_amount, and a non-finite value is rejected with JSONException, which is caught.
     */
    public static void trackCollaborationPayment(String eventName, String collaborationType, Double paymentAmount) {
        try {
            JSONObject collaboration_payment = new JSONObject();
            collaboration_payment.put("collaboration_type", collaborationType);
            collaboration_payment.put("payment_amount", paymentAmount);
            sendEvent(eventName, collaboration_payment);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Same nature_case shape, under smart_information_page.
     */
    public static void trackSmartInformationPage(String natureCase) {
        try {
            JSONObject smart_information_page = new JSONObject();
            smart_information_page.put("nature_case", natureCase);
            sendEvent("smart_information_page", smart_information_page);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Campaign name, link and id under a caller-chosen event name, without the page or rank that
     * banner_click adds.
     */
    public static void trackCampaignClick(String eventName, String campaignName, String campaignLink, String campaignId) {
        try {
            JSONObject campaignClick = new JSONObject();
            campaignClick.put("campaign_name", campaignName);
            campaignClick.put("campaign_link", campaignLink);
            campaignClick.put("campaign_id", campaignId);
            sendEvent(eventName, campaignClick);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * fill_custom_item is stored as a JSON boolean.
     */
    public static void trackLegalServiceReportClick(boolean fillCustomItem) {
        try {
            JSONObject legal_service_report_click = new JSONObject();
            legal_service_report_click.put("fill_custom_item", fillCustomItem);
            sendEvent("legal_service_report_click", legal_service_report_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Keys are put in a different order from the parameters, with tag_number put last. Each key is
     * set independently, so the order does not change which values are sent. The address key is
     * spelled is_address_seleted as written.
     */
    public static void trackNoteTakingAdd(int tagNumber, boolean isCompanyRelated, boolean isPicUploaded, boolean isTimeSelected, boolean isAddressSelected, boolean isReportTurnedOn) {
        try {
            JSONObject note_taking_add = new JSONObject();
            note_taking_add.put("is_company_related", isCompanyRelated);
            note_taking_add.put("is_pic_uploaded", isPicUploaded);
            note_taking_add.put("is_time_selected", isTimeSelected);
            note_taking_add.put("is_address_seleted", isAddressSelected);
            note_taking_add.put("is_report_turned_on", isReportTurnedOn);
            note_taking_add.put("tag_number", tagNumber);
            sendEvent("note_taking_add", note_taking_add);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * The event is sent as account_add_aecovery, spelled as written, with no properties and no try
     * block.
     */
    public static void trackAccountAddRecovery() {
        sendEvent("account_add_aecovery", null);
    }

    /**
     * reward_amount is passed as a String here, so it is sent as text, not as a number.
     */
    public static void trackQuestionReward(String eventName, String industryType, String questionType, String rewardAmount) {
        try {
            JSONObject questionReward = new JSONObject();
            questionReward.put("industry_type", industryType);
            questionReward.put("question_type", questionType);
            questionReward.put("reward_amount", rewardAmount);
            sendEvent(eventName, questionReward);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Sends source_page_name plus default_option under quick_page_browsing.
     */
    public static void trackQuickPageBrowsing(String sourcePageName, String defaultOption) {
        try {
            JSONObject quick_page_browsing = new JSONObject();
            quick_page_browsing.put("source_page_name", sourcePageName);
            quick_page_browsing.put("default_option", defaultOption);
            sendEvent("quick_page_browsing", quick_page_browsing);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Same list-to-array pattern as trackFullFunctionManage, under complete_function_manage.
     */
    public static void trackCompleteFunctionManage(List<String> myFunctionSelected) {
        try {
            JSONObject complete_function_manage = new JSONObject();
            JSONArray array = new JSONArray();
            for (String item : myFunctionSelected) {
                array.put(item);
            }
            complete_function_manage.put("my_function_selected", array);

            sendEvent("complete_function_manage", complete_function_manage);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Same payload shape as trackCaseDetailPageView, under case_database_coop_apply_success.
     */
    public static void trackCaseDatabaseCoopApplySuccess(List<String> caseArea, String caseTargetAmount) {
        try {
            JSONObject case_database_coop_apply_success = new JSONObject();
            JSONArray array = new JSONArray();
            for (String item : caseArea) {
                array.put(item);
            }
            case_database_coop_apply_success.put("case_area", array);
            case_database_coop_apply_success.put("case_target_amount", caseTargetAmount);
            sendEvent("case_database_coop_apply_success", case_database_coop_apply_success);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * keyword_type is put before the loop runs, so a null caseKeyword throws after that put. The
     * exception is caught, and sendEvent is never reached.
     */
    public static void trackCaseRetrievalResult(String keywordType, List<String> caseKeyword, String caseReason, String administrationCourt) {
        try {
            JSONObject case_retrieval_result = new JSONObject();
            case_retrieval_result.put("keyword_type", keywordType);
            JSONArray array = new JSONArray();
            for (String item : caseKeyword) {
                array.put(item);
            }
            case_retrieval_result.put("case_keyword", array);
            case_retrieval_result.put("case_reason", caseReason);
            case_retrieval_result.put("administration_court", administrationCourt);
            sendEvent("case_retrieval_result", case_retrieval_result);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Same three-field shape as trackSearchResultListClick, but with is_history_view and the event
     * search_result_detail_pv.
     */
    public static void trackSearchResultDetailView(String searchType, boolean isHistoryView, String keyword) {
        try {
            JSONObject search_result_detail_pv = new JSONObject();
            search_result_detail_pv.put("search_type", searchType);
            search_result_detail_pv.put("is_history_view", isHistoryView);
            search_result_detail_pv.put("keyword", keyword);
            sendEvent("search_result_detail_pv", search_result_detail_pv);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Sends all_button_name under click_all_function.
     */
    public static void trackAllFunctionClick(String allButtonName) {
        try {
            JSONObject click_all_function = new JSONObject();
            click_all_function.put("all_button_name", allButtonName);
            sendEvent("click_all_function", click_all_function);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * quotationAmount follows the boxed-Double rule of trackCollaborationPayment: null drops
     * quotation_amount, and a non-finite value is caught as JSONException.
     */
    public static void trackCollaborationQuotation(String eventName, String collaborationType, Double quotationAmount) {
        try {
            JSONObject collaboration_quotation = new JSONObject();
            collaboration_quotation.put("collaboration_type", collaborationType);
            collaboration_quotation.put("quotation_amount", quotationAmount);
            sendEvent(eventName, collaboration_quotation);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * nature_case plus details_entry, under smart_case_details.
     */
    public static void trackSmartCaseDetails(String natureCase, String detailsEntry) {
        try {
            JSONObject smart_case_details = new JSONObject();
            smart_case_details.put("nature_case", natureCase);
            smart_case_details.put("details_entry", detailsEntry);
            sendEvent("smart_case_details", smart_case_details);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Arguments come in the order key, event name, list. It is the only list method here that
     * inspects its list before building a payload.
     */
    public static void trackEventWithListProperty(String propertyKey, String eventName, List<String> caseArea) {
        // When ListUtils.isEmpty reports caseArea as empty, the method returns without building a
        // payload or calling sendEvent. The other list methods send [] in that case.
        if (ListUtils.isEmpty(caseArea)) {
            return;
        }
        try {
            JSONObject Judicial_search_list_click = new JSONObject();
            JSONArray array = new JSONArray();
            for (String item : caseArea) {
                array.put(item);
            }
            Judicial_search_list_click.put(propertyKey, array);
            sendEvent(eventName, Judicial_search_list_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }

    }

    /**
     * The array is built before any key is put, so a null filterOptions aborts the whole payload.
     * details_type and details_entry are then added beside filter_options, and the result goes to
     * a caller-chosen event.
     */
    public static void trackFilteredDetails(String detailsType, String detailsEntry, String eventName, List<String> filterOptions) {
        try {
            JSONObject filteredDate = new JSONObject();
            JSONArray array = new JSONArray();
            for (String item : filterOptions) {
                array.put(item);
            }
            filteredDate.put("details_type", detailsType);
            filteredDate.put("details_entry", detailsEntry);
            filteredDate.put("filter_options", array);
            sendEvent(eventName, filteredDate);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }

    }

    /**
     * Five account fields go into account_success_add, all as strings, including amount_account
     * and account_date.
     */
    public static void trackAccountSuccessAdd(String addType, String accountStatus, String amountAccount, String judicialStage, String accountDate) {
        try {
            JSONObject account_success_add = new JSONObject();
            account_success_add.put("add_type", addType);
            account_success_add.put("account_status", accountStatus);
            account_success_add.put("amount_account", amountAccount);
            account_success_add.put("judicial_stage", judicialStage);
            account_success_add.put("account_date", accountDate);
            sendEvent("account_success_add", account_success_add);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * service_type and case_type are sent under a caller-chosen event; trackServiceCaseDetails
     * extends this with three more keys.
     */
    public static void trackServiceCaseEvent(String eventName, String serviceType, String caseType) {
        try {
            JSONObject serviceCaseEvent = new JSONObject();
            serviceCaseEvent.put("service_type", serviceType);
            serviceCaseEvent.put("case_type", caseType);
            sendEvent(eventName, serviceCaseEvent);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * Extends trackServiceCaseEvent with service_class, publish_time and case_money, all as
     * strings.
     */
    public static void trackServiceCaseDetails(String eventName, String serviceType, String caseType, String serviceClass, String publishTime, String caseMoney) {
        try {
            JSONObject loginRegisterEvent = new JSONObject();
            loginRegisterEvent.put("service_type", serviceType);
            loginRegisterEvent.put("case_type", caseType);
            loginRegisterEvent.put("service_class", serviceClass);
            loginRegisterEvent.put("publish_time", publishTime);
            loginRegisterEvent.put("case_money", caseMoney);
            sendEvent(eventName, loginRegisterEvent);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * review_star goes in as a JSON number, and order_ID matches the key used by
     * trackConfirmPaymentOrder.
     */
    public static void trackSubmitReview(int reviewStar, String orderId, String productName) {
        try {
            JSONObject click_submit_review = new JSONObject();
            click_submit_review.put("review_star", reviewStar);
            click_submit_review.put("order_ID", orderId);
            click_submit_review.put("product_name", productName);
            sendEvent("click_submit_review", click_submit_review);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * is_contact is a JSON boolean, sent under urging_TA_online.
     */
    public static void trackUrgingOnline(boolean isContact) {
        try {
            JSONObject urging_TA_online = new JSONObject();
            urging_TA_online.put("is_contact", isContact);
            sendEvent("urging_TA_online", urging_TA_online);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * The event is sent as check_dishonest_details, with details_type beside the filter_options
     * array.
     */
    public static void trackDishonestDetailsCheck(String detailsType, List<String> filterOptions) {
        try {
            JSONObject check_out_dishonest_details = new JSONObject();
            JSONArray array = new JSONArray();
            for (String item : filterOptions) {
                array.put(item);
            }
            check_out_dishonest_details.put("details_type", detailsType);
            check_out_dishonest_details.put("filter_options", array);
            sendEvent("check_dishonest_details", check_out_dishonest_details);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * order_num is a JSON number; the event is sent as home_dorder_entry_click, spelled as
     * written.
     */
    public static void trackHomeOrderEntryClick(String orderType, String promptCopy, int orderNum) {
        try {

            JSONObject home_order_entry_click = new JSONObject();
            home_order_entry_click.put("order_type", orderType);
            home_order_entry_click.put("prompt_copy", promptCopy);
            home_order_entry_click.put("order_num", orderNum);
            sendEvent("home_dorder_entry_click", home_order_entry_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * number_nodes carries the node count as a JSON number.
     */
    public static void trackFindRelationshipClick(int numberNodes) {
        try {
            JSONObject find_relationship_click = new JSONObject();
            find_relationship_click.put("number_nodes", numberNodes);
            sendEvent("find_relationship_click", find_relationship_click);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    /**
     * No properties and no try block; the event name begins with a capital F, unlike
     * find_relationship_click above.
     */
    public static void trackFindRelationshipDetailsClick() {
        sendEvent("Find_relationship_click_details", null);
    }

    /**
     * Copies each entry of the map in its iteration order. A null map throws at entrySet and a
     * null key throws JSONException, and both are caught before sendEvent. A null value drops its
     * key, so {"a":1,"b":null} sends {"a":1}.
     */
    public static void trackEventWithMap(String eventName, Map<String, Object> paramsMap) {
        try {
            JSONObject params = new JSONObject();
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
            sendEvent(eventName, params);
        } catch (Exception ex) {
            LogUtil.log(ex.getMessage());
        }
    }

    // Intentionally a no-op: events are not forwarded to any analytics backend.
    public static void sendEvent(String key, JSONObject params) {
    }
}
