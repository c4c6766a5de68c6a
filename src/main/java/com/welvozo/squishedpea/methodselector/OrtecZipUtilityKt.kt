package com.welvozo.squishedpea.methodselector
