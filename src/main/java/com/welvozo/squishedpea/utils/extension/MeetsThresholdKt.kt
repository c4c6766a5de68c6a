package com.welvozo.squishedpea.utils.extension

import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel

/** True when the weekly ad list, whose last item is its footer, holds at least this many items. */
fun Int.meetsThreshold(lastItem: StorefrontViewModel.DataItem): Boolean =
    (lastItem as? StorefrontViewModel.DataItem.FooterItem)?.let { it.size >= this } ?: false
