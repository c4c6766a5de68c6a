package com.welvozo.squishedpea.payment.data.model
