/*
 * Pairs a state source with a channel created at construction; close signals by offering Unit to
 * that channel.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelHolder implements Releasable {
   public final StateSource source;
   public final MessageChannel channel;

   public ChannelHolder(StateSource source) {
      this.source = source;
      this.channel = JsonConverter.createChannel(0, 7, null);
   }

   @Override
   public final void close() {
      this.channel.offer(Unit.INSTANCE);
   }
}
