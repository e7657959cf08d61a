package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * A photo tile of a clue or feedback: its uploaded url, or an add placeholder (judgeTag false).
 */
public class CluePhotoBean implements Serializable {
    private String imgUrl;
    private String imgPath;
    private boolean judgeTag;

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isJudgeTag() {
        return judgeTag;
    }

    public CluePhotoBean(String imgUrl, String imgPath, boolean judgeTag) {
        this.imgUrl = imgUrl;
        this.imgPath = imgPath;
        this.judgeTag = judgeTag;
    }
}
