/*
 * Hosts a React Native screen inside an Android fragment. onAttach creates a root view for the
 * fragment and reuses or builds the package list and ReactInstanceManager kept on
 * MainApplication.Companion, so every such fragment after the first shares one instance manager.
 * onActivityCreated then collects cookie values, the URL, the user agent and other launch props
 * into a Bundle and starts the module named by the subclass. onDestroyView unmounts it. Companion
 * flags for the loaded state, the full URL and the login flow are read and reset across these
 * callbacks, so onAttach must run before onActivityCreated.
 */
package com.welvozo.squishedpea.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.airbnb.android.react.maps.MapsPackage;
import com.facebook.react.PackageList;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.welvozo.squishedpea.NativeModules.MyPackage;
import com.welvozo.squishedpea.application.MainApplication;
import com.welvozo.squishedpea.utils.Utility;

import java.util.List;

abstract public class ReactFragment extends Fragment implements DefaultHardwareBackBtnHandler {

    public ReactRootView reactRootView;
    public ReactInstanceManager reactInstanceManager;
    public Bundle launchParams;
    public String userCookie;
    /**
     * Appended to every launch URL, so an endpoint "/home" becomes "/home?native=true".
     */
    public final String nativeQuery = "?native=true";

    /**
     * Name of the JS component that startReactApplication mounts, for example "RalsaTix" in
     * ReactUseInFragment.
     */
    public abstract String getModuleName();

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final MainApplication mainApplication = (MainApplication) requireActivity().getApplication();
        final MainApplication.Companion companion = MainApplication.Companion;

        // Marks React Native as loaded before the props are built; onDestroyView clears this again
        // unless the login/sign-up flag is set.
        companion.get_reactNativeLoaded().setValue(true);
        userCookie = companion.getUserWebCookie();

        launchParams = new Bundle();
        // The JSESSIONID value goes into the props only when the remote config's cookies-V2 switch
        // is off.
        if (!mainApplication.remoteConfig.getApiUseUserCookiesV2()) {
            launchParams.putString("jSessionId", Utility.getCookieValue(userCookie, "JSESSIONID="));
        }
        launchParams.putString("pptdkId", Utility.getCookieValue(userCookie, "ppdtk="));
        launchParams.putString("expiryDate", Utility.getCookieValue(userCookie, "expires="));
        launchParams.putString("domain", Utility.getCookieDomain(userCookie));

        if (companion.isFullUrlLoaded()) {
            launchParams.putString("url", companion.getUrlEndPoint() + nativeQuery);
        } else {
            launchParams.putString("url", "https://" + Utility.getCookieDomain(userCookie) + companion.getUrlEndPoint() + nativeQuery);
        }
        // The flag is reset after one use, so the next launch builds the URL from the cookie
        // domain unless the flag is set again.
        companion.setFullUrlLoaded(false);

        /*For using user agent in application*/
        launchParams.putString("user_agent", companion.getUserAgent());
        launchParams.putString("module", companion.getReactModule());
        launchParams.putString("packageName", getActivity().getPackageName());
        launchParams.putString("loyality", companion.getUserLoyaltyCardNumber());
        launchParams.putString("ixbeNiaCookies", mainApplication.getIxbeNiaSDK().getCookieWithAttributes());

        // Clears the requested module so that it applies to this launch only.
        companion.setReactModule("");

        // Uses the root view and instance manager set up in onAttach, which runs before this
        // callback.
        reactRootView.startReactApplication(reactInstanceManager, getModuleName(), launchParams);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Each fragment gets its own root view, while the package list and instance manager below
        // are shared.
        reactRootView = new ReactRootView(context);

        final MainApplication.Companion companion = MainApplication.Companion;
        final List<ReactPackage> packages;

        // The package list is built once, from the autolinked packages plus MyPackage and
        // MapsPackage, and is then cached on Companion for later fragments.
        if (companion.getMPackageList() == null) {
            packages = new PackageList(requireActivity().getApplication()).getPackages();
            packages.add(new MyPackage());
            packages.add(new MapsPackage());
            companion.setMPackageList(packages);
        } else {
            packages = companion.getMPackageList();
        }

        // The instance manager is built once, with developer support off, the JS bundle read from
        // the app assets and the lifecycle starting as RESUMED; later attaches reuse the cached
        // manager.
        if (companion.getMReactInstanceManager() == null) {
            reactInstanceManager = ReactInstanceManager.builder()
                    .setApplication(requireActivity().getApplication())
                    .setCurrentActivity(getActivity())
                    .setJSMainModulePath("index")
                    .addPackages(packages)
                    .setUseDeveloperSupport(false)
                    .setInitialLifecycleState(LifecycleState.RESUMED)
                    .setJSBundleFile("assets://main.jsbundle")
                    .build();
            companion.setMReactInstanceManager(reactInstanceManager);
        } else {
            reactInstanceManager = companion.getMReactInstanceManager();
        }

        userCookie = companion.getUserWebCookie();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        onCreate(savedInstanceState);
        // The returned view is the ReactRootView created in onAttach, not one inflated from a
        // layout.
        return reactRootView;
    }

    @Override
    public void onDestroyView() {
        final MainApplication.Companion companion = MainApplication.Companion;
        // The loaded flag stays true when the screen was opened from login/sign-up; both flags are
        // then reset for the next screen.
        if (!companion.isCalledFromLoginSignUp()) {
            companion.get_reactNativeLoaded().setValue(false);
        }
        companion.setCalledFromLoginSignUp(false);
        companion.setFullUrlLoaded(false);

        // Unmounts the JS app from this fragment's root view; the shared instance manager is kept
        // on Companion.
        reactRootView.unmountReactApplication();

        super.onDestroyView();
    }

    /**
     * Empty, so a back press that React Native passes back to native code is ignored.
     */
    @Override
    public void invokeDefaultOnBackPressed() {
    }
}
