/*
 * LocalMessageHandler for the collection: a reads the message's e field, and b logs the upsert
 * result's toString before reading e from its b field.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

class MessageCollection$2 implements MessageDataSource.LocalMessageHandler {
  @Override
  public final void a(BaseMessage baseMessage) {
    String data = baseMessage.e;
    throw null;
  }

  @Override
  public final void b(MessageUpsertResult messageUpsertResult) {
    Logger.b("upsert result: %s", messageUpsertResult.toString());
    String data = messageUpsertResult.b.e;
    throw null;
  }

}
