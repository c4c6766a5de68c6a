/*
 * Adds nothing to the shared coupon view model. It passes its repository, user, clip persistence
 * helper and shopping list straight to the parent, so all coupon loading and state come from
 * there.
 */
package com.welvozo.squishedpea.save.viewmodel

import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.shop.helper.ShoppingList

class CouponListViewModel(
    saveRepository: SaveRepository,
    user: User,
    couponClipPersistenceDataHelper: CouponClipPersistenceDataHelper,
    shoppingList: ShoppingList
) : ParentCouponViewModel(saveRepository, user, couponClipPersistenceDataHelper, shoppingList)
