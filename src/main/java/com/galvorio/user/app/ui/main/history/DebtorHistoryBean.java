/*
 * A serializable holder of a single boxed Long id, which may be null.
 */
package com.galvorio.user.app.ui.main.history;

import java.io.Serializable;

public class DebtorHistoryBean implements Serializable {
    private Long id;

    public DebtorHistoryBean() {
    }

    public DebtorHistoryBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
