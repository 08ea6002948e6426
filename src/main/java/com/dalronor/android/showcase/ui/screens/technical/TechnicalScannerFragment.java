/*
 * Lists the beacons that a Bluetooth LE scan hears between onResume and onPause. Each scan
 * result's raw record goes through an AltBeacon parser. A record that matches yields a beacon, and
 * its three identifiers key a map whose values are formatted lines. After every match those values
 * are copied into the list adapter, so a beacon seen again keeps its row and shows its newest
 * RSSI. onViewCreated creates the adapter before onResume starts the scan that fills it.
 */
package com.dalronor.android.showcase.ui.screens.technical;

import android.annotation.TargetApi;
import android.app.ListFragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dalronor.android.showcase.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconParser;

/**
 * Lists the iBeacons that a Bluetooth LE scan sees while this screen shows, each with its last
 * signal strength.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TechnicalScannerFragment extends ListFragment {

    public static final String TAG = "TechnicalScannerFragment";

    /**
     * fromScanData returns null for records that don't fit this layout, so advertisements of other
     * kinds add nothing to the list.
     */
    private final BeaconParser iBeaconParser = new BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24");

    /**
     * Keyed by the three identifiers joined with spaces. Insertion order keeps each beacon's row
     * where it first appeared, while put replaces only its text.
     */
    private final Map<String, String> beacons = new LinkedHashMap<>();

    private ArrayAdapter<String> adapter;

    private BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Results can still arrive while the fragment is detached, when getString would throw.
            // Those results, and results without a record, are dropped.
            if (result.getScanRecord() == null || !isAdded()) {
                return;
            }
            Beacon beacon = iBeaconParser.fromScanData(result.getScanRecord().getBytes(), result.getRssi(),
                    result.getDevice(), System.currentTimeMillis());
            if (beacon != null) {
                beacons.put(beacon.getId1() + " " + beacon.getId2() + " " + beacon.getId3(),
                        getString(R.string.technical_scanner_beacon, beacon.getId1(), beacon.getId2(), beacon.getId3(), beacon.getRssi()));
                // The list is rebuilt from the map rather than appended to, so a repeat beacon
                // updates its row. Example: ids A, 7, 42 heard at -70 and then at -65 leave one
                // row showing -65.
                adapter.clear();
                adapter.addAll(beacons.values());
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added over the current screen, so it hides that one.
        view.setBackgroundResource(android.R.color.background_light);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        setListAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getBluetoothLeScanner returns null while Bluetooth is off. In that case no scan starts
        // and scanner stays null, so onPause skips stopping.
        scanner = bluetoothAdapter == null ? null : bluetoothAdapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.startScan(scanCallback);
        }
    }

    @Override
    public void onPause() {
        // Stopping throws once Bluetooth is off, and the scan has ended with it then.
        if (scanner != null && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            scanner.stopScan(scanCallback);
        }
        super.onPause();
    }
}
