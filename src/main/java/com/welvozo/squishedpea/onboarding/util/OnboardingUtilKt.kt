package com.welvozo.squishedpea.onboarding.util
