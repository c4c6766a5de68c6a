package com.welvozo.squishedpea.NativeModules;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.welvozo.squishedpea.NativeModules.biometric.BiometricsManager;
import com.welvozo.squishedpea.NativeModules.clickAndCollectPickup.ClickAndCollectPickup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The app's own React Native package: the native modules that the JavaScript of the React Native
 * pages calls through the bridge. It has no view managers.
 */
public class MyPackage implements ReactPackage {

    @Nonnull
    @Override
    public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new RNBridgeManager(reactContext));
        modules.add(new AppSettings(reactContext));
        modules.add(new CookieManager(reactContext));
        modules.add(new NotificationManager(reactContext));
        modules.add(new InAppReviewService(reactContext));
        modules.add(new ScreenBrigthness(reactContext));
        modules.add(new ShakeGesture(reactContext));
        modules.add(new SpeechRecognizer(reactContext));
        modules.add(new WifiManager(reactContext));
        modules.add(new AndroidPayLoyaltyModule(reactContext));
        modules.add(new BiometricsManager(reactContext));
        modules.add(new ClickAndCollectPickup(reactContext));
        return modules;
    }

    @Nonnull
    @Override
    public List<ViewManager> createViewManagers(@Nonnull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
