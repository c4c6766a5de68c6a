package com.welvozo.squishedpea.shop.viewmodel
