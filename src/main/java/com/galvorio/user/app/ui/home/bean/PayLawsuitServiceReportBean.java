package com.galvorio.user.app.ui.home.bean;

/**
 * Posted when a lawsuit service report has been paid.
 */
public class PayLawsuitServiceReportBean {
}
