/*
 * A SendBird.ChannelHandler whose s and u callbacks each read the channel's a field, while j
 * ignores its event.
 */
package com.sendbird.android;

class MessageCollection$1 extends SendBird.ChannelHandler {
  @Override
  public final void s(BaseChannel baseChannel) {
    String name = baseChannel.a;
    throw null;
  }

  @Override
  public final void u(BaseChannel baseChannel) {
    String name = baseChannel.a;
    throw null;
  }

  @Override
  public final void j(BaseChannel baseChannel) {
  }
}
