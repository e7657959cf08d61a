/*
 * Fixed share content: one text line and URLs for an image, a target page, music and video, as
 * plain string constants.
 */
package com.galvorio.user.app.utils.share;

/**
 * 分享示例内容
 */
public class ShareConstants {
    public static final String SHARE_TEXT = "专业法律服务，就在身边";
    public static final String IMAGE_PATH = "https://oss.example/shareImg/logo256x256.png";
    public static final String TARGET_URL = "https://m.example/wx-mobile/index.html";
    public static final String MUSIC_URL = "https://oss.example/share/music.mp3";
    public static final String VIDEO_URL = "https://oss.example/share/video.mp4";
}
