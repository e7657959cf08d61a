/*
 * Keeps process-wide selected filter values in public static lists: an unsuffixed set of seven
 * lists and a set of eleven lists ending in 1. One method empties all eighteen at once.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RetrievalFilterSelectedUtils {
    public static List<String> casestage = new ArrayList<>();
    public static List<String> doctype = new ArrayList<>();
    public static List<String> judgeyear = new ArrayList<>();
    public static List<String> caseType = new ArrayList<>();
    public static List<CaseReqKv> courtNameList = new ArrayList<>();
    public static List<CaseReqKv> caseReasonList = new ArrayList<>();
    public static List<CaseReqKv> courtLevelList = new ArrayList<>();
    public static List<String> casestage1 = new ArrayList<>();
    public static List<String> doctype1 = new ArrayList<>();
    public static List<String> judgeyear1 = new ArrayList<>();
    public static List<String> caseType1 = new ArrayList<>();
    public static List<String> sampleType1 = new ArrayList<>();
    public static List<String> casereason1 = new ArrayList<>();
    public static List<String> courtarea1 = new ArrayList<>();
    public static List<String> courtlevel1 = new ArrayList<>();
    public static List<CaseReqKv> courtNameList1 = new ArrayList<>();
    public static List<CaseReqKv> caseReasonList1 = new ArrayList<>();
    public static List<CaseReqKv> courtLevelList1 = new ArrayList<>();

    /**
     * Empties each list in place and keeps the same list objects, so any code holding a reference
     * sees it become empty. If a field has been reassigned, the list it currently points to is the
     * one cleared. A new static list must be added here too, or it will survive a reset.
     */
    public static void clearCaseRetrievalData() {
        for (List<?> list : Arrays.asList(casestage, doctype, judgeyear, caseType, courtNameList, caseReasonList, courtLevelList,
                casestage1, doctype1, judgeyear1, caseType1, sampleType1, casereason1, courtarea1, courtlevel1,
                courtNameList1, caseReasonList1, courtLevelList1)) {
            list.clear();
        }
    }
}
