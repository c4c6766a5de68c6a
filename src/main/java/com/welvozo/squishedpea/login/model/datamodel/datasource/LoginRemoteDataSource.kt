package com.welvozo.squishedpea.login.model.datamodel.datasource
