package com.welvozo.squishedpea.save.viewmodel
