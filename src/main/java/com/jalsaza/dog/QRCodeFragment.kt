/*
 * Scans a barcode or QR code, resolves the product it names and lets the user check or report
 * product details. The chain is fixed: the ML Kit scanner module is installed, fine-location
 * permission is checked, then device location settings, then one last-known location fix, and only
 * after that does a scan start. A scanned value may first be decrypted; it is then looked up in
 * the local BarcodeDBHelper table, then through an ApiServiceFactory service, and a miss opens the
 * four input fields for manual entry. Each resolved scan and each unmatched manual submission is
 * appended as one text record to a file in the app's internal files directory.
 */
package com.jalsaza.dog

import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.jalsaza.dog.network.ApiServiceFactory
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Each numbered step reaches the next only through Play services task callbacks. Most of the view
 * fields are lateinit and are set only in onCreateView, so no callback may touch them before the
 * view exists.
 */
class QRCodeFragment : Fragment() {
    private lateinit var scannedValueTv: TextView
    private lateinit var shareBtn: Button
    private lateinit var searchBtn: Button

    private lateinit var scanner: GmsBarcodeScanner
    private lateinit var productNameInput: EditText
    private lateinit var shopNameInput: EditText
    private lateinit var companyNameInput: EditText
    private lateinit var locationInput: EditText
    private lateinit var submitInfoBtn: Button

    /**
     * Created in onCreate but never read here, because getLiveLocation obtains its own client on
     * every call.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Built in onCreate before addInitialData, which writes its seed rows through it; it is read
     * later for both lookup and validation.
     */
    private lateinit var barcodeDBHelper: BarcodeDBHelper

    private var currentLocation: Location? = null
    /**
     * Set from the module install callbacks; onViewCreated reads it to decide whether it must
     * start the location chain itself.
     */
    private var isScannerInstalled = false

    private var isLocationEnabled = false
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult, so the two
     * values must stay equal.
     */
    private val locationPermissionRequestCode = 1001
    /**
     * Passed to startResolutionForResult with the activity, so the settings dialog's result is
     * delivered to the activity and not to this fragment.
     */
    private val locationSettingsRequestCode = 1002

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper must exist before addInitialData runs two lines below, which is why it is
        // assigned first.
        barcodeDBHelper = BarcodeDBHelper(requireContext())

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        addInitialData()

        // Starts asynchronously and returns at once; its success callback can fire before or after
        // the view is created.
        installGoogleScanner()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initVars must run before registerUiListener, because the listeners are attached to the
        // lateinit buttons that initVars assigns.
        val view = inflater.inflate(R.layout.fragment_a, container, false)
        initVars(view)
        registerUiListener()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ensure scanner installation is successful before proceeding
        if (isScannerInstalled) {
            // This covers the case where installation finished before the view existed; if it
            // finishes later, the install success listener starts the same chain instead.
            checkLocationPermissionAndSettings()
        }
    }

    /**
     * Requests the scanner API as an optional module through Play services, which may download it.
     * Success and failure only record the flag and report errors, except that success also starts
     * the location chain.
     */
    private fun installGoogleScanner() {
        val moduleInstallClient = ModuleInstall.getClient(requireContext())
        // The scanner client made here serves only as the API handle for the install request; the
        // client used for scanning is created separately in initVars.
        val moduleInstallRequest = ModuleInstallRequest.Builder()
            .addApi(GmsBarcodeScanning.getClient(requireContext()))
            .build()

        moduleInstallClient
            .installModules(moduleInstallRequest)
            .addOnSuccessListener {
                // Scanning needs the lateinit scanner and text views from initVars, so the chain
                // may start here only when view is non-null.
                isScannerInstalled = true
                // The location check starts the scan; without a view, onViewCreated starts it
                if (view != null) checkLocationPermissionAndSettings()
            }
            .addOnFailureListener {
                isScannerInstalled = false
                // The isAdded guard avoids requireContext throwing when the fragment has already
                // been detached before this asynchronous result arrives.
                if (isAdded) Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Binds every view field and builds the scanner client; it is called once per onCreateView, so
     * a recreated view rebinds all of them.
     */
    private fun initVars(view: View) {
        scannedValueTv = view.findViewById(R.id.scannedValueTv)
        shareBtn = view.findViewById(R.id.shareBtn)
        searchBtn = view.findViewById(R.id.searchBtn)

        productNameInput = view.findViewById(R.id.productNameInput)
        shopNameInput = view.findViewById(R.id.shopNameInput)
        companyNameInput = view.findViewById(R.id.companyNameInput)
        locationInput = view.findViewById(R.id.locationInput)

        submitInfoBtn = view.findViewById(R.id.submitInfoBtn)

        // Initialize Google Barcode Scanner with multiple barcode formats
        scanner = GmsBarcodeScanning.getClient(requireContext(), initializeGoogleScanner())
    }

    /**
     * Accepts every barcode format, not only QR, and lets the scanner zoom automatically; the
     * options are applied when initVars creates the client.
     */
    private fun initializeGoogleScanner(): GmsBarcodeScannerOptions {
        return GmsBarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
            .enableAutoZoom()
            .build()
    }

    /**
     * Use this method to register listeners.
     */
    private fun registerUiListener() {
        // Validates a manual entry: a record that matches the local table only produces a toast,
        // while a non-matching one is saved for follow-up.
        submitInfoBtn.setOnClickListener {
            val productName = productNameInput.text.toString().trim()
            val shopName = shopNameInput.text.toString().trim()
            val companyName = companyNameInput.text.toString().trim()
            val location = locationInput.text.toString().trim()

            // The values are trimmed first, so a field holding only spaces counts as empty and the
            // whole submission is rejected.
            if (productName.isNotEmpty() && shopName.isNotEmpty() && companyName.isNotEmpty() && location.isNotEmpty()) {
                // The helper receives the arguments in the order company, product, shop, location,
                // which differs from the order the fields are read above.
                if (barcodeDBHelper.isProductValid(companyName, productName, shopName, location)) {
                    Toast.makeText(
                        requireContext(),
                        "Product is real",
                        Toast.LENGTH_SHORT
                    ).show() // Show toast for valid product
                } else {
                    // The write happens later, inside a location callback, so the toast below is
                    // shown before the record reaches the file.
                    saveToContactQR(
                        productName,
                        shopName,
                        companyName,
                        location
                    ) // Save to Contact_QR.txt
                    Toast.makeText(
                        requireContext(),
                        "We will revert to you",
                        Toast.LENGTH_SHORT
                    ).show() // Notify invalid product
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please fill all the fields",
                    Toast.LENGTH_SHORT
                )
                    .show() // Validation message for incomplete fields
            }
        }
        searchBtn.setOnClickListener {
            // Strips the label that startScanning writes to the text view; if that prefix is
            // absent, removePrefix returns the text unchanged.
            val scannedValue = scannedValueTv.text.toString().removePrefix("Scanned Value: ")
            if (scannedValue.isNotEmpty()) {
                // Uri.encode escapes the value for the query string, so for example "a b" becomes
                // "a%20b".
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?q=${Uri.encode(scannedValue)}"))
                startActivity(intent)
            } else {
                Toast.makeText(requireContext(), "No scanned value to search", Toast.LENGTH_SHORT).show()
            }
        }

        // Uses the same prefix stripping as the search button, so both act on the same value.
        shareBtn.setOnClickListener {
            val scannedValue = scannedValueTv.text.toString().removePrefix("Scanned Value: ")
            if (scannedValue.isNotEmpty()) {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, scannedValue)
                }
                // Wrapping the intent in a chooser makes the system show its app picker each time.
                startActivity(Intent.createChooser(shareIntent, "Share via"))
            } else {
                Toast.makeText(requireContext(), "No scanned value to share", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Runs one scan through the installed module. A null rawValue does nothing, and a value is
     * resolved locally first and falls back to the network only on a miss.
     */
    private fun startScanning() {
        scanner.startScan()
            .addOnSuccessListener { barcode ->
                barcode.rawValue?.let { scannedValue ->
                    var processedValue = scannedValue

                    // If the scanned QR code has UID and AES hash, decrypt the hash first
                    if (scannedValue.contains("\n")) {
                        // Only the first line is kept and treated as Base64 ciphertext, and every
                        // later line is dropped. For example "Q2lw\nUID42" decrypts only "Q2lw".
                        val parts = scannedValue.split("\n")
                        val aesHash = parts[0]
                        processedValue =
                            decryptAES(aesHash, "AES_KEY_PLACEHOLDER_32_BYTES____", "IV_PLACEHOLDER16")
                    }
                    // The "Scanned Value: " prefix set here is the same one the search and share
                    // buttons strip off.
                    scannedValueTv.text = "Scanned Value: $processedValue"

                    // Check local database first
                    val localProduct = barcodeDBHelper.getProductDetailsByUid(processedValue)
                    // When decryption fails, processedValue holds the literal "Decryption Error",
                    // and it is shown and looked up like any other value.
                    if (localProduct != null) {
                        updateUIWithProductDetails(localProduct)
                        logScan(localProduct.getProductName(),
                            localProduct.getShopName(),
                            localProduct.getCompanyName(),
                            localProduct.getLocation()) // Pass location here
                    } else {
                        // If not found locally, fetch details from the server
                        val apiService = ApiServiceFactory.getApiService(processedValue)
                        // The service is chosen by the value itself; a null result from the
                        // callback is treated as not found.
                        apiService.getProductDetails(processedValue) { productDetails ->
                            if (productDetails != null) {
                                updateUIWithProductDetails(productDetails)
                                logScan(productDetails.getProductName(),
                                    productDetails.getShopName(),
                                    productDetails.getCompanyName(),
                                    productDetails.getLocation()) // Pass location here
                            } else {
                                // This clears the fields and hides search and share, so the user
                                // can only submit what they type.
                                enableEditing() // Allow manual editing if no details found
                                Toast.makeText(
                                    requireContext(),
                                    "Product not found. Please enter the details manually.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }
            .addOnCanceledListener {
                Toast.makeText(requireContext(), "Cancelled", Toast.LENGTH_SHORT).show()
            }
            .addOnFailureListener { e ->
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * This is the counterpart of updateUIWithProductDetails: it empties and enables the four
     * fields, and it hides search and share while keeping submit visible.
     */
    private fun enableEditing() {
        // Enable fields for editing
        productNameInput.isEnabled = true
        shopNameInput.isEnabled = true
        companyNameInput.isEnabled = true
        locationInput.isEnabled = true

        // Clear any existing text
        productNameInput.setText("")
        shopNameInput.setText("")
        companyNameInput.setText("")
        locationInput.setText("")

        // Hide the share and search buttons
        shareBtn.visibility = View.GONE
        searchBtn.visibility = View.GONE

        // Show all input fields
        productNameInput.visibility = View.VISIBLE
        shopNameInput.visibility = View.VISIBLE
        companyNameInput.visibility = View.VISIBLE
        locationInput.visibility = View.VISIBLE
        submitInfoBtn.visibility = View.VISIBLE
    }

    /**
     * Fills the fields from a found product and locks them. Submit stays visible, so pressing it
     * validates the displayed values against the table.
     */
    private fun updateUIWithProductDetails(productDetails: BarcodeDBHelper.Product) {
        productNameInput.setText(productDetails.getProductName())
        shopNameInput.setText(productDetails.getShopName())
        companyNameInput.setText(productDetails.getCompanyName())
        locationInput.setText(productDetails.getLocation())

        // Disable editing for all fields after populating
        productNameInput.isEnabled = false
        shopNameInput.isEnabled = false
        companyNameInput.isEnabled = false
        locationInput.isEnabled = false

        // Show the share and search buttons
        shareBtn.visibility = View.VISIBLE
        searchBtn.visibility = View.VISIBLE

        // Show all input fields
        productNameInput.visibility = View.VISIBLE
        shopNameInput.visibility = View.VISIBLE
        companyNameInput.visibility = View.VISIBLE
        locationInput.visibility = View.VISIBLE
        submitInfoBtn.visibility = View.VISIBLE

    }


    /**
     * Records an unmatched manual entry. Nothing is written until getLiveLocation calls back, and
     * the live-location text may be one of its fallback messages rather than an address.
     */
    private fun saveToContactQR(
        productName: String,
        shopName: String,
        companyName: String,
        location: String
    ) {
        getLiveLocation { liveLocation ->
            val content = "Product: $productName, " +
                    "Shop: $shopName, " +
                    "Company: $companyName, " +
                    "Location: $location, " +
                    "Live Location: $liveLocation, " +
                    "Timestamp: ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())}\n"

            // filesDir is internal app storage, and appendText creates the file on first use and
            // then adds to its end.
            val file = File(requireContext().filesDir, "Contact_QR.txt")

            // Each record ends with a newline, but a value that itself contains newlines spreads
            // over several lines of the file.
            file.appendText(content)
            Log.d("QRCodeFragment", "Data saved to Contact_QR.txt: $content")
        }
    }


    /**
     * Decrypts Base64 text with AES in CBC mode using PKCS5 padding. The key and IV are taken from
     * the UTF-8 bytes of the given strings.
     */
    private fun decryptAES(encryptedValue: String, secretKey: String, iv: String): String {
        try {
            // AES accepts only 16-, 24- or 32-byte keys, and any other length makes cipher.init
            // throw into the catch below.
            val keySpec = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "AES")
            // CBC needs exactly a 16-byte IV; a string of another UTF-8 byte length fails in init.
            val ivSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                keySpec,
                ivSpec
            )

            // Base64.DEFAULT tolerates line breaks in the input, while characters outside the
            // alphabet cause decode to throw.
            val decodedValue = Base64.decode(
                encryptedValue,
                Base64.DEFAULT
            )

            // doFinal removes the padding and throws when the key, IV or data do not match, for
            // example on a wrong key.
            val decryptedValue = cipher.doFinal(decodedValue)
            return String(decryptedValue, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, whether in decoding, key setup or padding, is folded into this one
            // fixed string instead of being thrown.
            return "Decryption Error"
        }
    }

    /**
     * This is the first step of the scan chain. If permission is missing, the request returns
     * through onRequestPermissionsResult, which resumes at checkLocationSettings.
     */
    private fun checkLocationPermissionAndSettings() {
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            // Request location permissions
            requestPermissions(
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                locationPermissionRequestCode
            )
        } else {
            // Permission already granted, check location settings
            checkLocationSettings()
        }
    }

    /**
     * Asks Play services whether device settings allow high-accuracy location. Scanning starts
     * only if a location is then actually obtained.
     */
    private fun checkLocationSettings() {
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(requireContext())
        val task = client.checkLocationSettings(builder.build())

        // getLiveLocation gives back text and not a Location, so success is judged by comparing
        // against its exact fallback string.
        task.addOnSuccessListener {
            // Settings are satisfied, fetch location
            getLiveLocation { location ->
                if (location == "Live location not available") {
                    // Only the "not available" message blocks scanning; "Address not found" and
                    // "Unable to fetch address" still mean a fix was obtained, and the scan
                    // proceeds.
                    Toast.makeText(requireContext(), "Unable to fetch location. Please ensure location is enabled.", Toast.LENGTH_SHORT).show()
                } else {
                    startScanning() // Proceed to start scanning if location is fetched successfully
                }
            }
        }
        // A resolvable failure shows the system dialog, and other failures end the chain with a
        // toast, so no scan starts in either case.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                // Location settings are not satisfied, but can be resolved by showing a dialog to the user.
                try {
                    // The chain does not resume here after the dialog closes, because this
                    // fragment never receives the dialog's result.
                    exception.startResolutionForResult(requireActivity(), locationSettingsRequestCode)
                } catch (sendEx: IntentSender.SendIntentException) {
                    Toast.makeText(requireContext(), "Failed to resolve location settings.", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), "Location settings are not satisfied.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Only the fine-location request is handled. An empty grantResults array, which happens when
     * the request is interrupted, counts as a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationPermissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkLocationSettings()  // Check device location settings after permission granted
            } else {
                Toast.makeText(requireContext(), "Location permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Always calls back with a single string, never a Location. It is one of: the first address
     * line, "Address not found", "Unable to fetch address", or "Live location not available".
     */
    private fun getLiveLocation(callback: (String) -> Unit) {
        // lastLocation returns a cached fix and can be null even when settings are satisfied, for
        // example right after location was turned on.
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())

        try {
            // Attempt to fetch the device's last known location
            fusedLocationProviderClient.lastLocation
                .addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        // Successfully retrieved the device's location
                        val location = task.result
                        // Geocoder's blocking getFromLocation runs inside the completion listener;
                        // maxResults of 1 means only addresses[0] can exist.
                        val geocoder = Geocoder(requireContext(), Locale.getDefault())
                        try {
                            // Attempt to get the address from the coordinates
                            val addresses: MutableList<Address>? = geocoder.getFromLocation(
                                location.latitude,
                                location.longitude,
                                1
                            )
                            if (!addresses.isNullOrEmpty()) {
                                // Only the first address line is used, so any further lines of the
                                // address are dropped.
                                val address = addresses[0].getAddressLine(0)
                                callback(address) // Return the device's live location
                            } else {
                                callback("Address not found") // Return this if no address is found
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback("Unable to fetch address") // Fallback in case of geocoder failure
                        }
                    } else {
                        // If fetching the last location failed or returned null
                        callback("Live location not available")
                    }
                }
        } catch (e: SecurityException) {
            // Handle case where location permission is not granted
            callback("Live location not available")
        }
    }


    /**
     * Appends one record per resolved scan to scan.txt, after the live-location text arrives. It
     * uses the same field layout and timestamp pattern as the Contact_QR.txt records.
     */
    private fun logScan(
        productName: String,
        shopName: String,
        companyName: String,
        location: String
    ) {
        // The timestamp is taken when the location callback runs, not when the scan completed, so
        // it can lag behind the scan slightly.
        getLiveLocation { liveLocation ->
            val logEntry = "Product: $productName, Shop: $shopName, Company: $companyName, Location: $location, Live Location: $liveLocation, Timestamp: ${
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            }\n"
            // This is a separate file from Contact_QR.txt, so resolved scans and unmatched manual
            // entries never mix.
            val file = File(requireContext().filesDir, "scan.txt")

            file.appendText(logEntry)

            Log.d("QRCodeFragment", "Scan logged: $logEntry")
        }
    }
    /**
     * Calls addProduct for five fixed rows, each keyed by a barcode number or text label, on every
     * onCreate. Whether a repeat call adds duplicates is decided by BarcodeDBHelper.addProduct.
     * Some shop and location values pack several numbered entries separated by " \n ".
     */
    private fun addInitialData() {
        // Adding initial data example (inserting some products for demonstration)
        barcodeDBHelper.addProduct(
            "8902519001993",
            "classmate",
            "notebook",
            "Tuck",
            "niit"
        )

        /**Product Catalogue Data**/

        // 1.
        barcodeDBHelper.addProduct(
            "4987176073006",
            "head&shoulders",
            "Shampoo",
            "Tuck shop",
            "NIIT"
        )

        // 2.
        barcodeDBHelper.addProduct(
            "8901030748066",
            "Hindustan Uniliver pvt ltd",
            "Clinic Plus Shampoo",
            "1. Tuck Shop \n 2. Shyam General Stores \n 3. Ramu General Store \n 4. Teri Meri Dukaan \n 5. Ek Kirana Bhandar",
            "1. NIIT University \n 2. Parle Cut \n 3. Dumra \n 4. Majarkath Road \n 5. South Delhi",
        )

        // 3.
        barcodeDBHelper.addProduct(
            "YOGFITE INJECTION - 1A",
            "Acme Remedies Co",
            "Yogfite Injection",
            "1. Madhav Pharma \n 2. ABC Pharma",
            "Sitamarhi"
        )

        // 4.
        barcodeDBHelper.addProduct(
            "CALNISH - 1A",
            "Acme Remedies Co",
            "Calnish",
            "1. Madhav Pharma \n 2. JJJ Pharma",
            "Sitamarhi"
        )
    }


}
