/*
 * Shows each cell the phone is registered on as one text line with its network ids, radio band and
 * coordinates. onCreate loads the base station table, and then asks for fine location if it is
 * missing. While the activity is resumed and permitted, each GPS fix calls refresh. refresh first
 * records the fix as a footprint of every registered cell. It then looks each cell up in the base
 * station table, and falls back to the recorded footprints.
 */
package com.gardarel.celltracker;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.TelephonyManager;
import android.util.Pair;
import android.widget.TextView;

import java.io.File;
import java.util.List;

public class CellTracker extends Activity implements LocationListener {

    static final boolean DBG = BuildConfig.DEBUG;

    // folder of the base station file (NAME.json, else NAME.csv)
    static File fAppDir = null;

    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fAppDir must be set before setupBaseStations, because that call reads the NAME.json or
        // NAME.csv file from this folder.
        fAppDir = getExternalFilesDir(null);
        BaseStation.setupBaseStations("BaseStations");
        textView = new TextView(this);
        setContentView(textView);
        // Without the permission, onResume registers no updates, so the screen stays empty until
        // the permission result arrives.
        if (!permitted())
            requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!permitted())
            return;
        LocationManager locationManager = getSystemService(LocationManager.class);
        // Fixes come at most every 1000 ms with no minimum distance, and onPause removes this
        // listener again.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
        // The last fix can be null; refresh then lists the cells without recording footprints.
        refresh(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    @Override
    protected void onPause() {
        super.onPause();
        getSystemService(LocationManager.class).removeUpdates(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked and the request code is ignored. This refreshes once
        // from the last fix, while continuous updates are registered only in onResume.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            refresh(getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    @Override
    public void onLocationChanged(Location location) {
        refresh(location);
    }

    private boolean permitted() {
        return checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    // One line for each registered cell; location, if not null, is recorded as the cell's footprint.
    private void refresh(Location location) {
        List<CellInfo> cellInfos = getSystemService(TelephonyManager.class).getAllCellInfo();
        StringBuilder sb = new StringBuilder();

        if (cellInfos != null) {
            for (CellInfo cellInfo : cellInfos) {
                // Cells the phone hears but is not registered on get no line and no footprint.
                if (!cellInfo.isRegistered())
                    continue;

                // All radios share one id layout. SID holds the MNC or the CDMA system id, NID
                // holds the LAC, TAC or CDMA network id, and BID holds the cell or base station
                // id. MCC stays 0 for CDMA.
                int MCC = 0, SID, NID, phoneType;
                long BID;
                String band = "";

                if (cellInfo instanceof CellInfoGsm) {
                    CellIdentityGsm id = ((CellInfoGsm) cellInfo).getCellIdentity();
                    MCC = parseId(id.getMccString());
                    SID = parseId(id.getMncString());
                    NID = id.getLac();
                    BID = id.getCid();
                    phoneType = TelephonyManager.PHONE_TYPE_GSM;
                } else if (cellInfo instanceof CellInfoCdma) {
                    CellIdentityCdma id = ((CellInfoCdma) cellInfo).getCellIdentity();
                    SID = id.getSystemId();
                    NID = id.getNetworkId();
                    BID = id.getBasestationId();
                    phoneType = TelephonyManager.PHONE_TYPE_CDMA;
                } else if (cellInfo instanceof CellInfoLte) {
                    CellIdentityLte id = ((CellInfoLte) cellInfo).getCellIdentity();
                    MCC = parseId(id.getMccString());
                    SID = parseId(id.getMncString());
                    NID = id.getTac();
                    BID = id.getCi();
                    // 4 and 7 are local codes for LTE and NR, which decodePhoneType turns back
                    // into names.
                    phoneType = 4; // LTE
                    // For example, EARFCN 1000 yields " band 2 FDD 1970.0 MHz"; an EARFCN outside
                    // every band leaves band empty.
                    BandLTE bandLTE = BandLTE.band(id.getEarfcn());
                    if (bandLTE != null)
                        band = " band " + bandLTE.bandno + " " + bandLTE.type() + " " + BandLTE.frequency(id.getEarfcn()) + " MHz";
                } else if (cellInfo instanceof CellInfoNr) {
                    CellIdentityNr id = (CellIdentityNr) ((CellInfoNr) cellInfo).getCellIdentity();
                    MCC = parseId(id.getMccString());
                    SID = parseId(id.getMncString());
                    NID = id.getTac();
                    // An NCI can exceed the int range (for example 68719476735), which is why BID
                    // is a long.
                    BID = id.getNci();
                    phoneType = 7; // NR
                    BandNR bandNR = BandNR.band(id.getNrarfcn());
                    if (bandNR != null)
                        band = " band n" + bandNR.bandno + " " + bandNR.type() + " " + BandNR.frequencyDL(id.getNrarfcn()) + " MHz";
                } else {
                    continue;
                }

                // The fix is stored before the lookup, so a cell missing from the table shows the
                // current position on the first refresh. The accuracy is truncated, so 12.7 m
                // becomes 12.
                if (location != null)
                    FootPrint.FootPrints.addFootPrint(MCC, SID, NID, BID, phoneType,
                            location.getLatitude(), location.getLongitude(), (int) location.getAccuracy());

                Pair<Double, Double> coordinates = BaseStation.findCoordinates(BaseStation.baseStations, MCC, SID, NID, BID);
                String source = "base station";
                // (0, 0) means "no station found", so a station listed at exactly 0,0 is shown
                // from its footprint or as unknown. With neither source, the line prints (0.0,
                // 0.0) unknown.
                if (coordinates.first == 0.0 && coordinates.second == 0.0) {
                    FootPrint footPrint = FootPrint.FootPrints.findFootPrint(MCC, SID, NID, BID, phoneType);
                    if (footPrint != null) {
                        coordinates = footPrint.getCoordinates();
                        source = "footprint +-" + footPrint.getAccuracy() + " m";
                    } else {
                        source = "unknown";
                    }
                }

                // An example line: "LTE 310:260:12345:26045200 band 2 FDD 1970.0 MHz (47.5, 8.5)
                // base station".
                sb.append(decodePhoneType(phoneType)).append(' ')
                        .append(MCC).append(':').append(SID).append(':').append(NID).append(':').append(BID)
                        .append(band)
                        .append(" (").append(coordinates.first).append(", ").append(coordinates.second).append(") ")
                        .append(source).append('\n');
            }
        }

        // This covers a null cell list, no registered cell, and registered cells of unhandled
        // types alike.
        if (sb.length() == 0)
            sb.append("No registered cell\n");
        textView.setText(sb);
    }

    // An MCC or MNC that is not known is taken as 0.
    private static int parseId(String s) {
        // Integer.parseInt drops leading zeros, so MNC "01" and "1" both give 1; a non-numeric
        // string throws NumberFormatException.
        return s == null ? 0 : Integer.parseInt(s);
    }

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
