/*
 * Body sent by judgeVoucherCounts to ask which products can take a voucher. It has only a setter
 * for the list, and each ProductsBean is fixed once built, since its fields have no setters. The
 * service answers with one VoucherUseReps per product, matched by productCode.
 */
package com.galvorio.user.app.ui.me.bean.vip;

import java.io.Serializable;
import java.util.List;

/**
 * The products to ask usable vouchers for.
 */
public class VoucherUseRequest implements Serializable {
    private List<ProductsBean> products;

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public static class ProductsBean implements Serializable {
        private Integer nums;
        private String productCode;
        /**
         * Boxed Integer, so a caller may pass null.
         */
        private Integer payMonth;

        public ProductsBean(Integer nums, String productCode, Integer payMonth) {
            this.nums = nums;
            this.productCode = productCode;
            this.payMonth = payMonth;
        }
    }
}
