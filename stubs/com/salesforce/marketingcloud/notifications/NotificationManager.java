// Stand-in for the Salesforce Marketing Cloud SDK 8.x notification hooks (marketingcloudsdk, not served).
package com.salesforce.marketingcloud.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class NotificationManager {

    private NotificationManager() {
    }

    public interface NotificationBuilder {
        NotificationCompat.Builder setupNotificationBuilder(Context context, NotificationMessage message);
    }
}
