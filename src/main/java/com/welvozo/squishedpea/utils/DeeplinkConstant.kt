package com.welvozo.squishedpea.utils

import android.net.Uri

object DeeplinkConstant {

    fun getAllCouponsUri(): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("AllCouponsFragment")
            .build()
    }

    /**
     * appliedSnapAmount may be null and is handed to appendQueryParameter unchanged, unlike the
     * boolean flags, which are turned into strings first.
     */
    fun getApplySnapBenefitUri(
        appliedSnapAmount: String? = null,
        eligibleSnapAmount: String,
        isSnapApplied: Boolean,
        fromCart: Boolean = false,
        isUpdateOrder: Boolean = false
    ): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("ApplySnapBenefitFragment")
            .appendQueryParameter("isSnapApplied", isSnapApplied.nullSafeString())
            .appendQueryParameter("isUpdateOrder", isUpdateOrder.nullSafeString())
            .appendQueryParameter("fromCart", fromCart.nullSafeString())
            .appendQueryParameter("appliedSnapAmount", appliedSnapAmount)
            .appendQueryParameter("eligibleSnapAmount", eligibleSnapAmount)
            .build()
    }

    fun getCouponDetailsUri(id: String): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("CouponDetailsFragment")
            .appendQueryParameter("couponId", id)
            .build()
    }

    /**
     * flow is fixed to CreateLoyaltyAccount here, while getLinkLoyaltyCardUri takes flow from its
     * caller and also adds previousScreen.
     */
    fun getCreateLoyaltyCardUri(
        firstName: String = "",
        lastName: String = "",
        email: String = "",
        isFromVerifyEmailFragment: Boolean = false
    ): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("CreateLoyaltyCardFragment")
            .appendQueryParameter("firstName", firstName)
            .appendQueryParameter("lastName", lastName)
            .appendQueryParameter("email", email)
            .appendQueryParameter("flow", "CreateLoyaltyAccount")
            .appendQueryParameter("isFromVerifyEmailFragment", isFromVerifyEmailFragment.nullSafeString())
            .build()
    }

    /**
     * Keeps only the path and the still-encoded query. With path /ShopFragment and query x=1, the
     * string is app:/ plus /ShopFragment plus ?x=1, which parses with ShopFragment as its
     * authority, matching the builders here. A null or empty query adds no question mark.
     */
    fun toAppUri(uri: Uri): Uri {
        val query = uri.encodedQuery?.let {
            if (it.isNotEmpty()) "?$it" else ""
        } ?: ""
        return Uri.parse("app:/${uri.path}$query")
    }

    /**
     * Uri.Builder encodes each value, so a full URL in linkOrPath arrives as one query value.
     */
    fun getGlobalWebViewUri(linkOrPath: String, title: String): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("GlobalWebViewFragment")
            .appendQueryParameter("linkOrPath", linkOrPath)
            .appendQueryParameter("title", title)
            .build()
    }

    fun getLinkLoyaltyCardUri(
        firstName: String = "",
        lastName: String = "",
        email: String = "",
        flow: String = "",
        previousScreen: String = "SignUp",
        isFromVerifyEmailFragment: Boolean = false
    ): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("LinkLoyaltyCardFragment")
            .appendQueryParameter("firstName", firstName)
            .appendQueryParameter("lastName", lastName)
            .appendQueryParameter("email", email)
            .appendQueryParameter("flow", flow)
            .appendQueryParameter("previousScreen", previousScreen)
            .appendQueryParameter("isFromVerifyEmailFragment", isFromVerifyEmailFragment.nullSafeString())
            .build()
    }

    /**
     * isSecuredLogin is always sent as false; destination and isFromUnauthenticated default to
     * empty and false.
     */
    fun getLoginUri(destination: String = "", isFromUnauthenticated: Boolean = false): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("LoginFragment")
            .appendQueryParameter("isSecuredLogin", false.nullSafeString())
            .appendQueryParameter("destination", destination)
            .appendQueryParameter("isFromUnauthenticated", isFromUnauthenticated.nullSafeString())
            .build()
    }

    /**
     * newSearch is always true; only lastOrder varies.
     */
    fun getPastPurchasesUri(isLastOrder: Boolean): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("PastPurchasesFragment")
            .appendQueryParameter("newSearch", true.nullSafeString())
            .appendQueryParameter("lastOrder", isLastOrder.nullSafeString())
            .build()
    }

    /**
     * This authority lacks the Fragment suffix that most other destinations here use.
     */
    fun getPaymentAddSnapEbtCardUri(): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("PaymentAddSnapEbtCard")
            .build()
    }

    /**
     * Sends the id under prodIdArg, whereas getProductOutOfStockUri uses productId and
     * getCouponDetailsUri uses couponId.
     */
    fun getProductDetailUri(prodIdArg: String): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("ProductDetailFragment")
            .appendQueryParameter("prodIdArg", prodIdArg)
            .build()
    }

    fun getProductOutOfStockUri(id: String): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("ProductOutOfStockFragment")
            .appendQueryParameter("productId", id)
            .build()
    }

    /**
     * searchTerm is always present, with an empty value.
     */
    fun getProductSearchUri(): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("ProductSearchFragment")
            .appendQueryParameter("searchTerm", "")
            .build()
    }

    fun getRewardCardUri(): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("RewardCardFragment")
            .build()
    }

    /**
     * Targets the rewards authority rather than a fragment name and carries the URL under
     * fuelSignupUrl.
     */
    fun getFuelSignupUri(fuelRewardUrl: String): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("rewards")
            .appendQueryParameter("fuelSignupUrl", fuelRewardUrl)
            .build()
    }

    fun getShopUri(): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("ShopFragment")
            .build()
    }

    fun getShoppingListUri(): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("ShoppingListFragment")
            .build()
    }

    /**
     * Appends all six parameters every time, loadWithoutUrl first; empty defaults arrive as empty
     * values, not as missing keys.
     */
    fun getStorefrontUri(
        sfmlUrl: String = "",
        publicationId: String = "",
        validTo: String = "",
        validFrom: String = "",
        destination: String = "",
        loadWithoutUrl: Boolean = false,
    ): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("StorefrontFragment")
            .appendQueryParameter("loadWithoutUrl", loadWithoutUrl.nullSafeString())
            .appendQueryParameter("sfmlUrl", sfmlUrl)
            .appendQueryParameter("publicationId", publicationId)
            .appendQueryParameter("validTo", validTo)
            .appendQueryParameter("validFrom", validFrom)
            .appendQueryParameter("destination", destination)
            .build()
    }

    /**
     * origin is nullable and passed to appendQueryParameter unchanged; zip and destination are
     * required.
     */
    fun getTimeSlotSelectorUri(origin: String?, zip: String, destination: String): Uri {
        return Uri.Builder()
            .scheme("app")
            .authority("TimeSlotSelectorFragment")
            .appendQueryParameter("origin", origin)
            .appendQueryParameter("zip", zip)
            .appendQueryParameter("destination", destination)
            .build()
    }
}
