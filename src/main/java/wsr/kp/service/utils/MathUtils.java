/*
 * Formats x/z as a whole-number percent string and returns "0%" when z is zero; for example 1 and
 * 3 give "33%".
 */
package wsr.kp.service.utils;

import java.text.DecimalFormat;

public class MathUtils  {
    public static String getPercent(int x, int z) {
        String Percent="";
        if(z==0){
            Percent="0%";
        }else{
            double i = x * 1.0;
            double j = z * 1.0;
            double tempresult = i/j;
            DecimalFormat df1 = new DecimalFormat("0%");
            Percent = df1.format(tempresult);
        }

        return  Percent;
    }

}
