package com.welvozo.squishedpea;

public final class BuildConfig {
}
