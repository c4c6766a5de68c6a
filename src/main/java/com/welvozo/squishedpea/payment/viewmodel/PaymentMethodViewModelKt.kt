package com.welvozo.squishedpea.payment.viewmodel
