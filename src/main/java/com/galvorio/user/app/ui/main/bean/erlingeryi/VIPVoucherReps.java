/*
 * Describes vouchers: a count plus voucher and component code strings, all read-only through
 * getters, with no setters or constructor.
 */
package com.galvorio.user.app.ui.main.bean.erlingeryi;

import java.io.Serializable;

public class VIPVoucherReps implements Serializable {
    private int voucherCount;
    private String voucherCode;
    private String componentCode;

    public int getVoucherCount() {
        return voucherCount;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public String getComponentCode() {
        return componentCode;
    }
}
