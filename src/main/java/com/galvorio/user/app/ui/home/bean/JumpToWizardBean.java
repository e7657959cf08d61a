package com.galvorio.user.app.ui.home.bean;

/**
 * Posted to send the user on to the account wizard.
 */
public class JumpToWizardBean {
}
