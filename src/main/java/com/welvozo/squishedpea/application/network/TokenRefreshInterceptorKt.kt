package com.welvozo.squishedpea.application.network
