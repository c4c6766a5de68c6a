// Stands in for com.facebook.react.PackageList, the list of native packages that React Native's Gradle plugin generates from the installed JavaScript modules (autolinking).
package com.facebook.react;

import android.app.Application;

import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;

/**
 * The packages React Native links in by itself. Only the core package is here: the community
 * modules that the bundle uses (screens, gesture handler, net info, web view, picker) are not
 * served, and their view managers need the React Native runtime.
 */
public class PackageList {
    private final Application application;

    public PackageList(Application application) {
        this.application = application;
    }

    public ArrayList<ReactPackage> getPackages() {
        ArrayList<ReactPackage> packages = new ArrayList<>();
        packages.add(new MainReactPackage());
        return packages;
    }
}
