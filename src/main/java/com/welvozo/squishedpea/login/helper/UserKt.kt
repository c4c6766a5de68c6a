package com.welvozo.squishedpea.login.helper
