package com.galvorio.user.app.ui.me.bean.vip;

import com.galvorio.user.app.ui.me.bean.CoupoyBean;
import java.io.Serializable;

/**
 * Whether a product can use a voucher, and the voucher recommended for it.
 */
public class VoucherUseReps implements Serializable {
    private String productCode;
    private boolean avable;
    private CoupoyBean recVO;

    public String getProductCode() {
        return productCode;
    }

    public boolean isAvable() {
        return avable;
    }

    public CoupoyBean getRecVO() {
        return recVO;
    }
}
