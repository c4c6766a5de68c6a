package com.welvozo.squishedpea.timeslot.data.repository
