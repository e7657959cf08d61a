/*
 * Adds or edits one entry of the shared static debtor list. initView reads an optional debtor and
 * its position from the Intent and presets the radio buttons and the name. save then builds a
 * fresh DebtorInfoBean, replaces or appends it, and finishes the screen.
 */
package com.galvorio.user.app.ui.main.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;

/**
 * Adds a debtor to AppDataCache.debtorInfoList, or with "data" and "pos" extras edits the one at
 * that position. A debtor is a company ("1") or a person ("2"); the forms that opened this screen
 * read the list again when they resume.
 */
public class AddDebtorActivity extends BaseActivity<Marker> {
    private EditText nameEdit;
    private RadioButton companyRadio;
    /**
     * -1 when no position was passed; save treats any index outside the list's bounds as a new
     * debtor.
     */
    private int pos;

    @Override
    protected int initContentView() {
        return R.layout.activity_add_debtor;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        nameEdit = findViewById(R.id.et_debtor_name);
        companyRadio = findViewById(R.id.rb_company);
        findViewById(R.id.ll_title_left).setOnClickListener(v -> finish());
        DebtorInfoBean debtor = (DebtorInfoBean) getIntent().getSerializableExtra("data");
        pos = getIntent().getIntExtra("pos", -1);
        // Company is checked for a new debtor or for one typed "1"; any other type, including
        // null, selects person.
        companyRadio.setChecked(debtor == null || "1".equals(debtor.getLitigantType()));
        ((RadioButton) findViewById(R.id.rb_person)).setChecked(!companyRadio.isChecked());
        if (debtor != null) nameEdit.setText(debtor.getLitigantName());
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    private void save() {
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请输入债务人名称");
            return;
        }
        // A new bean is built on every save rather than changing the passed one, so its third
        // field is always an empty string.
        DebtorInfoBean debtor = new DebtorInfoBean(companyRadio.isChecked() ? "1" : "2", name, "");
        // Example: with two debtors, pos 1 replaces the second one, while pos 2 or -1 appends a
        // third.
        if (pos >= 0 && pos < AppDataCache.debtorInfoList.size()) {
            AppDataCache.debtorInfoList.set(pos, debtor);
        } else {
            AppDataCache.debtorInfoList.add(debtor);
        }
        finish();
    }
}
