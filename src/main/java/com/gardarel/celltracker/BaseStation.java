/*
 * Loads a table of known cell base stations, each keyed by country code, network, area and cell id
 * and carrying a latitude and longitude, from a JSON or CSV file in the app directory, and looks
 * up coordinates for a given cell. setupBaseStations reads the file twice through
 * readBaseStations: a first pass with a null array only counts entries, then the array is
 * allocated at that size and a second pass fills it. JSON is tried first, and CSV only when JSON
 * yields no entries. The filled array is sorted with SortByIdStrict and kept in the static
 * baseStations, with its count in nBaseStations. contains uses that count as its binary-search
 * bound, so findCoordinates depends on both being set.
 */
package com.gardarel.celltracker;

import android.util.Log;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseStation {

    private static final boolean bDebugFlag = false;

    static final boolean bStripComments = true;
    /**
     * Load state: -1 before setupBaseStations runs, -2 once it has started or after a null file
     * name, 0 when reading failed, otherwise the number of sorted entries.
     */
    static public int nBaseStations = -1;
    /**
     * Sorted table filled by setupBaseStations; stays null until then and after a failed read.
     */
    static public BaseStation[] baseStations = null;

// CDMA (also hold MNC, LAC/TAC and CID/CI for GSM and LTE)
    private final int SID;      // System Identification
    /**
     * For GSM and LTE entries this holds the TAC or LAC.
     */
    private final int NID;      // Network Identification
    /**
     * Held as a long; the JSON reader reads it with optLong, while the CSV reader parses an int.
     */
    private final long BID;     // Base Station Identification

// GSM and LTE
    private final int MCC;      // Mobile Country Code, 0 for CDMA
    private final double latitude;
    private final double longitude;

    /**
     * Only code in this class creates entries; findCoordinates builds one with zero coordinates
     * purely as a search key.
     */
    private BaseStation(int MCC, int SID, int NID, long BID, double latitude, double longitude) {
        this.MCC = MCC;
        this.SID = SID;
        this.NID = NID;
        this.BID = BID;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * An MCC of 0 marks a CDMA entry; GSM and LTE entries reuse SID, NID and BID for MNC, TAC and
     * CI.
     */
    public String toString() {
        if (MCC == 0)
            return " SID " + SID + " NID " + NID + " BID " + BID;
        else
            return "MCC " + MCC + " MNC " + SID + " TAC " + NID + " CI " + BID;
    }

    /**
     * Returns (latitude, longitude) of the matching entry, or (0, 0) when the table is empty, a
     * key part counts as unknown, or no entry matches; callers cannot tell these cases from a
     * station at (0, 0).
     */
    static Pair<Double, Double> findCoordinates(BaseStation[] baseStations, int MCC, int SID, int NID, long BID) {
        String TAG = "findCoordinates";
        if (baseStations == null || baseStations.length == 0) {
            Log.e(TAG, "Base stations not (yet) loaded " + MCC + ":" + SID + ":" + NID + ":" + BID);
            return Pair.create(0.0, 0.0);
        }
        int indx;

        // A zero NID or BID, or a zero SID of a CDMA entry (MCC 0), is treated as unknown. The
        // lookup is skipped and (0, 0) is returned, the same value used for not found. For GSM
        // and LTE the SID holds the MNC, and 0 is a valid MNC.
        if ((MCC == 0 && SID == 0) || NID == 0 || BID == 0)
            return Pair.create(0.0, 0.0);

        // The comparator ignores coordinates, so zeros are enough for a key.
        BaseStation bs = new BaseStation(MCC, SID, NID, BID, 0.0, 0.0);
        indx = BaseStation.contains(baseStations, bs);

        // binarySearch returns a negative value when nothing matches.
        if (indx >= 0)
            return BaseStation.coordinates(baseStations, indx);
        else {
            Log.e(TAG, "contains returns indx " + indx);
            return Pair.create(0.0, 0.0);
        }
    }

    /**
     * Returns the sorted table on the first call and null on every later call, even when the first
     * call succeeded; the table then stays available in the static field.
     */
    static BaseStation[] setupBaseStations(String baseFileName) {
        String TAG = "setupBaseStations";

        if (nBaseStations != -1)
            return null;

        // Set before any reading so that every later call returns at once, also when this one
        // fails.
        nBaseStations = -2;

        if (baseFileName == null)
            return null;

        // First pass: a null array makes the readers only count entries.
        int nb = readBaseStations(null, baseFileName);

        if (nb == 0) {
            Log.e(TAG, "Failed to read base station file " + baseFileName);
            nBaseStations = 0;
            return null;
        }

        baseStations = new BaseStation[nb];
        // Second pass re-reads the file and fills the array; the count it returns is what gets
        // sorted and stored.
        nb = readBaseStations(baseStations, baseFileName);

        // If the last slot stayed empty, the array is trimmed by one so that sorting and searching
        // see no null there.
        if ( nb > 0 && baseStations[nb-1] == null) {
            Log.e(TAG, "Last basestation entry is null " + (nb-1));
            baseStations = Arrays.copyOf(baseStations,nb-1);
            nb--;
        }

        // Only the first nb entries are sorted, by MCC, SID, NID and then the full BID.
        BaseStation.sort(baseStations, nb);

        if (CellTracker.DBG)
            Log.v(TAG, "Sorted " + baseStations.length + " known base stations");

        nBaseStations = nb;

        return baseStations;
    }

    /**
     * A null array selects the counting pass and a non-null array the storing pass. Both try JSON
     * before CSV, so they pick the same format as long as the files don't change between them.
     */
    static int readBaseStations(BaseStation[] baseStations, String baseFileName) {
        String TAG = "readBaseStations";
        String s;
        int nl = 0;
        int nb = 0;

        if (baseStations == null) {

            if (CellTracker.DBG)
                Log.v(TAG, "Trying to read base stations in file " + baseFileName + " (pass 1)");

            s = readBaseStationFileJson(baseFileName);

            if (s != null) {
                nl = scanBaseStationsJson(null, s);
            }
            // CSV is read whenever JSON gave no entries, also when the JSON file exists but holds
            // no valid entries.
            if (nl == 0) {
                nl = readBaseStationFileCSV(null, baseFileName, false);
            }
            if (nl == 0)
                return 0;

            if (CellTracker.DBG)
                Log.v(TAG, "Managed to read " + nl + " base station entries (pass 1)");

            return nl;
        } else {
            if (CellTracker.DBG)
                Log.v(TAG, "Trying to read base stations in file " + baseFileName + " (pass 2)");

            s = readBaseStationFileJson(baseFileName);

            if (s != null) {
                nb = scanBaseStationsJson(baseStations, s);
            }
            if (nb == 0) {
                nb = readBaseStationFileCSV(baseStations, baseFileName, true);
            }
            if (nb == 0)
                return 0;

            if (CellTracker.DBG)
                Log.v(TAG, "Managed to read " + nb + " base station entries (pass 2)");

            return nb;
        }
    }

    /**
     * Returns the .json file's lines joined without separators, or null when there is no app
     * directory or the file is missing or unreadable.
     */
    static String readBaseStationFileJson(String baseFileName) {
        String TAG = "readBaseStationFileJson";

        if (CellTracker.fAppDir == null)
            return null;

        StringBuilder sb = new StringBuilder(8192);
        String s;

        if (CellTracker.DBG)
            Log.v(TAG, CellTracker.fAppDir + " " + baseFileName + ".json");

        File baseFile = new File(CellTracker.fAppDir, baseFileName + ".json");

        try (InputStream inputStream = new FileInputStream(baseFile);
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
             BufferedReader buffReader = new BufferedReader(inputStreamReader);
        ) {
            while ((s = buffReader.readLine()) != null) {
                if (s.length() < 1)
                    continue;

                // drop comment lines and trailing // comments
                if (s.charAt(0) == '/')
                    continue;

                // A // later in a line cuts off the rest, including one inside a JSON string
                // value. ndx > 0 is enough because lines starting with '/' were already dropped.
                int ndx = s.indexOf("//");
                if (ndx > 0) {
                    s = s.substring(0, ndx);
                    Log.w(TAG, "shortened line to " + s);
                }

                // Lines are joined with no newline, which JSON accepts because whitespace between
                // tokens is optional.
                sb.append(s);
            }

        } catch (java.io.FileNotFoundException ex) {
            if (CellTracker.DBG)
                Log.i(TAG, "File " + baseFile + " not found ");
            return null;
        } catch (IOException ioex) {
            if (CellTracker.DBG)
                Log.e(TAG, "File " + baseFile + " I/O exception " + ioex);
            return null;
        }

        return sb.toString();
    }

    /**
     * Logs the first 64 characters of the message. When the message carries the position text 'at
     * character N of' followed by the input, it also logs up to 64 characters before and after
     * that position.
     */
    static void logJSONException(JSONException ex) {
        int nWindow =  64;
        int indxStart, indxEnd;

        String s = ex.toString();
        if (s.length() > nWindow)
            Log.e("JSONException", "Unable to parse Json " + s.substring(0, nWindow) + "...");
        else
            Log.e("JSONException", "Unable to parse Json " + s);

        indxStart = s.indexOf("at character ");
        if (indxStart < 0)
            return;

        indxStart += "at character ".length();

        indxEnd = s.indexOf(" ", indxStart);
        if (indxEnd < 0)
            return;

        try {
            // perr becomes the error's index within the message: the input starts just after ' of
            // ', so the index is indxEnd plus 4 plus N. With N 10 and the space after it at index
            // 30, the input starts at 34 and the error is at 44.
            int perr = Integer.parseInt(s.substring(indxStart, indxEnd));
            perr += indxEnd;
            perr += " of ".length();

            if (perr >= s.length())
                return;

            if (perr - nWindow > 0)
                Log.e("JSONException", "Before: ..." + s.substring(perr - nWindow, perr));
            else
                Log.e("JSONException", "Before: " + s.substring(0, perr));

            if (perr + nWindow < s.length())
                Log.e("JSONException", "After:  " + s.substring(perr, perr + nWindow) + "...");
            else
                Log.e("JSONException", "After:  " + s.substring(perr));
        } catch (Exception ex1) {
            // A non-numeric N ends here with one log line.
            Log.e("JSONException", "Parse of " + s.substring(indxStart, indxEnd) + " failed");
        }
    }

    /**
     * Parses a JSON object whose 'BaseStations' array lists entries. When baseStations is non-null
     * it writes them from index 0, and it returns how many entries it produced or would produce.
     * It returns 0 on a parse error or a missing or empty array, and invalid elements are logged
     * and skipped.
     */
    static int scanBaseStationsJson(BaseStation[] baseStations, String s) {
        JSONObject obj;

        try {
            obj = new JSONObject(s);
        } catch (JSONException ex) {
            logJSONException(ex);
            return 0;
        }

        JSONArray baseStationsJson = obj.optJSONArray("BaseStations");

        if (baseStationsJson == null || baseStationsJson.length() == 0) {
            Log.e("scanBaseStationsJson", "Array of BaseStations appears to be empty");
            return 0;
        }

        int nBaseStations = baseStationsJson.length();
        JSONObject bs;

        int k = 0;

        for (int i = 0; i < nBaseStations; i++) {
            bs = baseStationsJson.optJSONObject(i);
            boolean valid = true;

            if (bs == null) {
                Log.e("scanBaseStationsJson", "Empty base station object number " + i + " (out of " + nBaseStations + ")");
                continue;
            }

            // An MNC key marks a GSM/UMTS/LTE element; an element with both MNC and SID is read as
            // GSM.
            if (bs.has("MNC")) {        // GSM/UMTS/LTE is supported
                int MCC, MNC, LAC;
                long CID;

                LAC = -1;
                CID = -1;

                MCC = bs.optInt("MCC", -1);
                MNC = bs.optInt("MNC", -1);

                if (bs.has("LAC"))
                    LAC = bs.optInt("LAC", -1);
                // TAC takes precedence over LAC when both are present, as CI does over CID below;
                // a missing id stays -1 and marks the element invalid.
                if (bs.has("TAC"))
                    LAC = bs.optInt("TAC", -1);

                if (bs.has("CID"))
                    CID = bs.optLong("CID", -1L);
                if (bs.has("CI"))
                    CID = bs.optLong("CI", -1L);

                if (MCC < 0 || MNC < 0 || LAC < 0 || CID < 0) {
                    valid = false;
                }

                if (!valid) {
                    Log.e("scanBaseStationsJson", "ERROR " + MCC + ":" + MNC + ":" + LAC + ":" + CID);
                }

                double latitude = bs.optDouble("latitude", 0);
                double longitude = bs.optDouble("longitude", 0);

                // Here only both coordinates being 0 is rejected, while the CDMA branch rejects
                // either one being 0.
                if (latitude == 0 && longitude == 0) {
                    valid = false;
                    Log.e("scanBaseStationsJson", "ERROR " + latitude + " " + longitude);
                }

                int nStep = bs.optInt("step", 1);
                int nRepeat = bs.optInt("repeat", 1);

                // Repeat expansion is dropped for a positive MCC, so such an element always gives
                // one entry.
                if (MCC > 0)
                    nRepeat = 1;

                if (valid) {
                    // Each copy gets id CID + j*step: CID 500, step 4 and repeat 3 give 500, 504
                    // and 508, all with the same coordinates. k also advances in the counting
                    // pass, so both passes return the same count.
                    for (int j = 0; j < nRepeat; j++) {
                        if (baseStations != null)
                            baseStations[k] = new BaseStation(MCC, MNC, LAC, CID + (long) j * nStep, latitude, longitude);
                        k++;
                    }
                }
            } else if (bs.has("SID")) {     // CDMA is supported
                // CDMA entries are stored with MCC 0, which toString and the comparators treat as
                // CDMA.
                int SID, NID, BID;

                SID = bs.optInt("SID", -1);
                NID = bs.optInt("NID", -1);
                BID = bs.optInt("BID", -1);

                if (SID < 0 || NID < 0 || BID < 0) {
                    valid = false;
                    Log.e("scanBaseStationsJson", "ERROR " + SID + ":" + NID + ":" + BID);
                }

                double latitude = bs.optDouble("latitude", 0);
                double longitude = bs.optDouble("longitude", 0);

                if (latitude == 0 || longitude == 0) {
                    valid = false;
                    Log.e("scanBaseStationsJson", "ERROR " + latitude + " " + longitude);
                }

                int nStep = bs.optInt("step", 1);
                int nRepeat = bs.optInt("repeat", 1);

                if (valid) {
                    // Repeat applies here whatever the step: BID 100, step 1 and repeat 3 give
                    // 100, 101 and 102.
                    for (int j = 0; j < nRepeat; j++) {
                        if (baseStations != null)
                            baseStations[k] = new BaseStation(0, SID, NID, BID + (long) j * nStep, latitude, longitude);
                        k++;
                    }
                }
            } else {
                Log.e("scanBaseStationsJson", "Neither CDMA, GSM nor LTE? " + bs);
            }
        }
        return k;
    }

    /**
     * Skips the first line as a header and sums how many entries each non-empty line yields.
     * extractFlag true stores them and requires a non-null array; false only counts. Returns 0 for
     * a missing directory or file or an I/O error, even after entries were stored.
     */
    static int readBaseStationFileCSV(BaseStation[] baseStations, String baseFileName, boolean extractFlag) {
        String TAG = "readBaseStationFileCSV";

        String s;
        int kline = 0;
        int k = 0;

        if (extractFlag && baseStations == null)
            return 0;

        if (CellTracker.fAppDir == null)
            return 0;

        if (CellTracker.DBG)
            Log.v(TAG, CellTracker.fAppDir + " baseFileName " + baseFileName + ".csv");

        File baseFile = new File(CellTracker.fAppDir, baseFileName + ".csv");

        try (
            InputStream inputStream = new FileInputStream(baseFile);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader buffReader = new BufferedReader(inputStreamReader);
        ) {
            // the first line is skipped

            s = buffReader.readLine();

            while (s != null) {

                s = buffReader.readLine();

                if (s == null)
                    break;

                if (s.length() < 1)
                    continue;

                // k is both the running count and the next free slot; kline counts non-empty data
                // lines and is used only in log messages.
                k += scanBaseStationLineCSV( baseStations, s, k, kline, extractFlag);
                kline++;
            }
        } catch (java.io.FileNotFoundException ex) {
            if (CellTracker.DBG)
                Log.i(TAG, "File " + baseFile + " not found ");
            return 0;
        } catch (IOException ioex) {
            if (CellTracker.DBG)
                Log.e(TAG, "File " + baseFile + " I/O exception " + ioex);
            return 0;
        }

        return k;
    }

    /**
     * Parses one CSV row: MCC, SID or MNC, NID or TAC, BID or CI, latitude, longitude, then
     * optional step and repeat. Returns how many entries the row yields, stored from index k when
     * extractFlag is set, or 0 for comments and rows that fail to parse.
     */
    static int scanBaseStationLineCSV(BaseStation[] baseStations, String s0, int k, int kline, boolean extractFlag) {
        String TAG = "scanBaseStationLineCSV";
        int BID;
        int indx;
        double latitude;
        double longitude;
        int nStep = 0;
        int nRepeat = 1;
        String[] ar;
        String s;
        int baseStationsAdded = 0;

        if (s0.length() < 1)
            return 0;

        char ch = s0.charAt(0);
        // Rows starting with /, #, % or ; are comments.
        if (ch == '/' || ch == '#' || ch == '%' || ch == ';')
            return 0;

        indx = s0.indexOf("//");

        if (indx > 0) {
            s = s0.substring(0, indx);
        } else {
            s = s0;
        }

        // Splits at commas and drops the whitespace around them, so '0, 12 ,3' gives 0, 12 and 3.
        ar = s.split("\\s*,\\s*");


        if (ar.length < 5) {
            Log.e(TAG, "ERROR: fewer than 5 parameters (" + ar.length + ") in line " + kline + ": " + s);
            return 0;
        }

        try {
            int SID, NID;

            int MCC = Integer.parseInt(ar[0]);

            SID = Integer.parseInt(ar[1]);
            NID = Integer.parseInt(ar[2]);

            // Parsed as an int, so CSV cell ids are limited to the int range although the field is
            // a long.
            BID = Integer.parseInt(ar[3]);
            latitude = Double.parseDouble(ar[4]);
            longitude = Double.parseDouble(ar[5]);
            // A bad step or repeat is only logged and keeps its default, step 0 and repeat 1,
            // rather than rejecting the row.
            if (ar.length > 6)
                try {
                    nStep = Integer.parseInt(ar[6]);
                } catch (NumberFormatException op) {
                    Log.e(TAG, "bad argument " + ar[6] + " line " + s + " " + kline + " " + op);
                }

            try {
                if (ar.length > 7) {
                    nRepeat = Integer.parseInt(ar[7]);
                }
            } catch (NumberFormatException op) {
                Log.e(TAG, "bad argument " + ar[7] + " line " + s + " " + kline + " " + op);
            }

            // Repeat needs a nonzero step and MCC 0. Unlike in JSON the step defaults to 0, so a
            // row without a step yields one entry. '0,10,20,300,1.5,2.5,2,3' gives BIDs 300, 302
            // and 304.
            if (nStep == 0)
                nRepeat = 1;
            if (MCC > 0)
                nRepeat = 1;
            // Counting mode returns without touching the array, so both passes agree on the total.
            if (!extractFlag)
                return nRepeat;

            for (int i = 0; i < nRepeat; i++) {
                    baseStations[k + i] = new BaseStation(MCC, SID, NID, BID + (long) i * nStep, latitude, longitude);
            }

            baseStationsAdded = nRepeat;

        } catch (NumberFormatException op) {
            Log.e(TAG, "Unable to parse " + s + " " + kline + " " + op);
            return 0;
        } catch (ArrayIndexOutOfBoundsException op) {
            Log.e(TAG, "ArrayIndexOutOfBounds " + s + " " + kline + " " + op);
            return 0;
        }

        return baseStationsAdded;
    }

    /**
     * Total order on all four ids, with BID compared in full; used to sort the table and to check
     * the order.
     */
    static class SortByIdStrict implements Comparator<BaseStation> {
        public int compare(BaseStation a, BaseStation b) {
            if (a.MCC != b.MCC)
                return a.MCC - b.MCC;
            if (a.SID != b.SID)
                return a.SID - b.SID;
            if (a.NID != b.NID)
                return a.NID - b.NID;

            return Long.compare(a.BID,b.BID);
        }
    }

    static void sort(BaseStation[] baseStations, int n) {
        if (baseStations == null || n == 0) {
            Log.e("sort", "Nothing to sort " + nBaseStations);
            return;
        }
        // Sorts only the range [0, n) and leaves later slots untouched.
        Arrays.sort(baseStations, 0, n, new SortByIdStrict());
    }


    /**
     * Returns true only when each entry is strictly greater than the one before, so a duplicate
     * key also fails; each violating pair is logged and the scan continues.
     */
    static boolean checkSorted(BaseStation[] baseStations) {
        if ( baseStations == null || baseStations.length == 0 ) {
            Log.e("checkSorted", "BaseStation[] null " +nBaseStations);
            return false;
        }
        int n = baseStations.length;
        boolean rc = true;

        Comparator<BaseStation> c = new SortByIdStrict();

        for (int k=1;k<n;k++) {
            if ( c.compare( baseStations[k],baseStations[k-1] ) <= 0) {
                Log.e("checkSorted", "ERROR base station order: k " + k + " " + "k-1 " + (k - 1));
                Log.e("checkSorted", baseStations[k].toString() + " " + baseStations[k - 1].toString());
                rc = false;
            }
        }
        return rc;
    }

    /**
     * Like SortByIdStrict, except that for MCC not 0 two cell ids are equal when they agree after
     * dropping the low 8 bits: 0x1234 and 0x12FF both give 0x12. Shifting keeps order, so a table
     * sorted by full id is also sorted by this coarser key and binary search stays valid.
     */
    static class SortById implements Comparator<BaseStation> {
        public int compare(BaseStation a, BaseStation b) {

            if (a.MCC != b.MCC)
                return a.MCC - b.MCC;
            if (a.SID != b.SID)
                return a.SID - b.SID;
            if (a.NID != b.NID)
                return a.NID - b.NID;

            if (a.MCC == 0)
                return Long.compare(a.BID, b.BID);
            else {
                // GSM/LTE: ignore the low 8 bits of the cell id
                long aa, bb;
                aa = a.BID >> 8;
                bb = b.BID >> 8;
                return Long.compare(aa, bb);
            }
        }
    }

    /**
     * Binary-searches the first nBaseStations entries with SortById and returns the index of a
     * matching entry, or a negative value. When several GSM/LTE cells share the upper id bits,
     * which one is found is unspecified.
     */
    static int contains(BaseStation[] baseStations, BaseStation bs) {

        if (baseStations == null || nBaseStations == 0) {
            Log.e("contains", "baseStations is null " + nBaseStations);
            return -1;
        }
        return Arrays.binarySearch(baseStations, 0, nBaseStations, bs, new SortById());
    }

    /**
     * Logs every entry at error level; a null element would throw from toString.
     */
    static void showBaseStations(BaseStation[] baseStations) {
        for (BaseStation b : baseStations) {
            Log.e("showBaseStations", b.toString());
        }
    }

    /**
     * Has no bounds check: i must be a valid index, such as a non-negative result of contains.
     */
    static Pair<Double, Double> coordinates(BaseStation[] baseStations, int i) {
        return Pair.create(baseStations[i].latitude, baseStations[i].longitude);
    }
}
