/*
 * Holds a flat set of text entries read from a JSON object, with one immutable String property for
 * each uppercase key named in a @SerializedName annotation. Gson matches each JSON key to its
 * property through that annotation. Renaming a Kotlin property therefore does not change parsing,
 * but editing an annotation string changes which key that property reads. The type does no
 * parsing, splitting or checking of its own, so entries such as the store-number, state or zip
 * keys stay exactly as the source string supplied them. Its only behaviour is what a Kotlin data
 * class generates.
 */
package com.welvozo.squishedpea.common.cms.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also emits a no-argument
 * constructor. Gson can build the object through that constructor, which means a key missing from
 * the JSON leaves its property at the default rather than unset. A new property also needs a
 * default, or that no-argument constructor stops being generated. Because this is a data class,
 * equals, hashCode, toString and copy cover every property: two bundles are equal only when all
 * entries match, and copy can replace single entries by name.
 */
data class CMSResourceBundleData(
    @SerializedName("AVAILABLE_STORES_PICKUP")
    val availableStoresPickup: String = "",
    @SerializedName("BUSINESS_ALERT_WELCOME_MESSAGE")
    val businessAlertWelcomeMessage: String = "",
    @SerializedName("BUSINESS_WELCOME_ALERT_HEADER")
    val businessWelcomeAlertHeader: String = "",
    @SerializedName("CART_SUBSTITUTION_MESSAGE")
    val cartSubstitutionMessage: String = "",
    @SerializedName("CART_SUBSTITUTION_TITLE")
    val cartSubstitutionTitle: String = "",
    @SerializedName("CART_WARNING_LEVEL_1_DELIVERY_BODY")
    val cartWarningLevel1DeliveryBody: String = "",
    @SerializedName("CART_WARNING_LEVEL_1_DELIVERY_TITLE")
    val cartWarningLevel1DeliveryTitle: String = "",
    @SerializedName("CART_WARNING_LEVEL_1_PICKUP_BODY")
    val cartWarningLevel1PickupBody: String = "",
    @SerializedName("CART_WARNING_LEVEL_1_PICKUP_TITLE")
    val cartWarningLevel1PickupTitle: String = "",
    @SerializedName("CART_WARNING_LEVEL_2_DELIVERY_BODY")
    val cartWarningLevel2DeliveryBody: String = "",
    @SerializedName("CART_WARNING_LEVEL_2_DELIVERY_TITLE")
    val cartWarningLevel2DeliveryTitle: String = "",
    @SerializedName("CART_WARNING_LEVEL_2_PICKUP_BODY")
    val cartWarningLevel2PickupBody: String = "",
    @SerializedName("CART_WARNING_LEVEL_2_PICKUP_TITLE")
    val cartWarningLevel2PickupTitle: String = "",
    @SerializedName("CART_WARNING_LEVEL_3_DELIVERY_BODY")
    val cartWarningLevel3DeliveryBody: String = "",
    @SerializedName("CART_WARNING_LEVEL_3_DELIVERY_TITLE")
    val cartWarningLevel3DeliveryTitle: String = "",
    @SerializedName("CART_WARNING_LEVEL_3_PICKUP_BODY")
    val cartWarningLevel3PickupBody: String = "",
    @SerializedName("CART_WARNING_LEVEL_3_PICKUP_TITLE")
    val cartWarningLevel3PickupTitle: String = "",
    @SerializedName("CHARITIES")
    val charities: String = "",
    @SerializedName("CHECKOUT_MESSAGING_ESTIMATED_TOTAL_DISCLAIMER")
    val checkoutMessagingEstimatedTotalDisclaimer: String = "",
    @SerializedName("CHECKOUT_MESSAGING_ESTIMATED_TOTAL_DISCLAIMER_PAY_4")
    val checkoutMessagingEstimatedTotalDisclaimerPay4: String = "",
    @SerializedName("CHECKOUT_WARNING_LEVEL_1_DELIVERY_BODY")
    val checkoutWarningLevel1DeliveryBody: String = "",
    @SerializedName("CHECKOUT_WARNING_LEVEL_1_DELIVERY_TITLE")
    val checkoutWarningLevel1DeliveryTitle: String = "",
    @SerializedName("CHECKOUT_WARNING_LEVEL_1_PICKUP_BODY")
    val checkoutWarningLevel1PickupBody: String = "",
    @SerializedName("CHECKOUT_WARNING_LEVEL_1_PICKUP_TITLE")
    val checkoutWarningLevel1PickupTitle: String = "",
    @SerializedName("CHECKOUT_WARNING_LEVEL_2_DELIVERY_BODY")
    val checkoutWarningLevel2DeliveryBody: String = "",
    @SerializedName("CHECKOUT_WARNING_LEVEL_2_DELIVERY_TITLE")
    val checkoutWarningLevel2DeliveryTitle: String = "",
    @SerializedName("CHECKOUT_WARNING_LEVEL_2_PICKUP_BODY")
    val checkoutWarningLevel2PickupBody: String = "",
    @SerializedName("CHECKOUT_WARNING_LEVEL_2_PICKUP_TITLE")
    val checkoutWarningLevel2PickupTitle: String = "",
    @SerializedName("CHECKOUT_WARNING_LEVEL_3_DELIVERY_BODY")
    val checkoutWarningLevel3DeliveryBody: String = "",
    @SerializedName("CHECKOUT_WARNING_LEVEL_3_DELIVERY_TITLE")
    val checkoutWarningLevel3DeliveryTitle: String = "",
    @SerializedName("CHECKOUT_WARNING_LEVEL_3_PICKUP_BODY")
    val checkoutWarningLevel3PickupBody: String = "",
    @SerializedName("CHECKOUT_WARNING_LEVEL_3_PICKUP_TITLE")
    val checkoutWarningLevel3PickupTitle: String = "",
    @SerializedName("CNC_LOCKER_STORE_NUMBERS")
    val cncLockerStoreNumbers: String = "",
    @SerializedName("CNC_POD_STORE_NUMBERS")
    val cncPodStoreNumbers: String = "",
    @SerializedName("CONTACT_FREE_LEVEL_2_DELIVERY")
    val contactFreeLevel2Delivery: String = "",
    @SerializedName("CONTACT_FREE_LEVEL_2_PICKUP")
    val contactFreeLevel2Pickup: String = "",
    @SerializedName("CONTACT_FREE_LEVEL_2_PICKUP_CONFIRMATION")
    val contactFreeLevel2PickupConfirmation: String = "",
    @SerializedName("CONTACT_FREE_LEVEL_3_DELIVERY")
    val contactFreeLevel3Delivery: String = "",
    @SerializedName("CONTACT_FREE_LEVEL_3_PICKUP")
    val contactFreeLevel3Pickup: String = "",
    @SerializedName("CONTACT_FREE_LEVEL_3_PICKUP_CONFIRMATION")
    val contactFreeLevel3PickupConfirmation: String = "",
    @SerializedName("DESIGNATED_SLOT_MESSAGE")
    val designatedSlotMessage: String = "",
    @SerializedName("DROP_FERRY_LOCATIONS")
    val dropFerryLocations: String = "",
    @SerializedName("EBT_STATES")
    val ebtStates: String = "",
    @SerializedName("EBT_STORE_NUMBERS")
    val ebtStoreNumbers: String = "",
    @SerializedName("ECOMMERCE_TRANSITION_STATE")
    val ecommerceTransitionState: String = "",
    @SerializedName("ENTERTAINMENT_ORDERING_URL")
    val entertainmentOrderingUrl: String = "",
    @SerializedName("FEES_DELIVERY_TOOLTIP")
    val feesDeliveryTooltip: String = "",
    @SerializedName("FEES_PICKUP_TOOLTIP")
    val feesPickupTooltip: String = "",
    @SerializedName("FERRY_MAINLAND_LOCATIONS")
    val ferryMainlandLocations: String = "",
    @SerializedName("FERRY_PICKUP_INFO")
    val ferryPickupInfo: String = "",
    @SerializedName("FERRY_PICKUP_INFO_SUBMITTED")
    val ferryPickupInfoSubmitted: String = "",
    @SerializedName("FIRE_ISLAND_DELIVERY_WARNING_MESSAGE")
    val fireIslandDeliveryWarningMessage: String = "",
    @SerializedName("FIRE_ISLAND_FERRY_LOCATIONS")
    val fireIslandFerryLocations: String = "",
    @SerializedName("FIRE_ISLAND_FERRY_ZIPS")
    val fireIslandFerryZips: String = "",
    @SerializedName("FIRE_ISLAND_SUMMARY")
    val fireIslandSummary: String = "",
    @SerializedName("FIRE_ISLAND_SUMMARY_SUBMITTED")
    val fireIslandSummarySubmitted: String = "",
    @SerializedName("FUEL_REWARDS_DESCRIPTION_POST_ENROLLMENT")
    val fuelRewardsDescriptionPostEnrollment: String = "",
    @SerializedName("FUEL_REWARDS_DESCRIPTION_PRE_ENROLLMENT")
    val fuelRewardsDescriptionPreEnrollment: String = "",
    @SerializedName("FUEL_REWARDS_DESCRIPTION_PRE_ENROLLMENT_BALANCE")
    val fuelRewardsDescriptionPreEnrollmentBalance: String = "",
    @SerializedName("GIFTCARDS_HERO_IMG")
    val giftcardsHeroImg: String = "",
    @SerializedName("GS_TOOLTIP_MESSAGE")
    val gsTooltipMessage: String = "",
    @SerializedName("HEALTHY_SWAP_PRODUCTS")
    val healthySwapProducts: String = "",
    @SerializedName("HOW_IT_WORKS_ACTIVATE")
    val howItWorksActivate: String = "",
    @SerializedName("HOW_IT_WORKS_CHARITY")
    val howItWorksCharity: String = "",
    @SerializedName("HOW_IT_WORKS_CONTACT")
    val howItWorksContact: String = "",
    @SerializedName("HOW_IT_WORKS_EARN")
    val howItWorksEarn: String = "",
    @SerializedName("HOW_IT_WORKS_GAS")
    val howItWorksGas: String = "",
    @SerializedName("HOW_IT_WORKS_GROCERY")
    val howItWorksGrocery: String = "",
    @SerializedName("HOW_IT_WORKS_LTO")
    val howItWorksLto: String = "",
    @SerializedName("HOW_IT_WORKS_REDEEM")
    val howItWorksRedeem: String = "",
    @SerializedName("HOW_IT_WORKS_SAVINGS")
    val howItWorksSavings: String = "",
    @SerializedName("NO_SLOTS_MESSAGE")
    val noSlotsMessage: String = "",
    @SerializedName("ORDER_CONFIRM_WARNING_LEVEL_1_DELIVERY_BODY")
    val orderConfirmWarningLevel1DeliveryBody: String = "",
    @SerializedName("ORDER_CONFIRM_WARNING_LEVEL_1_DELIVERY_TITLE")
    val orderConfirmWarningLevel1DeliveryTitle: String = "",
    @SerializedName("ORDER_CONFIRM_WARNING_LEVEL_1_PICKUP_BODY")
    val orderConfirmWarningLevel1PickupBody: String = "",
    @SerializedName("ORDER_CONFIRM_WARNING_LEVEL_1_PICKUP_TITLE")
    val orderConfirmWarningLevel1PickupTitle: String = "",
    @SerializedName("ORDER_CONFIRM_WARNING_LEVEL_2_DELIVERY_BODY")
    val orderConfirmWarningLevel2DeliveryBody: String = "",
    @SerializedName("ORDER_CONFIRM_WARNING_LEVEL_2_DELIVERY_TITLE")
    val orderConfirmWarningLevel2DeliveryTitle: String = "",
    @SerializedName("ORDER_CONFIRM_WARNING_LEVEL_2_PICKUP_BODY")
    val orderConfirmWarningLevel2PickupBody: String = "",
    @SerializedName("ORDER_CONFIRM_WARNING_LEVEL_2_PICKUP_TITLE")
    val orderConfirmWarningLevel2PickupTitle: String = "",
    @SerializedName("ORDER_CONFIRM_WARNING_LEVEL_3_DELIVERY_BODY")
    val orderConfirmWarningLevel3DeliveryBody: String = "",
    @SerializedName("ORDER_CONFIRM_WARNING_LEVEL_3_DELIVERY_TITLE")
    val orderConfirmWarningLevel3DeliveryTitle: String = "",
    @SerializedName("ORDER_CONFIRM_WARNING_LEVEL_3_PICKUP_BODY")
    val orderConfirmWarningLevel3PickupBody: String = "",
    @SerializedName("ORDER_CONFIRM_WARNING_LEVEL_3_PICKUP_TITLE")
    val orderConfirmWarningLevel3PickupTitle: String = "",
    @SerializedName("ORDER_STATUS_TOOLTIP_MESSAGE")
    val orderStatusTooltipMessage: String = "",
    @SerializedName("PHARMACY_HERO_IMG")
    val pharmacyHeroImg: String = "",
    @SerializedName("PODPASS_OFFER_HOW_TO_USE")
    val podpassOfferHowToUse: String = "",
    @SerializedName("PRODUCT_CATEGORIES_FOR_RECIPES")
    val productCategoriesForRecipes: String = "",
    @SerializedName("REWARDS_BONUS_TOOLTIP")
    val rewardsBonusTooltip: String = "",
    @SerializedName("REWARDS_CONTINUITY_TOOLTIP")
    val rewardsContinuityTooltip: String = "",
    @SerializedName("REWARDS_EARN_HEADLINE")
    val rewardsEarnHeadline: String = "",
    @SerializedName("REWARDS_EARN_OFFER_EMPTY_BODY")
    val rewardsEarnOfferEmptyBody: String = "",
    @SerializedName("REWARDS_EARN_OFFER_EMPTY_TITLE")
    val rewardsEarnOfferEmptyTitle: String = "",
    @SerializedName("REWARDS_EARN_OFFER_ERROR_BODY")
    val rewardsEarnOfferErrorBody: String = "",
    @SerializedName("REWARDS_EARN_OFFER_ERROR_TITLE")
    val rewardsEarnOfferErrorTitle: String = "",
    @SerializedName("REWARDS_FUEL_ACTIVATION_CONFIRMATION")
    val rewardsFuelActivationConfirmation: String = "",
    @SerializedName("REWARDS_FUEL_ACTIVATION_FAILURE")
    val rewardsFuelActivationFailure: String = "",
    @SerializedName("REWARDS_FUEL_ACTIVATION_PTS_FAILURE")
    val rewardsFuelActivationPtsFailure: String = "",
    @SerializedName("REWARDS_POINT_DETAILS_EMPTY")
    val rewardsPointDetailsEmpty: String = "",
    @SerializedName("REWARDS_POINT_DETAILS_MESSAGE")
    val rewardsPointDetailsMessage: String = "",
    @SerializedName("REWARDS_POINT_DETAILS_NO_POINTS")
    val rewardsPointDetailsNoPoints: String = "",
    @SerializedName("REWARDS_PROGRAM_ACTIVATION_CONTENT")
    val rewardsProgramActivationContent: String = "",
    @SerializedName("REWARDS_REDEEM_DONATION_EMPTY_BODY")
    val rewardsRedeemDonationEmptyBody: String = "",
    @SerializedName("REWARDS_REDEEM_DONATION_EMPTY_TITLE")
    val rewardsRedeemDonationEmptyTitle: String = "",
    @SerializedName("REWARDS_REDEEM_DONATION_ERROR_BODY")
    val rewardsRedeemDonationErrorBody: String = "",
    @SerializedName("REWARDS_REDEEM_DONATION_ERROR_TITLE")
    val rewardsRedeemDonationErrorTitle: String = "",
    @SerializedName("REWARDS_REDEEM_DONATIONS_DESCRIPTION")
    val rewardsRedeemDonationsDescription: String = "",
    @SerializedName("REWARDS_REDEEM_DONATIONS_DETAIL")
    val rewardsRedeemDonationsDetail: String = "",
    @SerializedName("REWARDS_REDEEM_GAS_DESCRIPTION")
    val rewardsRedeemGasDescription: String = "",
    @SerializedName("REWARDS_REDEEM_GAS_DETAILS")
    val rewardsRedeemGasDetails: String = "",
    @SerializedName("REWARDS_REDEEM_GROCERY_DESCRIPTION")
    val rewardsRedeemGroceryDescription: String = "",
    @SerializedName("REWARDS_REDEEM_GROCERY_DETAILS")
    val rewardsRedeemGroceryDetails: String = "",
    @SerializedName("REWARDS_REDEEM_HEADLINE")
    val rewardsRedeemHeadline: String = "",
    @SerializedName("REWARDS_REDEEM_LTO_ONLINE_TEXT")
    val rewardsRedeemLtoOnlineText: String = "",
    @SerializedName("REWARDS_REDEEM_LTO_TEXT")
    val rewardsRedeemLtoText: String = "",
    @SerializedName("REWARDS_REDEEM_MOBILE_HEADLINE")
    val rewardsRedeemMobileHeadline: String = "",
    @SerializedName("REWARDS_REDEEM_MOBILE_TAB_DONATIONS_DESCRIPTION")
    val rewardsRedeemMobileTabDonationsDescription: String = "",
    @SerializedName("REWARDS_REDEEM_MOBILE_TAB_GAS_DESCRIPTION")
    val rewardsRedeemMobileTabGasDescription: String = "",
    @SerializedName("REWARDS_REDEEM_MOBILE_TAB_GROCERY_DESCRIPTION")
    val rewardsRedeemMobileTabGroceryDescription: String = "",
    @SerializedName("REWARDS_REDEEM_MOBILE_TAB_SPECIAL_OFFERS_DESCRIPTION")
    val rewardsRedeemMobileTabSpecialOffersDescription: String = "",
    @SerializedName("REWARDS_REDEEM_MODAL_TITLE")
    val rewardsRedeemModalTitle: String = "",
    @SerializedName("REWARDS_REDEEM_OFFER_EMPTY_BODY")
    val rewardsRedeemOfferEmptyBody: String = "",
    @SerializedName("REWARDS_REDEEM_OFFER_ERROR_BODY")
    val rewardsRedeemOfferErrorBody: String = "",
    @SerializedName("REWARDS_REDEEM_OFFER_ERROR_TITLE")
    val rewardsRedeemOfferErrorTitle: String = "",
    @SerializedName("REWARDS_REDEEM_SPECIAL_OFFERS_DESCRIPTION")
    val rewardsRedeemSpecialOffersDescription: String = "",
    @SerializedName("REWARDS_SPECIAL_TOOLTIP")
    val rewardsSpecialTooltip: String = "",
    @SerializedName("REWARDS_WALLET_GAS_DETAILS")
    val rewardsWalletGasDetails: String = "",
    @SerializedName("REWARDS_WALLET_GROCERY_DETAILS")
    val rewardsWalletGroceryDetails: String = "",
    @SerializedName("REWARDS_WALLET_OFFER_BODY")
    val rewardsWalletOfferBody: String = "",
    @SerializedName("REWARDS_WALLET_OFFER_EMPTY_BODY")
    val rewardsWalletOfferEmptyBody: String = "",
    @SerializedName("REWARDS_WALLET_OFFER_EMPTY_TITLE")
    val rewardsWalletOfferEmptyTitle: String = "",
    @SerializedName("REWARDS_WALLET_OFFER_ERROR_BODY")
    val rewardsWalletOfferErrorBody: String = "",
    @SerializedName("REWARDS_WALLET_OFFER_ERROR_TITLE")
    val rewardsWalletOfferErrorTitle: String = "",
    @SerializedName("REWARDS_WALLET_OFFER_TITLE")
    val rewardsWalletOfferTitle: String = "",
    @SerializedName("SAFETY_UPDATE_CORONAVIRUS")
    val safetyUpdateCoronavirus: String = "",
    @SerializedName("SAFETY_UPDATE_CORONAVIRUS_PICKUP")
    val safetyUpdateCoronavirusPickup: String = "",
    @SerializedName("SEARCH_TERMS_FOR_RECIPES")
    val searchTermsForRecipes: String = "",
    @SerializedName("SERVICE_TYPE_DELIVERY_HEADLINE")
    val serviceTypeDeliveryHeadline: String = "",
    @SerializedName("SERVICE_TYPE_IN_STORE_HEADLINE")
    val serviceTypeInStoreHeadline: String = "",
    @SerializedName("SERVICE_TYPE_PICK_UP_HEADLINE")
    val serviceTypePickUpHeadline: String = "",
    @SerializedName("SHIP2ME_PDP_DISCLAIMER")
    val ship2MePdpDisclaimer: String = "",
    @SerializedName("SITE_TRANSITION_SUBTITLE")
    val siteTransitionSubtitle: String = "",
    @SerializedName("SITE_TRANSITION_TITLE")
    val siteTransitionTitle: String = "",
    @SerializedName("SLOTS_STORE_SUSPENDED_TITLE")
    val slotsStoreSuspendedTitle: String = "",
    @SerializedName("SLOTS_WARNING_LEVEL_1_DELIVERY_BODY")
    val slotsWarningLevel1DeliveryBody: String = "",
    @SerializedName("SLOTS_WARNING_LEVEL_1_DELIVERY_TITLE")
    val slotsWarningLevel1DeliveryTitle: String = "",
    @SerializedName("SLOTS_WARNING_LEVEL_1_PICKUP_BODY")
    val slotsWarningLevel1PickupBody: String = "",
    @SerializedName("SLOTS_WARNING_LEVEL_1_PICKUP_TITLE")
    val slotsWarningLevel1PickupTitle: String = "",
    @SerializedName("SLOTS_WARNING_LEVEL_2_PICKUP_BODY")
    val slotsWarningLevel2PickupBody: String = "",
    @SerializedName("SLOTS_WARNING_LEVEL_2_PICKUP_TITLE")
    val slotsWarningLevel2PickupTitle: String = "",
    @SerializedName("SLOTS_WARNING_LEVEL_3_DELIVERY_BODY")
    val slotsWarningLevel3DeliveryBody: String = "",
    @SerializedName("SLOTS_WARNING_LEVEL_3_DELIVERY_TITLE")
    val slotsWarningLevel3DeliveryTitle: String = "",
    @SerializedName("SLOTS_WARNING_LEVEL_3_PICKUP_BODY")
    val slotsWarningLevel3PickupBody: String = "",
    @SerializedName("SLOTS_WARNING_LEVEL_3_PICKUP_TITLE")
    val slotsWarningLevel3PickupTitle: String = "",
    @SerializedName("SUBSTITUTE_CONTROL_OFF")
    val substituteControlOff: String = "",
    @SerializedName("SUBSTITUTE_CONTROL_ON")
    val substituteControlOn: String = "",
    @SerializedName("SUBSTITUTE_CONTROL_PAY_4_OFF")
    val substituteControlPay4Off: String = "",
    @SerializedName("SUBSTITUTE_CONTROL_PAY_4_ON")
    val substituteControlPay4On: String = "",
    @SerializedName("SUBSTITUTE_ITEM_DISCLAIMER")
    val substituteItemDisclaimer: String = "",
    @SerializedName("SUS_TOOLTIP_MESSAGE")
    val susTooltipMessage: String = "",
    @SerializedName("TYPEAHEAD_DEFAULT_PLACEHOLDER")
    val typeaheadDefaultPlaceholder: String = "",
    @SerializedName("WEEKLY_AD_DELIVERY")
    val weeklyAdDelivery: String = ""
)
