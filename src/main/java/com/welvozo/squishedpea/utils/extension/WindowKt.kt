package com.welvozo.squishedpea.utils.extension
