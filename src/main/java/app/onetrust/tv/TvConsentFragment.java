/*
 * Hosts a TV consent flow inside a full-height bottom-sheet dialog, swapping banner,
 * preference-center and vendor-list screens into one container through the child fragment manager.
 * onCreate sets up the SDK, the shared singletons and the theme, then shows the banner or the
 * preference center depending on fragmentMode. Child screens report button presses through
 * onActionSelected, which either opens another screen or hands the choice to a background
 * ConsentRunnable and closes the dialog. focusedState records which screen is showing; the open
 * methods set it and onCloseClicked reads it to pick the event to dispatch and the screen to
 * return to.
 */
package app.onetrust.tv;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.welvozo.squishedpea.R;

import app.consent.listeners.ConsentRunnable;
import app.onetrust.tv.ShowListener;
import app.dispatch.ToStringHelper;
import app.onetrust.core.StringUtils;
import app.onetrust.core.events.UiEvent;
import app.onetrust.core.events.UiEventListener;
import app.onetrust.dispatch.ConsentEventDispatcher;
import app.onetrust.helper.ContextUtils;
import app.onetrust.tv.data.AppPreferenceStore;
import app.onetrust.tv.data.ConsentHelper;
import app.onetrust.tv.data.SdkLifecycleManager;
import app.onetrust.tv.data.ThemeStore;
import app.onetrust.tv.data.UiStateManager;

import java.util.HashMap;

public class TvConsentFragment extends BottomSheetDialogFragment implements PreferenceCenterFragment.PreferenceCenterListener,
        BannerFragment.BannerListener, VendorListFragment.VendorListListener, SdkListFragment.SdkListListener {

    /**
     * Mode value that starts on the banner; any other fragmentMode opens the preference center
     * straight away.
     */
    public static final int DEFAULT_MODE = 0;
    public BottomSheetBehavior bottomSheetBehavior;
    public FrameLayout bottomSheetLayout;
    public BottomSheetDialog bottomSheetDialog;
    public FragmentActivity activity;
    public OTPublishersHeadlessSDK headlessSdk;
    public UiEventListener consentData;
    /**
     * Read once in onCreate, so it must be set before the fragment is created.
     */
    public int fragmentMode = DEFAULT_MODE;
    public ConsentEventDispatcher consentDispatcher;
    /**
     * Screen currently showing: 0 banner, 1 preference center, 3, 4 or 5 a vendor list opened by
     * actions 15, 18 or 17; onCloseClicked also handles 6.
     */
    public int focusedState;
    /**
     * Holds only the banner, so setFocusedButton has no effect until onCreate has built it.
     */
    public BannerFragment currentFragment;
    public OTConfiguration otConfig;

    // Action codes sent by the banner, preference center, vendor list and SDK list screens
    @Override
    public final void onActionSelected(int action) {
        // Every code below is distinct, so each call runs at most one branch even though the
        // checks are not chained with else.
        if (action == 43){
            trackAndDismiss("SDKList - Confirm", 23);
        }

        if (action == 41){
            trackAndDismiss("SDKList - Allow All", 21);
        }
        if (action == 42){
            trackAndDismiss("SDKList - Reject All", 22);
        }
        if (action == 32) {
            trackAndDismiss("VendorList - Reject All", 20);
        }
        if (action == 31) {
            trackAndDismiss("VendorList - Allow All", 19);
        }
        if (action == 33) {
            trackAndDismiss("VendorList - Confirm", 14);
        }
        // Vendor list opened from the preference center: the state becomes 3, and button 2 is
        // recorded in the banner's arguments before the screen changes.
        if (action == 15) {
            focusedState = 3;
            setFocusedButton(2);
            openVendorList(null, false, false);
        }
        if (action == 17) {
            focusedState = 5;
            openVendorList(null, false, false);
        }
        // Same as action 17 except that the vendor list is built with vendorType "google" and the
        // state becomes 4.
        if (action == 18) {
            focusedState = 4;
            openVendorList(null, false, true);
        }
        if (action == 21) {
            trackAndDismiss("Preference Center - Allow All", 8);
        }
        if (action == 22) {
            trackAndDismiss("Preference Center - Reject All", 9);
        }
        if (action == 14) {
            trackAndDismiss("Preference Center - Confirm", 10);
        }
        if (action == 12) {
            trackAndDismiss("Banner - Reject All", 4);
        }
        if (action == 11) {
            trackAndDismiss("Banner - Allow All", 3);
        }
        if (action == 13) {
            trackAndDismiss("Banner - Close", 2);
        }
        // Shares event code 2 with Banner - Close, so both are recorded the same way and differ
        // only in their label.
        if (action == 16) {
            trackAndDismiss("Banner - Continue Without Accepting", 2);
        }
        if (action == 23) {
            onCloseClicked();
        }
    }

    public final void setupFullHeight(BottomSheetDialog dialog) {
        // A null dialog is replaced by a new BottomSheetDialog only when an activity is attached;
        // the new one has not been shown yet.
        if (getActivity() != null && dialog == null) {
            OTLogger.a(3, "OTTV", "setupFullHeight: null instance found, recreating bottomSheetDialog");
            dialog = new BottomSheetDialog(getActivity());
        }
        bottomSheetLayout = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheetLayout != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            final ViewGroup.LayoutParams layoutParams = bottomSheetLayout.getLayoutParams();
            // The sheet is sized to the whole display height and forced to STATE_EXPANDED, so it
            // fills the screen instead of peeking.
            final int windowHeight = getDisplayHeight();
            if (layoutParams != null) {
                layoutParams.height = windowHeight;
            }
            bottomSheetLayout.setLayoutParams(layoutParams);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            
        }
    }

    public final int getDisplayHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        } else {
            OTLogger.a(6, "OneTrust", "TV: getActivity() returned null");
        }
        // A new DisplayMetrics starts with heightPixels 0, so with no activity the method returns
        // 0.
        return displayMetrics.heightPixels;
    }

    public final void openPreferenceCenter() {

        // onCloseClicked reads this value: closing from state 1 dispatches UiEvent 6 and resets
        // the state to the banner.
        focusedState = 1;
        final PreferenceCenterFragment pcFragment = new PreferenceCenterFragment();
        Bundle arguments = new Bundle();
        arguments.putString("TV_PC_CONTENT", "OT_PC");
        pcFragment.setArguments(arguments);
        pcFragment.uiEventListener = consentData;
        pcFragment.listener = this;
        pcFragment.otPublishersHeadlessSDK = headlessSdk;
        pcFragment.otConfiguration = otConfig;
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.tv_main_lyt, pcFragment, null);
        // The back-stack entry lets onCloseClicked step back to the previous screen with
        // popBackStack.
        fragmentTransaction.addToBackStack("OT_PC");
        fragmentTransaction.commit();
    }

    public final void trackAndDismiss(String actionName, int action) {
        // The ConsentRunnable runs on a new thread, so dismiss() is called at once without waiting
        // for it to finish.
        Thread thread = new Thread(new ConsentRunnable(this, actionName, action));
        thread.start();
        dismiss();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // An SDK instance assigned before onCreate is kept; a new one is built only when none was
        // supplied.
        if (null != activity && null == headlessSdk) {
            headlessSdk = new OTPublishersHeadlessSDK(activity);
        }
        // Any exception while setting up the singletons is logged and onCreate goes on;
        // consentDispatcher stays unset if the failure happens before it is created.
        try {

            if (null != activity) {
                SdkLifecycleManager sdkLifecycleManager = SdkLifecycleManager.getInstance();
                sdkLifecycleManager.init(activity);
                ConsentHelper consentHelper = ConsentHelper.getInstance();
                consentHelper.setContext(activity);

                UiStateManager uiStateManager = UiStateManager.getInstance();
                uiStateManager.init(activity);

                consentDispatcher = new ConsentEventDispatcher();

                // The config comes from the same helper for the preference store and the theme
                // store; the preference store also loads from the activity.
                AppPreferenceStore.getInstance().config = consentHelper.getConfig(activity);
                AppPreferenceStore.getInstance().load(activity);
                ThemeStore.getInstance().config = consentHelper.getConfig(activity);
            }
        } catch (Exception e) {
            ToStringHelper.logError(e, new StringBuilder("error while initializing data on TV, err = "), 6, "OneTrust");
        }

        Context context = getActivity();
        boolean isValidContext = ContextUtils.isValid(context, "OT_TV_CONTAINER");

        if (isValidContext) {
            // A missing, null or empty stored theme counts as NO_SDK_THEME_OVERRIDE; only
            // OT_SDK_UI_THEME or the landscape full-screen value selects OTSDKTheme, and any other
            // value keeps the default dialog style.
            String themeMode = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
            if (StringUtils.isNullOrEmpty(themeMode)) {
                themeMode = "NO_SDK_THEME_OVERRIDE";
            }
            if (themeMode.equals("OT_SDK_UI_THEME")) {
                OTLogger.a(3, "OneTrust", "set theme to OT defined theme ");
                setStyle(STYLE_NORMAL, R.style.OTSDKTheme);
            } else {
                String defaultTheme = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
                if (StringUtils.isNullOrEmpty(defaultTheme)) {
                    defaultTheme = "NO_SDK_THEME_OVERRIDE";
                }
                if (defaultTheme.equals("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN")) {
                    OTLogger.a(3, "OneTrust", "set theme to OT defined theme ");
                    setStyle(STYLE_NORMAL, R.style.OTSDKTheme);
                }
            }
        }

        if (fragmentMode == DEFAULT_MODE) {
            focusedState = 0;
            BannerFragment bannerFragment = new BannerFragment();
            Bundle arguments = new Bundle();
            arguments.putString("FRAGMENT_TAG", "OT_BANNER");
            bannerFragment.setArguments(arguments);
            bannerFragment.listener = this;
            bannerFragment.otConfiguration = otConfig;
            // currentFragment must be assigned before setFocusedButton(0), because that method
            // writes into the banner's arguments.
            currentFragment = bannerFragment;
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            setFocusedButton(0);
            transaction.replace(R.id.tv_main_lyt, currentFragment, null);
            transaction.addToBackStack("OT_BANNER");
            transaction.commit();
        } else {
            openPreferenceCenter();
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = this.activity;

        // On TV devices the layout is inflated with an AppCompat light no-action-bar theme; this
        // relies on the activity field that onCreate set.
        if (StringUtils.isTvDevice(activity)) {
            inflater = inflater.cloneInContext(new ContextThemeWrapper(activity, R.style.Theme_AppCompat_Light_NoActionBar));
        }

        return inflater.inflate(R.layout.ot_pc_main_tvfragment, container, false);
    }


    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The display height can change with the configuration, so the sheet is resized and
        // expanded again.
        setupFullHeight(bottomSheetDialog);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new ShowListener(this, 0));
        return dialog;
    }

    public final void openVendorList(HashMap vendorHashMap, boolean pcLyt, boolean isGoogleVendor) {
        // UiEvent 12 is dispatched before the screen is built, so it fires every time a vendor
        // list opens.
        consentDispatcher.dispatch(new UiEvent(12), consentData);

        VendorListFragment vendorListFragment = new VendorListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("TV_PC_CONTENT", "OT_VENDOR_LIST");
        vendorListFragment.setArguments(arguments);
        vendorListFragment.uiEventListener = consentData;
        vendorListFragment.listener = this;
        vendorListFragment.otPublishersHeadlessSDK = headlessSdk;
        vendorListFragment.vendorUtils = headlessSdk.getOtVendorUtils();
        vendorListFragment.isPcLayout = pcLyt;
        vendorListFragment.vendorMap = vendorHashMap;
        // The vendor type is "iab" unless isGoogleVendor is true, for example action 18 gives
        // "google".
        vendorListFragment.vendorType = "iab";
        vendorListFragment.otConfiguration = otConfig;
        if (isGoogleVendor) {
            vendorListFragment.vendorType = "google";
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.tv_main_lyt, vendorListFragment, null);
        transaction.addToBackStack("OT_VENDOR_LIST");
        transaction.commit();
    }

    // Steps back one screen and dismisses the dialog when no screen is left on the back stack
    public final void onCloseClicked() {
        String ev = "Preference Center - Close";
        // The checks run in an order that stops a state set by one branch from matching a later
        // one: from 4 the state becomes 1, and the check for 1 has already run. So each call
        // dispatches at most one screen event.
        if (focusedState == 0) {
            consentDispatcher.dispatch(new UiEvent(2), consentData);
            // A banner close only dispatches UiEvent 2; the later steps skip both popBackStack and
            // dismiss for it.
            ev = "Banner - Close";
        }
        if (focusedState == 1) {
            consentDispatcher.dispatch(new UiEvent(6), consentData);
            focusedState = DEFAULT_MODE;
        }
        if (focusedState == 3) {
            consentDispatcher.dispatch(new UiEvent(13), consentData);
            focusedState = DEFAULT_MODE;
        }
        // Both Google and general vendor lists close back to the preference center, state 1, using
        // the same event as state 3.
        if (focusedState == 4 || 5 == focusedState) {
            consentDispatcher.dispatch(new UiEvent(13), consentData);
            focusedState = 1;
        }
        if (focusedState == 6) {
            consentDispatcher.dispatch(new UiEvent(26), consentData);
            focusedState = 1;
        }
        if (!ev.equals("Banner - Close")) {
            getChildFragmentManager().popBackStack();
        }
        FragmentManager cfm = getChildFragmentManager();
        int total;
        // total is 0 when cfm.d is null and its size otherwise.
        if (cfm.d == null) {
            total = 0;
        } else {
            total = cfm.d.size();
        }
        // With one entry or fewer left, for example after closing a vendor list opened straight
        // from the banner, UiEvent 17 labelled Preference Center - Close is dispatched and the
        // dialog is dismissed.
        if (total <= 1 && !ev.equals("Banner - Close")) {
            UiEvent uiEvent = new UiEvent(17);
            uiEvent.label = ev;
            consentDispatcher.dispatch(uiEvent, consentData);
            dismiss();
        }
    }

    /**
     * Stores the button index in the banner's argument bundle under OT_TV_FOCUSED_BTN; nothing
     * happens if there is no banner or it has no arguments.
     */
    public final void setFocusedButton(int focusedButton) {
        if (null != currentFragment && null != currentFragment.getArguments()) {
            currentFragment.getArguments().putInt("OT_TV_FOCUSED_BTN", focusedButton);
        }
    }
}
