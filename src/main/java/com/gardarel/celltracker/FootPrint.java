/*
 * Keeps a bounded, sorted table of cell footprints. Each entry is an MCC:SID:NID:BID cell identity
 * plus the coordinates and accuracy stored for it. FootPrints.addFootPrint trims the table when it
 * is full and inserts each new cell at the position compareID gives it, skipping identities
 * already present. findFootPrint then binary-searches the same order with an identity-only probe.
 * The table and its lock are static, so all callers share one list. The GSM-style getters (getMNC,
 * getLAC, getCID) read the same fields as their CDMA counterparts.
 */
package com.gardarel.celltracker;

import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;

//***************************************************************************************************************************/
//****FootPrint - locates cell footprint *********************/
//***************************************************************************************************************************/

class FootPrint {
    /**
     * These four identity fields are all that sameID and compareID use. Type, coordinates and
     * accuracy play no part in matching, so each cell identity has at most one entry whatever its
     * position fix.
     */
    private final  int  MCC , SID ,  NID;
    private final  long BID;
    private          int  phoneType;
    private double latitude, longitude;
    private int accuracy;

    static private final boolean bDebugFlag = true;

    /**
     * Builds an identity-only footprint with type, coordinates and accuracy left at zero;
     * findFootPrint uses it as the search probe.
     */
    private FootPrint(int MCC, int SID, int NID, long BID) {
        this.MCC = MCC;
        this.SID = SID;
        this.NID = NID;
        this.BID = BID;
    }

    private FootPrint(int MCC, int SID, int NID, long BID, int phoneType, double latitude, double longitude, int accuracy) {
        this(MCC, SID, NID, BID);
        this.phoneType = phoneType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    @Override
    public String toString () {
        String str;

        // Only CDMA prints without the MCC; every other case, unknown types included, prints it,
        // so a GSM cell 310:260:1234:5678 starts as "GSM 310:260:1234:5678".
        switch (phoneType) {
            case TelephonyManager.PHONE_TYPE_GSM:
                str = "GSM " + MCC + ":" ;
                break;
            case TelephonyManager.PHONE_TYPE_CDMA:
                str = "CDMA " ;
                break;
            case 4: // LTE
                str = "LTE " + MCC + ":" ;
                break;
            case 7: // NR
                str = "NR  " + MCC + ":" ;
                break;
            default:
                str = "UNKNOWN " + MCC + ":" ;
        }

        return str + SID + ":" + NID + ":" + BID + " (" + latitude + " " + longitude + ") " + accuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public int getMCC() {
        return MCC;
    }

    public int getMNC() {
        return SID;
    }

    public int getSID() {
        return SID;
    }

    public int getLAC() {
        return NID;
    }

    public int getNID() {
        return NID;
    }

    public long getCID() {
        return BID;
    }

    public long getBID() {
        return BID;
    }

    public int getPhoneType() {
        return phoneType;
    }

    public Pair<Double, Double> getCoordinates() {
        return Pair.create(latitude, longitude);
    }


    /**
     * True exactly when compareID would return 0, since both look at the same four fields.
     */
    public static boolean sameID(FootPrint f1, FootPrint f2) {

        return (
                (f1.BID == f2.BID)
                        && (f1.NID == f2.NID)
                        && (f1.SID == f2.SID)
                        && (f1.MCC == f2.MCC)
        );
    }

    /**
     * Compares with explicit < and > rather than by subtraction, so large or negative values
     * cannot overflow the result; BID is a long and goes through Long.compare.
     */
    public static int compareID(FootPrint f1, FootPrint f2) {
        /* order by MCC, then SID/MNC, then NID/LAC, then BID/CID */

        if (f1.MCC < f2.MCC) return -1;
        if (f1.MCC > f2.MCC) return  1;

        if (f1.SID < f2.SID) return -1;
        if (f1.SID > f2.SID) return  1;

        if (f1.NID < f2.NID) return -1;
        if (f1.NID > f2.NID) return  1;

        return Long.compare(f1.BID, f2.BID);
    }

/**
 * Static holder for the shared table; entries stay in compareID order, which binarySearch in
 * addFootPrint and findFootPrint relies on.
 */
static class FootPrints {

    static final int nMaxPoints = 64;
    private static ArrayList<FootPrint> footPrints;
    static private final boolean bKeepSorted = true;
    final static Object footPrintLock = new Object();

    /**
     * Assigns a fresh empty list to the shared static field, so constructing a FootPrints starts
     * the table over for all callers.
     */
    FootPrints() {
        footPrints = new ArrayList<FootPrint>(nMaxPoints);
    }

    /**
     * Reports zero both before any list exists and when it is empty.
     */
    public static int length() {
        if (footPrints == null || footPrints.isEmpty()) {
            return 0;
        } else {
            return footPrints.size();
        }
    }

    public static void show() {
        String TAG = "show";

        if (footPrints == null || footPrints.isEmpty()) {
            if (CellTracker.DBG) Log.w(TAG, "No stored footprints");
        }
        else synchronized (footPrintLock) {
            int k = 0;
            for (FootPrint fp: footPrints) {
                if (CellTracker.DBG) Log.v(TAG, k + " " + fp.toString());
                k++;
            }
        }

        return;
    }

    /**
     * The whole update runs under footPrintLock, so trimming, searching and inserting all see one
     * consistent list.
     */
    public static void addFootPrint(FootPrint fp) {
        synchronized (footPrintLock) {
            int k, indx ;

            if (footPrints == null) {
                footPrints = new ArrayList<FootPrint>(nMaxPoints);
                if (CellTracker.DBG) Log.w("addFootPrint", "Created new array list for FootPrints (" + nMaxPoints + ")");
            }

            // At 64 entries the first 32 in compareID order are dropped: the lowest IDs, not the
            // oldest. That leaves 32, and the insert below brings the count to 33.
            if (footPrints.size() >= nMaxPoints) {
                footPrints.subList(0, nMaxPoints/2).clear();
                if (CellTracker.DBG) Log.w("addFootPrint", "Reduced list from " + nMaxPoints + " to " + footPrints.size());
            }

            if (bKeepSorted) {
                // A found identity (k >= 0) leaves the stored entry, coordinates included,
                // unchanged, and the new footprint is discarded.
                k = Collections.binarySearch(footPrints, fp, FootPrint::compareID);
                if (k >= 0) {
                    return;
                }
                // On a miss binarySearch returns -(insertion point) - 1, so k = -3 gives index 2,
                // which keeps the list sorted.
                indx = -(k + 1);
            }
            else {
                // This branch would put the newest entry first; with bKeepSorted fixed at true it
                // is not reached.
                indx = 0;
            }

            footPrints.add(indx, fp);

            if (CellTracker.DBG) {
                Log.w("addFootPrint", "Added " + fp + " at " + indx + " (total " + footPrints.size() + ")");
            }
        }
        return;
    }

    public static void addFootPrint (int MCC, int SID, int NID, long BID, int phoneType, double latitude, double longitude, int accuracy) {
        FootPrint fp = new FootPrint(MCC, SID, NID, BID, phoneType, latitude, longitude, accuracy);
        addFootPrint(fp);
        return;
    }

    /**
     * Returns the stored footprint whose identity equals the arguments, or null. phoneType only
     * feeds the log and plays no part in the match.
     */
    public static FootPrint findFootPrint (int MCC, int SID, int NID, long BID, int phoneType) {
        String TAG = "findFootPrint";

        // A zero NID or BID, or a zero SID of a CDMA cell (MCC 0), is rejected; a zero MNC of a
        // GSM or LTE cell is valid. The log below handles a zero MCC by leaving it out.
        if ((MCC == 0 && SID == 0) || NID == 0 || BID == 0) {
            if (CellTracker.DBG) Log.e(TAG, "Invalid ID " + MCC + ":" + SID + ":" + NID + ":" + BID);
            return (null);
        }

        if (footPrints == null || footPrints.isEmpty()) {
            if (CellTracker.DBG) Log.e(TAG, "No footprints to search");
            return (null);
        }

        if (CellTracker.DBG) {
            if (MCC == 0) {
                Log.i(TAG, SID + ":" + NID + ":" + BID + " (" + CellTracker.decodePhoneType(phoneType) + ")");
            }
            else {
                Log.i(TAG, MCC + ":" + SID + " " + NID + ":" + BID + " (" + CellTracker.decodePhoneType(phoneType) + ")");
            }
        }

        synchronized (footPrintLock) {
            // The probe carries identity only, which is all compareID looks at.
            FootPrint fp = new FootPrint(MCC, SID, NID, BID);

            int k = Collections.binarySearch(footPrints, fp, FootPrint::compareID);
            if (k >= 0) {
                FootPrint fpk = footPrints.get(k);
                if (CellTracker.DBG) {
                    Log.w(TAG, "Found match FootPrint " + fpk + " (" + k + " in " + footPrints.size() + ")");
                }
                return fpk;
            }

            if (CellTracker.DBG) {
                Log.w(TAG, "No match in table (" + k + ")");
            }

            return (null);
        }
    }
}
}

/***************************************************************************************************************************/
/****     end FootPrint ********************/
/***************************************************************************************************************************/
