package com.welvozo.squishedpea.orderstatus.viewmodel
