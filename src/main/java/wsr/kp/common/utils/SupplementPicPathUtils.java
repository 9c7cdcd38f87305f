/*
 * Returns a new list with ip prefixed to each path by plain concatenation, keeping the order; the
 * input list is not changed.
 */
package wsr.kp.common.utils;

import java.util.ArrayList;
import java.util.List;

public class SupplementPicPathUtils {
    public static List<String> supplementPicPath(List<String> data, String ip){
        List<String> pagerData = new ArrayList<>();
        for(int i =0;i<data.size();i++){
            pagerData.add(i,ip+data.get(i));
        }
        return pagerData;
    }
}
