/*
 * Turns Chinese characters into toneless lower-case pinyin one character at a time and copies
 * every other character unchanged, using one shared ICU transliterator.
 */
package wsr.kp.common.widget.sortlistview;

import android.icu.text.Transliterator;

/**
 * 汉字转换为拼音（小写、无声调），其他字符原样保留。
 */
public class CharacterParser {
    /**
     * Built on the first getInstance call and reused by every later call.
     */
    private static CharacterParser characterParser;
    private final Transliterator transliterator;

    private CharacterParser() {
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
    }

    public static CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    /**
     * The pinyin of a text, e.g. "张三" gives "zhangsan".
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            String ch = chs.substring(i, i + 1);
            // Only HAN-script units go through the transliterator, so Latin letters keep their
            // case; trim strips any whitespace around each syllable so syllables join with no
            // gaps.
            if (Character.UnicodeScript.of(chs.charAt(i)) == Character.UnicodeScript.HAN) {
                buffer.append(transliterator.transliterate(ch).trim());
            } else {
                buffer.append(ch);
            }
        }
        return buffer.toString();
    }
}
