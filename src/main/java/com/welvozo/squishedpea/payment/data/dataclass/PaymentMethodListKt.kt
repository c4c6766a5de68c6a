package com.welvozo.squishedpea.payment.data.dataclass
