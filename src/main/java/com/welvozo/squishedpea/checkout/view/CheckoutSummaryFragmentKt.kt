package com.welvozo.squishedpea.checkout.view
