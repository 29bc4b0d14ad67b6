package com.gardarel.celltracker;

import android.app.Activity;
import android.telephony.TelephonyManager;

import java.io.File;

public class CellTracker extends Activity {

    static final boolean DBG = BuildConfig.DEBUG;

    // folder of the base station file (NAME.json, else NAME.csv)
    static File fAppDir = null;

    static String decodePhoneType(int phoneType) {
        switch (phoneType) {
            case TelephonyManager.PHONE_TYPE_GSM:
                return "GSM";
            case TelephonyManager.PHONE_TYPE_CDMA:
                return "CDMA";
            case 4:
                return "LTE";
            case 7:
                return "NR";
            default:
                return "UNKNOWN";
        }
    }
}
