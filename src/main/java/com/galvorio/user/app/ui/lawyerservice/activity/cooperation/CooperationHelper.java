package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.galvorio.user.app.enums.DictionaryEnums;
import com.galvorio.user.app.ui.home.bean.SelectInfoBean;

import java.util.ArrayList;

/**
 * Shared parts of the cooperation publishing screens: the live character count of the
 * description and the choices of the type popups.
 */
public class CooperationHelper {
    public static final int MAX_WORDS = 500;
    private static final String[] OFFER_FILES = {"身份证明", "授权委托书", "律师执业证", "律所介绍信", "其他材料"};

    /**
     * Shows "n/500" for the description as it is typed.
     */
    public static void bindWordsCount(TextView wordsCount, TextView detail) {
        wordsCount.setText(detail.length() + "/" + MAX_WORDS);
        detail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                wordsCount.setText(s.length() + "/" + MAX_WORDS);
            }
        });
    }

    /**
     * Choices, none checked: 1 archive kinds, 2 cooperation kinds, 4 materials offered. Each
     * kind carries its code as the entrust type.
     */
    public static ArrayList<SelectInfoBean> getSelectInfoList(int flag) {
        ArrayList<SelectInfoBean> list = new ArrayList<>();
        if (flag == 1) {
            for (DictionaryEnums.ArchivesEnum e : DictionaryEnums.ArchivesEnum.values()) {
                list.add(new SelectInfoBean(e.name(), false, e.ordinal() + 1));
            }
        } else if (flag == 2) {
            for (DictionaryEnums.CoopEnum e : DictionaryEnums.CoopEnum.values()) {
                list.add(new SelectInfoBean(e.name(), false, e.ordinal() + 1));
            }
        } else if (flag == 4) {
            for (int i = 0; i < OFFER_FILES.length; i++) {
                list.add(new SelectInfoBean(OFFER_FILES[i], false, i + 1));
            }
        }
        return list;
    }
}
