/*
 * Connects to the Google Play Billing Library when an instance is built, then loads details of the
 * in-app product "ads_purchase" and the user's current in-app purchases. Each product id's
 * purchase state is stored as a boolean in the "PurchasePrefs" SharedPreferences. A purchase flow
 * is launched from the cached product details. Its result reaches onPurchasesUpdated, which
 * acknowledges completed purchases, and each acknowledgement triggers a fresh purchase query that
 * rewrites the stored flags.
 */
package com.braritro.location.tracker.shareaddress.routefinder.ads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * The class registers itself as its own client's purchases listener, so every purchase-flow result
 * for this instance lands in onPurchasesUpdated.
 */
class AdsBillingManager(private val activityContext: Context) : PurchasesUpdatedListener {

    // Variable App specific Code
    private val TAG = "BillingLogger:"

    private lateinit var googleBillingGlobeEarthMapClient: BillingClient
    /**
     * Filled only by the product-details callback; purchaseGlobeEarthMapAdsPackage buys the entry
     * at index 0.
     */
    private val listAvailGlobeEarthMapPurchases = ArrayList<SkuDetails>()
    private lateinit var billingGlobeEarthMapPreferences: SharedPreferences

    /**
     * Runs in declaration order with the property initializers, so purchaseAcknowledgedListener
     * below is assigned after this block; it is read only from later asynchronous callbacks.
     */
    init {
        initMyBillingClientGlobeEarthMap()
    }

    // Fetch All Purchase Items and Dynamic  Price from Google Console
    private fun fetchGlobeEarthMapAllInAppsFromConsole() {
        val skuList = ArrayList<String>()
        skuList.add("ads_purchase")
        val mProducts: ArrayList<String> = ArrayList(skuList)
        val params = SkuDetailsParams.newBuilder()
        self_purchase_proudct(params, mProducts, BillingClient.SkuType.INAPP, googleBillingGlobeEarthMapClient)
    }

    // Purchase Acknowledger
    private fun handlePurchase(purchase: Purchase) {
        val purchaseState = purchase.purchaseState
        // Pending purchases are left alone, since Play Billing accepts acknowledgement only after
        // payment has completed.
        if (purchaseState != Purchase.PurchaseState.PENDING) {
            val acknowledged = purchase.isAcknowledged
            // An already acknowledged purchase needs nothing more, so a repeated update sends no
            // second request.
            if (!acknowledged) {
                Log.d(TAG, "Process acknowledging: " + purchase.skus[0])

                // ACKNOWLEDGE THE PURCHASE
                val purchaseToken = purchase.purchaseToken
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build()
                // Acknowledgement is asynchronous; its listener re-queries purchases so the stored
                // flag reflects the acknowledged item.
                googleBillingGlobeEarthMapClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    purchaseAcknowledgedListener
                )
            }
        }
    }

    // Client Init and Connect with Google Play Store
    private fun initMyBillingClientGlobeEarthMap() {
        billingGlobeEarthMapPreferences =
            activityContext.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)

        // Init flow
        googleBillingGlobeEarthMapClient = BillingClient.newBuilder(activityContext)
            .setListener(this).enablePendingPurchases().build()

        // Start  Connection
        googleBillingGlobeEarthMapClient.startConnection(
            object :
                BillingClientStateListener {
                // Only an OK setup starts the two queries. Any other result leaves the product
                // list empty, so purchase requests just log that nothing is available.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        Log.d(TAG, "Google Billing is Connected")
                        // 1.
                        fetchGlobeEarthMapAllInAppsFromConsole()
                        // 2.
                        fetchGlobeEarthMapPurchasedInAppsFromConsole()
                    }
                }

                // The disconnect is only logged and no reconnect is attempted.
                override fun onBillingServiceDisconnected() {
                    Log.d(TAG, "Google Billing is  Disconnected")
                }
            })
    }

    /**
     * Logs the response code whether or not it is OK, and refreshes the stored flags in both
     * cases.
     */
    private val purchaseAcknowledgedListener =
        AcknowledgePurchaseResponseListener { p0 ->
            Log.d(
                TAG,
                "Success Acknowledged : " + p0.responseCode + "  :" + p0.debugMessage
            )

            // Fetch Purchased Items and Check which Item Purchased. Updating State for this Acknowledged Item
            fetchGlobeEarthMapPurchasedInAppsFromConsole()
        }

    /**
     * Public so callers outside the class can refresh the stored flags; JvmName keeps the
     * Java-visible name the same as the Kotlin one.
     */
    @JvmName("fetchGlobeEarthMapPurchasedInAppsFromConsole")
    public fun fetchGlobeEarthMapPurchasedInAppsFromConsole() {
        // query async inApps
        googleBillingGlobeEarthMapClient.queryPurchasesAsync(
            "inapp",
            object : PurchasesResponseListener {
                override fun onQueryPurchasesResponse(
                    billingResult: BillingResult,
                    listPurchased: MutableList<Purchase>
                ) {
                    // On a failed query the stored flags keep their previous values.
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        // An empty result also leaves the flags untouched, so a product missing
                        // from the results keeps any earlier true value.
                        if (listPurchased.size > 0) {
                            for (purchase in listPurchased) {
                                val purchaseState = purchase.purchaseState
                                // Example: a completed "ads_purchase" writes ads_purchase=true,
                                // and the same product later returned as PENDING writes false.
                                // Only the first product id of each purchase is used as the key.
                                if (purchaseState != Purchase.PurchaseState.PENDING) {
                                    Log.d(TAG, "Product Purchased: " + purchase.skus[0])
                                    billingGlobeEarthMapPreferences.edit()
                                        .putBoolean(purchase.skus[0], true).apply()
                                } else {
                                    billingGlobeEarthMapPreferences.edit()
                                        .putBoolean(purchase.skus[0], false).apply()
                                    Log.d(
                                        TAG,
                                        "Product Not Purchased: " + purchase.skus[0]
                                    )
                                }
                            }
                        } else {
                            Log.d(TAG, "Array List Purchase Null" + listPurchased)
                        }
                    } else {
                        Log.d(
                            TAG,
                            "Billing Checker Failed 1: " + billingResult.responseCode
                        )
                    }
                }
            })
    }

    /**
     * Fills the builder with the ids and type, then appends each returned detail to
     * listAvailGlobeEarthMapPurchases. Only a null list is checked, not the response code.
     */
    private fun self_purchase_proudct(
        params: SkuDetailsParams.Builder,
        mProducts: java.util.ArrayList<String>,
        inapp: String,
        globeEarthMapBillingClient: BillingClient
    ) {
        // on below line we are passing a skew details
        // params. and passing our items list and items type.
        params.setSkusList(mProducts).setType(inapp)
        // on below line we are calling a query
        // to skew details list that is present.
        globeEarthMapBillingClient.querySkuDetailsAsync(
            params.build()
        ) { qbillingResult, skuDetailsList ->
            if (skuDetailsList != null) {
                // adding every returned item to our items list.
                for (skuDetails in skuDetailsList) {
                    // Appended, not replaced, so the list grows if this query runs more than once.
                    listAvailGlobeEarthMapPurchases.add(skuDetails)
                    Log.i(TAG, skuDetails.toString())
                }
            } else {
                // else logging that no data was found.
                Log.i(TAG, "No skus for this application")
            }
        }
    }

    /**
     * Called by the library for each purchase-flow result of this client; p1 holds the affected
     * purchases and may be null.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, p1: MutableList<Purchase>?) {
        // Needs both OK and a non-null list; an OK with a null list falls through to the last
        // branch and is logged as another error.
        if (billingResult.responseCode == BillingResponseCode.OK && p1 != null) {
            for (purchase in p1) {
                Log.d(TAG, "onPurchases Successfully Purchased : " + purchase.skus[0])
                // on below line
                // handle the purchase made by user.
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.d(TAG, "Google Billing Cancelled")
        } else if (billingResult.responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The stored flag is not changed here; only a purchase query rewrites it.
            Log.d(TAG, "Google Billing Purchased Already")
            Toast.makeText(activityContext, "You have already purchased this item", Toast.LENGTH_LONG)
                .show()
        } else {
            // Handle any other error codes.
            Log.d(
                TAG,
                "Google billing other error " + billingResult.responseCode
            )
        }
    }

    /**
     * Purchase In-Apps Section
     */

    fun purchaseGlobeEarthMapAdsPackage() {
        Log.d(TAG, "Going to purchase ads_purchase")

        // Empty until the details query has answered, so a call right after construction only logs
        // and returns.
        if (listAvailGlobeEarthMapPurchases.size > 0) {
            try {
                val billingFlowParams =
                    BillingFlowParams.newBuilder().setSkuDetails(listAvailGlobeEarthMapPurchases[0])
                        .build()
                // The cast requires the constructor's context to be an Activity. The returned code
                // only tells whether the flow started; the outcome arrives in onPurchasesUpdated.
                val responseCode =
                    googleBillingGlobeEarthMapClient.launchBillingFlow(activityContext as Activity, billingFlowParams).responseCode
                Log.d(TAG, "Google Billing Response : $responseCode")
            }
            catch (e:Exception)
            {

            }

        } else {
            Log.d(TAG, "Nothing to purchase for google billing")
        }
    }
}
