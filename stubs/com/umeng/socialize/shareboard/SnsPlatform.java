// Stand-in for Umeng share's board entry (com.umeng.umsdk:share-core, not served on Maven
// Central): the word shown for a platform or an added button, and its key.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mShowWord;
    public String mKeyword;

    public SnsPlatform(String showWord, String keyword) {
        mShowWord = showWord;
        mKeyword = keyword;
    }
}
