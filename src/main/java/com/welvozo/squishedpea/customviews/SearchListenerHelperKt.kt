package com.welvozo.squishedpea.customviews
