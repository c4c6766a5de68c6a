package com.welvozo.squishedpea.payment.view
