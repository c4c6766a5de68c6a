package com.welvozo.squishedpea.home.ui
