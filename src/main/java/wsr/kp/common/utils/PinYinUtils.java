/*
 * Derives a pinyin string and its uppercase initial from a word through the shared
 * CharacterParser, logging and returning a placeholder for empty input.
 */
package wsr.kp.common.utils;

import wsr.kp.common.widget.sortlistview.CharacterParser;

public class PinYinUtils {
    public static String TAG=PinYinUtils.class.getClass().getName()+"==========================";
    /**
     * 获取拼音首字母
     */
    public static String getFistLetter(String sigWord) {
        if(StringUtils.isEmpty(sigWord)){
            L.e(TAG+"获得首字母失败,单词为空，请检查");
            return "#";
        }
        CharacterParser characterParser = CharacterParser.getInstance();
        // 汉字转换成拼音
        String pinyin = characterParser.getSelling(sigWord);
        // Only the first character of the pinyin counts; anything outside A-Z, such as a digit or
        // symbol, is filed under "#".
        String sortString = pinyin.substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortString.matches("[A-Z]")) {
            return sortString.toUpperCase();
        } else {
            return "#";
        }

    }

    /**
     * 获取拼音
     */
    public static String getPinYin(String sigWord) {
        if(StringUtils.isEmpty(sigWord)){
            L.e(TAG+"汉字转拼音失败，请检查");
            // Empty input gives an empty string rather than null.
            return "";
        }
        CharacterParser characterParser = CharacterParser.getInstance();
        // 汉字转换成拼音
        return characterParser.getSelling(sigWord);

    }
}
