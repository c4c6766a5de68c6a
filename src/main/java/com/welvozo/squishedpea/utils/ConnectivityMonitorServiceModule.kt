package com.welvozo.squishedpea.utils
