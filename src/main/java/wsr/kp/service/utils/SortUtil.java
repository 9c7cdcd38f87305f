/*
 * Turns customer or technician records into WebInfoBean rows that carry a pinyin initial, then
 * sorts them with ABankInfoPinyinComparator. Both public methods flatten each record into a map
 * holding name and id strings. They pass the maps to filledData to build the beans, then sort the
 * resulting list in place before returning it.
 */
package wsr.kp.service.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import wsr.kp.common.entity.WebInfoBean;
import wsr.kp.common.greendao.WebInfo;
import wsr.kp.common.widget.sortlistview.ABankInfoPinyinComparator;
import wsr.kp.common.widget.sortlistview.CharacterParser;
import wsr.kp.service.entity.response.BranchRelateTechListEntity;

/**
 * 拼音排序工具类
 */

public class SortUtil {

    public static List<WebInfoBean> sortPollingEngineer(List<WebInfo> list_inof) {
        List<Map<String, String>> listMaps = new ArrayList<>();
        for (int i = 0; i < list_inof.size(); i++) {
            Map map = new HashMap<String, String>();
            // Concatenating with an empty string turns a null name into the text "null", which is
            // then handled as an ordinary name.
            map.put("name", list_inof.get(i).getCustomname() + "");
            map.put("id", list_inof.get(i).getCustomid() + "");
            listMaps.add(map);
        }
        List<WebInfoBean> or_bean_list = null;
        if (listMaps != null) {
            or_bean_list = filledData(listMaps);
        }
        // Collections.sort reorders the new list in place and is stable. Entries that the
        // comparator ranks equal keep their input order.
        Collections.sort(or_bean_list, getABankInfoPinyinComparator());
        return or_bean_list;
    }

    public static List<WebInfoBean> sortInspectionBranchRelateTechList(List<BranchRelateTechListEntity.ResultEntity.ListEntity> list_inof) {
        List<Map<String, String>> listMaps = new ArrayList<>();
        for (int i = 0; i < list_inof.size(); i++) {
            Map map = new HashMap<String, String>();
            map.put("name", list_inof.get(i).getName() + "");
            map.put("id", list_inof.get(i).getId() + "");
            listMaps.add(map);
        }
        List<WebInfoBean> or_bean_list = null;
        if (listMaps != null) {
            or_bean_list = filledData(listMaps);
        }
        Collections.sort(or_bean_list, getABankInfoPinyinComparator());
        return or_bean_list;
    }

    private static ABankInfoPinyinComparator getABankInfoPinyinComparator() {
        return new ABankInfoPinyinComparator();
    }

    //获取ChracterParser实例化
    private static CharacterParser getCharacterParser() {
        return CharacterParser.getInstance();
    }

    /**
     * The keys come from a HashMap in no fixed order. This does no harm, because name and id are
     * handled independently, so each bean ends up with both whichever key arrives first.
     */
    private static List<WebInfoBean> filledData(List<Map<String, String>> listMaps) {
        List<WebInfoBean> mSortList = new ArrayList<>();
        CharacterParser characterParser = getCharacterParser();
        for (int i = 0; i < listMaps.size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map = listMaps.get(i);
            Iterator it = map.keySet().iterator();
            WebInfoBean sortModel = new WebInfoBean();
            while (it.hasNext()) {
                String key = it.next().toString();
                if (key.equals("name")) {
                    String s = map.get(key);
                    sortModel.setCustomname(map.get(key));
                    //汉字转换成拼音
                    String pinyin = characterParser.getSelling(sortModel.getCustomname());
                    // If the pinyin is "zhangsan", the first letter uppercased is "Z" and becomes
                    // the sort letter. A pinyin starting with a digit or any other non-letter
                    // gives "#". An empty pinyin makes substring(0, 1) throw
                    // StringIndexOutOfBoundsException.
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    //正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        sortModel.setSortLetters(sortString.toUpperCase());
                    } else {
                        sortModel.setSortLetters("#");
                    }
                }
                if (key.equals("id")) {
                    // Integer.parseInt throws NumberFormatException if the id text is not a valid
                    // int, and this stops the whole conversion.
                    sortModel.setCustomid(Integer.parseInt(map.get(key)));
                }
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }
}
