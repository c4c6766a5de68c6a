/*
 * TokenDataSource implementation for the message collection, with a returning a String, b a long,
 * and c nothing.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.TokenDataSource;

class MessageCollection$16 implements TokenDataSource {

  @Override
  public final String a() {
    throw null;
  }

  @Override
  public final long b() {
    throw null;
  }

  @Override
  public final void c() {
    throw null;
  }
}
