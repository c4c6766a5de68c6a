package com.welvozo.squishedpea.globalwebview.model.repository
