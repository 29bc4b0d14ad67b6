/*
 * Runs the whole activity under Robolectric with a base station file, a granted permission and two
 * fake registered cells, then checks the exact screen text. A second test checks the permission
 * request and the refresh after it is granted.
 */
package com.gardarel.celltracker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellIdentityNrBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellInfoNrBuilder;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CellTrackerTest {

    @Test
    public void showsRegisteredCellsWithBandsAndCoordinates() throws IOException {
        // Static state outlives each test. So the table is marked unloaded and the footprint list
        // is emptied before onCreate loads the file written below.
        BaseStation.nBaseStations = -1;
        new FootPrint.FootPrints();
        Application app = RuntimeEnvironment.getApplication();
        File dir = app.getExternalFilesDir(null);
        Files.write(new File(dir, "BaseStations.json").toPath(),
            "{\"BaseStations\": [{\"MCC\": 310, \"MNC\": 260, \"TAC\": 12345, \"CI\": 26045184, \"latitude\": 47.5, \"longitude\": 8.5}]}"
                .getBytes(StandardCharsets.UTF_8));
        // The permission is granted before the activity is built, so onResume registers for GPS
        // updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The LTE cell's CI 26045200 lies 16 above the table's 26045184 and still resolves to that
        // station. The NR cell has no table entry.
        shadowOf(app.getSystemService(TelephonyManager.class)).setAllCellInfo(Arrays.asList(
            CellInfoLteBuilder.newBuilder().setRegistered(true).setCellIdentity(
                CellIdentityLteBuilder.newBuilder().setMcc("310").setMnc("260").setTac(12345).setCi(26045200).setEarfcn(1000).build()).build(),
            CellInfoNrBuilder.newBuilder().setRegistered(true).setCellIdentity(
                CellIdentityNrBuilder.newBuilder().setMcc("310").setMnc("260").setTac(777).setNci(68719476735L).setNrarfcn(630000).build()).build()));

        CellTracker cellTracker = Robolectric.buildActivity(CellTracker.class).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(46.25);
        fix.setLongitude(6.125);
        fix.setAccuracy(12.0f);
        // The simulated fix reaches onLocationChanged only once the main looper is idled. refresh
        // then stores it as the NR cell's footprint with accuracy 12.
        shadowOf(cellTracker.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        String screen = ((TextView) shadowOf(cellTracker).getContentView()).getText().toString();
        System.out.print(screen);
        // EARFCN 1000 shows as band 2 FDD 1970 MHz, and NR-ARFCN 630000 shows as band n77 TDD 3450
        // MHz.
        assertEquals("LTE 310:260:12345:26045200 band 2 FDD 1970.0 MHz (47.5, 8.5) base station\n"
            + "NR 310:260:777:68719476735 band n77 TDD 3450.0 MHz (46.25, 6.125) footprint +-12 m\n", screen);
    }

    @Test
    public void asksForLocationAndRefreshesOnceGranted() {
        // No permission is granted here, so onCreate requests it and onResume returns before any
        // refresh, which leaves the text empty.
        CellTracker cellTracker = Robolectric.buildActivity(CellTracker.class).setup().get();
        TextView screen = (TextView) shadowOf(cellTracker).getContentView();
        ShadowActivity.PermissionsRequest request = shadowOf(cellTracker).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        assertEquals("", screen.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant callback refreshes once. No cells are reported, so the screen shows the
        // fallback line.
        cellTracker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            new int[] {PackageManager.PERMISSION_GRANTED});

        assertEquals("No registered cell\n", screen.getText().toString());
    }
}
