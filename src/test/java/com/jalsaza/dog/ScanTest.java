/*
 * Runs QRCodeFragment inside MainActivity with the scanner, location, geocoder and product server
 * all under test control, then checks fields, buttons, toasts and the text files the fragment
 * writes. Each test starts a local product server from a one-line temporary file and points
 * ApiServiceFactory at it, grants fine location and sets a fixed last-known GPS fix, which the
 * shadowed geocoder turns into a predictable address. Codes come from the catalogue, from the
 * server or from nowhere, and the tests cover each route plus manual entry, search, share and the
 * permission flow.
 */
package com.jalsaza.dog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;
import com.jalsaza.dog.network.ApiServiceFactory;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import productserver.ProductServer;

/** Jobs 8 to 13: QRCodeFragment in MainActivity, with the stand-ins and the product server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanTest.StreetGeocoder.class)
public class ScanTest {
    /**
     * A code the app's own catalogue answers, so the fragment can show it without waiting for the
     * network.
     */
    private static final String SHAMPOO = "4987176073006";
    /**
     * The toast expected when neither the catalogue nor the server knows a code.
     */
    private static final String NOT_FOUND = "Product not found. Please enter the details manually.";

    /** The device's geocoder: the address of a place names its coordinates. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "Street at " + latitude + "," + longitude);
            return Collections.singletonList(address);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private LocationManager locationManager;
    private HttpServer server;

    @Before
    public void setUp() throws IOException {
        // Granted before each test; the permission tests deny it again themselves.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(27.5);
        here.setLongitude(76.25);
        // This fix is the only source of the expected live location text.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Path products = Files.createTempFile("products", ".tsv");
        // One row: code, then company, product, shop and location, tab separated.
        Files.write(products, "8906012345678\tAcme Remedies Co\tPainaway Tablets\tMadhav Pharma\tSitamarhi\n"
                .getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port, read back for the URL.
        server = ProductServer.start(products, 0);
        // serverUrl is static, so this reset in every setUp undoes any earlier test that pointed
        // it elsewhere.
        ApiServiceFactory.serverUrl = "http://localhost:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // Stops with no grace delay so the next test can start its own server.
        server.stop(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the product server's answer reach the main thread. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        idle();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
    }

    private static FragmentActivity scan(String code) {
        // Sets the code the scanner hands back before MainActivity starts, since creating the
        // activity adds the fragment that scans; null leaves nothing scanned.
        GmsBarcodeScanning.setCodeInCamera(code);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String[] fields(Activity activity) {
        // Order is product, shop, company, location, which differs from Product's constructor
        // order.
        return new String[] {field(activity, R.id.productNameInput).getText().toString(),
                field(activity, R.id.shopNameInput).getText().toString(),
                field(activity, R.id.companyNameInput).getText().toString(),
                field(activity, R.id.locationInput).getText().toString()};
    }

    private static boolean editable(Activity activity) {
        return field(activity, R.id.productNameInput).isEnabled() && field(activity, R.id.shopNameInput).isEnabled()
                && field(activity, R.id.companyNameInput).isEnabled() && field(activity, R.id.locationInput).isEnabled();
    }

    private String readFile(String name) throws IOException {
        File file = new File(app.getFilesDir(), name);
        // A file that was never written reads as an empty string, the same as an empty file.
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    private void assertShownAndLogged(Activity activity, String[] product) throws Exception {
        assertArrayEquals(product, fields(activity));
        assertFalse(editable(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shareBtn).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.searchBtn).getVisibility());
        // Idles first so any write still queued on the main looper has happened.
        idle();
        String log = readFile("scan.txt");
        assertTrue(log, log.startsWith("Product: " + product[0] + ", Shop: " + product[1] + ", Company: " + product[2]
                + ", Location: " + product[3] + ", Live Location: Street at 27.5,76.25, Timestamp: "));
        // The only Product: marker being at index 0 proves exactly one record was written.
        assertEquals(0, log.lastIndexOf("Product: "));
    }

    @Test
    public void catalogueCodeIsShownLockedAndLogged() throws Exception {
        Activity activity = scan(SHAMPOO);
        // One idle suffices here, with no wait for the network.
        idle();
        assertEquals("Scanned Value: " + SHAMPOO, ((TextView) activity.findViewById(R.id.scannedValueTv)).getText().toString());
        assertShownAndLogged(activity, new String[] {"Shampoo", "Tuck shop", "head&shoulders", "NIIT"});
    }

    @Test
    public void encryptedCodeIsDecryptedBeforeTheLookup() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Encrypts the plain code with AES/CBC/PKCS5 under a fixed key and IV; the Base64 form has
        // no line breaks, so the newline added below is the only one in the scanned text.
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec("AES_KEY_PLACEHOLDER_32_BYTES____".getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec("IV_PLACEHOLDER16".getBytes(StandardCharsets.UTF_8)));
        String hash = Base64.encodeToString(cipher.doFinal("CALNISH - 1A".getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        // The scanned value is ciphertext, newline, plain text; the product fields must match the
        // catalogue entry for the decrypted code.
        Activity activity = scan(hash + "\nCALNISH - 1A");
        idle();
        assertShownAndLogged(activity, new String[] {"Calnish", "1. Madhav Pharma \n 2. JJJ Pharma", "Acme Remedies Co", "Sitamarhi"});
    }

    @Test
    public void codeOnlyTheProductServerKnowsIsShownFromIt() throws Exception {
        Activity activity = scan("8906012345678");
        // The server answer arrives on a background thread and is posted to the main thread, so
        // this waits until the product field fills.
        idleUntil(() -> fields(activity)[0].length() > 0);
        assertShownAndLogged(activity, new String[] {"Painaway Tablets", "Madhav Pharma", "Acme Remedies Co", "Sitamarhi"});
    }

    @Test
    public void unknownCodeClearsTheFieldsForManualEntry() throws Exception {
        // The server answers 404 for this code, which ApiService turns into null.
        Activity activity = scan("0000000000000");
        idleUntil(() -> NOT_FOUND.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(NOT_FOUND, ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[] {"", "", "", ""}, fields(activity));
        assertTrue(editable(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.shareBtn).getVisibility());
        // An unknown code writes no scan record.
        assertEquals("", readFile("scan.txt"));
    }

    @Test
    public void productServerDownCountsAsNotFound() throws Exception {
        // Binds a free port and closes it at once, leaving a URL where nothing listens; the
        // refused connection becomes null in ApiService, the same as an unknown code.
        try (ServerSocket socket = new ServerSocket(0)) {
            ApiServiceFactory.serverUrl = "http://localhost:" + socket.getLocalPort();
        }
        Activity activity = scan("8906012345678");
        idleUntil(() -> NOT_FOUND.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(NOT_FOUND, ShadowToast.getTextOfLatestToast());
        assertTrue(editable(activity));
    }

    @Test
    public void catalogueKeepsOneRowPerCodeAndMatchesAllFourValues() {
        BarcodeDBHelper catalogue = new BarcodeDBHelper(app);
        catalogue.addProduct("DR-1", "Dr. Reddy's", "Omez", "Ramu's Store", "Delhi");
        // A second add with the same uid overwrites: one row, holding the newer product name.
        catalogue.addProduct("DR-1", "Dr. Reddy's", "Omez 20", "Ramu's Store", "Delhi");
        assertEquals(1, DatabaseUtils.queryNumEntries(catalogue.getReadableDatabase(), "products", "uid = ?", new String[] {"DR-1"}));
        assertEquals("Omez 20", catalogue.getProductDetailsByUid("DR-1").getProductName());
        assertTrue(catalogue.isProductValid("Dr. Reddy's", "Omez 20", "Ramu's Store", "Delhi"));
        // The older name no longer matches, and one changed value out of four is enough to fail.
        assertFalse(catalogue.isProductValid("Dr. Reddy's", "Omez", "Ramu's Store", "Delhi"));
        assertFalse(catalogue.isProductValid("Dr. Reddy's", "Omez 20", "Ramu's Store", "Agra"));
        assertNull(catalogue.getProductDetailsByUid("DR-2"));
    }

    private static String submit(Activity activity, String... product) {
        // Values go in product, shop, company, location order, matching fields().
        int[] ids = {R.id.productNameInput, R.id.shopNameInput, R.id.companyNameInput, R.id.locationInput};
        for (int i = 0; i < ids.length; i++) {
            field(activity, ids[i]).setText(product[i]);
        }
        activity.findViewById(R.id.submitInfoBtn).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void submitByHandChecksTheCatalogue() throws Exception {
        Activity activity = scan(null);
        idle();
        // Surrounding spaces are expected to be trimmed before the catalogue check.
        assertEquals("Product is real", submit(activity, " Shampoo ", "Tuck shop", "head&shoulders", "NIIT"));
        // A field holding only a space counts as empty.
        assertEquals("Please fill all the fields", submit(activity, "Shampoo", "Tuck shop", " ", "NIIT"));
        // Neither a matching nor an incomplete submission writes to this file.
        assertEquals("", readFile("Contact_QR.txt"));
        // Only the location differs from the catalogue row, so the product is not confirmed and a
        // record goes to Contact_QR.txt.
        assertEquals("We will revert to you", submit(activity, "Shampoo", "Tuck shop", "head&shoulders", "Delhi"));
        idle();
        assertTrue(readFile("Contact_QR.txt").startsWith("Product: Shampoo, Shop: Tuck shop, Company: head&shoulders, "
                + "Location: Delhi, Live Location: Street at 27.5,76.25, Timestamp: "));
    }

    @Test
    public void searchAndShareTheScannedValue() throws Exception {
        Activity activity = scan(null);
        idle();
        activity.findViewById(R.id.searchBtn).performClick();
        assertEquals("No scanned value to search", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.shareBtn).performClick();
        assertEquals("No scanned value to share", ShadowToast.getTextOfLatestToast());
        // With no value, neither button starts anything.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity = scan(SHAMPOO);
        idle();
        activity.findViewById(R.id.searchBtn).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // The raw scanned value is appended to the search URL.
        assertEquals("https://www.google.com/search?q=" + SHAMPOO, search.getDataString());
        activity.findViewById(R.id.shareBtn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, whose text is the scanned value.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(SHAMPOO, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The fragment checks location again when its view is made again. */
    private static void remakeView(FragmentActivity activity) {
        // Detaching and attaching destroys and rebuilds the fragment's view without recreating the
        // activity.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        idle();
    }

    private ShadowActivity.PermissionsRequest answerPermission(FragmentActivity activity, int answer) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granted in the app too, so a later permission check agrees with the answer delivered
            // below.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // Delivered straight to the activity with the request's own code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {answer});
        idle();
        return request;
    }

    @Test
    public void deniedLocationPermissionIsReported() {
        // Denied up front so the fragment has to ask.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FragmentActivity activity = scan(null);
        idle();
        ShadowActivity.PermissionsRequest request = answerPermission(activity, PackageManager.PERMISSION_DENIED);
        // Only fine location is asked for.
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        assertEquals("Location permission denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedLocationPermissionChecksSettingsThenScans() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Location off makes the settings check ask for resolution after the grant.
        shadowOf(locationManager).setLocationEnabled(false);
        FragmentActivity activity = scan(null);
        idle();
        answerPermission(activity, PackageManager.PERMISSION_GRANTED);
        // Sending the resolution request must open the system location settings screen.
        shadowOf(activity).getLastIntentSenderRequest().send();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // With the permission held and location on, the settings pass and the scan starts again.
        shadowOf(locationManager).setLocationEnabled(true);
        // The next scan returns the catalogue code, so its product name proves the scan ran.
        GmsBarcodeScanning.setCodeInCamera(SHAMPOO);
        remakeView(activity);
        assertEquals("Shampoo", fields(activity)[0]);
    }
}
