/*
 * Read-only holder of one int total, which reads 0 when unset.
 */
package com.galvorio.user.app.ui.main.bean.anyuan;

import java.io.Serializable;

public class AnyuanIndexReps implements Serializable {
    private int total;

    public int getTotal() {
        return total;
    }
}
