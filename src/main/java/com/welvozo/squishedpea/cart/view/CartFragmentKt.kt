package com.welvozo.squishedpea.cart.view
