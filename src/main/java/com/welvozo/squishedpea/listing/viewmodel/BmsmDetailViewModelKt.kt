package com.welvozo.squishedpea.listing.viewmodel
