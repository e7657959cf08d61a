package com.galvorio.user.app.ui.accountwizard.bean;


/**
 * Event to the account wizard screen: which page to show (0 intro, 1 book list, 2 books, 3 progress).
 */
public class SendMessageToWizardFrBean {
    private int type;
    private int id;
    private int accountBookId;

    public SendMessageToWizardFrBean() {
    }

    public SendMessageToWizardFrBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public int getAccountBookId() {
        return accountBookId;
    }
}
