package com.welvozo.squishedpea.save.data.model
