package com.galvorio.user.app.ui.home.fragment;

/**
 * The institute's studies: the articles of content type 2.
 */
public class StudyFragment extends DynamicNewsFragment {

    @Override
    protected int contentType() {
        return 2;
    }
}
