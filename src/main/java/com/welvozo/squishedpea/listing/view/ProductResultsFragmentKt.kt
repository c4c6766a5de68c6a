package com.welvozo.squishedpea.listing.view
