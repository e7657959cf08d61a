package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * The answer to an invoice request.
 */
public class EciCreditBean implements Serializable {
}
