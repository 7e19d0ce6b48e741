/*
 * Reads bundled JSON parameter files for RGBW dynamic modes and fan-coil smart modes from the
 * classpath under "assets/". The file name is built from the mode number, so RGBW mode 3 reads
 * "rgbw_mode_3.json".
 */
package com.lansabex.sdk.android.sh.internal;

import java.io.IOException;
import java.io.InputStream;

public class SHDeviceParams {
    public static String loadRGBWDynamicModeParams(int mode) {
        return loadJsonFile("rgbw_mode_" + mode + ".json");
    }

    public static String loadFancoilSmartModelParams(int mode) {
        return loadJsonFile("fancoil_mode_" + mode + ".json");
    }

    private static String loadJsonFile(String path) {
        StringBuffer sb = new StringBuffer();
        byte[] buffer = new byte[4096];
        InputStream is = null;
        try {
            is = SHDeviceParams.class.getClassLoader().getResourceAsStream("assets/" + path);
            int len;
            while ((len = is.read(buffer))!=-1){
                sb.append(new String(buffer,0,len));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            if(is!=null){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();

    }
}
